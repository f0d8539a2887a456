/*
 * Holds typed references to five views of the purchase layout and static ways to obtain them. Each
 * inflate overload passes R.layout.activity_pro_version_buy to ViewDataBinding.inflateInternal,
 * and each bind overload passes it to ViewDataBinding.bind; the concrete subclass then fills the
 * final fields through the protected constructor. The three-argument inflate with a parent and the
 * one-argument form differ only in whether a parent and the attach flag are given.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

/**
 * Binding for activity_pro_version_buy, the Pro purchase screen. It exposes five views and
 * declares no variables.
 */
public abstract class ActivityProVersionBuyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBuyPlan;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llBuyPlan;

  @NonNull
  public final TextView txtProDesc;

  @NonNull
  public final TextView txtProPrice;

  /**
   * Views arrive in alphabetical order by field name; the subclass maps each one from its own
   * slot.
   */
  protected ActivityProVersionBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBuyPlan, ImageView ivMenu, LinearLayout llBuyPlan, TextView txtProDesc,
      TextView txtProPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyPlan = cardBuyPlan;
    this.ivMenu = ivMenu;
    this.llBuyPlan = llBuyPlan;
    this.txtProDesc = txtProDesc;
    this.txtProPrice = txtProPrice;
  }

  /**
   * Uses DataBindingUtil's default component; root supplies layout params, and attachToRoot
   * decides whether the new view is also added to root.
   */
  @NonNull
  public static ActivityProVersionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProVersionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProVersionBuyBinding>inflateInternal(inflater, R.layout.activity_pro_version_buy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityProVersionBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProVersionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProVersionBuyBinding>inflateInternal(inflater, R.layout.activity_pro_version_buy, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_pro_version_buy; the cast in the overload below
   * relies on that match.
   */
  @NonNull
  public static ActivityProVersionBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProVersionBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProVersionBuyBinding)bind(component, view, R.layout.activity_pro_version_buy);
  }
}
