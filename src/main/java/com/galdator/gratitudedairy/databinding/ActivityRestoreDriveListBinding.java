/*
 * Holds typed references to three views of the restore-list layout and static ways to obtain them.
 * Each inflate overload passes R.layout.activity_restore_drive_list to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to ViewDataBinding.bind; the
 * concrete subclass fills the final fields through the protected constructor. The overloads
 * without a component argument use DataBindingUtil's default component and delegate to the
 * deprecated forms that take it as an Object.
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
 * Binding for activity_restore_drive_list, the list of Google Drive backups. It exposes three views and declares no variables.
 */
public abstract class ActivityRestoreDriveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView rvRestore;

  @NonNull
  public final TextView txtNoData;

  /**
   * Views arrive in alphabetical order by field name; the subclass reads each one from its own
   * slot.
   */
  protected ActivityRestoreDriveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu, RecyclerView rvRestore, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.rvRestore = rvRestore;
    this.txtNoData = txtNoData;
  }

  /**
   * root supplies layout params, and with attachToRoot true the new view is also added to root.
   */
  @NonNull
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreDriveListBinding>inflateInternal(inflater, R.layout.activity_restore_drive_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreDriveListBinding>inflateInternal(inflater, R.layout.activity_restore_drive_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_restore_drive_list; the cast in the overload below
   * relies on that match.
   */
  @NonNull
  public static ActivityRestoreDriveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestoreDriveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRestoreDriveListBinding)bind(component, view, R.layout.activity_restore_drive_list);
  }
}
