/*
 * Base binding type for the row_folder layout, holding a card, an image and two text views as
 * final fields assigned once in the constructor. The static inflate overloads pass this layout id
 * to ViewDataBinding.inflateInternal, with or without a parent. The bind overloads recover a
 * binding from a view already inflated from this layout. Non-deprecated overloads fill in
 * DataBindingUtil's default component and call the deprecated ones that take it explicitly.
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
 * Typed view holder for R.layout.row_folder. One folder cell of the grid.
 */
public abstract class RowFolderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardFolder;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  protected RowFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFolder, ImageView imgFolder, TextView txtCount, TextView txtName) {
    // The local field count is for the base class's observer slots; the subclass passes its own
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFolder = cardFolder;
    this.imgFolder = imgFolder;
    this.txtCount = txtCount;
    this.txtName = txtName;
  }

  @NonNull
  public static RowFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument form, using whatever default component DataBindingUtil
    // holds, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only given root's layout
    // params.
    return ViewDataBinding.<RowFolderBinding>inflateInternal(inflater, R.layout.row_folder, root, attachToRoot, component);
  }

  @NonNull
  public static RowFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned detached, and the layout_* attributes on
    // its root are not applied.
    return ViewDataBinding.<RowFolderBinding>inflateInternal(inflater, R.layout.row_folder, null, false, component);
  }

  public static RowFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Inflating a different layout and binding it here makes this cast fail, since the base bind
    // works from this layout id.
    return (RowFolderBinding)bind(component, view, R.layout.row_folder);
  }
}
