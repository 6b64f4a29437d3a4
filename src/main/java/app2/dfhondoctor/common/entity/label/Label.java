/*
 * Holds a label's id, name, display type, tag and layout resource, observable for data binding,
 * and carries them as a Parcel. writeToParcel and the Parcel constructor must use the same field
 * order, because a Parcel stores no field names and values are read back purely by position.
 */
package app2.dfhondoctor.common.entity.label;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.LayoutRes;
import androidx.databinding.BaseObservable;

public class Label extends BaseObservable implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, so every unparcelled Label depends on the
     * exact write order below.
     */
    public static final Creator<Label> CREATOR = new Creator<Label>() {
        @Override
        public Label createFromParcel(Parcel in) {
            return new Label(in);
        }

        @Override
        public Label[] newArray(int size) {
            return new Label[size];
        }
    };
    private String id;
    private String name;
    private int recommendShowType;
    private String tag;
    /**
     * An Android layout resource id; it stays 0, the int default, until setLayoutRes is called.
     */
    @LayoutRes
    private int layoutRes;

    public Label(Parcel in) {
        id = in.readString();
        name = in.readString();
        recommendShowType = in.readInt();
        // layoutRes is read before tag even though tag is declared first; reading in declaration
        // order would take a string where an int was written and corrupt every later value.
        layoutRes = in.readInt();
        tag = in.readString();
    }

    public Label() {
    }

    public String getId() {
        return id;
    }

    @LayoutRes
    public int getLayoutRes() {
        return layoutRes;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getRecommendShowType() {
        return recommendShowType;
    }

    public String getTag() {
        return tag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecommendShowType(int recommendShowType) {
        this.recommendShowType = recommendShowType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(recommendShowType);
        dest.writeInt(layoutRes);
        dest.writeString(tag);
    }
}
