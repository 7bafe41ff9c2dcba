/*
 * Sends the doctor's group requests (list, add, delete, reorder) and reports each outcome to the
 * attached view. The three writes share one private post helper that turns any success into a view
 * callback with no arguments. Every request's response object receives the same
 * CompositeDisposable, which detachView clears.
 */
package com.draneria.cdmdx.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.patient.contract.GroupManageContract
import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.cdmdx.doctor.patient.model.GroupManageModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GroupManagePresenter : BaseMVPPresenter<GroupManageContract.View, GroupManageContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel() = GroupManageModel()

    /**
     * peopleFlag is forwarded as given, and the whole parsed list goes to view.success.
     */
    fun getGroupList(peopleFlag: String) {
        RetrofitUtils.getInstance().get("/hospital/doctor/group/getDoctorGroupList",
            object : BaseResponse<GroupListEntity>(GroupListEntity::class.java, view, compositeDisposable) {
                override fun onSuccess(entity: MutableList<GroupListEntity>) {
                    view.success(entity)
                }
            }) {
            put("peopleFlag", peopleFlag)
        }
    }

    fun addGroup(name: String) = post("/hospital/doctor/group/add", mapOf("name" to name)) { view.addSuccess() }

    /**
     * The group id travels in the path, so the body is an empty parameter map.
     */
    fun deleteGroup(groupId: String) = post("/hospital/doctor/group/delete/$groupId", mapOf()) { view.deleteSuccess() }

    /**
     * 拖动排序：prevId 为拖动的分组，nextId 为其下方的分组
     */
    fun changeGroup(nextId: String, prevId: String) =
        post("/hospital/doctor/group/sort", mapOf("nextId" to nextId, "prevId" to prevId)) { view.changeSuccess() }

    /**
     * The body is parsed as BaseEntity but never read: reaching onSuccess is the only signal, and
     * success() runs the caller's view callback.
     */
    private fun post(path: String, params: Map<String, Any?>, success: () -> Unit) {
        RetrofitUtils.getInstance().post(path,
            object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                override fun onSuccess(entity: BaseEntity) = success()
            }) {
            putAll(params)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear, unlike dispose, leaves the set usable, so requests made after a later attach can
        // still be added to it.
        compositeDisposable.clear()
    }
}
