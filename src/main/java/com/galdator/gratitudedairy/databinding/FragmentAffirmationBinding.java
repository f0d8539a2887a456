/*
 * Holds typed references to the views of the fragment_affirmation layout together with a bindable
 * AffirmListModel. It also offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. FragmentAffirmationBindingImpl locates
 * the views, implements setModel and turns the model into visibility and text on those views.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.models.affirm.AffirmListModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentAffirmationBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabPlay;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerFolder;

  @NonNull
  public final NestedScrollView scrollRoot;

  /**
   * Model last passed to setModel, null until one is set; the binding pass reads it to fill the
   * views.
   */
  @Bindable
  protected AffirmListModel mModel;

  /**
   * Takes views the subclass has already pulled out of the layout; _localFieldCount is how many
   * observable objects the subclass watches, which is 1 for the model.
   */
  protected FragmentAffirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabPlay, LinearLayout linData, LinearLayout linMain,
      LinearLayout linNoData, RecyclerView recycler, RecyclerView recyclerFolder,
      NestedScrollView scrollRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabPlay = fabPlay;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.recyclerFolder = recyclerFolder;
    this.scrollRoot = scrollRoot;
  }

  /**
   * Passing null makes the next binding pass show linNoData, hide linData and set both no-data
   * texts to null.
   */
  public abstract void setModel(@Nullable AffirmListModel model);

  @Nullable
  public AffirmListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated root is returned unattached, while root still supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAffirmationBinding>inflateInternal(inflater, R.layout.fragment_affirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAffirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters.
    return ViewDataBinding.<FragmentAffirmationBinding>inflateInternal(inflater, R.layout.fragment_affirmation, null, false, component);
  }

  public static FragmentAffirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAffirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build around view.
    return (FragmentAffirmationBinding)bind(component, view, R.layout.fragment_affirmation);
  }
}
