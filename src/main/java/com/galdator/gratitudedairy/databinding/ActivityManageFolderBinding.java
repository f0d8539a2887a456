/*
 * Holds typed references to eight views of activity_manage_folder and offers static entry points
 * that either inflate that layout or wrap an already-inflated view of it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_manage_folder,
 * which builds the concrete subclass and fills the fields through the protected constructor. The
 * fields are final and set once, so a caller can read them as soon as inflate returns.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

/**
 * Typed view holder for R.layout.activity_manage_folder. Folders to rename, delete and drag into a new order.
 */
public abstract class ActivityManageFolderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarText;

  /**
   * Views arrive in alphabetical order by field name, not in slot order; the subclass picks each
   * one out of its mapped slot.
   */
  protected ActivityManageFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView ivMenu, LinearLayout linMain, RecyclerView recycler, Toolbar toolBar, TextView toolBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivMenu = ivMenu;
    this.linMain = linMain;
    this.recycler = recycler;
    this.toolBar = toolBar;
    this.toolBarText = toolBarText;
  }

  /**
   * Uses whatever component DataBindingUtil holds as its default, which is null unless one was
   * set; root supplies layout params, and with attachToRoot true the new view is also added to
   * root.
   */
  @NonNull
  public static ActivityManageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageFolderBinding>inflateInternal(inflater, R.layout.activity_manage_folder, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout params are not resolved against any container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityManageFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are passed explicitly, so this overload behaves like the
    // three-argument one called with no parent.
    return ViewDataBinding.<ActivityManageFolderBinding>inflateInternal(inflater, R.layout.activity_manage_folder, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_manage_folder; the cast in the overload below
   * relies on that match.
   */
  public static ActivityManageFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManageFolderBinding)bind(component, view, R.layout.activity_manage_folder);
  }
}
