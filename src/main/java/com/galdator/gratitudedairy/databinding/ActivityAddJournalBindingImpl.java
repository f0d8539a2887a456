/*
 * Concrete binding for activity_add_journal that resolves every view in one pass over the inflated
 * tree and hands them to the parent constructor. It also tracks one nested binding for the
 * included progress layout. The static tables tell that pass where each view lands. State is a
 * dirty-flag long guarded by synchronized(this): invalidateAll and onChangeProgressLayoutInclude
 * set bits, and executeBindings clears them and rebinds the nested binding. The class has no
 * variables, so it has no expressions of its own to evaluate.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.BR;
import com.galdator.gratitudedairy.R;

public class ActivityAddJournalBindingImpl extends ActivityAddJournalBinding {

    /**
     * There are 26 slots in all. setIncludes(0, ...) says the root at slot 0 contains the include
     * tagged progress_layout. That include's nested binding is placed in slot 1 and inflated from
     * R.layout.progress_layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"progress_layout"},
            new int[] {1},
            new int[] {com.galdator.gratitudedairy.R.layout.progress_layout});
        // Maps each view id to its slot, 2 through 25; for example R.id.et_to goes to slot 16,
        // which the private constructor casts to EditText and passes as etTo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.lin_main, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.ivMenu, 5);
        sViewsWithIds.put(R.id.toolBarText, 6);
        sViewsWithIds.put(R.id.imgSend, 7);
        sViewsWithIds.put(R.id.imgIdeas, 8);
        sViewsWithIds.put(R.id.imgDelete, 9);
        sViewsWithIds.put(R.id.imgCheck, 10);
        sViewsWithIds.put(R.id.frmMainBannerView, 11);
        sViewsWithIds.put(R.id.frmShimmer, 12);
        sViewsWithIds.put(R.id.bannerView, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.linParent, 15);
        sViewsWithIds.put(R.id.et_to, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.et_description, 18);
        sViewsWithIds.put(R.id.recyclerImage, 19);
        sViewsWithIds.put(R.id.plusBtn, 20);
        sViewsWithIds.put(R.id.rcvColor, 21);
        sViewsWithIds.put(R.id.colorPicker, 22);
        sViewsWithIds.put(R.id.openCamera, 23);
        sViewsWithIds.put(R.id.imgPerson, 24);
        sViewsWithIds.put(R.id.linImage, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddJournalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root once and returns the 26-element array that the
        // private constructor indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 in onFieldChange, the included
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[2]
            , (com.galdator.gratitudedairy.databinding.ProgressLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding to this one so its changes reach onFieldChange; it must follow
        // super because progressLayoutInclude is assigned there.
        setContainedBinding(this.progressLayoutInclude);
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    /**
     * Sets only flag 1 (0x2), the catch-all bit, invalidates the nested binding as well, then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        progressLayoutInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags may be clear while the nested binding still has work, so both are checked.
        if (progressLayoutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist here: it returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressLayoutInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the included binding, is the only observed field; any other id returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayoutInclude((com.galdator.gratitudedairy.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLayoutInclude(com.galdator.gratitudedairy.databinding.ProgressLayoutBinding ProgressLayoutInclude, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets flag 0; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested binding executes, so changes arriving during
            // that pass mark new work rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressLayoutInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLayoutInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
