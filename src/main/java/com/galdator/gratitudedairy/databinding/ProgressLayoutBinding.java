/*
 * Holds typed references to the views of the progress_layout layout: a TextView, a ProgressBar and
 * a RelativeLayout. Static factories inflate progress_layout or wrap a view already inflated from
 * it. The forms without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms, which pass the layout id to ViewDataBinding. No model is
 * declared, so callers update the message and progress views directly.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar moreProgress;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * The subclass supplies views it has already located, and the final fields keep them fixed after
   * construction.
   */
  protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, ProgressBar moreProgress, RelativeLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.moreProgress = moreProgress;
    this.progressLayout = progressLayout;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view stays detached from root but still takes root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view gets no parent layout parameters.
    return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.progress_layout, null, false, component);
  }

  public static ProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The progress_layout id tells ViewDataBinding which binding class to build around view.
    return (ProgressLayoutBinding)bind(component, view, R.layout.progress_layout);
  }
}
