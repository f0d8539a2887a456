/*
 * Gives typed access to the views of the custom_main layout. These are a Toolbar holding ivMenu
 * and toolBarText, a ProgressBar, three FrameLayouts (bannerView, frmMainBannerView, frmShimmer),
 * and a TabLayout with a ViewPager2. The inflate overloads build the tree from custom_main through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a tree already inflated from it.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * Object-typed ones.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galdator.gratitudedairy.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Nothing here links tabLayout to viewPager or fills any view. The class only keeps references to
 * the views.
 */
public abstract class CustomMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The argument order follows the field order, with bannerView first and viewPager last.
   * CustomMainBindingImpl relies on this order when it passes bindings[7] first.
   */
  protected CustomMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ImageView ivMenu, ProgressBar progressBar, TabLayout tabLayout, Toolbar toolBar,
      TextView toolBarText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivMenu = ivMenu;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.toolBarText = toolBarText;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only provides
   * layout parameters.
   */
  @NonNull
  public static CustomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomMainBinding>inflateInternal(inflater, R.layout.custom_main, root, attachToRoot, component);
  }

  /**
   * Forwards to the overload below, which passes a null parent and attachToRoot false.
   */
  @NonNull
  public static CustomMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomMainBinding>inflateInternal(inflater, R.layout.custom_main, null, false, component);
  }

  /**
   * The view must come from custom_main, because the overload below looks it up by that layout id.
   */
  public static CustomMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this type.
    return (CustomMainBinding)bind(component, view, R.layout.custom_main);
  }
}
