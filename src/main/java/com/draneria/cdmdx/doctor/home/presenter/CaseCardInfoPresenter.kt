/*
 * Loads a case's PDF data for an order and hands it to the bound view, showing the server message
 * when the response code is not 200. The request's subscription goes into a CompositeDisposable
 * that detachView clears.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.base.entity.BaseEntity
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.CaseCardInfoContract
import com.draneria.cdmdx.doctor.home.model.CaseCardInfoModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.utils.show

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class CaseCardInfoPresenter :
    BaseMVPPresenter<CaseCardInfoContract.View, CaseCardInfoContract.Model>() {
    override fun createModel(): CaseCardInfoContract.Model {
        return CaseCardInfoModel()
    }

    private val compositeDisposable = CompositeDisposable()

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

    /**
     * 获取病例 PDF 数据
     * */
    fun getCasePdfData(orderId: String) {
        // An empty orderId returns before beforeNetwork, so the view never enters the loading
        // state.
        if (orderId.isEmpty())
            return
        // The same orderId fills both arguments of getCasePdfData.
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
            .getCasePdfData(orderId, orderId)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {
                    // Loading starts at subscription time, before any response arrives.
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity) {
                    // Only code 200 counts as success; a 200 response with null data reaches
                    // neither getPdfSuccess nor a toast.
                    if (t.code == 200) {
                        t.data?.let {
                            view.getPdfSuccess(it)
                        }
                    } else {
                        t.message?.let { msg ->
                            msg.show()
                        }
                    }

                }

                // onError calls only onFailed; afterNetwork runs only through onComplete, so the
                // view must close its loading state on failure itself.
                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }
}
