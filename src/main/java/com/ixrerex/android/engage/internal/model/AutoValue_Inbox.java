/*
 * Parcel form of Inbox. writeToParcel writes twelve fields in a fixed order. Each nullable field
 * is preceded by an int flag (0 for present, 1 for null), and only present values follow their
 * flag, while the channel enum travels as its name. CREATOR reads the same sequence, checking each
 * flag before reading a value. Two shared adapters convert the DateTime values and the string set.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.ixrerex.android.engage.model.ChannelType;

import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

final class AutoValue_Inbox extends $AutoValue_Inbox {
  /**
   * Converts dateModified and dateCreated to and from the parcel, and is called only when the
   * value is non-null.
   */
  private final static DateTimeParcelAdapter DATE_TIME_PARCEL_ADAPTER = new DateTimeParcelAdapter();
  /**
   * Converts the disabled-subscription set, and is called only when the set is present.
   */
  private final static StringSetParcelAdapter STRING_SET_PARCEL_ADAPTER = new StringSetParcelAdapter();

  public static final Parcelable.Creator<AutoValue_Inbox> CREATOR = new Parcelable.Creator<AutoValue_Inbox>() {
      @Override
      @SuppressWarnings({"unchecked", "ConstantConditions"})
      public AutoValue_Inbox createFromParcel(Parcel in) {
          // Arguments are evaluated left to right, which pairs each flag read with the value
          // written after it. The channel is rebuilt from its name with Enum.valueOf, which throws
          // if ChannelType has no constant of that name.
          return new AutoValue_Inbox(
              in.readInt() == 0 ? in.readString() : null, 
              in.readString(), 
              in.readString(), 
              Enum.valueOf(ChannelType.class, in.readString()), 
              in.readString(), 
              in.readHashMap(Inbox.class.getClassLoader()), 
              in.readInt() == 0 ? DATE_TIME_PARCEL_ADAPTER.fromParcel(in) : null, 
              in.readInt() == 0 ? DATE_TIME_PARCEL_ADAPTER.fromParcel(in) : null, 
              in.readInt() == 0 ? STRING_SET_PARCEL_ADAPTER.fromParcel(in) : null, 
              in.readInt() == 0 ? in.readString() : null, 
              in.readInt() == 0 ? in.readString() : null, 
              in.readInt() == 0 ? in.readString() : null
          );
      }

      @Override
      public AutoValue_Inbox[] newArray(int size) {
          return new AutoValue_Inbox[size];
      }
  };

  AutoValue_Inbox(
      @Nullable String id, 
      String address, 
      String application, 
      ChannelType channel, 
      String locale, 
      Map<String, String> metadata, 
      @Nullable DateTime dateModified, 
      @Nullable DateTime dateCreated, 
      @Nullable Set<String> disabledSubscriptions, 
      @Nullable String appVersion, 
      @Nullable String osVersion, 
      @Nullable String additionalInfo) {
    super(id, address, application, channel, locale, metadata, dateModified, dateCreated, disabledSubscriptions, appVersion, osVersion, additionalInfo);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For example, a null id writes just the int 1, while an id of "abc" writes 0 followed by
    // "abc".
    if (getId() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        dest.writeString(getId());
    }
    dest.writeString(getAddress());
    dest.writeString(getApplication());
    // name() requires a non-null channel, since this field has no null flag. The reader maps the
    // name back with Enum.valueOf.
    dest.writeString(getChannel().name());
    dest.writeString(getLocale());
    // Metadata is written with no null flag, unlike the optional fields that follow.
    dest.writeMap(getMetadata());
    if (getDateModified() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        DATE_TIME_PARCEL_ADAPTER.toParcel(getDateModified(), dest);
    }
    if (getDateCreated() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        DATE_TIME_PARCEL_ADAPTER.toParcel(getDateCreated(), dest);
    }
    if (getDisabledSubscriptions() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        STRING_SET_PARCEL_ADAPTER.toParcel(getDisabledSubscriptions(), dest);
    }
    if (getAppVersion() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        dest.writeString(getAppVersion());
    }
    if (getOsVersion() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        dest.writeString(getOsVersion());
    }
    if (getAdditionalInfo() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        dest.writeString(getAdditionalInfo());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
