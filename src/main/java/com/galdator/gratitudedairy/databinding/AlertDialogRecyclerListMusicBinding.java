/*
 * Holds typed references to the views of alert_dialog_recycler_list_music: a title, a
 * RecyclerView, the LinearLayout with the button pair, and btnCancel and btnOk. The inflate
 * overloads create that layout through ViewDataBinding.inflateInternal with
 * R.layout.alert_dialog_recycler_list_music, and bind attaches to a view tree already built from
 * it. Component-free overloads substitute DataBindingUtil.getDefaultComponent(). A subclass
 * constructs the instance by passing in the views it found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.gratitudedairy.R;

public abstract class AlertDialogRecyclerListMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Wraps both action buttons, so hiding this row removes them from the dialog together.
   */
  @NonNull
  public final LinearLayout linButton;

  /**
   * Shows the list rows once the caller sets a LayoutManager and an adapter. Until then it stays
   * empty.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtTitle;

  /**
   * The five views must come in the declared order. Each is stored in a final field, beside the
   * ViewDataBinding state set up by super.
   */
  protected AlertDialogRecyclerListMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk, LinearLayout linButton,
      RecyclerView recycler, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.linButton = linButton;
    this.recycler = recycler;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogRecyclerListMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same path as the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogRecyclerListMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. Otherwise
    // root only provides layout parameters.
    return ViewDataBinding.<AlertDialogRecyclerListMusicBinding>inflateInternal(inflater, R.layout.alert_dialog_recycler_list_music, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogRecyclerListMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogRecyclerListMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<AlertDialogRecyclerListMusicBinding>inflateInternal(inflater, R.layout.alert_dialog_recycler_list_music, null, false, component);
  }

  public static AlertDialogRecyclerListMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogRecyclerListMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding built for R.layout.alert_dialog_recycler_list_music to this type.
    return (AlertDialogRecyclerListMusicBinding)bind(component, view, R.layout.alert_dialog_recycler_list_music);
  }
}
