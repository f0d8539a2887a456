/*
 * Gives typed access to the single ImageView of the row_share_image layout, either by inflating
 * that layout or by binding a view already inflated from it. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to its deprecated sibling,
 * which hands the layout id to ViewDataBinding.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdator.gratitudedairy.R;

/**
 * Typed view holder for row_share_image: one image of the gratitude card.
 */
public abstract class RowShareImageBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; the subclass passes the view it found in the layout.
   */
  @NonNull
  public final ImageView imgShare;

  protected RowShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShare = imgShare;
  }

  @NonNull
  public static RowShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<RowShareImageBinding>inflateInternal(inflater, R.layout.row_share_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<RowShareImageBinding>inflateInternal(inflater, R.layout.row_share_image, null, false, component);
  }

  public static RowShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowShareImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_share_image, since the result is cast to this type.
    return (RowShareImageBinding)bind(component, view, R.layout.row_share_image);
  }
}
