/*
 * Parcels a Set<String> as a string array and reads it back into a HashSet, so iteration order is
 * not kept.
 */
package com.ixrerex.android.engage.internal.model

import android.os.Parcel
import com.ryanharter.auto.value.parcel.TypeAdapter

class StringSetParcelAdapter : TypeAdapter<Set<String>> {
    override fun toParcel(value: Set<String>, dest: Parcel) {
        // writeStringArray writes the length itself, which createStringArray reads back
        val array = value.toTypedArray()
        dest.writeStringArray(array)
    }

    override fun fromParcel(parcel: Parcel): Set<String> {
        val array = parcel.createStringArray()
        // A null array from the parcel yields an empty set, never null.
        val stringSet = HashSet<String>(array?.size ?: 0)
        array?.toCollection(stringSet)
        return stringSet
    }
}
