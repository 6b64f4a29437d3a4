/*
 * Holds an image location with its width and height in pixels, stored as floats, and turns them
 * into an Android Parcel so they can be passed between components. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them: string, width, height.
 */
package com.ypx.imagepickerdemo.sticker.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CropEntity implements Parcelable {
    private String uri;
    private float width;
    private float heigth;

    public CropEntity(String uri, float width, float heigth) {
        this.uri = uri;
        this.width = width;
        this.heigth = heigth;
    }

    public CropEntity(Parcel in) {
        uri = in.readString();
        width = in.readFloat();
        heigth = in.readFloat();
    }

    /**
     * Android finds this static field by its name to rebuild instances, and newArray only
     * allocates an empty typed array.
     */
    public static final Parcelable.Creator<CropEntity> CREATOR = new Parcelable.Creator<CropEntity>(){
        public CropEntity createFromParcel(Parcel in) {
            return new CropEntity(in);
        }
        public CropEntity[] newArray(int size) {
            return new CropEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public float getHeigth() {
        return heigth;
    }

    public String getUri() {
        return uri;
    }

    public float getWidth() {
        return width;
    }

    public void setHeigth(float heigth) {
        this.heigth = heigth;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * If the field order here changes, the Parcel constructor must change to match, or the values
     * will be read back shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeFloat(width);
        dest.writeFloat(heigth);
    }
}
