/*
 * Base binding type for the row_selection_item layout, holding a check image and a label text as
 * final fields set once by the constructor. Every inflate overload forwards to
 * ViewDataBinding.inflateInternal with this layout id, with or without a parent. bind returns a
 * typed binding for a view already inflated from the layout. Overloads without a component take
 * DataBindingUtil's default and delegate to the deprecated forms that accept one.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

/**
 * Typed view holder for R.layout.row_selection_item. One labelled row of a selection sheet with its check.
 */
public abstract class RowSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView txtLabel;

  protected RowSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, TextView txtLabel) {
    // The observable field count is passed through to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is passed along, or null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params. With true, the new view becomes
    // a child of root.
    return ViewDataBinding.<RowSelectionItemBinding>inflateInternal(inflater, R.layout.row_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same path as inflating with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes are not applied and the view is
    // returned detached.
    return ViewDataBinding.<RowSelectionItemBinding>inflateInternal(inflater, R.layout.row_selection_item, null, false, component);
  }

  public static RowSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only for views from this layout, since the base bind is asked about this
    // layout id alone.
    return (RowSelectionItemBinding)bind(component, view, R.layout.row_selection_item);
  }
}
