/*
 * Base binding type for the row_affirmation_image layout, exposing its background image and quote
 * text views as final fields set once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, either with a parent and an attach flag or
 * with no parent. bind wraps a view that is already inflated. When no component is given, the
 * default one comes from DataBindingUtil, and the concrete subclass supplies the views.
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
 * Typed view holder for R.layout.row_affirmation_image. One affirmation of a folder with its background.
 */
public abstract class RowAffirmationImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextView txtQuote;

  protected RowAffirmationImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackground, TextView txtQuote) {
    // _localFieldCount goes straight to the base class and gives the number of observable fields
    // the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.txtQuote = txtQuote;
  }

  @NonNull
  public static RowAffirmationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, which is null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAffirmationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params. With true, the inflated
    // view is added to the parent.
    return ViewDataBinding.<RowAffirmationImageBinding>inflateInternal(inflater, R.layout.row_affirmation_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowAffirmationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAffirmationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not resolved against a container and the
    // view stays detached.
    return ViewDataBinding.<RowAffirmationImageBinding>inflateInternal(inflater, R.layout.row_affirmation_image, null, false, component);
  }

  public static RowAffirmationImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAffirmationImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the base bind is
    // asked for the binding of this exact layout id.
    return (RowAffirmationImageBinding)bind(component, view, R.layout.row_affirmation_image);
  }
}
