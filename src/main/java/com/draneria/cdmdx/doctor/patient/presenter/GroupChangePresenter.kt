/*
 * Fetches the doctor's group list and hands it to the view. getGroupList sends a one-parameter
 * query through RequestApi.get with the rxUd transformer. A BaseResponse observer reports start,
 * finish, failure and the list result to the view, and it adds each request's disposable to
 * compositeDisposable, which detachView clears.
 */
package com.draneria.cdmdx.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.patient.contract.GroupChangeContract
import com.draneria.cdmdx.doctor.patient.entity.GroupListEntity
import com.draneria.cdmdx.doctor.patient.model.GroupChangeModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class GroupChangePresenter : BaseMVPPresenter<GroupChangeContract.View,GroupChangeContract.Model>() {
    override fun createModel(): GroupChangeContract.Model {
        return GroupChangeModel()
    }

    /**
     * Holds the disposable of each getGroupList request, so that detachView can cancel every
     * request still in flight at once.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun getGroupList() {
        RetrofitUtils.getInstance()
        val observer = object :BaseResponse<GroupListEntity>(GroupListEntity::class.java){
            override fun onFailure(message: String) {
                view.onFailed(message)
            }

            override fun onFinishNetwork() {
                view.afterNetwork()
            }


            override fun onSuccess(entity: MutableList<GroupListEntity>) {
                view.success(entity)
            }

            // A single-object result is ignored; only the list overload forwards data to the view.
            override fun onSuccess(entity: GroupListEntity) {
            }

            override fun onStartNetwork(disposable: Disposable) {
                view.beforeNetwork()
                compositeDisposable.add(disposable)
            }
        }
        // peopleFlag is always 1 here, so the filter below copies it unchanged and the query
        // carries only peopleFlag=1.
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

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // This runs after the base detach, so no response callback reaches the view afterwards;
        // clear leaves the container usable for later requests.
        compositeDisposable.clear()
    }
}
