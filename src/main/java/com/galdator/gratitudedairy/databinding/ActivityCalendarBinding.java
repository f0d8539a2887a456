/*
 * Holds typed references to the eight views of the calendar screen and offers static factories
 * that either inflate R.layout.activity_calendar or bind a view already inflated from it. The
 * abstract class only stores the view fields, while the concrete subclass fills them from the
 * array of views the binding library collects. Each factory without a component argument passes
 * the library's default component to the overload that takes one, so both paths end in the same
 * inflateInternal or bind call on the base class. The layout has no variables, so nothing beyond
 * the view references is exposed.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.utils.RobotoCalendarView;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RobotoCalendarView robotoCalendarPicker;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarText;

  /**
   * Only copies view references; the subclass passes views cast out of its mapped bindings array,
   * and the local field count tells the base class how many observable slots to reserve.
   */
  protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ImageView ivMenu, RecyclerView recycler, RobotoCalendarView robotoCalendarPicker,
      Toolbar toolBar, TextView toolBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivMenu = ivMenu;
    this.recycler = recycler;
    this.robotoCalendarPicker = robotoCalendarPicker;
    this.toolBar = toolBar;
    this.toolBarText = toolBarText;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component here so callers need not know about components at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must place
    // getRoot() into a hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters for the inflated root, and with attachToRoot true the
    // root is also added to it.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View view) {
    // Used when the layout was inflated elsewhere and only the typed view references are wanted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the activity_calendar layout id, so the view must be the root of
    // that layout for the cast to hold.
    return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
  }
}
