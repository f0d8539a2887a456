/*
 * Concrete binding for activity_settings, created when the layout is inflated through data
 * binding. mapBindings fills a 33-slot array: the root LinearLayout goes in slot 0 and the 32
 * views listed in sViewsWithIds go in slots 1 to 32. The private constructor casts each slot to
 * its view type and passes them to the superclass in field-name order. Its only state is one
 * dirty-flag long, guarded by the instance lock, that invalidateAll sets and executeBindings
 * clears.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

/**
 * Binding for activity_settings with no variables. The views are only looked up, never written.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This table, the array size 33 and the constructor's indices must agree, because each
        // value here is the index the constructor reads back.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.ivMenu, 2);
        sViewsWithIds.put(R.id.linScreenControls, 3);
        sViewsWithIds.put(R.id.imgScreenControls, 4);
        sViewsWithIds.put(R.id.linShowDownloadButton, 5);
        sViewsWithIds.put(R.id.imgShowDownloadButton, 6);
        sViewsWithIds.put(R.id.linEnableBackgroundMusic, 7);
        sViewsWithIds.put(R.id.imgEnableBackgroundMusic, 8);
        sViewsWithIds.put(R.id.linBackgroundMusic, 9);
        sViewsWithIds.put(R.id.linEnableAutoPlaying, 10);
        sViewsWithIds.put(R.id.imgEnableAutoPlaying, 11);
        sViewsWithIds.put(R.id.linAutoPlayInterval, 12);
        sViewsWithIds.put(R.id.linEnableBackgroundVoice, 13);
        sViewsWithIds.put(R.id.imgEnableBackgroundVoice, 14);
        sViewsWithIds.put(R.id.linBackgroundVoice, 15);
        sViewsWithIds.put(R.id.linVoiceData, 16);
        sViewsWithIds.put(R.id.imgVoice, 17);
        sViewsWithIds.put(R.id.imgDeleteVoice, 18);
        sViewsWithIds.put(R.id.linVoiceNoData, 19);
        sViewsWithIds.put(R.id.imgAddVoice, 20);
        sViewsWithIds.put(R.id.cardLoopPlaying, 21);
        sViewsWithIds.put(R.id.imgLoopPlaying, 22);
        sViewsWithIds.put(R.id.cardPlayVoiceFile, 23);
        sViewsWithIds.put(R.id.imgPlayVoiceFile, 24);
        sViewsWithIds.put(R.id.cardPlayAllInFolder, 25);
        sViewsWithIds.put(R.id.imgPlayAllInFolder, 26);
        sViewsWithIds.put(R.id.cardPlayInRandomOrder, 27);
        sViewsWithIds.put(R.id.imgPlayInRandomOrder, 28);
        sViewsWithIds.put(R.id.cardSleepTimer, 29);
        sViewsWithIds.put(R.id.frmMainBannerView, 30);
        sViewsWithIds.put(R.id.frmShimmer, 31);
        // bannerView takes the last slot, 32, yet is the first argument to the superclass, because
        // arguments go in field-name order.
        sViewsWithIds.put(R.id.bannerView, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root slot plus the 32 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from the cast at its slot throws ClassCastException here,
        // before any field is set.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the layout's root; it is not in sViewsWithIds and so gets no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, so setting a variable on this binding has no
        // effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
