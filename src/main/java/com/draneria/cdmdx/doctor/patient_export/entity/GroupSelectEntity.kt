/*
 * Carries a group id with a selection flag, and implements Parcelable by hand so it can be passed
 * between Android components.
 */
package com.draneria.cdmdx.doctor.patient_export.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @des: 分组选择
 */
data class GroupSelectEntity(

    /**
     * 分组 id
     */
    val id: String = "",

    /**
     * 是否选中
     */
    var isSelect: Boolean = false

): Parcelable{

    companion object CREATOR : Parcelable.Creator<GroupSelectEntity> {
        override fun createFromParcel(parcel: Parcel): GroupSelectEntity {
            return GroupSelectEntity(parcel)
        }

        override fun newArray(size: Int): Array<GroupSelectEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them, string then int, so both must
     * change together; any nonzero int is read as selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isSelect) 1 else 0)
    }
}
