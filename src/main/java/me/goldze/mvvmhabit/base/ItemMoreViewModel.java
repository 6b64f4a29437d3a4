/*
 * Bindable state for a list row with a left icon, title, "more" text, right icon, divider and
 * badge, each held in an observable field so bound views refresh when a setter changes it. Each
 * constructor sets only some fields and the rest keep their defaults: no left icon, the default
 * right arrow, "more" text visible, divider shown, badge hidden, normal-weight title in the
 * default gray.
 */
package me.goldze.mvvmhabit.base;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 带标题、更多文字和左右图标的列表条目
 */
public class ItemMoreViewModel {
    //资源id
    public ObservableInt leftIcon = new ObservableInt();
    public ObservableInt rightIcon = new ObservableInt(R.drawable.icon_right);
    //item标题
    public ObservableField<String> title = new ObservableField<>("标题");
    //更多文字
    public ObservableField<String> moreText = new ObservableField<>("更多");
    //是否显示更多
    public ObservableBoolean moreVisible = new ObservableBoolean(true);

    //标题字体颜色
    public ObservableInt titleColor = new ObservableInt(Utils.getColor3(R.color.font_gray_shen_default));
    //标题字体加粗
    public ObservableBoolean titleBold = new ObservableBoolean(false);
    //分割线
    public ObservableBoolean dividerVisible = new ObservableBoolean(true);
    //红点
    public ObservableBoolean badgeVisible = new ObservableBoolean(false);

    public ItemMoreViewModel(String title, String moreText, int titleColor, boolean titleBold, boolean dividerVisible) {
        this.title.set(title);
        this.moreText.set(moreText);
        this.titleColor.set(titleColor);
        this.titleBold.set(titleBold);
        this.dividerVisible.set(dividerVisible);
    }

    /**
     * moreText keeps its default, so the "more" text still shows unless setMoreVisible(false) is
     * called.
     */
    public ItemMoreViewModel(@DrawableRes int resId, String title) {
        leftIcon.set(resId);
        this.title.set(title);
    }

    public ItemMoreViewModel(@DrawableRes int resId, String title, String moreText) {
        leftIcon.set(resId);
        this.title.set(title);
        this.moreText.set(moreText);
    }

    public ItemMoreViewModel(@DrawableRes int resId, @DrawableRes int resIdRight, String title, String moreText) {
        leftIcon.set(resId);
        this.title.set(title);
        this.moreText.set(moreText);
        rightIcon.set(resIdRight);
    }

    public String getMoreText() {
        return moreText.get();
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible.set(dividerVisible);
    }

    /**
     * Takes a boxed Boolean, so a null argument throws when it is unboxed for
     * ObservableBoolean.set.
     */
    public void setBadgeVisible(Boolean badgeVisible) {
        this.badgeVisible.set(badgeVisible);
    }

    /**
     * Returns this so the title color and boldness setters can be chained.
     */
    public ItemMoreViewModel setTitleColor(@ColorInt int titleColor) {
        this.titleColor.set(titleColor);
        return this;
    }

    public void setMoreText(String moreText) {
        this.moreText.set(moreText);
    }

    public void setMoreVisible(Boolean moreVisible) {
        this.moreVisible.set(moreVisible);
    }

    public ItemMoreViewModel setTitleBold(boolean titleBold) {
        this.titleBold.set(titleBold);
        return this;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }
}
