/*
 * Token data returned by login, made Parcelable by hand so it can be passed in an Intent or a
 * Bundle. writeToParcel and createFromParcel must keep the same field order, or every later field
 * is read from the wrong position.
 */
package com.draneria.cdmdx.doctor.login.entity

import android.os.Parcel
import android.os.Parcelable

data class LoginEntity(
    val access_token: String?,
    val expires_in: Int?,
    val refresh_token: String?,
    val scope: String?,
    val token_type: String?,
    val temp_pwd: String?,
    val im_id: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        // 先写入是否为空的标记，再写入数值
        if (expires_in == null) {
            // Flag 0 means null, and no value follows, so the reader must not read a second Int.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, expires_in 7200 writes 1 and then 7200; the reader sees 1 and reads
            // 7200 back.
            parcel.writeInt(expires_in)
        }
        parcel.writeString(refresh_token)
        parcel.writeString(scope)
        parcel.writeString(token_type)
        parcel.writeString(temp_pwd)
        parcel.writeString(im_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginEntity> {
        override fun createFromParcel(parcel: Parcel): LoginEntity {
            // Reads in write order; im_id is non-null, so the written string is always present and
            // readString()!! does not throw for parcels made by writeToParcel.
            return LoginEntity(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoginEntity?> {
            return arrayOfNulls(size)
        }
    }
}
