/*
 * Gives typed, non-null view fields for the activity_start layout, along with the static entry
 * points that create them. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin hands
 * R.layout.activity_start to ViewDataBinding.inflateInternal or to the inherited bind. The library
 * then builds the concrete binding, whose constructor assigns the five fields once.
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
import androidx.viewpager.widget.ViewPager;

import com.galdator.gratitudedairy.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Typed view holder for R.layout.activity_start: the introduction pager, its dots and the Skip
 * and Next buttons.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  /**
   * A LinearLayout, unlike txtNext, which is a TextView; like the other fields it is final,
   * non-null and set only in the constructor.
   */
  @NonNull
  public final LinearLayout next;

  @NonNull
  public final DotsIndicator pageIndicator;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is how many observable fields a subclass watches; ActivityStartBindingImpl
   * passes 0. skip and txtNext are both TextViews, so swapping those two arguments would still
   * compile and fill the wrong fields.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout next, DotsIndicator pageIndicator, TextView skip, TextView txtNext,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.pageIndicator = pageIndicator;
    this.skip = skip;
    this.txtNext = txtNext;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  /**
   * Wraps an already inflated activity_start tree rather than inflating a new one.
   */
  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
