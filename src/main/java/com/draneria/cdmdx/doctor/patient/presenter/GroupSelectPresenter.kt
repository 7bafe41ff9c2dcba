/*
 * Backs the group picker: it loads every patient id to learn the total, loads the groups, and lets
 * the doctor select either all patients or one group. patientAll is set when the all-patients list
 * arrives and is read by getGroupList and selectAll, so their totals are right only after
 * patientAllList has succeeded. Selecting a group updates the list's flags first and then fetches
 * that group's patients.
 */
package com.draneria.cdmdx.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.patient.contract.GroupSelectContract
import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.cdmdx.doctor.patient.entity.GroupPatientEntity
import com.draneria.cdmdx.doctor.patient.model.GroupSelectModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GroupSelectPresenter : BaseMVPPresenter<GroupSelectContract.View, GroupSelectContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * 全部患者人数
     */
    private var patientAll = 0

    override fun createModel() = GroupSelectModel()

    fun patientAllList() {
        RetrofitUtils.getInstance().get("/hospital/doctor/group/getGroupPatientIdList",
            object : BaseResponse<GroupPatientEntity>(GroupPatientEntity::class.java, view, compositeDisposable) {
                override fun onSuccess(entity: MutableList<GroupPatientEntity>) {
                    // Caches the count for later calls; e.g. 37 ids make selectAll(true) report
                    // 37.
                    patientAll = entity.size
                    view.patientAllSuccess(entity)
                }
            })
    }

    fun getGroupList() {
        RetrofitUtils.getInstance().get("/hospital/doctor/group/getDoctorGroupList",
            object : BaseResponse<GroupListEntity>(GroupListEntity::class.java, view, compositeDisposable) {
                override fun onSuccess(entity: MutableList<GroupListEntity>) {
                    // Passes patientAll as it stands at this moment, which is 0 if this response
                    // arrives before patientAllList's.
                    view.success(entity, patientAll)
                }
            }) {
            put("peopleFlag", 1)
        }
    }

    fun selectAll(isAll: Boolean) {
        view.selectAll(if (isAll) patientAll else 0)
    }

    /**
     * 只选一个分组：选中后取该组全部患者，再点一次取消
     */
    fun selectAlone(entity: GroupListEntity, list: MutableList<GroupListEntity>) {
        // Clearing every flag before setting this one keeps at most one group selected; e.g. with
        // A selected, tapping B leaves A false and B true, while tapping A again leaves none
        // selected.
        val select = !entity.isSelect
        list.forEach { it.isSelect = false }
        entity.isSelect = select
        view.selectAlone(list)
        // On deselection no request is made; the view gets an empty id and an empty patient list
        // instead.
        if (!select) return view.patientSuccess("", listOf())
        RetrofitUtils.getInstance().get("/hospital/doctor/group/getGroupPatientList",
            object : BaseResponse<GroupPatientEntity>(GroupPatientEntity::class.java, view, compositeDisposable) {
                override fun onSuccess(json: String) {
                    val result: BaseListEntity<GroupPatientEntity> = JSONObject.parseObject(json,
                        object : TypeToken<BaseListEntity<GroupPatientEntity>>() {}.type)
                    // The id comes from the tapped group and is reported as "" when null; a null
                    // data or list is reported as empty, and a code other than 200 reports
                    // nothing.
                    if (result.code == 200) view.patientSuccess(entity.id ?: "", result.data?.list ?: listOf())
                }
            }) {
            // The group's patients are fetched in one request for page 1 with a limit of 1000.
            put("limit", 1000)
            put("page", 1)
            put("groupId", entity.id)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
