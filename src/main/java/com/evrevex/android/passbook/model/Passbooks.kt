/*
 * Carries the passes parsed from the JSON key "boardingPasses" and an optional string map, and
 * makes them Parcelable. CREATOR passes each Parcel to the secondary constructor, which reads the
 * list first and the map second.
 */
package com.evrevex.android.passbook.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class Passbooks(
        @SerializedName("boardingPasses")
        val passbooks: MutableList<Passbook>,
        val properties: HashMap<String, String>?) : Parcelable {

    /**
     * A null list in the parcel makes the !! throw, while a null map reads back as null.
     */
    constructor(source: Parcel) : this(
            source.createTypedArrayList(Passbook.CREATOR)!!,
            source.readSerializable() as HashMap<String, String>?
    )

    override fun describeContents(): Int = 0

    // Written in the same order and form as the Parcel constructor reads it back
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(passbooks)
        dest.writeSerializable(properties)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Passbooks> = object : Parcelable.Creator<Passbooks> {
            override fun createFromParcel(source: Parcel): Passbooks {
                return Passbooks(source)
            }

            override fun newArray(size: Int): Array<Passbooks?> {
                return arrayOfNulls(size)
            }
        }
    }
}
