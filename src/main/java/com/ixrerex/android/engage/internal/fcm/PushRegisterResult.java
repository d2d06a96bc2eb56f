/*
 * Immutable result of a push registration attempt, holding an optional registration ID and a
 * success flag. success sets both the ID and the flag to true, while error leaves the ID null and
 * the flag false.
 */
package com.ixrerex.android.engage.internal.fcm;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PushRegisterResult implements Parcelable {
    @Nullable
    public abstract String fcmRegistrationId();
    public abstract boolean isSuccess();

    public static PushRegisterResult success(@NonNull String registrationID) {
        return new AutoValue_PushRegisterResult(registrationID, true);
    }

    public static PushRegisterResult error() {
        return new AutoValue_PushRegisterResult(null, false);
    }
}
