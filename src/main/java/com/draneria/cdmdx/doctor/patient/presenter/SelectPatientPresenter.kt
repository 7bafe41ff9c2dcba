/*
 * Loads one page of a group's patients for a selection screen and hands the list to the view.
 * getPatient builds the query and sends a GET request. The response goes through an inline
 * Observer that calls the view's beforeNetwork, success, onFailed and afterNetwork hooks. Each
 * subscription is kept in compositeDisposable, so detachView can cancel any request that is still
 * running when the view goes away.
 */
package com.draneria.cdmdx.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.cdmdx.doctor.patient.contract.SelectPatientContract
import com.draneria.cdmdx.doctor.patient.entity.GroupPatientEntity
import com.draneria.cdmdx.doctor.patient.model.SelectPatientModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

class SelectPatientPresenter : BaseMVPPresenter<SelectPatientContract.View, SelectPatientContract.Model>() {
    /**
     * Holds every subscription made by getPatient and is emptied in detachView. Because clear is
     * used rather than dispose, it still accepts new subscriptions afterwards.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun createModel(): SelectPatientContract.Model {
        return SelectPatientModel()
    }

    /**
     * The page size is fixed at 100. groupId and patientName are optional filters and are left out
     * of the query when null: getPatient(2) sends limit=100 and page=2 only, while getPatient(2,
     * "g1") also sends groupId=g1.
     */
    fun getPatient(page:Int,groupId:String? = null,patientName:String? = null){
        RetrofitUtils.getInstance()
        val observer = object: Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                view.beforeNetwork()
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // The body is read once as a string and parsed by fastjson into the typed list
                // wrapper. Only code 200 with a non-null data list reaches success; any other code
                // is dropped without notifying the view.
                val entity =
                    JSONObject.parseObject(
                        t.string(),
                        object : TypeToken<BaseListEntity<GroupPatientEntity>>() {}.type
                    ) as BaseListEntity<GroupPatientEntity>
                if (entity.code == 200) {
                    entity.data?.list?.let { view.success(it) }
                }
            }

            override fun onError(e: Throwable) {
                view.onFailed("加载失败")
            }

            override fun onComplete() {
                view.afterNetwork()
            }
        }
        val params = mutableMapOf<String, Any?>()
        params["limit"] = 100
        params["page"] = page
        params["groupId"] = groupId
        params["patientName"] = patientName
        // only parameters that have a value are sent
        val map = mutableMapOf<String, Any>()
        params.map { entry -> entry.value?.let { map[entry.key] = it } }
        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/group/getGroupPatientList", map)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Runs after the base detach, so pending requests are cancelled and their callbacks no
        // longer reach the detached view.
        compositeDisposable.clear()
    }
}
