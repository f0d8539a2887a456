/*
 * Exposes the title, description, two radio buttons, their group and two action texts of the
 * alert_dialog_backup_data layout as final typed fields. Static inflate and bind overloads create
 * or wrap that layout through ViewDataBinding helpers, always passing
 * R.layout.alert_dialog_backup_data. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the actual views to the protected
 * constructor.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

public abstract class AlertDialogBackupDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * radioDrive and radioLocal are the choices inside radioGroup. Code reading the selection can
   * compare radioGroup's checked id against these views' ids.
   */
  @NonNull
  public final RadioButton radioDrive;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLocal;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtTitle;

  /**
   * The argument order is fixed, and the subclass must pass views in exactly this order. Swapping
   * two TextView arguments would still compile but would wire btnCancel and btnOk to the wrong
   * views.
   */
  protected AlertDialogBackupDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, RadioButton radioDrive, RadioGroup radioGroup,
      RadioButton radioLocal, TextView txtDec, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.radioDrive = radioDrive;
    this.radioGroup = radioGroup;
    this.radioLocal = radioLocal;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogBackupDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogBackupDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller gets the detached root and attaches it itself, for
    // example as a dialog's content.
    return ViewDataBinding.<AlertDialogBackupDataBinding>inflateInternal(inflater, R.layout.alert_dialog_backup_data, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogBackupDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogBackupDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<AlertDialogBackupDataBinding>inflateInternal(inflater, R.layout.alert_dialog_backup_data, null, false, component);
  }

  public static AlertDialogBackupDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogBackupDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the alert_dialog_backup_data layout and narrows it to this type.
    return (AlertDialogBackupDataBinding)bind(component, view, R.layout.alert_dialog_backup_data);
  }
}
