/*
 * Holds the observable state and click commands that a toolbar layout binds to, on top of the
 * shared BaseViewModel behaviour. Fields start with defaults: a black back icon, an 18sp title
 * size held in pixels, and a white background set in the constructor. The setters push new values
 * into these fields so that bound views update. Clicks arrive through the four BindingCommand
 * fields, which forward to backPressed and to three empty hook methods that subclasses override to
 * react to the right text, the right icon or the title.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.savedstate.SavedStateRegistryOwner;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {

  public ObservableField<CharSequence> titleCharSequence = new ObservableField<>();
  public ObservableField<CharSequence> titleText = new ObservableField<>();
  public ObservableInt ivBack = new ObservableInt(R.drawable.icon_back_black);
  public ObservableInt rightIcon = new ObservableInt();
  public ObservableInt rightIconTint = new ObservableInt();
  public ObservableBoolean navigationVisible = new ObservableBoolean();
  public ObservableField<ColorStateList> titleColor = new ObservableField<>(Utils.getColorStateList2(R.color.font_black_default));
  public ObservableField<ColorStateList> rightColor = new ObservableField<>(Utils.getColorStateList2(R.color.select_color_enable_296e6d7a));
  public ObservableField<Drawable> background = new ObservableField<>();
  public ObservableBoolean backVisible = new ObservableBoolean(true);
  public ObservableBoolean titleLoading = new ObservableBoolean(false);
  public ObservableBoolean rightIconVisible = new ObservableBoolean(true);
  public ObservableBoolean rightTextVisible = new ObservableBoolean(false);
  public ObservableBoolean isShowViewLine = new ObservableBoolean(false);
  public ObservableBoolean isFitsSystem = new ObservableBoolean(false);
  public ObservableField<CharSequence> rightText = new ObservableField<>();
  public ObservableBoolean hasEnable = new ObservableBoolean(true);
  public ObservableBoolean isBold = new ObservableBoolean(true);
  public ObservableBoolean unReadCircle = new ObservableBoolean(false);
  public ObservableInt unReadCount = new ObservableInt();
  public ObservableBoolean rightIconIsThrottleFirst = new ObservableBoolean(false);
  public ObservableBoolean rightTextIsThrottleFirst = new ObservableBoolean(false);
  /**
   * Stored in pixels, converted once from 18sp.
   */
  public ObservableInt titleSize = new ObservableInt(ConvertUtils.sp2px(18.0F));
  /**
   * Back clicks go through backPressed rather than straight to onBackPressed, so a subclass can
   * override backPressed to intercept the back action.
   */
  public final BindingCommand backClickCommand = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
      backPressed();
    }
  });
  public BindingCommand rightTextClickCommand = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
      onRightTextClick();
    }
  });
  public BindingCommand rightIconClickCommand = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
      onRightIconClick();
    }
  });
  public BindingCommand titleClickCommand = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
      onTitleClick();
    }
  });
  /**
   * Self-reference exposed as a public field, so anything holding the toolbar state can reach this
   * same instance through it.
   */
  public ToolbarViewModel viewModel = this;

  public ToolbarViewModel(@NonNull Application application) {
    // Passes null for the saved-state owner, the bundle and the model, leaving those nulls to
    // BaseViewModel.
    this(application, null, null, null);
  }

  public ToolbarViewModel(@NonNull Application application, SavedStateRegistryOwner registry, Bundle b, M model) {
    super(application, registry, b, model);
    // background starts empty, and this line makes white the default background.
    background.set(new ColorDrawable(Color.WHITE));
  }

  /**
   * String.valueOf turns an unset title into the text "null" rather than returning null, and it
   * flattens any spans to plain text.
   */
  public String getTitleText() {
    return String.valueOf(titleText.get());
  }

  public void backPressed() {
    onBackPressed();
  }

  /**
   * Empty hook reached through rightTextClickCommand; override it to handle taps on the right
   * text.
   */
  public void onRightTextClick() {
  }

  /**
   * Empty hook reached through rightIconClickCommand; override it in a subclass.
   */
  public void onRightIconClick() {
  }

  /**
   * Empty hook reached through titleClickCommand; override it in a subclass.
   */
  public void onTitleClick() {
  }

  /**
   * Replaces whatever background is current, including the white default set in the constructor.
   */
  public void setBackgroundDrawableRes(@DrawableRes int drawableId) {
    background.set(Utils.getDrawable4(drawableId));
  }

  public void setBackgroundColor(@ColorInt int color) {
    background.set(new ColorDrawable(color));
  }

  /**
   * The Boolean is unboxed when set, so it must not be null.
   */
  public void setRightIconVisible(Boolean visible) {
    rightIconVisible.set(visible);
  }

  public void setBackVisible(boolean visible) {
    backVisible.set(visible);
  }

  public void setTitleLoading(boolean isLoading) {
    this.titleLoading.set(isLoading);
  }

  public void setNavigationIconRes(@DrawableRes int res) {
    ivBack.set(res);
  }

  public void setRightTextColorRes(@ColorRes int color) {
    rightColor.set(Utils.getColorStateList2(color));
  }

  public void setRightIconRes(@DrawableRes int res) {
    rightIcon.set(res);
  }

  /**
   * Writes isFitsSystem; like setRightIconVisible, the Boolean is unboxed and must not be null.
   */
  public void setStatusBarVisible(Boolean visible) {
    isFitsSystem.set(visible);
  }

  public void setTitleText(CharSequence text) {
    titleText.set(text);
  }

  /**
   * Sets the right text; the toolbar shows it only while it is not empty.
   */
  public void setRightText(CharSequence text) {
    rightText.set(text);
  }

  /**
   * Shows or hides the unread dot.
   */
  public void setUnReadCircleVisible(boolean visible) {
    unReadCircle.set(visible);
  }

  public void setRightTextVisible(Boolean visible) {
    rightTextVisible.set(visible);
  }

  public void setTitleColorRes(@ColorRes int titleColor) {
    this.titleColor.set(Utils.getColorStateList2(titleColor));
  }

  public void setDividerVisible(boolean dividerVisible) {
    this.isShowViewLine.set(dividerVisible);
  }

  /**
   * Expects pixels, to match the sp2px-converted default; passing 18 here would give 18 pixels,
   * not 18sp.
   */
  public void setTitleTextSize(int titleSize) {
    this.titleSize.set(titleSize);
  }

  /**
   * Writes the same text to both titleCharSequence and titleText, so getTitleText and any view
   * bound to either field see the new title.
   */
  public void setTitleCharSequence(CharSequence spannableString) {
    this.titleCharSequence.set(spannableString);
    titleText.set(spannableString);
  }

  public void setNavigationVisible(boolean navigationVisible) {
    this.navigationVisible.set(navigationVisible);
  }

  public void setRightIconTint(int rightIconTint) {
    this.rightIconTint.set(rightIconTint);
  }

}
