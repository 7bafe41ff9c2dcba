/*
 * Drives a group-messaging screen through three network calls whose results go to the contract's
 * view: historyDetail fetches one history record by id over Retrofit and RxJava, sendCount reads a
 * patient count inside a LifecycleOwner-bound block, and sendGroupMsg posts a message.
 * historyDetail adds its subscription to compositeDisposable, which is also handed to the post
 * callback, and detachView clears it. Each call reports success to the view only when the response
 * code is 200, and other codes produce no view call.
 */
package com.draneria.cdmdx.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseEntity2
import com.draneria.base.entity.BaseNetEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.patient.api.ApiPatient
import com.draneria.cdmdx.doctor.patient.contract.GroupSendContract
import com.draneria.cdmdx.doctor.patient.entity.GroupHistoryEntity
import com.draneria.cdmdx.doctor.patient.model.GroupSendModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class GroupSendPresenter: BaseMVPPresenter<GroupSendContract.View, GroupSendContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    fun historyDetail(id : String) {
        HttpManager.instance.instanceRetrofit(ApiPatient::class.java)
            .groupHistoryDetail(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<GroupHistoryEntity>>{
                // Registering the subscription first lets detachView cancel it; beforeNetwork is
                // called before any result can arrive.
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                    view.beforeNetwork()
                }

                override fun onNext(t: BaseEntity2<GroupHistoryEntity>) {
                    // Both a 200 code and non-null data are required; otherwise the view gets
                    // nothing, not even onFailed.
                    if (t.code == 200) t.data?.let {
                        view.historyDetailSuccess(it)
                    }
                }

                // RxJava delivers either onError or onComplete, so afterNetwork is not reached on
                // this path.
                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                     view.afterNetwork()
                }

            })
    }
    fun sendCount(owner: LifecycleOwner) {
        loadNetwork(owner) {
            // await suspends inside the loadNetwork block until the GET returns; a null count is
            // passed to the view as 0.
            val count = Get<BaseNetEntity<Int>>("/hospital/doctor/patient/count").await()
            if (count.code == 200) {
                view.countSuccess(count.data?:0)
            }
        }
    }

    fun sendGroupMsg(content: String, sendType: Int, patientIds: String? = null) {
        // Empty content returns before any request is made; whitespace-only content still passes
        // this check.
        if (content.isEmpty()) {
            "请填写消息内容".show()
            return
        }

        RetrofitUtils.getInstance().post("/hospital/doctor/patient/sendMass",
            object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                override fun onStartNetwork(disposable: Disposable) {

                }

                override fun onSuccess(entity: BaseEntity) {

                }

                override fun onSuccess(msg: String) {
                   super.onSuccess(msg)
                   // The raw body string is parsed again into BaseEntity, and only code 200 leads
                   // to view.success().
                   val entity: BaseEntity = JSONObject.parseObject(msg, BaseEntity::class.java)
                   if (entity.code == 200) {
                       view.success()
                   }
                }

                override fun onFailure(message: String) {

                }

                override fun onFinishNetwork() {

                }

                override fun onSuccess(entity: MutableList<BaseEntity>) {

                }
            }, false) {
            put("content", content)
            put("sendType", sendType)
            put("patientIds", patientIds)
        }
    }

    override fun createModel() = GroupSendModel()

    /**
     * The base detach runs first; clear then disposes every tracked subscription but leaves the
     * set usable if the presenter is attached again.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
