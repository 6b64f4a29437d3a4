/*
 * Carries a game's developer, publisher, an identify string and an integer company type, and
 * passes them between components as a Parcel. writeToParcel writes three strings and then one int.
 * The Parcel constructor and readFromParcel both read that same sequence, so all three methods
 * have to stay in step.
 */
package app2.dfhondoctor.common.entity.game.developers;

import android.os.Parcel;
import android.os.Parcelable;

public class GameDevelopersEntity implements Parcelable {
    public static final Creator<GameDevelopersEntity> CREATOR = new Creator<GameDevelopersEntity>() {
        @Override
        public GameDevelopersEntity createFromParcel(Parcel parcel) {
            return new GameDevelopersEntity(parcel);
        }

        @Override
        public GameDevelopersEntity[] newArray(int i) {
            return new GameDevelopersEntity[i];
        }
    };

    private String developer;

    private String publisher;

    private String identify;

    private int companyType;

    /**
     * Lets callers build an empty instance and fill it with setters, or create one and later
     * populate it through readFromParcel.
     */
    public GameDevelopersEntity() {
    }

    public GameDevelopersEntity(Parcel parcel) {
        developer = parcel.readString();
        publisher = parcel.readString();
        identify = parcel.readString();
        companyType = parcel.readInt();
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getDeveloper() {
        return developer;
    }

    public String getIdentify() {
        return identify;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPublisher() {
        return publisher;
    }

    /**
     * Overwrites every field of an existing instance from the Parcel's current position and
     * advances past these four values, repeating the constructor's reads.
     */
    public void readFromParcel(Parcel parcel) {
        developer = parcel.readString();
        publisher = parcel.readString();
        identify = parcel.readString();
        companyType = parcel.readInt();
    }

    public void setCompanyType(int i) {
        companyType = i;
    }

    public void setDeveloper(String string) {
        developer = string;
    }

    public void setIdentify(String string) {
        identify = string;
    }

    public void setPublisher(String string) {
        publisher = string;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(developer);
        parcel.writeString(publisher);
        parcel.writeString(identify);
        // The int is written as is, including 0 from a field that was never set; no range is
        // checked here.
        parcel.writeInt(companyType);
    }
}
