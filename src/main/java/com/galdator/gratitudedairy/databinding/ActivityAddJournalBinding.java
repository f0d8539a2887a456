/*
 * Holds typed references to the views of the activity_add_journal layout, so screens reach them
 * without id lookups. It also supplies static factories that inflate the layout or attach to a
 * view already inflated. The constructor only stores views that a concrete subclass has already
 * resolved, in an argument order matching the fields. Each factory without a component argument
 * fetches DataBindingUtil's default component and delegates to its deprecated overload, which
 * calls inflateInternal or bind with the layout id.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdator.gratitudedairy.R;

public abstract class ActivityAddJournalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout colorPicker;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTo;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgIdeas;

  @NonNull
  public final LinearLayout imgPerson;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView linImage;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linParent;

  @NonNull
  public final LinearLayout openCamera;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding for an included layout rather than a view; the concrete subclass forwards
   * invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutInclude;

  @NonNull
  public final RecyclerView rcvColor;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 1, the
   * slot it uses for the included progress layout. Each view argument lands in the field of the
   * same name, so the subclass must pass them in exactly this order.
   */
  protected ActivityAddJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, LinearLayout colorPicker, EditText etDescription, EditText etTo,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView imgCheck, ImageView imgDelete,
      ImageView imgIdeas, LinearLayout imgPerson, ImageView imgSend, ImageView ivMenu,
      ImageView linImage, LinearLayout linMain, LinearLayout linParent, LinearLayout openCamera,
      ImageView plusBtn, ProgressBar progressBar, ProgressLayoutBinding progressLayoutInclude,
      RecyclerView rcvColor, RecyclerView recyclerImage, Toolbar toolBar, TextView toolBarText,
      View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.colorPicker = colorPicker;
    this.etDescription = etDescription;
    this.etTo = etTo;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgCheck = imgCheck;
    this.imgDelete = imgDelete;
    this.imgIdeas = imgIdeas;
    this.imgPerson = imgPerson;
    this.imgSend = imgSend;
    this.ivMenu = ivMenu;
    this.linImage = linImage;
    this.linMain = linMain;
    this.linParent = linParent;
    this.openCamera = openCamera;
    this.plusBtn = plusBtn;
    this.progressBar = progressBar;
    this.progressLayoutInclude = progressLayoutInclude;
    this.rcvColor = rcvColor;
    this.recyclerImage = recyclerImage;
    this.toolBar = toolBar;
    this.toolBarText = toolBarText;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root still supplies
   * layout parameters but the tree stays detached.
   */
  @NonNull
  public static ActivityAddJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddJournalBinding>inflateInternal(inflater, R.layout.activity_add_journal, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the tree comes back detached and without
   * parent layout parameters.
   */
  @NonNull
  public static ActivityAddJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddJournalBinding>inflateInternal(inflater, R.layout.activity_add_journal, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_add_journal layout, since the
   * layout id is what selects this binding type.
   */
  @NonNull
  public static ActivityAddJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by R.layout.activity_add_journal returning a subclass of this
    // type.
    return (ActivityAddJournalBinding)bind(component, view, R.layout.activity_add_journal);
  }
}
