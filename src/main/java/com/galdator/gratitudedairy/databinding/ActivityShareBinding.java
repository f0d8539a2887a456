/*
 * Declares the typed binding for activity_share, with nine final view fields: the toolbar with its
 * menu icon and title text, the share button, the card, and the date, person, description and
 * image list it shows. The protected constructor, called once by the subclass, assigns each field.
 * The inflate overloads create the layout through the data binding runtime, the bind overloads
 * wrap a view that is already inflated, and the shorter forms use the default component.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdator.gratitudedairy.R;

/**
 * Typed view holder for activity_share: the gratitude card (date, person, description, images) and its share button.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Only the RecyclerView itself is held; no adapter or layout manager is set in this binding.
   */
  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvToPerson;

  /**
   * Arguments follow field-name order; the subclass passes bindings[4] as btnShare and bindings[9]
   * as recyclerImage.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnShare, CardView cardShare, ImageView ivMenu, RecyclerView recyclerImage, Toolbar toolBar, TextView toolBarText, TextView tvDate, TextView tvDescription, TextView tvToPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.cardShare = cardShare;
    this.ivMenu = ivMenu;
    this.recyclerImage = recyclerImage;
    this.toolBar = toolBar;
    this.toolBarText = toolBarText;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvToPerson = tvToPerson;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_share and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_share layout for this cast to hold.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
