/*
 * Presents the doctor home screen: it fetches real-name and e-sign authorization status, intro
 * articles, recent consultation messages, visit orders and the latest app version, then passes
 * each result to the view. Two request styles are mixed. Callback requests through RetrofitUtils
 * and HttpManager register their Disposable in a shared CompositeDisposable, which detachView
 * clears. Coroutine requests through loadNetwork are tied to the LifecycleOwner the caller passes
 * in. Most failures and unexpected codes reach the view as nothing at all.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseNetEntity
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.loadNetwork
import com.draneria.base.utils.compareVersions
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.HomeContract
import com.draneria.cdmdx.doctor.home.entity.CheckVersionEntity
import com.draneria.cdmdx.doctor.home.entity.DoctorMsgEntity
import com.draneria.cdmdx.doctor.home.entity.FddAuthEntity
import com.draneria.cdmdx.doctor.home.entity.IntroEntity
import com.draneria.cdmdx.doctor.home.model.HomeModel
import com.draneria.cdmdx.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class HomePresenter : BaseMVPPresenter<HomeContract.IHomeView, HomeContract.IHomeModel>() {

    /**
     * Receives the Disposable of every callback request through onStartNetwork, so a single clear
     * in detachView cancels all of them at once.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): HomeContract.IHomeModel {
        return HomeModel()
    }

    /**
     * Handles the reply in the raw-JSON overload rather than the typed ones. Code 200 calls
     * view.isAuth, 1002 shows the server message, and 1001 calls view.isAuthSuccess. Any other
     * code, and any failure, leaves the view untouched.
     */
    fun isAuth() {
        RetrofitUtils.getInstance().post(
            "/hospital/fdd/auth/pharRealNameAuth",
            object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
                override fun onStartNetwork(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(entity: BaseEntity) {

                }

                override fun onSuccess(entity: List<BaseEntity>) {

                }

                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    // Re-parses the whole body to read code, message and data together.
                    var entity = JSONObject.parseObject(json, BaseEntity::class.java)
                    if (entity.code == 200) {
                        // A null data field becomes an empty string, so the view always receives a
                        // non-null value.
                        view.isAuth(entity.data ?: "")
                    } else if (1002 == entity.code) {
                        // The message is shown only when it is non-null.
                        entity?.message?.let { it.show() }
                    } else if (1001 == entity.code) {
                        view.isAuthSuccess()
                    }
                }

                override fun onFailure(message: String) {

                }

                override fun onFinishNetwork() {

                }

            }
        )
    }

    /**
     * Only the list overload reaches the view; a single-object reply and failures are ignored.
     */
    fun getIntro() {
        RetrofitUtils.getInstance().get(
            "/cms/doctor/know/listIntro",
            object : BaseResponse<IntroEntity>(IntroEntity::class.java) {
                override fun onFailure(message: String) {
                }

                override fun onStartNetwork(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                }

                override fun onFinishNetwork() {

                }

                override fun onSuccess(entity: IntroEntity) {

                }

                override fun onSuccess(entity: List<IntroEntity>) {
                    view.listIntro(entity)
                }
            }
        )
    }

    /**
     * The caller's count is sent as the "count" parameter by the trailing lambda, and the returned
     * list goes straight to view.doctorMsgList.
     */
    fun doctorMsgList(count: Int) {
        RetrofitUtils.getInstance().get(
            "/hospital/doctor/con/order/getDocConIndexOrderList",
            object : BaseResponse<DoctorMsgEntity>(DoctorMsgEntity::class.java) {
                override fun onFailure(message: String) {
                }

                override fun onStartNetwork(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                }

                override fun onFinishNetwork() {

                }

                override fun onSuccess(entity: DoctorMsgEntity) {

                }

                override fun onSuccess(entity: List<DoctorMsgEntity>) {
                    view.doctorMsgList(entity)
                }
            }
        ) { put("count", count) }
    }

    /**
     * Fetches one page of visit orders, at most 2 per page, through a coroutine bound to
     * lifecycleOwner. With code 200 and no list, the view gets an empty list. With any other code,
     * the view gets no call.
     */
    fun getVisitOrder(page: Int, lifecycleOwner: LifecycleOwner) {
        loadNetwork(lifecycleOwner) {
            val response = Get<BaseNetListEntity<DocOrderListVo>>("/interview/doctor/itv/order/page") {
                setQuery("page", page)
                setQuery("limit", 2)
            }.await()
            if (response.code == 200) {
                view.visitList(response.data?.list ?: emptyList())
            }
        }
    }

    fun checkVersion() {
        // The first argument is a fixed client label and "prod" selects the environment; rxUd is
        // applied before subscribing.
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java).checkVersion("医生端安卓","prod")
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<CheckVersionEntity>(CheckVersionEntity::class.java) {
                // A failure here, unlike in the other requests, is shown to the user.
                override fun onFailure(message: String) {
                    message.show()
                }

                override fun onStartNetwork(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                }

                override fun onFinishNetwork() {

                }

                // A remote version of "2.1.0" is newer than a local "2.0.9" part by part, so the
                // update is offered. A null remote version compares as 0 and offers nothing.
                override fun onSuccess(entity: CheckVersionEntity) {
                    // Versions are compared part by part as integers
                    if ((entity.version?.let { compareVersions(it, AppUtils.getAppVersionName()) } ?: 0) > 0) {
                        view.checkVersion(entity)
                    }
                }

                override fun onSuccess(entity: List<CheckVersionEntity>) {

                }

            })
    }

    fun getFddAuthData(lifecycleOwner: LifecycleOwner) {
        loadNetwork(lifecycleOwner) {
            val response = Post<BaseNetEntity<FddAuthEntity>>("/hospital/fdd/auth/doctorRealNameAuth").await()
            // The view is called only when the code is 200 and data is present, which is what lets
            // the !! below hold.
            if (response.code == 200 && response.data != null) {
                view.fddAuthDataSuccess(response.data!!)
            }
        }
    }

    /**
     * customerId and fddTransactionNo become path segments of the request. If the server confirms
     * with true, fddAuthSuccess is called. If data is false or null, the caller's own
     * fddTransactionUrl is handed back through fddAuthFail. A non-200 code produces no call.
     */
    fun isFddAuth(
        customerId: String,
        fddTransactionNo: String,
        fddTransactionUrl: String,
        lifecycleOwner: LifecycleOwner
    ) {
        loadNetwork(lifecycleOwner) {
            val response =
                Post<BaseNetEntity<Boolean>>("/hospital/fdd/auth/doctorAuthCertApply/$customerId/$fddTransactionNo").await()
            if (response.code == 200) {
                if (response.data == true) {
                    view.fddAuthSuccess()
                } else {
                    view.fddAuthFail(fddTransactionUrl)
                }
            }
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear, unlike dispose, leaves the container open, so requests started after a later
        // attach can still be added and cancelled.
        compositeDisposable.clear()
    }

}
