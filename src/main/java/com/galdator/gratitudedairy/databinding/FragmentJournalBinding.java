/*
 * Holds typed references to the views of the fragment_journal layout: a floating action button, a
 * RelativeLayout, a RecyclerView and a no-data TextView. The layout has no variables, so the class
 * only exposes these views. Instances come from static inflate and bind factories. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() to the overload that
 * passes the layout id to ViewDataBinding.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.gratitudedairy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentJournalBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnFloat;

  @NonNull
  public final RelativeLayout linData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtNoData;

  /**
   * The views arrive already located by FragmentJournalBindingImpl, which passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected FragmentJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnFloat, RelativeLayout linData, RecyclerView recyclerView,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFloat = btnFloat;
    this.linData = linData;
    this.recyclerView = recyclerView;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; root still provides layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJournalBinding>inflateInternal(inflater, R.layout.fragment_journal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentJournalBinding>inflateInternal(inflater, R.layout.fragment_journal, null, false, component);
  }

  public static FragmentJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_journal id so that ViewDataBinding knows which binding class to create
    // around view.
    return (FragmentJournalBinding)bind(component, view, R.layout.fragment_journal);
  }
}
