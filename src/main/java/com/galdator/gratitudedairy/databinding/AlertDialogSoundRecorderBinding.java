/*
 * Gives typed access to the ten views of the alert_dialog_sound_recorder layout: the title, a
 * switch, an affirmation row with its text, reset and play/pause images, a chronometer and a row
 * holding cancel and OK. Static methods produce the binding in two ways. The inflate overloads
 * build a new view tree from the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the Object-typed ones, which do the work.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

/**
 * The fields are public and final, so callers read views directly, for example binding.btnOk,
 * without findViewById. None of them can change after construction.
 */
public abstract class AlertDialogSoundRecorderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final LinearLayout linAffirm;

  @NonNull
  public final LinearLayout linButtons;

  @NonNull
  public final TextView txtAffirm;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * AlertDialogSoundRecorderBindingImpl passes 0. The view arguments must follow the field order
   * shown, not the layout order.
   */
  protected AlertDialogSoundRecorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk, SwitchCompat btnSwitch,
      Chronometer chronometer, ImageView imgPlayPause, ImageView imgReset, LinearLayout linAffirm,
      LinearLayout linButtons, TextView txtAffirm, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnSwitch = btnSwitch;
    this.chronometer = chronometer;
    this.imgPlayPause = imgPlayPause;
    this.imgReset = imgReset;
    this.linAffirm = linAffirm;
    this.linButtons = linButtons;
    this.txtAffirm = txtAffirm;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout parameters, and the caller adds the view itself.
   */
  @NonNull
  public static AlertDialogSoundRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertDialogSoundRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogSoundRecorderBinding>inflateInternal(inflater, R.layout.alert_dialog_sound_recorder, root, attachToRoot, component);
  }

  /**
   * This is the parentless form. It ends in the overload below, which passes a null container and
   * attachToRoot false.
   */
  @NonNull
  public static AlertDialogSoundRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlertDialogSoundRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertDialogSoundRecorderBinding>inflateInternal(inflater, R.layout.alert_dialog_sound_recorder, null, false, component);
  }

  /**
   * The view must have been inflated from alert_dialog_sound_recorder, because the overload below
   * always matches it against that layout id.
   */
  public static AlertDialogSoundRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertDialogSoundRecorderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this type.
    return (AlertDialogSoundRecorderBinding)bind(component, view, R.layout.alert_dialog_sound_recorder);
  }
}
