package com.draneria.cdmdx.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A follow-up plan: name, type, start time and its task groups, each due planNum days / weeks / months
 * (planUnit 1 / 2 / 3) after the start, holding tasks (taskType 1-3 reminders, 4 questionnaire, 5 message).
 */
@Parcelize
data class DocFollowupPlanInfoVo(
    var id: String? = "",
    var title: String = "",
    var followupTypeName: String = "",
    var starttime: String = "",
    var taskGroups: MutableList<TaskGroup> = mutableListOf()
) : Parcelable {
    @Parcelize
    data class TaskGroup(
        var followupTypeName: String = "",
        var planNum: Int = 1,
        var planUnit: Int = 1,
        var tasks: MutableList<Task> = mutableListOf()
    ) : Parcelable {
        @Parcelize
        data class Task(
            var taskType: Int = 1,
            var title: String? = "",
            var content: String? = "",
            var conId: String? = ""
        ) : Parcelable
    }
}
