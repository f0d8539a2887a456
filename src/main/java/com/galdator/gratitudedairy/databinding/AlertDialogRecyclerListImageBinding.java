/*
 * Exposes the views of alert_dialog_recycler_list_image: title text, a RecyclerView, the
 * LinearLayout holding the buttons and the two action TextViews. Static inflate methods create
 * this layout through ViewDataBinding.inflateInternal with
 * R.layout.alert_dialog_recycler_list_image, and bind wraps an existing tree of it. When no
 * component is given, DataBindingUtil.getDefaultComponent() supplies one. Apart from the layout
 * id, the fields and methods match those of the plain recycler list dialog binding.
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

public abstract class AlertDialogRecyclerListImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Parent of btnCancel and btnOk. Changing its visibility affects both buttons together.
   */
  @NonNull
  public final LinearLayout linButton;

  /**
   * Rows show nothing until the caller attaches a LayoutManager and an adapter.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each view once. Because the fields are final, later code cannot swap in another view.
   */
  protected AlertDialogRecyclerListImageBinding(Object _bindingComponent, View _root,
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
  public static AlertDialogRecyclerListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up at each call, so it follows whatever DataBindingUtil
    // holds at that moment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogRecyclerListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen inside inflateInternal. When attachToRoot is true and root
    // is not null, the tree also joins root.
    return ViewDataBinding.<AlertDialogRecyclerListImageBinding>inflateInternal(inflater, R.layout.alert_dialog_recycler_list_image, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogRecyclerListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogRecyclerListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false keeps the tree detached and without parent layout parameters.
    return ViewDataBinding.<AlertDialogRecyclerListImageBinding>inflateInternal(inflater, R.layout.alert_dialog_recycler_list_image, null, false, component);
  }

  public static AlertDialogRecyclerListImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogRecyclerListImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view tree from R.layout.alert_dialog_recycler_list_image.
    return (AlertDialogRecyclerListImageBinding)bind(component, view, R.layout.alert_dialog_recycler_list_image);
  }
}
