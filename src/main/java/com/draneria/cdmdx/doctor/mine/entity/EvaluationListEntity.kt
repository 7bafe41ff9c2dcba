package com.draneria.cdmdx.doctor.mine.entity

/**
 * A patient's review of me (star 0–5) and my reply (backContent).
 */
data class EvaluationListEntity(
    var id: String? = null,
    var avatar: String? = null,
    var nickName: String? = null,
    var content: String? = null,
    var backContent: String? = null,
    var star: Int? = null,
    var createTime: String? = null
)
