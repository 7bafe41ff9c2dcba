package com.draneria.cdmdx.doctor.home.entity

import java.io.Serializable

/**
 * A follow-up questionnaire: title, description and its questions (type 1 single choice, 2 multiple
 * choice, 3 question and answer; options is the JSON list of the choices).
 */
data class DocConsultationInfoVo(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var type: Int? = null,
    var subjects: MutableList<Subject>? = null
) : Serializable {
    data class Subject(
        var id: String? = null,
        var question: String = "",
        var type: Int = 1,
        var options: String? = null,
        var answer: String? = null
    ) : Serializable
}
