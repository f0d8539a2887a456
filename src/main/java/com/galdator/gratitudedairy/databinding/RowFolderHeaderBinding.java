/*
 * Base binding type for the row_folder_header layout, giving callers six final view fields: a
 * card, three images and two texts. Inflation always goes through ViewDataBinding.inflateInternal
 * with this layout id, attached to a parent, only measured against it, or with no parent at all.
 * bind turns an existing view from this layout back into a typed binding. The concrete subclass
 * finds the views, and the constructor stores them in the base class.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

/**
 * Typed view holder for R.layout.row_folder_header. One folder row of a list, with a check for the picker and a drag handle for reordering.
 */
public abstract class RowFolderHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardFolder;

  @NonNull
  public final ImageView imgDrag;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  protected RowFolderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFolder, ImageView imgDrag, ImageView imgFolder, ImageView imgSelect, TextView txtCount, TextView txtName) {
    // The field count is passed unchanged to the base class, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFolder = cardFolder;
    this.imgDrag = imgDrag;
    this.imgFolder = imgFolder;
    this.imgSelect = imgSelect;
    this.txtCount = txtCount;
    this.txtName = txtName;
  }

  @NonNull
  public static RowFolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component supplied here is the one held by DataBindingUtil, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no parent to attach to and the view is returned
    // unattached.
    return ViewDataBinding.<RowFolderHeaderBinding>inflateInternal(inflater, R.layout.row_folder_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowFolderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leads to inflateInternal with a null parent and false, the same as passing
    // those values to the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_* attributes on the layout's root element are not turned into
    // layout params.
    return ViewDataBinding.<RowFolderHeaderBinding>inflateInternal(inflater, R.layout.row_folder_header, null, false, component);
  }

  public static RowFolderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFolderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout id; the base bind builds the
    // binding for that id.
    return (RowFolderHeaderBinding)bind(component, view, R.layout.row_folder_header);
  }
}
