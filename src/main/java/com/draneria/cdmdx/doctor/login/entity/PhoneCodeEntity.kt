/*
 * Wraps one code string in a Parcelable that is written and read as a single string.
 */
package com.draneria.cdmdx.doctor.login.entity

import android.os.Parcel
import android.os.Parcelable

data class PhoneCodeEntity(val code:String="",
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneCodeEntity> {
        override fun createFromParcel(parcel: Parcel): PhoneCodeEntity {
            // code is a non-null String written as is, so reading it back yields a value and !!
            // does not throw.
            return PhoneCodeEntity(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PhoneCodeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
