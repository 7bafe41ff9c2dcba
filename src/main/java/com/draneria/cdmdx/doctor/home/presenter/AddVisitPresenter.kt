/*
 * Presenter for the follow-up visit screens: it checks form input, runs network calls through
 * loadNetwork with the given LifecycleOwner, and hands results back to the attached view. Most
 * public methods either return early with a toast and no request, or start one request whose
 * result goes to a matching view callback. getFollowUpType fills a cached list of visit types, and
 * showVisitTypePicker later reads it. The task-group helpers build a new list, reject a time slot
 * already present, and pass the list to the view sorted by its real length in days.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.entity.NetDictionaryEntity
import com.draneria.base.http.loadNetwork
import com.draneria.base.utils.day
import com.draneria.cdmdx.doctor.home.contract.AddVisitContract
import com.draneria.cdmdx.doctor.home.entity.DocConsultationInfoVo
import com.draneria.cdmdx.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.cdmdx.doctor.home.entity.VisitOrderDetailEntity
import com.draneria.cdmdx.doctor.home.model.AddVisitModel
import com.draneria.cdmdx.doctor.home_export.entity.VisitChatEntity
import com.draneria.cdmdx.doctor.patient_export.entity.PatientInfoEntity
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.utils.show
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddVisitPresenter : BaseMVPPresenter<AddVisitContract.View, AddVisitContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    private val visitTypeList = mutableListOf<NetDictionaryEntity>()

    override fun createModel(): AddVisitContract.Model {
        return AddVisitModel()
    }

    /**
     * 获取问诊信息
     */
    fun getDetail(queryType: Int = 0, id: String? = null, owner: LifecycleOwner) {
        loadNetwork(owner, "正在加载...", true) {
            val response = Get<DocConsultationInfoVo>("/interview/doctor/itv/consultation/info") {
                param("id", id)
                param("queryType", queryType)
            }.await()
            view.diagnoseSuccess(queryType, response)
        }
    }

    /**
     * 获取模版、详情
     */
    fun detail(queryType:Int,isTemplate: Boolean = false, id: String? = null, owner: LifecycleOwner) {
        // Null, empty or whitespace-only ids skip the request, and the view gets an empty plan to
        // fill in.
        if (id.isNullOrBlank()){
            view.detailSuccess(DocFollowupPlanInfoVo())
            return
        }
        loadNetwork(owner, isDialog = true) {
            detailRequest(isTemplate, this@AddVisitPresenter, id, queryType)
        }
    }

    /**
     * 获取随诊订单
     * @param id 订单编号
     * @param owner LifecycleOwner
     */
    fun getOrderDetail(id: String, owner: LifecycleOwner) {
        // An empty order number means a new order, so the view gets a blank entity and no request
        // is made.
        if (id.isEmpty()){
            view.visitOrderSuccess(VisitOrderDetailEntity())
            return
        }
        loadNetwork(owner, isDialog = true) {
            getOrderDetailTask(this@AddVisitPresenter, id)
        }
    }

    fun saveOrder(isChange: Boolean = false, entity: VisitOrderDetailEntity?, list: List<PatientInfoEntity>, owner: LifecycleOwner) {
        // A null entity returns with no toast. Each later check shows its own toast and stops at
        // the first failure, so only one message appears at a time.
        if (entity == null) {
            return
        }
        if (entity.title.isEmpty()) {
            "请输入随访计划名称".show()
            return
        }
        if (entity.followupTypeName.isEmpty()) {
            "请选择随访类型".show()
            return
        }
        if (entity.starttime.isEmpty()) {
            "请选择开始时间".show()
            return
        }
        if (list.isEmpty()) {
            "请选择随访对象".show()
            return
        }
        if (entity.taskGroups.isEmpty()) {
            "请添加随访任务".show()
            return
        }
        // Every task group must hold at least one task, so a single empty group blocks the whole
        // save.
        val any = entity.taskGroups.any {
            it.tasks.isEmpty()
        }
        if (any) {
            "请添加向患者发送的消息".show()
            return
        }
        loadNetwork(owner, "正在提交...", true) {
            saveOrderRequest(entity, isChange, list, this@AddVisitPresenter)
        }
    }


    // 删除随访订单
    fun deleteOrder(id: String, owner: LifecycleOwner) {
        // An empty id does nothing and shows no message.
        if (id.isEmpty()) {
            return
        }
        loadNetwork(owner, isDialog = true) {
            deleteOrderRequest(id, this@AddVisitPresenter)
        }
    }

    //取消随访订单
    fun cancelOrder(id: String, owner: LifecycleOwner) {
        if (id.isEmpty()) {
            return
        }
        loadNetwork(owner, isDialog = true) {
            cancelOrderRequest(id, this@AddVisitPresenter)
        }
    }

    fun save(entity: DocFollowupPlanInfoVo, owner: LifecycleOwner) {
        // Same checks as saveOrder, but without the start-time and patient-list checks.
        if (entity.title.isEmpty()) {
            "请输入随访计划名称".show()
            return
        }
        if (entity.followupTypeName.isEmpty()) {
            "请选择随访类型".show()
            return
        }
        if (entity.taskGroups.isEmpty()) {
            "请添加随访任务".show()
            return
        }
        val any = entity.taskGroups.any {
            it.tasks.isEmpty()
        }
        if (any) {
            "请添加向患者发送的消息".show()
            return
        }
        loadNetwork(owner, "正在提交...", true) {
            saveRequest(entity, this@AddVisitPresenter)
        }
    }

    // 随访类型暂时用字典接口
    fun getFollowUpType(owner: LifecycleOwner) {
        loadNetwork(owner, isDialog = true) {
            val response = Get<MutableList<NetDictionaryEntity>>("/system/m/dictionary/group") {
            }.await()
            // The cache is cleared before filling, so calling this again does not add duplicate
            // entries.
            visitTypeList.clear()
            visitTypeList.addAll(response)
            view.followupStatus(response)
        }
    }

    fun showVisitTypePicker(text: String){
        // Gives -1 if no name matches or if getFollowUpType has not filled the list yet, so the
        // view must handle -1.
        val index = visitTypeList.indexOfFirst { it.name == text }
        view.showVisitTypePicker(index)
    }

    // 随访任务类型暂时写死

    fun getVisitTaskTypeData(owner: LifecycleOwner) {
        loadNetwork(owner) {
            // The five labels are fixed in code and are only passed through loadNetwork, with its
            // default arguments.
            val typeList = listOf("复诊提醒", "用药提醒", "换药提醒", "随访问卷","留言")
            view.successVisitTaskType(typeList)
        }
    }

    /**
     * 创建随访会话
     * @param patientId 患者id
     * @param userId 用户id
     * @param owner LifecycleOwner
     */
    fun createChat(patientId: String, userId: String, owner: LifecycleOwner) {
        if (patientId.isEmpty()) {
            "患者id不能为空".show()
            return
        }
        if (userId.isEmpty()) {
            "用户id不能为空".show()
            return
        }
        loadNetwork(owner, isDialog = true) {
            val response = Post<VisitChatEntity>("/interview/doctor/itv/RelConRecord/sendCon") {
                param("patientId", patientId)
                param("userId", userId)
            }.await()
            view.visitChatSuccess(response)
        }
    }

    fun addVisitTaskList(
        type: String,
        list: List<DocFollowupPlanInfoVo.TaskGroup>,
        position: Int,
        position2: Int
    ) {
        // position and position2 are zero-based picker indexes. For example, position 2 and
        // position2 1 give "3周". Any position2 other than 0 to 2 leaves the unit empty.
        val newDate = "${position + 1}${
            when (position2) {
                0 -> {
                    "日"
                }
                1 -> {
                    "周"
                }
                2 -> {
                    "月"
                }
                else -> {
                    ""
                }
            }
        }" // 新的日期字符串
        // 如果list中已经存在相同的日期，则提示不能重复添加
        if (list.any { day(it.planNum,it.planUnit) == newDate }) {
            "不可重复添加".show()
            // The duplicate test only matches when day() returns the same number-then-unit form
            // built above.
            return
        }
        val newList = mutableListOf<DocFollowupPlanInfoVo.TaskGroup>().apply {
            addAll(list)
            add(
                DocFollowupPlanInfoVo.TaskGroup(
                    type,
                    position + 1,
                    position2 + 1
                )
            )
        }
        newList.forEach {
            // This writes the new type onto every group, including the ones already there, not
            // only the new one.
            it.followupTypeName = type
        }
        view.changeVisitTaskList(sortTaskList(newList))
    }

    fun changeVisitTaskTime(list: List<DocFollowupPlanInfoVo.TaskGroup>, index: Int, position: Int, position2: Int) {
        // 检查list是否已经存在相同的日期
        val newDate = "${position + 1}${
            when (position2) {
                0 -> "日"
                1 -> "周"
                2 -> "月"
                else -> ""
            }
        }"
        if (list.any { day(it.planNum,it.planUnit) == newDate }) {
            "不可重复添加".show()
            return
        }
        // The new list holds the same TaskGroup objects as the input, so changing this[index] also
        // changes the caller's object.
        val newList = mutableListOf<DocFollowupPlanInfoVo.TaskGroup>().apply {
            addAll(list)
            // index must be a valid position in list. If it is not, an IndexOutOfBoundsException
            // is thrown.
            this[index].planNum = position + 1
            this[index].planUnit = position2 + 1
        }
        view.changeVisitTaskList(sortTaskList(newList))
    }

    private fun sortTaskList(
        data: List<DocFollowupPlanInfoVo.TaskGroup>
    ): List<DocFollowupPlanInfoVo.TaskGroup> {
        // The main key is the length in days and the tie-breaker is the unit. "7日" and "1周" are
        // both 7 days, so "7日" comes first. "1月" counts as 30 days, so it sorts before "31日".
        return data.sortedWith(
            compareBy<DocFollowupPlanInfoVo.TaskGroup>({ getDaysFromDateString(day(it.planNum,it.planUnit)) }, { getUnitPriority(day(it.planNum,it.planUnit)) })
        )
    }

    private fun getDaysFromDateString(dateString: String): Int {
            // The whole string must be digits, optional spaces, then exactly one of the three unit
            // characters. Anything else throws IllegalArgumentException, which comes out of
            // sortTaskList and the two list-change methods.
            val regex = "(\\d+)\\s*([日周月])".toRegex()
            val matchResult = regex.matchEntire(dateString)
                ?: throw IllegalArgumentException("Invalid date format: $dateString")
            val (number, unit) = matchResult.destructured
            return when (unit) {
                "日" -> number.toInt()
                "周" -> number.toInt() * 7
                "月" -> number.toInt() * 30 // Assuming 1 month = 30 days
                else -> throw IllegalArgumentException("Invalid unit: $unit")
            }
    }


    /**
     * Only the last character is checked. The number is ignored here because getDaysFromDateString
     * has already compared it.
     */
    private fun getUnitPriority(dateString: String): Int {
            return when {
                dateString.endsWith("日") -> 0
                dateString.endsWith("周") -> 1
                dateString.endsWith("月") -> 2
                else -> throw IllegalArgumentException("Invalid date format: $dateString")
            }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes everything the container holds but leaves it usable, so the presenter
        // can still add to it if a view is attached again.
        compositeDisposable.clear()
    }
}
