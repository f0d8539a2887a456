/*
 * Typed references to four views of the activity_backup layout, with static factories that inflate
 * the layout or bind a view already inflated. The class has no bindable variable; it only stores
 * the views that its concrete subclass resolves and passes to the constructor. Each factory
 * without a component argument fetches DataBindingUtil's default component and delegates to its
 * deprecated overload, which passes R.layout.activity_backup.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

public abstract class ActivityBackupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linDriveBackUp;

  @NonNull
  public final LinearLayout linLocalBackUp;

  @NonNull
  public final LinearLayout linTakeBackUp;

  @NonNull
  public final ImageView logo;

  /**
   * Each view argument is stored in the field of the same name, so callers must keep this order.
   */
  protected ActivityBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linDriveBackUp, LinearLayout linLocalBackUp, LinearLayout linTakeBackUp,
      ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linDriveBackUp = linDriveBackUp;
    this.linLocalBackUp = linLocalBackUp;
    this.linTakeBackUp = linTakeBackUp;
    this.logo = logo;
  }

  /**
   * attachToRoot true adds the tree to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_backup layout.
   */
  @NonNull
  public static ActivityBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackupBinding)bind(component, view, R.layout.activity_backup);
  }
}
