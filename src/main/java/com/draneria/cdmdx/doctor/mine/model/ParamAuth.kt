/*
 * Carries a doctor authentication record (nullable strings plus one nullable Int) and implements
 * Parcelable by hand so it can be put in a Parcel. writeToParcel writes the fields in declaration
 * order, and createFromParcel reads them back in the same order, so a new or moved field must
 * change both.
 */
package com.draneria.cdmdx.doctor.mine.model

import android.os.Parcel
import android.os.Parcelable

data class ParamAuth(
    val academicUrl: String? = null,
    val authReason: String? = null,
    val avatar: String? = null,
    val educationUrl: String? = null,
    val id: String? = null,
    val practiceUrl: String? = null,
    val qualificationsUrl: String? = null,
    val qualificationsStatus: Int? = null,
    val practiceSyUrl: String? = null,
    val qualificationsSyUrl: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(academicUrl)
        parcel.writeString(authReason)
        parcel.writeString(avatar)
        parcel.writeString(educationUrl)
        parcel.writeString(id)
        parcel.writeString(practiceUrl)
        parcel.writeString(qualificationsUrl)
        // a leading 0/1 marks whether qualificationsStatus is present
        if (qualificationsStatus == null) {
            parcel.writeInt(0)
        } else {
            // The 1 flag tells the reader that an Int value follows; with 0, nothing follows and
            // the next read is practiceSyUrl.
            parcel.writeInt(1)
            parcel.writeInt(qualificationsStatus)
        }
        parcel.writeString(practiceSyUrl)
        parcel.writeString(qualificationsSyUrl)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParamAuth> {
        override fun createFromParcel(parcel: Parcel): ParamAuth {
            // Arguments are positional and mirror the write order; for status, a flag of 0 gives
            // null, otherwise the next Int is read, e.g. 1 then 2 gives qualificationsStatus = 2.
            return ParamAuth(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Backs typed Parcelable array reads, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<ParamAuth?> {
            return arrayOfNulls(size)
        }
    }

}
