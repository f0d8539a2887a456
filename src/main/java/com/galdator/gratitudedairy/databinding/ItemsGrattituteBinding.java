/*
 * Holds typed references to the views of the items_grattitute layout: a CardView, an ImageView and
 * three TextViews. Instances are built by the static factories, which either inflate
 * items_grattitute or wrap a view already inflated from it. Overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads, which call
 * ViewDataBinding with the layout id. No model variable is declared, so callers fill these views
 * themselves.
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

public abstract class ItemsGrattituteBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardGrattitute;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGtDescription;

  @NonNull
  public final TextView tvToPerson;

  /**
   * The views come in already located; the final fields fix them for the life of the binding.
   */
  protected ItemsGrattituteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardGrattitute, ImageView imgGallery, TextView tvDate, TextView tvGtDescription,
      TextView tvToPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGrattitute = cardGrattitute;
    this.imgGallery = imgGallery;
    this.tvDate = tvDate;
    this.tvGtDescription = tvGtDescription;
    this.tvToPerson = tvToPerson;
  }

  @NonNull
  public static ItemsGrattituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsGrattituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsGrattituteBinding>inflateInternal(inflater, R.layout.items_grattitute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsGrattituteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsGrattituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the root view without parent layout
    // parameters.
    return ViewDataBinding.<ItemsGrattituteBinding>inflateInternal(inflater, R.layout.items_grattitute, null, false, component);
  }

  public static ItemsGrattituteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsGrattituteBinding bind(@NonNull View view, @Nullable Object component) {
    // The items_grattitute id tells ViewDataBinding which binding class to create for view.
    return (ItemsGrattituteBinding)bind(component, view, R.layout.items_grattitute);
  }
}
