/*
 * Holds one sticker bitmap and three int fields, and flattens all four into a Parcel with the
 * bitmap as a nested Parcelable. In the shown code, StickerViewModel builds entries with only a
 * bitmap, and StickerFragment reads only getBitmap when adding a sticker. The Parcel order is
 * bitmap, res, url, id, and the constructor must read them in that order.
 */
package com.ypx.imagepickerdemo.sticker.pop;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class StickerEntity implements Parcelable {
    private Bitmap mBitmap;
    private int res;
    private int url;
    private int id;

    public StickerEntity(Bitmap bitmap){
        mBitmap = bitmap;
    }

    /**
     * This leaves the bitmap null and the three ints at 0. A caller that passes such an entity to
     * addSticker hands it a null bitmap.
     */
    public StickerEntity(){

    }

    public StickerEntity(Parcel in) {
        // Reading the bitmap needs Bitmap's class loader, so its CREATOR can be resolved.
        mBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        res = in.readInt();
        url = in.readInt();
        id = in.readInt();
    }

    public static final Parcelable.Creator<StickerEntity> CREATOR = new Parcelable.Creator<StickerEntity>(){
        public StickerEntity createFromParcel(Parcel in) {
            return new StickerEntity(in);
        }
        public StickerEntity[] newArray(int size) {
            return new StickerEntity[size];
        }
    };

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public int getId() {
        return id;
    }

    public int getRes() {
        return res;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getUrl() {
        return url;
    }

    public void setBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setUrl(int url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mBitmap, flags);
        dest.writeInt(res);
        dest.writeInt(url);
        dest.writeInt(id);
    }

}
