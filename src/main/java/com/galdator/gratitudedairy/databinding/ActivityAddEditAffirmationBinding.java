/*
 * Holds typed references to the views of the layout activity_add_edit_affirmation, along with the
 * AffirmationRowModel bound to it. The static inflate methods build the view tree from that
 * layout, and the bind methods wrap a root that is already inflated. All of them hand the work to
 * ViewDataBinding, which creates the concrete subclass; that subclass passes each view into the
 * protected constructor. Screens then reach the views through the public final fields and supply
 * data through setRowModel, whose body lives in that subclass.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel;

public abstract class ActivityAddEditAffirmationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final CardView cardVoice;

  @NonNull
  public final EditText etAffirmation;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgAddBackground;

  @NonNull
  public final ImageView imgAddVoice;

  /**
   * Declared as a FrameLayout rather than an ImageView despite its name, so only FrameLayout
   * members are available on it.
   */
  @NonNull
  public final FrameLayout imgBackground;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDeleteBackground;

  @NonNull
  public final ImageView imgDeleteVoice;

  /**
   * Declared as a CardView, so callers treat it as a card container, not an image.
   */
  @NonNull
  public final CardView imgFolder;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout linBackground;

  @NonNull
  public final LinearLayout linBackgroundData;

  @NonNull
  public final LinearLayout linBackgroundNoData;

  @NonNull
  public final LinearLayout linFolderType;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linVoice;

  @NonNull
  public final LinearLayout linVoiceData;

  @NonNull
  public final LinearLayout linVoiceNoData;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarText;

  @Bindable
  protected AffirmationRowModel mRowModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; every other
   * argument is one view from the inflated layout, kept in the field of the same name.
   */
  protected ActivityAddEditAffirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerView, CardView cardBackground, CardView cardVoice,
      EditText etAffirmation, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ImageView imgAddBackground, ImageView imgAddVoice, FrameLayout imgBackground,
      ImageView imgCheck, ImageView imgDelete, ImageView imgDeleteBackground,
      ImageView imgDeleteVoice, CardView imgFolder, ImageView imgVoice, ImageView ivMenu,
      LinearLayout linBackground, LinearLayout linBackgroundData, LinearLayout linBackgroundNoData,
      LinearLayout linFolderType, LinearLayout linMain, LinearLayout linVoice,
      LinearLayout linVoiceData, LinearLayout linVoiceNoData, Toolbar toolBar, TextView toolBarText) {
    // The base constructor must run first; the views are then stored in final fields, so each
    // field refers to the same view for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cardBackground = cardBackground;
    this.cardVoice = cardVoice;
    this.etAffirmation = etAffirmation;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgAddBackground = imgAddBackground;
    this.imgAddVoice = imgAddVoice;
    this.imgBackground = imgBackground;
    this.imgCheck = imgCheck;
    this.imgDelete = imgDelete;
    this.imgDeleteBackground = imgDeleteBackground;
    this.imgDeleteVoice = imgDeleteVoice;
    this.imgFolder = imgFolder;
    this.imgVoice = imgVoice;
    this.ivMenu = ivMenu;
    this.linBackground = linBackground;
    this.linBackgroundData = linBackgroundData;
    this.linBackgroundNoData = linBackgroundNoData;
    this.linFolderType = linFolderType;
    this.linMain = linMain;
    this.linVoice = linVoice;
    this.linVoiceData = linVoiceData;
    this.linVoiceNoData = linVoiceNoData;
    this.toolBar = toolBar;
    this.toolBarText = toolBarText;
  }

  /**
   * Accepts null; the body is supplied by the concrete binding subclass.
   */
  public abstract void setRowModel(@Nullable AffirmationRowModel rowModel);

  @Nullable
  public AffirmationRowModel getRowModel() {
    // Returns null until a model has been stored.
    return mRowModel;
  }

  @NonNull
  public static ActivityAddEditAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set through DataBindingUtil. With attachToParent true, the new
    // root is added to parent; with false, parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated overload that lets the caller supply the component itself instead of using the
    // default.
    return ViewDataBinding.<ActivityAddEditAffirmationBinding>inflateInternal(inflater, R.layout.activity_add_edit_affirmation, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAddEditAffirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the root is neither attached to nor sized by any
    // container.
    return ViewDataBinding.<ActivityAddEditAffirmationBinding>inflateInternal(inflater, R.layout.activity_add_edit_affirmation, null, false, component);
  }

  public static ActivityAddEditAffirmationBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_add_edit_affirmation, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditAffirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding returns the binding for this layout id, and the result is cast to this type.
    return (ActivityAddEditAffirmationBinding)bind(component, view, R.layout.activity_add_edit_affirmation);
  }
}
