/*
 * Pairs a page position with an ImageItem from the picker library so both can travel together in a
 * Parcel. StickerFragment posts one of these with its save-success token, so the receiver can tell
 * which position the possibly updated item belongs to. The int is written before the nested item,
 * and the constructor reads them in that same order.
 */
package com.ypx.imagepickerdemo.sticker.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ypx.imagepicker.bean.ImageItem;

public class ImageItemEntity implements Parcelable {
    private int position;
    private ImageItem mItem;

    public ImageItemEntity(int position, ImageItem item){
        this.position = position;
        this.mItem = item;
    }

    public ImageItemEntity(Parcel in) {
        position = in.readInt();
        // The nested item is created with ImageItem's own class loader, so its CREATOR can be
        // found when unparcelling.
        mItem = in.readParcelable(ImageItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<ImageItemEntity> CREATOR = new Parcelable.Creator<ImageItemEntity>(){
        public ImageItemEntity createFromParcel(Parcel in) {
            return new ImageItemEntity(in);
        }
        public ImageItemEntity[] newArray(int size) {
            return new ImageItemEntity[size];
        }
    };

    public ImageItem getMItem() {
        return mItem;
    }

    public int getPosition() {
        return position;
    }

    public void setMItem(ImageItem mItem) {
        this.mItem = mItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeParcelable(mItem, flags);
    }
}
