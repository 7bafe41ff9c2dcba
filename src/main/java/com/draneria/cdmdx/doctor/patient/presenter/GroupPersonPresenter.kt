/*
 * Loads one page of a group's patients, with an optional name filter, and passes them to the view.
 * The response is parsed by hand from its raw JSON text, and the request's disposable set is
 * cleared when the view detaches.
 */
package com.draneria.cdmdx.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.patient.contract.GroupPersonContract
import com.draneria.cdmdx.doctor.patient.entity.GroupPatientEntity
import com.draneria.cdmdx.doctor.patient.model.GroupPersonModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GroupPersonPresenter : BaseMVPPresenter<GroupPersonContract.View, GroupPersonContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel() = GroupPersonModel()

    /**
     * 分组患者，groupId 为空时查全部患者
     */
    fun getPatient(page: Int, groupId: String?, patientName: String?) {
        // Pages are requested 100 patients at a time; page is sent as given, with no range check
        // here.
        RetrofitUtils.getInstance().get("/hospital/doctor/group/getGroupPatientList",
            object : BaseResponse<GroupPatientEntity>(GroupPatientEntity::class.java, view, compositeDisposable) {
                // The raw JSON is read into BaseListEntity with fastjson, and the Gson TypeToken
                // only supplies the generic type; the view hears nothing unless code is 200 and
                // both data and its list are non-null.
                override fun onSuccess(json: String) {
                    val entity: BaseListEntity<GroupPatientEntity> = JSONObject.parseObject(json,
                        object : TypeToken<BaseListEntity<GroupPatientEntity>>() {}.type)
                    if (entity.code == 200) entity.data?.list?.let { view.success(it) }
                }
            }) {
            put("limit", 100)
            put("page", page)
            put("groupId", groupId)
            put("patientName", patientName)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
