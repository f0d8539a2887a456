/*
 * Wraps the alert_dialog_edit_text layout: a title, one EditText and two action TextViews held as
 * final fields. The static inflate overloads inflate R.layout.alert_dialog_edit_text through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view tree of that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), so the two pairs of overloads
 * differ only in where the component comes from.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

public abstract class AlertDialogEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Holds the text the user enters. Callers read it through getText() when btnOk is handled.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView txtTitle;

  /**
   * Fields are assigned once here and stay final, so each binding refers to one fixed set of views
   * for its whole life.
   */
  protected AlertDialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, EditText etValue, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etValue = etValue;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then uses the same inflate path as the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the dialog tree to that parent
    // immediately.
    return ViewDataBinding.<AlertDialogEditTextBinding>inflateInternal(inflater, R.layout.alert_dialog_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<AlertDialogEditTextBinding>inflateInternal(inflater, R.layout.alert_dialog_edit_text, null, false, component);
  }

  public static AlertDialogEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the binding built for R.layout.alert_dialog_edit_text
    // must be an AlertDialogEditTextBinding.
    return (AlertDialogEditTextBinding)bind(component, view, R.layout.alert_dialog_edit_text);
  }
}
