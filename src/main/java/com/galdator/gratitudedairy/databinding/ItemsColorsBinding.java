/*
 * Holds typed references to the views of the items_colors layout: two CardViews and two
 * ImageViews. The static factories either inflate items_colors or bind a view already inflated
 * from it. The forms without a component argument add DataBindingUtil.getDefaultComponent() and
 * forward to their deprecated counterparts, which call ViewDataBinding. The class declares no
 * bindable model, so callers change these views directly.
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

public abstract class ItemsColorsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardChnage;

  @NonNull
  public final CardView cardColor;

  @NonNull
  public final ImageView imgChange;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Views are supplied already located and kept in final fields, so they cannot be swapped after
   * construction.
   */
  protected ItemsColorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardChnage, CardView cardColor, ImageView imgChange, ImageView imgCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardChnage = cardChnage;
    this.cardColor = cardColor;
    this.imgChange = imgChange;
    this.imgCheck = imgCheck;
  }

  @NonNull
  public static ItemsColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false returns it detached but sized with
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsColorsBinding>inflateInternal(inflater, R.layout.items_colors, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view has no parent layout parameters.
    return ViewDataBinding.<ItemsColorsBinding>inflateInternal(inflater, R.layout.items_colors, null, false, component);
  }

  public static ItemsColorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsColorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The items_colors id lets ViewDataBinding pick the binding class to wrap view.
    return (ItemsColorsBinding)bind(component, view, R.layout.items_colors);
  }
}
