/*
 * Typed view references for activity_affirm_player plus one bindable variable, an AffirmListModel,
 * that drives the layout's expressions. A concrete subclass resolves the views for the constructor
 * and implements setModel, which stores mModel and schedules a rebind. getModel returns the last
 * value set, or null before any. The inflate and bind factories without a component argument use
 * DataBindingUtil's default component and delegate to deprecated overloads that pass
 * R.layout.activity_affirm_player.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdator.gratitudedairy.R;
import com.galdator.gratitudedairy.models.affirm.AffirmListModel;

public abstract class ActivityAffirmPlayerBinding extends ViewDataBinding {
  @NonNull
  public final CardView imgDownload;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final CardView imgPlayPause;

  @NonNull
  public final ImageView imgShowSeekMenu;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linSeekBar;

  @NonNull
  public final SeekBar seekBarBack;

  @NonNull
  public final SeekBar seekBarVoice;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setModel and read there when binding; it is null until set, in which
   * case every model-driven flag reads as false.
   */
  @Bindable
  protected AffirmListModel mModel;

  /**
   * The subclass passes 1 for _localFieldCount, the one observed slot it uses for the model.
   */
  protected ActivityAffirmPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imgDownload, ImageView imgFullScreen, CardView imgPlayPause,
      ImageView imgShowSeekMenu, LinearLayout linMain, LinearLayout linSeekBar,
      SeekBar seekBarBack, SeekBar seekBarVoice, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDownload = imgDownload;
    this.imgFullScreen = imgFullScreen;
    this.imgPlayPause = imgPlayPause;
    this.imgShowSeekMenu = imgShowSeekMenu;
    this.linMain = linMain;
    this.linSeekBar = linSeekBar;
    this.seekBarBack = seekBarBack;
    this.seekBarVoice = seekBarVoice;
    this.viewPager = viewPager;
  }

  /**
   * The subclass registers the model as observed slot 0, so the model's property notifications
   * trigger rebinding.
   */
  public abstract void setModel(@Nullable AffirmListModel Model);

  @Nullable
  public AffirmListModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ActivityAffirmPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAffirmPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAffirmPlayerBinding>inflateInternal(inflater, R.layout.activity_affirm_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityAffirmPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAffirmPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAffirmPlayerBinding>inflateInternal(inflater, R.layout.activity_affirm_player, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_affirm_player layout.
   */
  @NonNull
  public static ActivityAffirmPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAffirmPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAffirmPlayerBinding)bind(component, view, R.layout.activity_affirm_player);
  }
}
