/*
 * Pairs an id and a name with a PosterEntity image, parcelled as two strings followed by the
 * nested poster. The Parcel constructor and readFromParcel both read in the order writeToParcel
 * writes. readFromParcel refills an existing object instead of creating a new one.
 */
package app2.dfhondoctor.common.entity.game.icon;

import android.os.Parcel;
import android.os.Parcelable;

import app2.dfhondoctor.common.entity.poster.PosterEntity;

public class GameIconLabelEntity implements Parcelable {
    public static final Creator<GameIconLabelEntity> CREATOR = new Creator<GameIconLabelEntity>() {
        @Override
        public GameIconLabelEntity createFromParcel(Parcel parcel) {
            return new GameIconLabelEntity(parcel);
        }

        @Override
        public GameIconLabelEntity[] newArray(int i) {
            return new GameIconLabelEntity[i];
        }
    };

    private String id;

    private String name;

    private PosterEntity icon;

    public GameIconLabelEntity() {
    }

    public GameIconLabelEntity(Parcel parcel) {
        id = parcel.readString();
        name = parcel.readString();
        // The PosterEntity class loader lets the Parcel resolve the nested object's CREATOR; a
        // poster written as null reads back as null.
        icon = parcel.readParcelable(PosterEntity.class.getClassLoader());
    }

    public PosterEntity getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel parcel) {
        id = parcel.readString();
        name = parcel.readString();
        icon = parcel.readParcelable(PosterEntity.class.getClassLoader());
    }

    public void setIcon(PosterEntity image) {
        icon = image;
    }

    public void setId(String string) {
        id = string;
    }

    public void setName(String string) {
        name = string;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        // The write flags go to the nested poster unchanged.
        parcel.writeParcelable(icon, i);
    }
}
