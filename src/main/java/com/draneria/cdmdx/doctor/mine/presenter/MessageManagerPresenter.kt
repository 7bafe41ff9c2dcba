package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.mine.api.Api
import com.draneria.cdmdx.doctor.mine.api.ApiService
import com.draneria.cdmdx.doctor.mine.contract.MessageManagerContract
import com.draneria.cdmdx.doctor.mine.entity.MessageEntity
import com.draneria.cdmdx.doctor.mine.entity.UnreadEntity
import com.draneria.cdmdx.doctor.mine.model.MessageManagerModel
import com.draneria.cdmdx.doctor.patient_export.entity.PatientDiagnosisEntity
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 消息中心
 */
class MessageManagerPresenter : BaseMVPPresenter<MessageManagerContract.View, MessageManagerContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): MessageManagerContract.Model = MessageManagerModel()

    /**
     * 最新的订单消息（moduleType 4）
     */
    fun orderList(owner: LifecycleOwner) {
        loadNetwork(owner) {
            val res = Get<BaseNetListEntity<MessageEntity>>(Api.messageList) {
                setQuery("limit", 3)
                setQuery("page", 1)
                setQuery("moduleType", 4)
            }.await()
            view.list(res.data?.list ?: mutableListOf())
        }
    }

    fun status(id: String) {
        HttpManager.getInstance().instanceRetrofit(ApiService::class.java).messageStatus(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<MessageEntity>(MessageEntity::class.java, null, compositeDisposable) {
                override fun onSuccess(entity: MessageEntity) {
                    view.statusSuccess()
                }
            })
    }

    fun unRead() {
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get(Api.unRead, mutableMapOf())
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<UnreadEntity>(UnreadEntity::class.java, null, compositeDisposable) {
                override fun onSuccess(entity: UnreadEntity) {
                    view.unRead(entity)
                }
            })
    }

    /**
     * 会话所属的问诊订单，用来打开问诊聊天
     */
    fun getOrderInfo(orderId: String, owner: LifecycleOwner) {
        loadNetwork(owner, isDialog = true) {
            view.chatSuccess(Post<PatientDiagnosisEntity>(Api.getOrderInfo) {
                setQuery("orderId", orderId)
            }.await())
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
