/*
 * Declares the typed binding for the activity_settings layout: 32 final view fields, one per
 * id-tagged view, each assigned once in the protected constructor that the subclass calls after
 * mapping the inflated tree. The fields cover the toolbar and its menu icon, setting rows held as
 * LinearLayouts or CardViews, the ImageViews inside them, and three FrameLayouts. Callers get an
 * instance from an inflate overload, which inflates the layout, or from a bind overload, which
 * wraps a view that is already inflated. The overloads without a component pass the default one.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.R;

/**
 * Typed view holder for R.layout.activity_settings: the toolbar, one row per player setting with
 * its switch icon, the background-voice row and the banner FrameLayouts.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  /**
   * Declared as the AndroidX CardView, so the layout's view with this id must be that class for
   * the subclass cast to succeed.
   */
  @NonNull
  public final CardView cardLoopPlaying;

  @NonNull
  public final CardView cardPlayAllInFolder;

  @NonNull
  public final CardView cardPlayInRandomOrder;

  @NonNull
  public final CardView cardPlayVoiceFile;

  /**
   * Unlike the other four cards, this one has no ImageView field with a matching name.
   */
  @NonNull
  public final CardView cardSleepTimer;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgAddVoice;

  @NonNull
  public final ImageView imgDeleteVoice;

  @NonNull
  public final ImageView imgEnableAutoPlaying;

  @NonNull
  public final ImageView imgEnableBackgroundMusic;

  @NonNull
  public final ImageView imgEnableBackgroundVoice;

  @NonNull
  public final ImageView imgLoopPlaying;

  @NonNull
  public final ImageView imgPlayAllInFolder;

  @NonNull
  public final ImageView imgPlayInRandomOrder;

  @NonNull
  public final ImageView imgPlayVoiceFile;

  @NonNull
  public final ImageView imgScreenControls;

  @NonNull
  public final ImageView imgShowDownloadButton;

  @NonNull
  public final ImageView imgVoice;

  /**
   * A field of the same name exists in the restore-list and share bindings, each bound to the view
   * in its own layout.
   */
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout linAutoPlayInterval;

  @NonNull
  public final LinearLayout linBackgroundMusic;

  @NonNull
  public final LinearLayout linBackgroundVoice;

  @NonNull
  public final LinearLayout linEnableAutoPlaying;

  @NonNull
  public final LinearLayout linEnableBackgroundMusic;

  @NonNull
  public final LinearLayout linEnableBackgroundVoice;

  @NonNull
  public final LinearLayout linScreenControls;

  @NonNull
  public final LinearLayout linShowDownloadButton;

  @NonNull
  public final LinearLayout linVoiceData;

  @NonNull
  public final LinearLayout linVoiceNoData;

  /**
   * Typed as the AndroidX Toolbar, not the framework one, so the layout must use that class.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Parameters come in alphabetical order of field name, not layout order. A subclass passing two
   * views of the same type in swapped positions would silently bind the wrong views.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView cardLoopPlaying, CardView cardPlayAllInFolder,
      CardView cardPlayInRandomOrder, CardView cardPlayVoiceFile, CardView cardSleepTimer,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView imgAddVoice,
      ImageView imgDeleteVoice, ImageView imgEnableAutoPlaying, ImageView imgEnableBackgroundMusic,
      ImageView imgEnableBackgroundVoice, ImageView imgLoopPlaying, ImageView imgPlayAllInFolder,
      ImageView imgPlayInRandomOrder, ImageView imgPlayVoiceFile, ImageView imgScreenControls,
      ImageView imgShowDownloadButton, ImageView imgVoice, ImageView ivMenu,
      LinearLayout linAutoPlayInterval, LinearLayout linBackgroundMusic,
      LinearLayout linBackgroundVoice, LinearLayout linEnableAutoPlaying,
      LinearLayout linEnableBackgroundMusic, LinearLayout linEnableBackgroundVoice,
      LinearLayout linScreenControls, LinearLayout linShowDownloadButton,
      LinearLayout linVoiceData, LinearLayout linVoiceNoData, Toolbar toolBar) {
    // _localFieldCount sizes the runtime's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cardLoopPlaying = cardLoopPlaying;
    this.cardPlayAllInFolder = cardPlayAllInFolder;
    this.cardPlayInRandomOrder = cardPlayInRandomOrder;
    this.cardPlayVoiceFile = cardPlayVoiceFile;
    this.cardSleepTimer = cardSleepTimer;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgAddVoice = imgAddVoice;
    this.imgDeleteVoice = imgDeleteVoice;
    this.imgEnableAutoPlaying = imgEnableAutoPlaying;
    this.imgEnableBackgroundMusic = imgEnableBackgroundMusic;
    this.imgEnableBackgroundVoice = imgEnableBackgroundVoice;
    this.imgLoopPlaying = imgLoopPlaying;
    this.imgPlayAllInFolder = imgPlayAllInFolder;
    this.imgPlayInRandomOrder = imgPlayInRandomOrder;
    this.imgPlayVoiceFile = imgPlayVoiceFile;
    this.imgScreenControls = imgScreenControls;
    this.imgShowDownloadButton = imgShowDownloadButton;
    this.imgVoice = imgVoice;
    this.ivMenu = ivMenu;
    this.linAutoPlayInterval = linAutoPlayInterval;
    this.linBackgroundMusic = linBackgroundMusic;
    this.linBackgroundVoice = linBackgroundVoice;
    this.linEnableAutoPlaying = linEnableAutoPlaying;
    this.linEnableBackgroundMusic = linEnableBackgroundMusic;
    this.linEnableBackgroundVoice = linEnableBackgroundVoice;
    this.linScreenControls = linScreenControls;
    this.linShowDownloadButton = linShowDownloadButton;
    this.linVoiceData = linVoiceData;
    this.linVoiceNoData = linVoiceNoData;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root (if not null) only supplies layout parameters, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the root element take effect only
    // once the view is added to a container.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding registered for this layout id, and the cast to this type
    // needs the view to come from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
