/*
 * Exposes typed references to eleven views of the folder list screen, together with a bindable
 * FolderListModel that controls the empty-state panel. The concrete subclass implements setModel
 * to store the model in mModel and request a rebind, and getModel returns whatever was stored
 * last. The static inflate and bind overloads all resolve to R.layout.activity_folder_list. The
 * ones lacking a component argument hand the library's default component to the overload that
 * takes one. Callers inflate, set a model, then wire listeners on views such as fabAdd or recycler
 * directly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.models.affirm.FolderListModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityFolderListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarText;

  @Bindable
  protected FolderListModel mModel;

  /**
   * Stores views that the subclass has already cast from fixed slots of its bindings array.
   */
  protected ActivityFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FloatingActionButton fabAdd, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ImageView ivMenu, LinearLayout linData, LinearLayout linMain,
      LinearLayout linNoData, RecyclerView recycler, Toolbar toolBar, TextView toolBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.fabAdd = fabAdd;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivMenu = ivMenu;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.toolBar = toolBar;
    this.toolBarText = toolBarText;
  }

  /**
   * Implementations observe the model, store it and schedule a rebind; null is accepted and leads
   * to the no-data state.
   */
  public abstract void setModel(@Nullable FolderListModel model);

  @Nullable
  public FolderListModel getModel() {
    // Null before the first setModel call.
    return mModel;
  }

  @NonNull
  public static ActivityFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to anything, so the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityFolderListBinding>inflateInternal(inflater, R.layout.activity_folder_list, null, false, component);
  }

  @NonNull
  public static ActivityFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; parent and attach flag pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent provides layout parameters and, when attachToRoot is true, also becomes the
    // root's parent.
    return ViewDataBinding.<ActivityFolderListBinding>inflateInternal(inflater, R.layout.activity_folder_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFolderListBinding bind(@NonNull View view) {
    // For a view tree that was inflated from this layout elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFolderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_folder_list, so the view must be the root of that layout for
    // the cast to hold.
    return (ActivityFolderListBinding)bind(component, view, R.layout.activity_folder_list);
  }
}
