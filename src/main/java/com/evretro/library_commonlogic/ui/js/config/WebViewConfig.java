/*
 * Carries the settings for one web page screen (page type, address, title, an extra payload string
 * and three display flags) and moves them between components as a Parcelable. The fragment reads
 * it from its arguments and checks it while building the web view, when a page loads and when back
 * is pressed. Setting the page type also replaces the address with the one WebViewUtils derives
 * from that type, so a custom address must be set after the type.
 */
package com.evretro.library_commonlogic.ui.js.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.evretro.library_commonlogic.ui.js.WebViewUtils;

/**
 * @info： 与WebViewFragment绑定的数据类
 */
public class WebViewConfig implements Parcelable {
    /**
     * Defaults to "url". writeToParcel and both readers use the order pageType, url, title, ext,
     * margin, imageWidthMatch, transparentStyle, so a new field must go at the same place in all
     * three.
     */
    private String pageType = "url";
    /**
     * {@link WebViewUtils#getPageUrl(String)}
     */
    private String url = "";
    private String title;
    /**
     * When non-empty, the fragment exposes its JavaScript bridge and passes this value as JSON to
     * a matching page once it has fully loaded.
     */
    private String ext;
    /**
     * Defaults to true, which makes the fragment pad its web view container by 12dp on the left
     * and right.
     */
    private boolean margin = true;
    /**
     * 图片适配宽度（屏幕）
     */
    private boolean imageWidthMatch ;
    private boolean transparentStyle ;

    public String getExt() {
        return ext;
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return url;
    }

    public boolean isImageWidthMatch() {
        return imageWidthMatch;
    }

    public boolean isMargin() {
        return margin;
    }

    public boolean isTransparentStyle() {
        return transparentStyle;
    }

    public void readFromParcel(Parcel source) {
        this.pageType = source.readString();
        this.url = source.readString();
        this.title = source.readString();
        this.ext = source.readString();
        // Each flag travels as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        this.margin = source.readByte() != 0;
        this.imageWidthMatch = source.readByte() != 0;
        this.transparentStyle = source.readByte() != 0;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setImageWidthMatch(boolean imageWidthMatch) {
        this.imageWidthMatch = imageWidthMatch;
    }

    public void setMargin(boolean margin) {
        this.margin = margin;
    }

    /**
     * Overwrites any address set earlier, so call setUrl after this when a custom address is
     * wanted.
     */
    public void setPageType(String pageType) {
        this.pageType = pageType;
        // 根据类型还原相应的连接
        this.url = WebViewUtils.getPageUrl(pageType);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransparentStyle(boolean transparentStyle) {
        this.transparentStyle = transparentStyle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.ext);
        dest.writeByte(this.margin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.imageWidthMatch ? (byte) 1 : (byte) 0);
        dest.writeByte(this.transparentStyle ? (byte) 1 : (byte) 0);
    }

    public WebViewConfig() {
    }

    public WebViewConfig(Parcel in) {
        this.pageType = in.readString();
        this.url = in.readString();
        this.title = in.readString();
        this.ext = in.readString();
        this.margin = in.readByte() != 0;
        this.imageWidthMatch = in.readByte() != 0;
        this.transparentStyle = in.readByte() != 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor, which reads the fields back in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<WebViewConfig> CREATOR = new Parcelable.Creator<WebViewConfig>() {
        @Override
        public WebViewConfig createFromParcel(Parcel source) {
            return new WebViewConfig(source);
        }

        @Override
        public WebViewConfig[] newArray(int size) {
            return new WebViewConfig[size];
        }
    };
}
