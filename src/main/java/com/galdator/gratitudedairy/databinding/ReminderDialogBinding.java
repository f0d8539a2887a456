/*
 * Holds typed references to the reminder dialog's views and offers static ways to get them. The
 * inflate overloads create the tree from R.layout.reminder_dialog, while the bind overloads attach
 * to a view already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated one that takes it as Object. The five
 * final fields are set once by the constructor.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

/**
 * Typed view holder for R.layout.reminder_dialog: the daily notification switch, its time and two
 * text buttons.
 */
public abstract class ReminderDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView txtTime;

  /**
   * Only a subclass calls this, passing the views it found in the inflated tree; _localFieldCount
   * is the number of fields it observes.
   */
  protected ReminderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, LinearLayout linTime, SwitchCompat switchNotification,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.linTime = linTime;
    this.switchNotification = switchNotification;
    this.txtTime = txtTime;
  }

  /**
   * With attachToRoot true the new tree is added to root, and a given root also supplies the
   * layout parameters.
   */
  @NonNull
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates reminder_dialog through the data binding library, which builds the subclass binding
    // for that layout.
    return ViewDataBinding.<ReminderDialogBinding>inflateInternal(inflater, R.layout.reminder_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, as the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReminderDialogBinding>inflateInternal(inflater, R.layout.reminder_dialog, null, false, component);
  }

  public static ReminderDialogBinding bind(@NonNull View view) {
    // The view must be the root of an inflated reminder_dialog tree, as the lookup goes by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReminderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReminderDialogBinding)bind(component, view, R.layout.reminder_dialog);
  }
}
