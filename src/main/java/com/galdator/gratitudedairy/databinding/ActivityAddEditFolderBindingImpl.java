/*
 * Keeps the add/edit folder screen in sync with one FolderRowModel. The folder name goes into the
 * EditText, and the color and image URL go into the folder icon and a card. Assigning a model or a
 * property change sets bits in mDirtyFlags: 0x1 for the model, 0x2 for the name and 0x4 for a full
 * invalidate. executeBindings then takes and clears those bits and updates only the views they
 * cover. Typing in the EditText writes back to the model's name through an inverse listener.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.BR;
import com.galdator.gratitudedairy.R;

public class ActivityAddEditFolderBindingImpl extends ActivityAddEditFolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get array slots 4–16; slots 0–3 hold the
        // views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.ivMenu, 5);
        sViewsWithIds.put(R.id.toolBarText, 6);
        sViewsWithIds.put(R.id.imgDelete, 7);
        sViewsWithIds.put(R.id.imgCheck, 8);
        sViewsWithIds.put(R.id.frmMainBannerView, 9);
        sViewsWithIds.put(R.id.frmShimmer, 10);
        sViewsWithIds.put(R.id.bannerView, 11);
        sViewsWithIds.put(R.id.scrollRoot, 12);
        sViewsWithIds.put(R.id.linRoot, 13);
        sViewsWithIds.put(R.id.cardIcon, 14);
        sViewsWithIds.put(R.id.cardColor, 15);
        sViewsWithIds.put(R.id.imgBackground, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAffirmationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rowModel.name
            //         is rowModel.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAffirmation);
            // localize variables for thread safety
            // rowModel != null
            boolean rowModelJavaLangObjectNull = false;
            // rowModel
            com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel rowModel = mRowModel;



            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {




                rowModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddEditFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indexes 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observation slot, used for the folder model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.etAffirmation.setTag(null);
        this.imgFolder.setTag(null);
        this.lilMain.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x7 and 0x5, so the next pass rewrites the name, color and
                // image and attaches the text watcher.
                mDirtyFlags = 0x4L;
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
        // Only rowModel is accepted; other ids return false.
        boolean variableSet = true;
        // 17: rowModel
        if (BR.rowModel == variableId) {
            setRowModel((com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel RowModel) {
        // Moves the slot-0 observer to the new model so its property changes reach
        // onChangeRowModel.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // 0x1 is in both masks, so a new model, or null, refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel RowModel, int fieldId) {
        // BR._all sets the same bit as assigning a model, so every view is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // name
            synchronized(this) {
                // The name bit is only in mask 0x7, so a rename rewrites the text and leaves the
                // color and image alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel rowModel = mRowModel;
        int rowModelColor = 0;
        java.lang.String rowModelImageUrl = null;
        java.lang.String rowModelName = null;

        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // Any set bit reaches here, so the name is read on every pass when a model exists.
                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                }


                // Example: dirty 0x2 fails 0x5, so color and image are not read, and the write
                // block under the same mask is skipped. Dirty 0x1 or 0x4 reads both.
                if ((dirtyFlags & 0x5L) != 0 && rowModel != null) {

                        // read rowModel.color
                        rowModelColor = rowModel.getColor();
                        // read rowModel.imageUrl
                        rowModelImageUrl = rowModel.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model gives a null name, which clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAffirmation, rowModelName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate, so repeated passes do not stack listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAffirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAffirmationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // image tint needs API 21
            if (getBuildSdkInt() >= 21) {

                    // Turns the single ARGB int into a ColorStateList, giving every state the same
                    // tint.
                    this.imgFolder.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(rowModelColor));
            }
            com.galdator.gratitudedairy.utils.CustomBindingAdapter.setImageUrl(this.imgFolder, rowModelImageUrl, (android.graphics.drawable.Drawable) null);

            // The card takes the same color as the icon tint; with no model the color stays 0,
            // which is fully transparent in ARGB.
            this.mboundView3.setCardBackgroundColor(rowModelColor);
        }
    }

}
