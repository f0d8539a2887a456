/*
 * Concrete binding for activity_affirm_player that keeps three parts of the screen in step with an
 * AffirmListModel. These are the fullscreen icon, the seek-menu icon with its panel's visibility,
 * and the play/pause icon. setModel registers the model as observed slot 0, and its property
 * notifications reach onChangeModel, which sets one dirty bit per property. executeBindings
 * snapshots and clears those bits under the lock, recomputes only the groups whose mask matches,
 * and pushes drawables and visibility to the views. With a null model every boolean stays false,
 * giving full_screen_enter, up with the panel GONE, and pause.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.BR;
import com.galdator.gratitudedairy.R;

public class ActivityAffirmPlayerBindingImpl extends ActivityAffirmPlayerBinding {

    /**
     * There are no included layouts. Only slots 5 to 10 are found by id; slots 0 to 4 hold views
     * that carry binding expressions and are located by mapBindings without this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.linSeekBar, 6);
        sViewsWithIds.put(R.id.imgPlayPause, 7);
        sViewsWithIds.put(R.id.imgDownload, 8);
        sViewsWithIds.put(R.id.seekBarVoice, 9);
        sViewsWithIds.put(R.id.seekBarBack, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityAffirmPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAffirmPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the model in slot 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.imgFullScreen.setTag(null);
        this.imgShowSeekMenu.setTag(null);
        this.linMain.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 4 (0x10). Since 0x10 falls inside each of the masks 0x13, 0x19 and 0x15, the
     * next executeBindings recomputes every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted, and its value is cast to AffirmListModel, so an object of
        // another type throws ClassCastException; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.galdator.gratitudedairy.models.affirm.AffirmListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galdator.gratitudedairy.models.affirm.AffirmListModel Model) {
        // Moves the property listener from the old model to the new one before the new model is
        // stored.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 lies in all three masks, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galdator.gratitudedairy.models.affirm.AffirmListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galdator.gratitudedairy.models.affirm.AffirmListModel Model, int fieldId) {
        // BR._all maps to flag 0 and refreshes everything. Each named property gets its own bit
        // that only one mask contains: fullSreen 0x2 in 0x13, pause 0x4 in 0x15, showSeekMenu 0x8
        // in 0x19. Unknown ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fullSreen) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.pause) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showSeekMenu) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a notification arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsPause = false;
        android.graphics.drawable.Drawable modelIsPauseMboundView2AndroidDrawablePlayMModelIsPauseMboundView2AndroidDrawablePause = null;
        int modelIsShowSeekMenuViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelIsFullSreenImgFullScreenAndroidDrawableFullScreenExitImgFullScreenAndroidDrawableFullScreenEnter = null;
        com.galdator.gratitudedairy.models.affirm.AffirmListModel model = mModel;
        boolean modelIsShowSeekMenu = false;
        android.graphics.drawable.Drawable modelIsShowSeekMenuImgShowSeekMenuAndroidDrawableDownImgShowSeekMenuAndroidDrawableUp = null;
        boolean modelIsFullSreen = false;

        // 0x1f covers flags 0 to 4, the only bits that invalidateAll, setModel and onChangeModel
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 combines model, fullSreen and invalidate-all. A lone fullSreen change sets 0x2:
            // 0x2 & 0x13 is nonzero, but 0x2 & 0x19 and 0x2 & 0x15 are zero, so only the
            // fullscreen icon is recomputed.
            if ((dirtyFlags & 0x13L) != 0) {
                if (model != null) {
                    // read model.isFullSreen
                    modelIsFullSreen = model.isFullSreen();
                }
                if (modelIsFullSreen) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read (model.isFullSreen) ? @drawable/full_screen_exit : @drawable/full_screen_enter
                modelIsFullSreenImgFullScreenAndroidDrawableFullScreenExitImgFullScreenAndroidDrawableFullScreenEnter = ((modelIsFullSreen) ? (AppCompatResources.getDrawable(imgFullScreen.getContext(), R.drawable.full_screen_exit)) : (AppCompatResources.getDrawable(imgFullScreen.getContext(), R.drawable.full_screen_enter)));
            }
            // 0x19 combines model, showSeekMenu and invalidate-all; the one boolean drives both
            // the arrow icon and the panel's visibility.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.isShowSeekMenu
                    modelIsShowSeekMenu = model.isShowSeekMenu();
                }
                if (modelIsShowSeekMenu) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x40L;
                }
                // read (model.isShowSeekMenu) ? View.VISIBLE : View.GONE
                modelIsShowSeekMenuViewVISIBLEViewGONE = ((modelIsShowSeekMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.isShowSeekMenu) ? @drawable/down : @drawable/up
                modelIsShowSeekMenuImgShowSeekMenuAndroidDrawableDownImgShowSeekMenuAndroidDrawableUp = ((modelIsShowSeekMenu) ? (AppCompatResources.getDrawable(imgShowSeekMenu.getContext(), R.drawable.down)) : (AppCompatResources.getDrawable(imgShowSeekMenu.getContext(), R.drawable.up)));
            }
            // 0x15 combines model, pause and invalidate-all.
            if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    // read model.isPause
                    modelIsPause = model.isPause();
                }
                if (modelIsPause) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read (model.isPause) ? @drawable/play : @drawable/pause
                modelIsPauseMboundView2AndroidDrawablePlayMModelIsPauseMboundView2AndroidDrawablePause = ((modelIsPause) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.play)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.pause)));
            }
        }
        // The setters test the same masks as the computations above, so a view is written only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgFullScreen, modelIsFullSreenImgFullScreenAndroidDrawableFullScreenExitImgFullScreenAndroidDrawableFullScreenEnter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgShowSeekMenu, modelIsShowSeekMenuImgShowSeekMenuAndroidDrawableDownImgShowSeekMenuAndroidDrawableUp);
            this.mboundView4.setVisibility(modelIsShowSeekMenuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, modelIsPauseMboundView2AndroidDrawablePlayMModelIsPauseMboundView2AndroidDrawablePause);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isFullSreen
        flag 2 (0x4L): model.isPause
        flag 3 (0x8L): model.isShowSeekMenu
        flag 4 (0x10L): null
        flag 5 (0x20L): model.isShowSeekMenu
        flag 6 (0x40L): model.isShowSeekMenu
        flag 7 (0x80L): model.isPause
        flag 8 (0x100L): model.isPause
        flag 9 (0x200L): model.isFullSreen
        flag 10 (0x400L): model.isFullSreen
        flag 11 (0x800L): model.isShowSeekMenu
        flag 12 (0x1000L): model.isShowSeekMenu
    flag mapping end*/
}
