/*
 * Holds typed references to the title, a RecyclerView list, the LinearLayout row of buttons and
 * the two action TextViews of alert_dialog_recycler_list. The static factories either inflate that
 * layout or bind an already inflated view, always naming R.layout.alert_dialog_recycler_list. The
 * component-free overloads obtain the component from DataBindingUtil.getDefaultComponent(). The
 * protected constructor only stores the views a subclass passes in, in the order it declares.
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

public abstract class AlertDialogRecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * The container of btnCancel and btnOk, so the whole button row can be shown or hidden through
   * one view.
   */
  @NonNull
  public final LinearLayout linButton;

  /**
   * The list area of the dialog. It needs a LayoutManager and an adapter set by its user before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged, and the five views are stored
   * exactly as received.
   */
  protected AlertDialogRecyclerListBinding(Object _bindingComponent, View _root,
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
  public static AlertDialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With a null root, attachToRoot has no effect and no parent layout
    // parameters are applied.
    return ViewDataBinding.<AlertDialogRecyclerListBinding>inflateInternal(inflater, R.layout.alert_dialog_recycler_list, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so that the new root stays detached for the caller to place.
    return ViewDataBinding.<AlertDialogRecyclerListBinding>inflateInternal(inflater, R.layout.alert_dialog_recycler_list, null, false, component);
  }

  public static AlertDialogRecyclerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogRecyclerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id, then narrows the result to this type.
    return (AlertDialogRecyclerListBinding)bind(component, view, R.layout.alert_dialog_recycler_list);
  }
}
