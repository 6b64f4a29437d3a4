/*
 * Declares the binding for the gift-details fragment layout. Public fields give direct access to
 * its views, including the card, the picture and three text views, and to the included
 * centered-toolbar binding. mViewModel keeps the GiftDetailsViewModel for subclasses. All inflate
 * and bind overloads reach the library's inflateInternal or bind with
 * R.layout.fragment_gift_details, substituting the default binding component when none is passed.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.wellatro.components_game.R;
import com.wellatro.components_game.ui.gift.details.GiftDetailsViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public abstract class FragmentGiftDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btReceive;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final ImageView ivPicture;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final XmLayoutCenterToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GiftDetailsViewModel mViewModel;

  /**
   * The views arrive already located by the concrete class and are only stored here;
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  public FragmentGiftDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btReceive, MaterialCardView cardview, ImageView ivPicture,
      XmLayoutCenterToolbarBinding layoutToolbar, TextView tvCode, TextView tvLine,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReceive = btReceive;
    this.cardview = cardview;
    this.ivPicture = ivPicture;
    this.layoutToolbar = layoutToolbar;
    this.tvCode = tvCode;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete class decides how setting the model updates the views.
   */
  public abstract void setViewModel(@Nullable GiftDetailsViewModel viewModel);

  @Nullable
  public GiftDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers without a custom DataBindingComponent can still
    // inflate the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root takes no layout params from a container.
    return ViewDataBinding.<FragmentGiftDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_details, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentGiftDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_gift_details.
    return (FragmentGiftDetailsBinding)bind(component, view, R.layout.fragment_gift_details);
  }

  public static FragmentGiftDetailsBinding bind(@NonNull View view) {
    // Uses the default component for callers that have none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
