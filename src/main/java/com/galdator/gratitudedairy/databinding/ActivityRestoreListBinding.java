/*
 * Declares the typed binding for the activity_restore_list layout. It holds the menu icon, the
 * backup RecyclerView and the empty-state text as final fields, set once by the subclass
 * constructor. The static inflate overloads inflate the layout through the data binding runtime,
 * and the bind overloads wrap a view that is already inflated. The forms without a component pass
 * the default binding component.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.gratitudedairy.R;

/**
 * Binding for activity_restore_list, the list of local backups. It exposes three views and declares no variables.
 */
public abstract class ActivityRestoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView rvRestore;

  @NonNull
  public final TextView txtNoData;

  protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu, RecyclerView rvRestore, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.rvRestore = rvRestore;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and stays
    // unattached.
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, null, false, component);
  }

  @NonNull
  public static ActivityRestoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_restore_list layout for the cast to this type to
    // hold.
    return (ActivityRestoreListBinding)bind(component, view, R.layout.activity_restore_list);
  }
}
