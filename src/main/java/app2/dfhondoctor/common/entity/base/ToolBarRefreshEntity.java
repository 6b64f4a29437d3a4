/*
 * Immutable pair of toolbar flags, built through the nested Builder and passable in a Parcel.
 * Callers set flags on a Builder and call build(); the entity copies both values once and has no
 * setters.
 */
package app2.dfhondoctor.common.entity.base;

import android.os.Parcel;
import android.os.Parcelable;

public class ToolBarRefreshEntity implements Parcelable {
    private final boolean showToolBar;
    private final boolean onlyLoadMore;

    /**
     * Copies the builder's current values, so later changes to that builder do not affect this
     * instance.
     */
    public ToolBarRefreshEntity(Builder builder) {
        showToolBar = builder.showToolBar;
        onlyLoadMore = builder.onlyLoadMore;
    }

    public ToolBarRefreshEntity(Parcel in) {
        // Each flag travels as one byte, and any nonzero byte reads as true; the order must match
        // writeToParcel.
        showToolBar = in.readByte() != 0;
        onlyLoadMore = in.readByte() != 0;
    }

    public static final Creator<ToolBarRefreshEntity> CREATOR = new Creator<ToolBarRefreshEntity>() {
        @Override
        public ToolBarRefreshEntity createFromParcel(Parcel in) {
            return new ToolBarRefreshEntity(in);
        }

        @Override
        public ToolBarRefreshEntity[] newArray(int size) {
            return new ToolBarRefreshEntity[size];
        }
    };

    public boolean getOnlyLoadMore() {
        return onlyLoadMore;
    }

    public boolean getShowToolBar() {
        return showToolBar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (showToolBar ? 1 : 0));
        dest.writeByte((byte) (onlyLoadMore ? 1 : 0));
    }

    public final static class Builder {
        /**
         * Defaults are showToolBar true and onlyLoadMore false; the fields are public, so they can
         * also be set directly without the chained setters.
         */
        public boolean showToolBar = true;
        public boolean onlyLoadMore;

        public Builder() {

        }

        public Builder setOnlyLoadMore(boolean onlyLoadMore) {
            this.onlyLoadMore = onlyLoadMore;
            return this;
        }

        public Builder setShowToolBar(boolean showToolBar) {
            this.showToolBar = showToolBar;
            return this;
        }

        public ToolBarRefreshEntity build() {
            return new ToolBarRefreshEntity(this);
        }
    }
}
