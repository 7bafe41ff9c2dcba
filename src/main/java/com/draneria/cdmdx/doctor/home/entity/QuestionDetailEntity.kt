package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The doctor's answers to a survey: one chosen option per question. */
@Parcelize
data class QuestionDetailEntity(
    val surveyId: String? = "",
    val optionList: List<Option> = listOf()
) : Parcelable {
    @Parcelize
    data class Option(
        val questionId: String? = "",
        val optionId: String? = ""
    ) : Parcelable
}
