/*
 * Provides typed access to the restore dialog's title, description, the LinearLayout holding its
 * buttons, and the btnCancel, btnDelete and btnMerge texts in alert_dialog_restore_data. Static
 * inflate overloads build that layout through ViewDataBinding.inflateInternal with
 * R.layout.alert_dialog_restore_data. bind wraps a view tree already built from it. When no
 * component is passed, DataBindingUtil.getDefaultComponent() is used, and the protected
 * constructor simply records the views a subclass hands over.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

public abstract class AlertDialogRestoreDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  /**
   * btnDelete and btnMerge are two separate action views. Each needs its own click listener, set
   * by the code showing the dialog.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnMerge;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtTitle;

  /**
   * The six views arrive in a fixed order and are stored in final fields. Two TextViews passed in
   * swapped positions would be wired to the wrong fields without any error.
   */
  protected AlertDialogRestoreDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnDelete, TextView btnMerge,
      LinearLayout linButton, TextView txtDec, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnMerge = btnMerge;
    this.linButton = linButton;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogRestoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogRestoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root places the new tree inside root at once.
    return ViewDataBinding.<AlertDialogRestoreDataBinding>inflateInternal(inflater, R.layout.alert_dialog_restore_data, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogRestoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogRestoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached root view that has no parent layout parameters.
    return ViewDataBinding.<AlertDialogRestoreDataBinding>inflateInternal(inflater, R.layout.alert_dialog_restore_data, null, false, component);
  }

  public static AlertDialogRestoreDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogRestoreDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view should come from
    // R.layout.alert_dialog_restore_data.
    return (AlertDialogRestoreDataBinding)bind(component, view, R.layout.alert_dialog_restore_data);
  }
}
