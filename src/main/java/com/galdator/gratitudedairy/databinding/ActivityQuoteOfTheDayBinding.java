/*
 * Holds typed references to five views of the quote layout, along with static ways to obtain them.
 * Each inflate overload passes R.layout.activity_quote_of_the_day to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to ViewDataBinding.bind; the
 * concrete subclass then fills the final fields through the protected constructor. The overloads
 * without a component argument substitute DataBindingUtil's default component and delegate to the
 * deprecated forms.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

/**
 * Typed view holder for R.layout.activity_quote_of_the_day: the card (relData) with its background
 * image and text, and the download and share buttons.
 */
public abstract class ActivityQuoteOfTheDayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout relData;

  @NonNull
  public final TextView text;

  /**
   * Views arrive in alphabetical order by field name; the subclass supplies each one from its
   * mapped slot.
   */
  protected ActivityQuoteOfTheDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownload, Button btnShare, ImageView img, RelativeLayout relData, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.img = img;
    this.relData = relData;
    this.text = text;
  }

  /**
   * root supplies layout params, and with attachToRoot true the new view is also added to root.
   */
  @NonNull
  public static ActivityQuoteOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQuoteOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuoteOfTheDayBinding>inflateInternal(inflater, R.layout.activity_quote_of_the_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityQuoteOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQuoteOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit null parent and false flag make this overload match the three-argument form
    // called with no parent.
    return ViewDataBinding.<ActivityQuoteOfTheDayBinding>inflateInternal(inflater, R.layout.activity_quote_of_the_day, null, false, component);
  }

  /**
   * Expects a view inflated from activity_quote_of_the_day; the cast below relies on that match.
   */
  public static ActivityQuoteOfTheDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQuoteOfTheDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuoteOfTheDayBinding)bind(component, view, R.layout.activity_quote_of_the_day);
  }
}
