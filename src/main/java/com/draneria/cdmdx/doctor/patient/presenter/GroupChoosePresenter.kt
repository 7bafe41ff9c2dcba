/*
 * Loads three things from the server: the doctor's group list, the full set of grouped patients,
 * and the patients of one group. Each request goes through RequestApi.get with the rxUd
 * transformer. getGroupList and getPatient report network start and finish to the view and add
 * their disposables to compositeDisposable. patientAllList instead passes the view and
 * compositeDisposable into its BaseResponse and forwards only the list result. detachView clears
 * compositeDisposable, which cancels every tracked request.
 */
package com.draneria.cdmdx.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.patient.contract.GroupChooseContract
import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.cdmdx.doctor.patient.entity.GroupPatientEntity
import com.draneria.cdmdx.doctor.patient.model.GroupChooseModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class GroupChoosePresenter : BaseMVPPresenter<GroupChooseContract.View, GroupChooseContract.Model>() {

    override fun createModel(): GroupChooseContract.Model {
        return GroupChooseModel()
    }

    /**
     * This container is shared by all three request methods, and detachView clears it.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun patientAllList() {
        RetrofitUtils.getInstance()
        // The start, finish and failure hooks here are empty, so this observer only ever gives the
        // view the patient list; the view and compositeDisposable go to the BaseResponse
        // constructor.
        val observer = object :
            BaseResponse<GroupPatientEntity>(GroupPatientEntity::class.java, view, compositeDisposable) {
            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onSuccess(entity: MutableList<GroupPatientEntity>) {
                view.patientAllList(entity)
            }

            override fun onSuccess(entity: GroupPatientEntity) {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }
        }
        // The map is empty, so the request goes out with no query parameters.
        val map = mutableMapOf<String, Any?>()
        // Only non-null values are sent as query parameters
        val params = mutableMapOf<String, Any>()
        map.forEach { (key, value) ->
            if (value != null) params[key] = value
        }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/group/getGroupPatientIdList", params)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    fun getGroupList() {
        RetrofitUtils.getInstance()
        val observer = object : BaseResponse<GroupListEntity>(GroupListEntity::class.java) {
            override fun onFailure(message: String) {
                view.onFailed(message)
            }

            override fun onFinishNetwork() {
                view.afterNetwork()
            }

            override fun onSuccess(entity: MutableList<GroupListEntity>) {
                view.getGroupList(entity)
            }

            override fun onSuccess(entity: GroupListEntity) {
            }

            override fun onStartNetwork(disposable: Disposable) {
                view.beforeNetwork()
                compositeDisposable.add(disposable)
            }
        }
        // This sends the same query as GroupChangePresenter.getGroupList, peopleFlag=1, but the
        // result goes to view.getGroupList.
        val map = mutableMapOf<String, Any?>("peopleFlag" to 1)
        // Only non-null values are sent as query parameters
        val params = mutableMapOf<String, Any>()
        map.forEach { (key, value) ->
            if (value != null) params[key] = value
        }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/group/getDoctorGroupList", params)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    /**
     * Requests one group's patients with a raw ResponseBody observer and parses the JSON itself
     * instead of using BaseResponse.
     */
    private fun getPatient(groupId: String? = null) {
        RetrofitUtils.getInstance()
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                view.beforeNetwork()
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // The body is read once with string() and parsed by fastjson into
                // BaseListEntity<GroupPatientEntity>; the Gson TypeToken only supplies the generic
                // type.
                val entity = JSONObject.parseObject(
                    t.string(),
                    object : TypeToken<BaseListEntity<GroupPatientEntity>>() {}.type
                ) as BaseListEntity<GroupPatientEntity>

                // Only a code of 200 with non-null data and a non-null list reaches the view. Any
                // other response is dropped without a message, though onComplete still calls
                // afterNetwork.
                if (entity.code == 200) {
                    entity.data?.let {
                        it.list?.let {
                            view.getGroupPatient(it)
                        }
                    }

                }

            }

            // Shows a fixed failure message whatever the cause. RxJava does not call onComplete
            // after onError, so afterNetwork is not called on this path.
            override fun onError(e: Throwable) {
                view.onFailed("加载失败")
            }

            override fun onComplete() {
                view.afterNetwork()
            }
        }
        // For example, a null groupId gives params {limit=100}, while groupId "7" gives
        // {limit=100, groupId=7}. At most 100 patients are requested.
        val map = mutableMapOf<String, Any?>("limit" to 100, "groupId" to groupId)
        // Only non-null values are sent as query parameters
        val params = mutableMapOf<String, Any>()
        map.forEach { (key, value) ->
            if (value != null) params[key] = value
        }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/group/getGroupPatientList", params)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
