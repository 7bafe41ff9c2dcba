/*
 * Loads the help list and passes it back through the view contract. helpList builds a BaseResponse
 * handler, which is given the view and the shared CompositeDisposable. It then issues a GET
 * through RequestApi and subscribes that handler. detachView runs the base detach first and then
 * clears the CompositeDisposable.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.contract.AboutContract
import com.draneria.cdmdx.doctor.mine.entity.HelpEntity
import com.draneria.cdmdx.doctor.mine.model.AboutModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class AboutPresenter : BaseMVPPresenter<AboutContract.View, AboutContract.Model>() {
    /**
     * Handed to each response handler built here. It is cleared rather than disposed on detach, so
     * it can still accept later subscriptions.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): AboutContract.Model {
        return AboutModel()
    }

    /**
     * 查询帮助列表
     */
    fun helpList() {
        RetrofitUtils.instance
        object : BaseResponse<HelpEntity>(HelpEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: HelpEntity) {}
            /**
             * Only the list overload forwards data, so the help entries reach the view as a list
             * of HelpEntity. The single-item callback does nothing.
             */
            override fun onSuccess(entity: MutableList<HelpEntity>) {
                view.success(entity)
            }

            override fun onFailure(message: String) {}
            override fun onStartNetwork(disposable: Disposable) {}
            override fun onFinishNetwork() {}
        }.let {
            val map = mutableMapOf<String, Any?>()
            val params = mutableMapOf<String, Any>()
            // only non-null values are sent as query parameters
            map.map { (key, value) -> value?.let { v -> params[key] = v } }
            HttpManager.instance.instanceRetrofit(RequestApi::class.java)
                .get("/cms/doctor/know/listHelp", params)
                .compose(HttpManager.rxUd())
                .subscribe(it)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
