/*
 * Checks whether a meeting calendar entry is signed and submits a sign-in, each through an ApiHome
 * call made via HttpManager, then reports the outcome to the bound view. Both requests add their
 * subscription to one CompositeDisposable in onSubscribe, and detachView clears it so no callback
 * reaches a detached view. The view gets beforeNetwork on subscribe, then a result or onFailed,
 * and afterNetwork only when the request completes normally.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.entity.BaseEntity
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.MettingCalendarSignContract
import com.draneria.cdmdx.doctor.home.model.MettingCalendarSignModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class MettingCalendarSignPresenter : BaseMVPPresenter<MettingCalendarSignContract.View, MettingCalendarSignContract.Model>() {

    /**
     * Shared by both requests; clear() disposes them but keeps the container usable for later
     * calls.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * 创建Model层
     *
     * @return Model实例
     */
    override fun createModel(): MettingCalendarSignContract.Model {
        return MettingCalendarSignModel()
    }

    fun isSign(id: String) {
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java).isSign(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity) {
                    if (t.code == 200) {
                        // toBoolean gives true only for the text "true" in any letter case, so any
                        // other value passes false to the view.
                        view.isSign(t.data.toBoolean())
                    }
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                // Skipped when onError fires, because an RxJava stream ends with either onError or
                // onComplete, never both.
                override fun onComplete() {
                    view.afterNetwork()
                }
            })

    }

    fun sign(id: String) {
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java).sign(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork("正在签到")
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity) {
                    if (t.code == 200) {
                        view.signSuccess()
                    } else {
                        // Unlike isSign, a non-200 code here is reported through onFailed with the
                        // server message.
                        view.onFailed(t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
