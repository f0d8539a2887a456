/*
 * Exposes the views of the dialog_backup_reward layout: txtHeading and txtMessage, two buttons
 * (btnUnlockEverything and btnWatchVideo), the CardView cvClose and a plain View named dividers.
 * The binding is made either by inflating the layout through ViewDataBinding.inflateInternal or by
 * wrapping an already inflated tree with bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed ones.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

/**
 * The fields are final and public, so each view is reached directly and stays the same object for
 * the life of the binding.
 */
public abstract class DialogBackupRewardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnlockEverything;

  @NonNull
  public final Button btnWatchVideo;

  @NonNull
  public final CardView cvClose;

  /**
   * dividers is typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividers;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtMessage;

  /**
   * The view arguments arrive in field order. A subclass passing them in another order would place
   * the wrong view in a field of the same type, such as swapping the two Buttons.
   */
  protected DialogBackupRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnlockEverything, Button btnWatchVideo, CardView cvClose, View dividers,
      TextView txtHeading, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlockEverything = btnUnlockEverything;
    this.btnWatchVideo = btnWatchVideo;
    this.cvClose = cvClose;
    this.dividers = dividers;
    this.txtHeading = txtHeading;
    this.txtMessage = txtMessage;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogBackupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBackupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBackupRewardBinding>inflateInternal(inflater, R.layout.dialog_backup_reward, root, attachToRoot, component);
  }

  /**
   * Forwards to the overload below, which inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static DialogBackupRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBackupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBackupRewardBinding>inflateInternal(inflater, R.layout.dialog_backup_reward, null, false, component);
  }

  /**
   * The view must be the root of a dialog_backup_reward tree, since the lookup below uses that
   * layout id.
   */
  public static DialogBackupRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBackupRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this type.
    return (DialogBackupRewardBinding)bind(component, view, R.layout.dialog_backup_reward);
  }
}
