/*
 * Fills the fragment_affirmation views from an AffirmListModel by tracking dirty bits: 0x1 marks a
 * new or changed model and 0x2 marks a full invalidation. Setting either bit is followed by
 * requestRebind, so the library later calls executeBindings. setModel registers the model as
 * observed field 0, so a whole-object change reaches onFieldChange and then onChangeModel, which
 * sets 0x1 again. executeBindings takes and clears the bits, reads listData, noDataText and
 * noDataDetail once, and writes the views only when 0x1 or 0x2 was set. mDirtyFlags is shared
 * between setters and the binding pass, so each read and write of it in the methods happens under
 * the instance lock.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdator.gratitudedairy.BR;
import com.galdator.gratitudedairy.R;

public class FragmentAffirmationBindingImpl extends FragmentAffirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 5 to 8 are views found only by id,
        // while slots 0 to 4 are views located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 5);
        sViewsWithIds.put(R.id.recyclerFolder, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.fabPlay, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentAffirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the five tagged views plus the four entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAffirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // The tags used to locate these views are cleared once the views are captured.
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the views even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bits rather than adding to them; the 0x3 mask in
                // executeBindings includes it, so a full pass follows.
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
        // Only the model variable is known; any other id returns false and leaves the binding
        // unchanged.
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
        // Slot 0 matches the case handled in onFieldChange; calling this moves observation to the
        // new model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself before scheduling the view update.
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
        // Only a whole-object change counts; a notification for a single property returns false
        // and marks nothing dirty, so the views keep their values until the model is set again or
        // notifies BR._all.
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
        // Taking and clearing the bits together means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelListData = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelListDataViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelListDataViewGONEViewVISIBLE = 0;
        // Read once into a local so that a concurrent setModel cannot swap the model halfway
        // through the pass.
        com.galdator.gratitudedairy.models.affirm.AffirmListModel model = mModel;
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelListData = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: listData is false, so linData
                // becomes GONE, linNoData becomes VISIBLE and both texts become null.
                if (model != null) {
                    // read model.listData
                    modelListData = model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelListData) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(!modelListData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.listData)
                androidxDatabindingViewDataBindingSafeUnboxModelListData = androidx.databinding.ViewDataBinding.safeUnbox(modelListData);
            // read safeUnbox(model.listData) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxModelListDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !safeUnbox(model.listData) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxModelListDataViewGONEViewVISIBLE = ((!androidxDatabindingViewDataBindingSafeUnboxModelListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Exactly one of the two panels is visible: listData true shows linData and hides
            // linNoData, and false does the reverse.
            this.linData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelListDataViewGONEViewVISIBLE);
            // mboundView3 shows noDataText and mboundView4 shows noDataDetail, the two messages
            // inside the no-data panel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
