/*
 * Holds typed references to the three views of the items_ideas layout: two ImageViews and a
 * TextView. The static factories inflate items_ideas or bind a view already inflated from it. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which hand the layout id to ViewDataBinding. With no model declared,
 * callers set these views directly.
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

public abstract class ItemsIdeasBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final TextView tvIdeasText;

  /**
   * Stores views the subclass has already located; the fields are final, so they are set once
   * here.
   */
  protected ItemsIdeasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgDot, TextView tvIdeasText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgDot = imgDot;
    this.tvIdeasText = tvIdeasText;
  }

  @NonNull
  public static ItemsIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false returns it detached, though root still
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsIdeasBinding>inflateInternal(inflater, R.layout.items_ideas, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsIdeasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached without parent layout parameters.
    return ViewDataBinding.<ItemsIdeasBinding>inflateInternal(inflater, R.layout.items_ideas, null, false, component);
  }

  public static ItemsIdeasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsIdeasBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing items_ideas view, using the layout id to choose the binding class.
    return (ItemsIdeasBinding)bind(component, view, R.layout.items_ideas);
  }
}
