/*
 * Defines the typed view handles for the add/edit folder layout and the bindable FolderRowModel,
 * plus static factories that inflate that layout or bind an existing view to it. A concrete
 * subclass supplies setRowModel and the logic that moves model values into these views. The
 * factories without a component argument pass DataBindingUtil's default component to the overloads
 * that take one.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel;

public abstract class ActivityAddEditFolderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected FolderRowModel mRowModel;
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final CardView cardColor;
    @NonNull
    public final CardView cardIcon;
    @NonNull
    public final EditText etAffirmation;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final FrameLayout imgBackground;
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgFolder;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final LinearLayout lilMain;
    @NonNull
    public final LinearLayout linRoot;
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView toolBarText;

    /**
     * The subclass passes views already cast from its bindings array, and _localFieldCount is the
     * number of observation slots it needs.
     */
    protected ActivityAddEditFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bannerView
        , CardView cardColor
        , CardView cardIcon
        , EditText etAffirmation
        , FrameLayout frmMainBannerView
        , FrameLayout frmShimmer
        , FrameLayout imgBackground
        , ImageView imgCheck
        , ImageView imgDelete
        , ImageView imgFolder
        , ImageView ivMenu
        , LinearLayout lilMain
        , LinearLayout linRoot
        , NestedScrollView scrollRoot
        , Toolbar toolBar
        , TextView toolBarText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.cardColor = cardColor;
        this.cardIcon = cardIcon;
        this.etAffirmation = etAffirmation;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.imgBackground = imgBackground;
        this.imgCheck = imgCheck;
        this.imgDelete = imgDelete;
        this.imgFolder = imgFolder;
        this.ivMenu = ivMenu;
        this.lilMain = lilMain;
        this.linRoot = linRoot;
        this.scrollRoot = scrollRoot;
        this.toolBar = toolBar;
        this.toolBarText = toolBarText;
    }
    /**
     * The implementation must register the model for change tracking as well as store it in
     * mRowModel.
     */
    public abstract void setRowModel(@Nullable FolderRowModel RowModel);
    @Nullable
    public FolderRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static ActivityAddEditFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddEditFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_add_edit_folder; root supplies layout params, and attachToRoot decides
        // whether the new view is added to it.
        return ViewDataBinding.<ActivityAddEditFolderBinding>inflateInternal(inflater, com.galdator.gratitudedairy.R.layout.activity_add_edit_folder, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddEditFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddEditFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached anywhere.
        return ViewDataBinding.<ActivityAddEditFolderBinding>inflateInternal(inflater, com.galdator.gratitudedairy.R.layout.activity_add_edit_folder, null, false, component);
    }
    public static ActivityAddEditFolderBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddEditFolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_add_edit_folder, because the result is cast to this
        // type.
        return (ActivityAddEditFolderBinding)bind(component, view, com.galdator.gratitudedairy.R.layout.activity_add_edit_folder);
    }
}
