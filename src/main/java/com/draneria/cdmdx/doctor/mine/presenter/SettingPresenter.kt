/*
 * Handles two settings actions: checking for a newer app version and cancelling the doctor's
 * account. checkVersion sends a fixed client label and the "prod" environment to the checkVersion
 * endpoint. It compares the returned version with the installed one and either gives the entity to
 * the view or shows a message. logout posts to the cancel-account path and calls
 * view.logoutSuccess from the raw-JSON success callback. Both callbacks are built with the view
 * and the shared CompositeDisposable, which detachView clears.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.compareVersions
import com.draneria.cdmdx.doctor.mine.api.ApiService
import com.draneria.cdmdx.doctor.mine.contract.SettingContract
import com.draneria.cdmdx.doctor.mine.entity.CheckVersionEntity
import com.draneria.cdmdx.doctor.mine.model.SettingModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SettingPresenter: BaseMVPPresenter<SettingContract.View, SettingContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SettingContract.Model {
        return SettingModel()
    }

    fun checkVersion() {
        HttpManager.getInstance().instanceRetrofit(ApiService::class.java)
            .checkVersion("医生端安卓", "prod")
            .compose(HttpManager.rxUd())
            .subscribe(object :  BaseResponse<CheckVersionEntity>(CheckVersionEntity::class.java, view, compositeDisposable) {
                override fun onFailure(message: String) {
                    // Failure text is passed straight to show.
                    show(message)
                }

                override fun onSuccess(entity: CheckVersionEntity) {
                    // The server version may be null; this leads to the "already latest" branch
                    // below.
                    val version = entity.version
                    // The versions are split on dots and compared segment by segment as integers,
                    // using the leading digits of each segment. For example, server "2.1.0" against
                    // app "2.0.9" differs at the second segment, 1 > 0, so the update is offered.
                    // A null server version gives 0 and is treated as already current. A segment
                    // with no leading digits counts as 0.
                    val compare = version?.let { compareVersions(it, AppUtils.getAppVersionName() ?: "") } ?: 0

                    //服务端版本大于当前版本
                    if (compare > 0) {
                        // Only a strictly newer server version reaches the view, which receives
                        // the whole entity.
                        view.checkVersion(entity)
                    } else {
                        // An equal or older version, or a missing one, shows this message.
                        show("当前已是最新版")
                    }
                }

                override fun onFinishNetwork() {
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onSuccess(entity: List<CheckVersionEntity>) {

                }

            })
    }

    /**
     * 注销登录
     */
    fun logout() {
        // The POST carries no parameters of its own and is sent with isJson set to true.
        RetrofitUtils.getInstance()
            .post(
                path = "/system/api/doctor/cancel-account",
                isJson = true,
                callback = object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                    override fun onSuccess(json: String) {
                        // super.onSuccess runs before the view is told, so the base class still
                        // handles the JSON first.
                        super.onSuccess(json)
                        // This call does not depend on any response code checked here.
                        view.logoutSuccess()
                    }

                    override fun onFailure(message: String) {
                    }

                    override fun onFinishNetwork() {
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                    }

                    override fun onSuccess(entity: BaseEntity) {
                    }

                    override fun onSuccess(entity: List<BaseEntity>) {
                    }

                }
            )
    }

    /**
     * Clearing the composite cancels a pending version check or logout when the view detaches.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
