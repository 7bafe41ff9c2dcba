/*
 * Holds the editable personal profile fields, all optional, and lets Android pass them between
 * components in a Parcel. writeToParcel and CREATOR.createFromParcel must agree on the layout.
 * That layout is fourteen strings in constructor order, then a flag int, then medicinerType only
 * when the flag is 1.
 */
package com.draneria.cdmdx.doctor.mine.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 修改个人信息
 **/
data class UserInfoEditorEntity(
        val deptHosId: String? = null,
        val deptHosPath: String? = null,
        val hospitalId: String? = null,
        val idCard: String? = null,
        val identityBank: String? = null,
        val identityHand: String? = null,
        val identityPositive: String? = null,
        val intro: String? = null,
        val name: String? = null,
        val specialty: String? = null,
        val titleId: String? = null,
        val edu: String? = null,
        val sex: String? = null,
        val nation: String? = null,
        val medicinerType: Int? = null
) : Parcelable {

    /**
     * Fields are written by position, with no names or tags. Any field that is added, removed or
     * reordered here needs the same change in createFromParcel, or every later field is read from
     * the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deptHosId)
        parcel.writeString(deptHosPath)
        parcel.writeString(hospitalId)
        parcel.writeString(idCard)
        parcel.writeString(identityBank)
        parcel.writeString(identityHand)
        parcel.writeString(identityPositive)
        parcel.writeString(intro)
        parcel.writeString(name)
        parcel.writeString(specialty)
        parcel.writeString(titleId)
        parcel.writeString(edu)
        parcel.writeString(sex)
        parcel.writeString(nation)
        // presence flag, followed by the value when present
        if (medicinerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: medicinerType 2 writes 1 then 2, while null writes only 0, so the reader
            // takes one or two ints.
            parcel.writeInt(medicinerType)
        }
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework finds this object through its name, CREATOR, when rebuilding instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoEditorEntity> {
        override fun createFromParcel(parcel: Parcel): UserInfoEditorEntity {
            // Arguments are read in the exact order writeToParcel wrote them and bind to
            // constructor parameters by position.
            return UserInfoEditorEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Supplies an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<UserInfoEditorEntity?> {
            return arrayOfNulls(size)
        }
    }

}
