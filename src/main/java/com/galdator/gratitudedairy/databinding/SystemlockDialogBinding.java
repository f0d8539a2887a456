/*
 * Gives typed access to the lock switch and the cancel and OK text views of the systemlock_dialog
 * layout, by inflating the layout or binding a view already inflated from it. Overloads without a
 * component take DataBindingUtil's default component and forward to deprecated versions that
 * accept it as Object and call ViewDataBinding with the layout id. The three view fields are final
 * and filled once by the subclass constructor.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

/**
 * Typed view holder for R.layout.systemlock_dialog: the system lock switch and two text buttons.
 */
public abstract class SystemlockDialogBinding extends ViewDataBinding {
  /**
   * Final; the subclass passes the views in the order cancel, OK, switch.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * The layout has no variable for the checked state, so callers read and set it on the switch
   * itself.
   */
  @NonNull
  public final SwitchCompat switchLock;

  protected SystemlockDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, SwitchCompat switchLock) {
    // _localFieldCount is the number of observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.switchLock = switchLock;
  }

  @NonNull
  public static SystemlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SystemlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<SystemlockDialogBinding>inflateInternal(inflater, R.layout.systemlock_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SystemlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SystemlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params until it is added.
    return ViewDataBinding.<SystemlockDialogBinding>inflateInternal(inflater, R.layout.systemlock_dialog, null, false, component);
  }

  public static SystemlockDialogBinding bind(@NonNull View view) {
    // Supplies the default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SystemlockDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from systemlock_dialog, since the result is cast to this type.
    return (SystemlockDialogBinding)bind(component, view, R.layout.systemlock_dialog);
  }
}
