/*
 * Fills the abstract parent's view fields from the array mapBindings collects, watches an
 * AffirmListModel, and on each rebind switches between the data and no-data panels and fills the
 * two no-data TextViews. The model reaches mModel through setModel or setVariable, both of which
 * mark dirty bit 0x1 and request a rebind. A whole-object change notification on the model also
 * sets 0x1, and invalidateAll sets 0x2. executeBindings runs its work only when either bit under
 * the mask 0x3 is set, then reads isListData, getNoDataText and getNoDataDetail from the model. It
 * applies those values to linData, linNoData, mboundView3 and mboundView4.
 */
package com.galdator.gratitudedairy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.BR;
import com.galdator.gratitudedairy.R;

public class ActivityFolderAffirmationListBindingImpl extends ActivityFolderAffirmationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 5 to 15; slots 0 to 4 go to tagged bound views instead: linMain 0,
        // linData 1, linNoData 2, and the two no-data TextViews 3 and 4.
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.ivMenu, 6);
        sViewsWithIds.put(R.id.toolBarText, 7);
        sViewsWithIds.put(R.id.imgAdd, 8);
        sViewsWithIds.put(R.id.imgCheck, 9);
        sViewsWithIds.put(R.id.imgMenu, 10);
        sViewsWithIds.put(R.id.frmMainBannerView, 11);
        sViewsWithIds.put(R.id.frmShimmer, 12);
        sViewsWithIds.put(R.id.bannerView, 13);
        sViewsWithIds.put(R.id.recycler, 14);
        sViewsWithIds.put(R.id.fabPlay, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityFolderAffirmationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen covers slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFolderAffirmationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setModel uses to observe the model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate these bound views before setRootTag stores
        // this binding on the root.
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 guarantees a first pass even if no model is ever set: with a null model
        // isListData stays false, so linData is GONE, linNoData VISIBLE and both texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because executeBindings treats either
                // bit under 0x3 the same way.
                mDirtyFlags = 0x2L;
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
        // 13 is the id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.galdator.gratitudedairy.models.affirm.AffirmListModel) variable);
        }
        else {
            // Any other variable id is rejected and left for other bindings to handle.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galdator.gratitudedairy.models.affirm.AffirmListModel Model) {
        // Moves the listener in slot 0 from the previous model to this one, so later notifications
        // from the model arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings rather than running it now, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, so every other id is ignored.
            case 0 :
                return onChangeModel((com.galdator.gratitudedairy.models.affirm.AffirmListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galdator.gratitudedairy.models.affirm.AffirmListModel Model, int fieldId) {
        // 0 means all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; changes arriving during this pass set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewGONEViewVISIBLE = 0;
        com.galdator.gratitudedairy.models.affirm.AffirmListModel model = mModel;
        boolean modelIsListData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsListData = false;

        // True after setModel, a whole-object change or invalidateAll, covering bits 0x1 and 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: isListData false and both texts null.
                if (model != null) {
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.isListData
                    modelIsListData = model.isListData();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsListData) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isListData)
                androidxDatabindingViewDataBindingSafeUnboxModelIsListData = androidx.databinding.ViewDataBinding.safeUnbox(modelIsListData);
            // For example, isListData true makes linData VISIBLE, and the expression below then
            // makes linNoData GONE.
            androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(!androidxDatabindingViewDataBindingSafeUnboxModelIsListData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The inverse of the value above, so exactly one of linData and linNoData is visible
            // after each pass.
            androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsListData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));



        }
        // Same mask as above, so the views are touched only when the values were recomputed in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.linData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsListDataViewGONEViewVISIBLE);
            // The text adapter compares the new text with the current one before setting it, so an
            // unchanged string does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isListData ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.isListData ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !model.isListData ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !model.isListData ? View.VISIBLE : View.GONE
    flag mapping end*/
}
