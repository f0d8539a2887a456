/*
 * A binding for the custom_ideas_dialog layout whose single field is the RecyclerView rcvIdeas. It
 * is created either by inflating the layout through ViewDataBinding.inflateInternal or by binding
 * a view that already holds it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the Object-typed ones that do the work.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.gratitudedairy.R;

/**
 * rcvIdeas is final and set once by the constructor, so code holding the binding can read it at
 * any time after creation.
 */
public abstract class CustomIdeasDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvIdeas;

  /**
   * _localFieldCount is handed to the base class, which sizes its observable-field tracking from
   * it.
   */
  protected CustomIdeasDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvIdeas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvIdeas = rcvIdeas;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CustomIdeasDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomIdeasDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomIdeasDialogBinding>inflateInternal(inflater, R.layout.custom_ideas_dialog, root, attachToRoot, component);
  }

  /**
   * Forwards to the overload below, which inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static CustomIdeasDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomIdeasDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomIdeasDialogBinding>inflateInternal(inflater, R.layout.custom_ideas_dialog, null, false, component);
  }

  /**
   * Use this for a view already inflated from custom_ideas_dialog; the overload below looks it up
   * by that layout id.
   */
  public static CustomIdeasDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomIdeasDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base class's result into this type.
    return (CustomIdeasDialogBinding)bind(component, view, R.layout.custom_ideas_dialog);
  }
}
