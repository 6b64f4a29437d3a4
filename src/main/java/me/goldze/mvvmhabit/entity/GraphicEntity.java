/*
 * Bindable menu item that adds text, a type tag, a color, arbitrary payload data, bold and
 * selected flags and a drawable to the checked flag and id it inherits. Constructors chain toward
 * the six-argument one, which fills in a default gray color, no bold and a transparent drawable.
 * Most setters call notifyPropertyChanged with the matching BR id so data-binding layouts refresh;
 * setType does not, and type has no bindable getter.
 */
package me.goldze.mvvmhabit.entity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 菜单实体类
 */
public class GraphicEntity extends BaseClickEntity {
    public String msg;
    public String type;
    public int color;
    public Object data;
    public boolean bold;
    public boolean selected;
    public Drawable drawable;

    public GraphicEntity() {

    }

    public GraphicEntity(Object data, String msg) {
        this(data, msg, "");
    }

    /**
     * Sets only the text and bold; data, type and drawable stay null and color stays 0.
     */
    public GraphicEntity(String msg, boolean bold) {
        this.msg = msg;
        this.bold = bold;
    }

    public GraphicEntity(Object data, String msg, String type) {
        this(data, msg, type, Utils.getColor3(R.color.font_gray_hight_default));
    }

    public GraphicEntity(Object data, String msg, @ColorRes int color) {
        this(data, msg, "", Utils.getColor3(color));
    }

    /**
     * The color is stored as passed, without resolving; the shorter constructors hand it an
     * already resolved color int.
     */
    public GraphicEntity(Object data, String msg, String type, @ColorRes int color) {
        this(data, msg, type, color, false);
    }

    /**
     * ColorDrawable(0) is fully transparent, so an item without an icon still has a non-null
     * drawable.
     */
    public GraphicEntity(Object data, String msg, String type, @ColorRes int color, boolean bold) {
        this(data, msg, type, color, bold, new ColorDrawable(0));
    }

    public GraphicEntity(Object data, String msg, String type, @ColorRes int color, boolean bold, Drawable drawable) {
        this.data = data;
        this.msg = msg;
        this.type = type;
        this.color = color;
        this.bold = bold;
        this.drawable = drawable;
    }

    @Bindable
    public Drawable getDrawable() {
        return drawable;
    }

    @Bindable
    public Object getData() {
        return data;
    }

    @Bindable
    public int getColor() {
        return color;
    }

    @Bindable
    public String getMsg() {
        return msg;
    }
    public String getType() {
        return type;
    }

    @Bindable
    public boolean isBold() {
        return bold;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        notifyPropertyChanged(BR.drawable);
    }

    public void setBold(boolean bold) {
        this.bold = bold;
        notifyPropertyChanged(BR.bold);
    }

    /**
     * selected is separate from the inherited checked flag, and only this one notifies bindings.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setData(Object data) {
        this.data = data;
        notifyPropertyChanged(BR.data);
    }

    /**
     * Takes a resource id and stores Utils.getColor3 of it, not the id itself.
     */
    public void setColor(@ColorRes int color) {
        this.color = Utils.getColor3(color);
        notifyPropertyChanged(BR.color);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(BR.msg);
    }

    public void setType(String type) {
        this.type = type;
    }
}
