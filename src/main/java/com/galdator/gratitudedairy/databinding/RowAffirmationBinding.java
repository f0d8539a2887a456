/*
 * Holds typed references to an affirmation row's two images and two text views, filled once by a
 * subclass constructor. The inflate overloads create R.layout.row_affirmation and the bind
 * overloads attach to an existing tree. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to one that takes it as Object.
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
 * Typed view holder for R.layout.row_affirmation. One active affirmation with its folder and a drag handle.
 */
public abstract class RowAffirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDrag;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final TextView txtFolder;

  @NonNull
  public final TextView txtQuote;

  /**
   * Subclasses pass the views found in the inflated tree; _localFieldCount is the number of fields
   * they observe.
   */
  protected RowAffirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDrag, ImageView imgFolder, TextView txtFolder, TextView txtQuote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDrag = imgDrag;
    this.imgFolder = imgFolder;
    this.txtFolder = txtFolder;
    this.txtQuote = txtQuote;
  }

  @NonNull
  public static RowAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object rather than DataBindingComponent, and with attachToRoot true the
   * row is added to root.
   */
  @NonNull
  @Deprecated
  public static RowAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAffirmationBinding>inflateInternal(inflater, R.layout.row_affirmation, root, attachToRoot, component);
  }

  @NonNull
  public static RowAffirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the row is built without layout parameters from a parent.
    return ViewDataBinding.<RowAffirmationBinding>inflateInternal(inflater, R.layout.row_affirmation, null, false, component);
  }

  public static RowAffirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAffirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a row_affirmation tree, since the lookup goes by
    // that layout id.
    return (RowAffirmationBinding)bind(component, view, R.layout.row_affirmation);
  }
}
