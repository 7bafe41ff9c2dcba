/*
 * One picture address, made parcelable so lists of pictures can travel in intent extras.
 */
package com.draneria.common_ui.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PictureEntity(val url: String?) : Parcelable
