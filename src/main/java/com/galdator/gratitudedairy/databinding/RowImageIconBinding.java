/*
 * Base binding type for the row_image_icon layout, with a card, a check image and a main image as
 * final fields set in the constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. They differ only in whether a parent and an
 * attach flag are given, and in whether the component is explicit or taken from DataBindingUtil.
 * bind recovers a typed binding for a view that was already inflated from this layout.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

/**
 * Typed view holder for R.layout.row_image_icon. One small image (a folder icon) of a picker grid.
 */
public abstract class RowImageIconBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgImage;

  protected RowImageIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, ImageView imgCheck, ImageView imgImage) {
    // The base class gets the subclass's count of observable fields; this class tracks none of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.imgCheck = imgCheck;
    this.imgImage = imgImage;
  }

  @NonNull
  public static RowImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is DataBindingUtil's default, or null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When false, root only
    // provides its layout params.
    return ViewDataBinding.<RowImageIconBinding>inflateInternal(inflater, R.layout.row_image_icon, root, attachToRoot, component);
  }

  @NonNull
  public static RowImageIconBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the XML root's layout_* attributes are not applied and the view is left
    // detached.
    return ViewDataBinding.<RowImageIconBinding>inflateInternal(inflater, R.layout.row_image_icon, null, false, component);
  }

  public static RowImageIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowImageIconBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout would make this cast fail, because the base bind works from this
    // layout id.
    return (RowImageIconBinding)bind(component, view, R.layout.row_image_icon);
  }
}
