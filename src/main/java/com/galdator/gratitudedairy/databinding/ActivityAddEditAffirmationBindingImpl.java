/*
 * Keeps the add/edit affirmation screen in sync with an AffirmationRowModel and the FolderRowModel
 * it holds. setRowModel and property-change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock, reads just the
 * properties whose bits are set, and pushes text, visibility, drawables and image URLs into the
 * views. Observation slot 0 watches the folder model and slot 1 watches the affirmation model.
 * Text typed into etAffirmation flows back through an inverse listener into the model's quote
 * text.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.BR;
import com.galdator.gratitudedairy.R;

public class ActivityAddEditAffirmationBindingImpl extends ActivityAddEditAffirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get array slots 10–28; slots 0–9 hold the
        // tagged views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 10);
        sViewsWithIds.put(R.id.ivMenu, 11);
        sViewsWithIds.put(R.id.toolBarText, 12);
        sViewsWithIds.put(R.id.imgDelete, 13);
        sViewsWithIds.put(R.id.imgCheck, 14);
        sViewsWithIds.put(R.id.frmMainBannerView, 15);
        sViewsWithIds.put(R.id.frmShimmer, 16);
        sViewsWithIds.put(R.id.bannerView, 17);
        sViewsWithIds.put(R.id.imgFolder, 18);
        sViewsWithIds.put(R.id.linFolderType, 19);
        sViewsWithIds.put(R.id.cardBackground, 20);
        sViewsWithIds.put(R.id.linBackground, 21);
        sViewsWithIds.put(R.id.imgBackground, 22);
        sViewsWithIds.put(R.id.imgDeleteBackground, 23);
        sViewsWithIds.put(R.id.imgAddBackground, 24);
        sViewsWithIds.put(R.id.cardVoice, 25);
        sViewsWithIds.put(R.id.linVoice, 26);
        sViewsWithIds.put(R.id.imgDeleteVoice, 27);
        sViewsWithIds.put(R.id.imgAddVoice, 28);
    }
    // views
    @Nullable
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAffirmationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rowModel.quoteText
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAffirmation);
            com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel rowModel = mRowModel;
            if (rowModel != null) {
                rowModel.setQuoteText(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddEditAffirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, covering indexes 0 through 28 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditAffirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observation slots: 0 for the folder model and 1 for the affirmation
        // model.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.etAffirmation.setTag(null);
        this.imgVoice.setTag(null);
        this.linBackgroundData.setTag(null);
        this.linBackgroundNoData.setTag(null);
        this.linMain.setTag(null);
        this.linVoiceData.setTag(null);
        this.linVoiceNoData.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every mask tested in executeBindings,
                // so the next pass refreshes every view and attaches the text watcher.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only rowModel is accepted; any other id returns false so the caller knows the variable
        // is not on this layout.
        boolean variableSet = true;
        // 17: rowModel
        if (BR.rowModel == variableId) {
            setRowModel((com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel RowModel) {
        // Moves the slot-1 observer from the old model to this one, so later property changes
        // arrive in onFieldChange with id 1.
        updateRegistration(1, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // 0x2 is in every executeBindings mask, so assigning a model, or null, refreshes every
            // bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id says which observed object changed. Returning true marks the binding dirty
        // and triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModelFolderRowModel((com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel) object, fieldId);
            case 1 :
                return onChangeRowModel((com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModelFolderRowModel(com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel RowModelFolderRowModel, int fieldId) {
        // BR._all means the whole folder object reported a change; this sets the same bit as
        // swapping in a new folder.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // name
            synchronized(this) {
                // The name bit only reaches mask 0x107, so a rename updates the folder-name text
                // and skips the folder image.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowModel(com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.folderRowModel) {
            // folderRowModel
            synchronized(this) {
                // Uses the folder's own bit, so a new folder object re-reads both its name and its
                // image.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageFound) {
            // imageFound
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            // imageUrl
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.voiceFound) {
            // voiceFound
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.pause) {
            // pause
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.quoteText) {
            // quoteText
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel rowModel = mRowModel;
        android.graphics.drawable.Drawable imgVoiceDrawable = null;
        java.lang.String folderName = null;
        java.lang.String folderImageUrl = null;
        java.lang.String rowModelImageUrl = null;
        java.lang.String quoteText = null;
        int linBackgroundDataVisibility = 0;
        int linBackgroundNoDataVisibility = 0;
        int linVoiceDataVisibility = 0;
        int linVoiceNoDataVisibility = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1ff covers all nine bits; the reads below run only when some bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if ((dirtyFlags & 0x122L) != 0) {
                        // read rowModel.voiceFound
                        boolean voiceFound = false;
                        if (rowModel != null) {
                            voiceFound = rowModel.isVoiceFound();
                        }
                        // With no model, voiceFound stays false, so the no-voice layout shows.
                        // INVISIBLE keeps both layouts' space reserved, so toggling does not shift
                        // the screen.
                        linVoiceDataVisibility = voiceFound ? View.VISIBLE : View.INVISIBLE;
                        linVoiceNoDataVisibility = voiceFound ? View.INVISIBLE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x112L) != 0 && rowModel != null) {
                        // read rowModel.imageUrl
                        rowModelImageUrl = rowModel.getImageUrl();
                }
                if ((dirtyFlags & 0x107L) != 0) {
                        // read rowModel.folderRowModel
                        com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel rowModelFolderRowModel = null;
                        if (rowModel != null) {
                            rowModelFolderRowModel = rowModel.getFolderRowModel();
                        }
                        // Re-points slot 0 at whatever folder the model holds now, or clears it
                        // for null, so renames on a replaced folder are still observed.
                        updateRegistration(0, rowModelFolderRowModel);
                        if (rowModelFolderRowModel != null) {
                            folderName = rowModelFolderRowModel.getName();
                            // Example: dirty 0x4 matches 0x107, so the name is read, but it fails
                            // 0x103, so folderImageUrl stays null and mboundView2 is not touched
                            // below.
                            if ((dirtyFlags & 0x103L) != 0) {
                                folderImageUrl = rowModelFolderRowModel.getImageUrl();
                            }
                        }
                }
                if ((dirtyFlags & 0x10aL) != 0) {
                        // read rowModel.imageFound
                        boolean imageFound = false;
                        if (rowModel != null) {
                            imageFound = rowModel.isImageFound();
                        }
                        // Same visible/invisible pairing as the voice layouts, driven by
                        // imageFound.
                        linBackgroundDataVisibility = imageFound ? View.VISIBLE : View.INVISIBLE;
                        linBackgroundNoDataVisibility = imageFound ? View.INVISIBLE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x182L) != 0 && rowModel != null) {
                        // read rowModel.quoteText
                        quoteText = rowModel.getQuoteText();
                }
                if ((dirtyFlags & 0x142L) != 0) {
                        // read rowModel.pause ? R.drawable.pause : R.drawable.play
                        boolean pause = false;
                        if (rowModel != null) {
                            pause = rowModel.isPause();
                        }
                        // Loads the drawable for the current state: pause when isPause is true,
                        // play otherwise, including when there is no model.
                        imgVoiceDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgVoice.getContext(), pause ? R.drawable.pause : R.drawable.play);
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The views are written after all reads, each under the same mask that guarded its
            // value, so a view is never set from a value that was not read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAffirmation, quoteText);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full invalidate, so repeated passes do not keep adding text
            // listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAffirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAffirmationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgVoice, imgVoiceDrawable);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            this.linBackgroundData.setVisibility(linBackgroundDataVisibility);
            this.linBackgroundNoData.setVisibility(linBackgroundNoDataVisibility);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.linVoiceData.setVisibility(linVoiceDataVisibility);
            this.linVoiceNoData.setVisibility(linVoiceNoDataVisibility);
        }
        if ((dirtyFlags & 0x107L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, folderName);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The null argument passes no placeholder drawable to the image-URL adapter.
            com.galdator.gratitudedairy.utils.CustomBindingAdapter.setImageUrl(this.mboundView2, folderImageUrl, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            com.galdator.gratitudedairy.utils.CustomBindingAdapter.setImageUrl(this.mboundView4, rowModelImageUrl, (android.graphics.drawable.Drawable) null);
        }
    }

}
