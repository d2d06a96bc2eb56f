/*
 * Immutable-by-convention description of a snackbar banner: message, optional icon,
 * CompassSnackBar type and duration. Callers build one through Builder, which rejects an empty
 * message. It implements Parcelable so it can travel in a Bundle or Intent. The CREATOR rebuilds
 * it through the Parcel constructor, which must read fields in the same order writeToParcel writes
 * them.
 */
package com.ixrerex.conciergelibrary.screens.common.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.dalsalor.android.compasswidget.banner.CompassSnackBar;

public class BannerConfig implements Parcelable {

    public String message;
    @DrawableRes
    public int icon = -1;
    public CompassSnackBar.Type type;
    public int duration;

    public static final Creator<BannerConfig> CREATOR = new Creator<BannerConfig>() {
        @Override
        public BannerConfig createFromParcel(Parcel source) {
            return new BannerConfig(source);
        }

        @Override
        public BannerConfig[] newArray(int size) {
            return new BannerConfig[size];
        }
    };

    /**
     * Reads message, type, icon, duration in exactly the order writeToParcel writes them. Any
     * change to one method must be made in the other too, or the fields shift and are read into
     * the wrong slots.
     */
    protected BannerConfig(Parcel in) {
        this.message = in.readString();
        String typeName = in.readString();
        // A null name stands for "no type". Any other string goes to Enum.valueOf, which throws
        // IllegalArgumentException if it matches no constant name.
        this.type = typeName == null ? null : Enum.valueOf(CompassSnackBar.Type.class, typeName);
        this.icon = in.readInt();
        this.duration = in.readInt();
    }

    private BannerConfig(Builder builder) {
        message = builder.message;
        icon = builder.icon;
        type = builder.type;
        duration = builder.duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        // A null type is written as a null string so that the reader can restore it as null.
        dest.writeString(this.type == null ? null : this.type.toString());
        dest.writeInt(this.icon);
        dest.writeInt(this.duration);
    }

    public static final class Builder {
        @DrawableRes
        private int icon = -1;
        private String message;
        private CompassSnackBar.Type type;
        /**
         * Stays 0 unless duration(...) is called.
         */
        private int duration = 0;

        public Builder(@NonNull String message) {
            this.message = message;
        }

        public Builder icon(@DrawableRes int res) {
            icon = res;
            return this;
        }

        public Builder type(CompassSnackBar.Type type) {
            this.type = type;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public BannerConfig build() {
            // TextUtils.isEmpty treats both null and "" as empty, so either makes build() throw
            // and no instance is created.
            if (TextUtils.isEmpty(message)) {
                throw new IllegalArgumentException("You need to provide a non-empty message");
            }

            return new BannerConfig(this);
        }
    }
}
