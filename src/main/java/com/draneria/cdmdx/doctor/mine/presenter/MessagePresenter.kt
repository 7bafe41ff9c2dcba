/*
 * Loads paged message lists for whichever category the caller picks, and sends a status call for a
 * single message id through a second network path. The list request is a coroutine GET awaited
 * inside loadNetwork, and it reports to view.success. isStatus instead uses a Retrofit service
 * with an RxJava subscriber. Subscriptions from isStatus are kept in compositeDisposable, which
 * detachView clears, so pending requests are disposed when the view detaches.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.internal.NetDeferred
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.mine.api.ApiService
import com.draneria.cdmdx.doctor.mine.contract.MessageContract
import com.draneria.cdmdx.doctor.mine.entity.MessageEntity
import com.draneria.cdmdx.doctor.mine.model.MessageModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 全部消息列表
 */
class MessagePresenter : BaseMVPPresenter<MessageContract.View, MessageContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): MessageContract.Model = MessageModel()

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Clearing after the base detach disposes pending isStatus requests but leaves the
        // container usable for later additions.
        compositeDisposable.clear()
    }

    /**
     * 消息列表
     * @param moduleType 消息类型
     */
    fun getOrderMessageList(page: Int, moduleType: Int, owner: LifecycleOwner) {
        loadNetwork(owner) {
            val netDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Get<BaseNetListEntity<MessageEntity>>("/user/doctor/message/list") {
                    setQuery("limit", 20)
                    setQuery("page", page)
                    setQuery("moduleType", moduleType)
                }
            })
            val res = netDeferred.await()
            val data = res.data
            // Null data or a null list is replaced by an empty list before it reaches the view.
            view.success(data?.list ?: mutableListOf())
        }
    }

    fun isStatus(id: String) {
        HttpManager.getInstance().instanceRetrofit(ApiService::class.java).messageStatus(id)
            .compose(HttpManager.rxUd()).subscribe(object :
                BaseResponse<MessageEntity>(MessageEntity::class.java) {
                override fun onStartNetwork(disposable: Disposable) {
                    // Each request's disposable is tracked here so that detachView can dispose it.
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(entity: MessageEntity) {
                    // The returned entity is ignored, and only the fact of success reaches the
                    // view.
                    view.statusSuccess()
                }

                override fun onFailure(message: String) {
                }

                override fun onFinishNetwork() {
                }

                override fun onSuccess(entity: List<MessageEntity>) {
                }
            })
    }


}
