/*
 * A binding for the dialog_gallery layout that exposes two text views, txtCamera and txtGallery.
 * Callers create it by inflating the layout through ViewDataBinding.inflateInternal, or by binding
 * a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the Object-typed ones that do the work.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

/**
 * Holds only the two view references. Click handling for txtCamera and txtGallery is set by the
 * code that owns the binding.
 */
public abstract class DialogGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtGallery;

  /**
   * The two views are stored once. They are final and cannot be swapped later.
   */
  protected DialogGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCamera, TextView txtGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCamera = txtCamera;
    this.txtGallery = txtGallery;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGalleryBinding>inflateInternal(inflater, R.layout.dialog_gallery, root, attachToRoot, component);
  }

  /**
   * Forwards to the overload below, which passes a null parent and attachToRoot false.
   */
  @NonNull
  public static DialogGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGalleryBinding>inflateInternal(inflater, R.layout.dialog_gallery, null, false, component);
  }

  /**
   * The view must come from dialog_gallery, because the overload below looks it up by that layout
   * id.
   */
  public static DialogGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's result to this type.
    return (DialogGalleryBinding)bind(component, view, R.layout.dialog_gallery);
  }
}
