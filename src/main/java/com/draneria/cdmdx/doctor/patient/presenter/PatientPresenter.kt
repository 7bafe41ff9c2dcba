/*
 * Loads a doctor's patient group list for the view. getGroupList builds a query map and drops null
 * entries. It issues a GET through the shared Retrofit request API and lets the BaseResponse
 * observer hand the parsed list to view.success. The observer adds its subscription to
 * compositeDisposable, which detachView clears.
 */
package com.draneria.cdmdx.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.patient.contract.PatientContract
import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.cdmdx.doctor.patient.model.PatientModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class PatientPresenter: BaseMVPPresenter<PatientContract.View, PatientContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel() = PatientModel()

    /**
     * 获取分组列表
     * */
    fun getGroupList(peopleFlag: String) {
        // Only the list overload of onSuccess forwards data to the view. onStartNetwork tracks the
        // subscription; the other callbacks do nothing.
        val observer: Observer<ResponseBody> =
            object : BaseResponse<GroupListEntity>(GroupListEntity::class.java) {
                override fun onStartNetwork(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(entity: GroupListEntity) {

                }

                override fun onSuccess(entity: MutableList<GroupListEntity>) {
                    view.success(entity)
                }

                override fun onFailure(message: String) {

                }

                override fun onFinishNetwork() {

                }

            }
        // The LinkedHashMap keeps insertion order in the query; a non-null peopleFlag such as "1"
        // always survives the filter and gives query {peopleFlag=1}.
        val params = LinkedHashMap<String, Any?>()
        params["peopleFlag"] = peopleFlag
        // only non-null values are sent as query parameters
        val query = LinkedHashMap<String, Any>()
        params.forEach { (key, value) ->
            value?.let { query[key] = it }
        }
        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/group/getDoctorGroupList", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    /**
     * Clearing after the base detach disposes an in-flight group list request, so its callbacks
     * stop once the view is detached.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
