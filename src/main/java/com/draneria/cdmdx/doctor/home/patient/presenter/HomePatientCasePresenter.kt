/*
 * Runs the patient-case network calls for the view: loading the case info, loading the order's
 * sign state and uploading case sign data. The two loading calls follow one pattern. They
 * subscribe through HttpManager's Retrofit API and call view.beforeNetwork on subscribe. They pass
 * data to the view only when code is 200, and show the server message otherwise. Every
 * subscription goes into compositeDisposable, and detachView clears it so that no callback reaches
 * a detached view.
 */
package com.draneria.cdmdx.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseEntity2
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.entity.ParamCase
import com.draneria.cdmdx.doctor.home.entity.PatientCaseEntity
import com.draneria.cdmdx.doctor.home.model.HomePatientCaseModel
import com.draneria.cdmdx.doctor.home.patient.contract.HomePatientCaseContract
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class HomePatientCasePresenter : BaseMVPPresenter<HomePatientCaseContract.View, HomePatientCaseContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): HomePatientCaseContract.Model {
        return HomePatientCaseModel()
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

    fun getPatientCaseInfo(orderId: String) {
        // An empty orderId returns at once, so no request is made and the view gets no before or
        // after callbacks.
        if (orderId.isEmpty()) return
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java).getPatientCaseInfo(orderId, orderId).compose(
            HttpManager.rxUd()
        )
            .subscribe(object : Observer<BaseEntity2<PatientCaseEntity>> {
                override fun onSubscribe(d: Disposable) {
                    // The matching afterNetwork runs only from onComplete, so after an error the
                    // view gets onFailed and no afterNetwork.
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<PatientCaseEntity>) {
                    // A code of 200 with null data passes nothing to the view. Any other code
                    // shows the server message, if present, and does not call onFailed.
                    if (t.code == 200) {
                        t.data?.let { view.getCaseInfoSuccess(it) }
                    } else {
                        t.message?.let { show(it) }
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


    fun getOrderSignState(orderId: String) {
        if (orderId.isEmpty()) return
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java).getOrderSignState(orderId, orderId).compose(
            HttpManager.rxUd()
        )
            .subscribe(object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity) {
                    if (t.code == 200) t.data?.let {
                        view.getSignStateSuccess(it)
                    } else t.message?.let { show(it) }
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }

    /**
     * Uploads case sign data by POST. This call does not call beforeNetwork or afterNetwork, and a
     * non-200 code goes to onFailed rather than to show.
     */
    fun putCaseSignData(entity: ParamCase) {
        RetrofitUtils.getInstance().post("/hospital/fdd/auth/templateUploadMed", object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(body: ResponseBody?) {
                // The body is read as a string once and parsed by fastjson into a BaseEntity.
                val baseEntity = JSONObject.parseObject(body?.string(), BaseEntity::class.java)
                if (baseEntity.code == 200) {
                    // A 200 code always reaches putSignSuccess, with an empty string passed when
                    // data is null. The return keeps onFailed from also running.
                    baseEntity.data?.let {
                        view.putSignSuccess(it)
                    } ?: run {
                        view.putSignSuccess("")
                    }
                    return
                }
                view.onFailed(baseEntity.message)

            }

            override fun onComplete() {

            }

            override fun onError(e: Throwable) {
                view.onFailed(e.message)
            }

        }, false, true) {
            // The post's trailing lambda fills the request parameters from entity through
            // dataToMap.
            putAll(entity.dataToMap())
        }
    }
}
