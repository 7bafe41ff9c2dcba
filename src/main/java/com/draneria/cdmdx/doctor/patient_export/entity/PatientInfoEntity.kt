/*
 * Holds a patient's id, name, sex and birthday as non-null strings, and implements Parcelable by
 * hand so it can go into Intents and Bundles.
 */
package com.draneria.cdmdx.doctor.patient_export.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @des: 患者信息
 */
data class PatientInfoEntity(

    /**
     * 患者id
     */
    val id:String  = "",

    /**
     * 名称
     */
    val name:String = "",

    /**
     * 性别
     */
    val sex:String = "",

    /**
     * 出生日期
     */
    val birthday:String = ""

): Parcelable{

    /**
     * Reads the four strings in exactly the order writeToParcel writes them; a swap would silently
     * mix up fields, and `!!` throws if a null string is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(sex)
        parcel.writeString(birthday)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatientInfoEntity> {
        override fun createFromParcel(parcel: Parcel): PatientInfoEntity {
            return PatientInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<PatientInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
