/*
 * optionList is a mutable, non-null list so options can be marked in place; surveyId ties the
 * question to its survey.
 */
package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A survey question with its options (single choice). */
@Parcelize
data class QuestionEntity(
    val id: String? = "",
    val surveyId: String? = "",
    val name: String? = "",
    val optionList: MutableList<Option> = mutableListOf()
) : Parcelable {
    /**
     * isSelect is the only mutable field, and nothing here limits how many options carry it.
     */
    @Parcelize
    data class Option(
        val id: String? = "",
        val name: String? = "",
        var isSelect: Boolean = false
    ) : Parcelable
}
