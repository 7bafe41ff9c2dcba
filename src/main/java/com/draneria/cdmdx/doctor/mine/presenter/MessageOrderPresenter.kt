/*
 * Loads one page of care service messages and hands it to the view. Inside loadNetwork, bound to
 * the given lifecycle owner, a GET request runs on the IO dispatcher and is awaited. Its list is
 * then passed to view.list. The message category is fixed at 4 here, so the caller chooses only
 * the page.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.internal.NetDeferred
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.base.http.loadNetwork
import com.draneria.cdmdx.doctor.mine.contract.MessageOrderContract
import com.draneria.cdmdx.doctor.mine.entity.MessageEntity
import com.draneria.cdmdx.doctor.mine.model.MessageOrderModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 照护服务消息列表
 */
class MessageOrderPresenter : BaseMVPPresenter<MessageOrderContract.View, MessageOrderContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): MessageOrderContract.Model = MessageOrderModel()

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

    /**
     * 照护服务消息列表
     */
    fun getOrderMessageList(page: Int, owner: LifecycleOwner) {
        loadNetwork(owner) {
            val netDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Get<BaseNetListEntity<MessageEntity>>("/user/doctor/message/list") {
                    // Each page holds 20 items, and the page number is sent as given with no
                    // bounds check.
                    setQuery("limit", 20)
                    setQuery("page", page)
                    setQuery("moduleType", 4)
                }
            })
            val res = netDeferred.await()
            val data = res.data
            // A null body or a null list becomes an empty list, so the view always receives a
            // list.
            view.list(data?.list ?: mutableListOf())
        }
    }


}
