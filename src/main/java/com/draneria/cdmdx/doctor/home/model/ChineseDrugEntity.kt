/*
 * Holds one Chinese-medicine drug choice and writes it to a Parcel and reads it back, so it can
 * travel between Android components. writeToParcel and createFromParcel must agree field by field.
 */
package com.draneria.cdmdx.doctor.home.model

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * 中药选择entity
 *
 */
data class ChineseDrugEntity(
    val id: String? = "",
    val name: String? = "",
    val spec: Int? = 0,
    val stock: Int? = 0,
    val price: Long? = 0,
    val batchNumber: String? = "",
    val origin: String? = "",
) : Parcelable {

    // Nullable numbers are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Example: spec = null and stock = 5 write 0, then 1 and 5, so a reader takes one or two
        // ints per field.
        if (spec == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(spec)
        }
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stock)
        }
        // The price flag is an int even though the value itself is a long.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(price)
        }
        parcel.writeString(batchNumber)
        parcel.writeString(origin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChineseDrugEntity> {
        override fun createFromParcel(parcel: Parcel): ChineseDrugEntity {
            // Reads must follow the write order exactly: id, name, spec, stock, price,
            // batchNumber, origin. Reordering either side shifts every later field.
            return ChineseDrugEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChineseDrugEntity?> {
            return arrayOfNulls(size)
        }
    }

}
