/*
 * Loads a content item for the account-cancellation screen and submits the cancellation, passing
 * each result to the view. getCancelAccount sends GET /cms/doctor/news/info with type=12 through
 * HttpManager's Retrofit API and forwards the SystemInfoEntity to view.success. logout posts to
 * the cancel-account endpoint with isJson set and then calls view.logoutSuccess. Both BaseResponse
 * observers receive the shared compositeDisposable, and detachView clears it.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.SystemInfoEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.contract.CancelAccountContract
import com.draneria.cdmdx.doctor.mine.model.CancelAccountModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class CancelAccountPresenter :
    BaseMVPPresenter<CancelAccountContract.View, CancelAccountContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): CancelAccountContract.Model = CancelAccountModel()


    fun getCancelAccount() {
        RetrofitUtils.getInstance()
        val observer = object : BaseResponse<SystemInfoEntity>(
            SystemInfoEntity::class.java,
            view,
            compositeDisposable
        ) {
            override fun onSuccess(entity: SystemInfoEntity) {
                // The label selects the presenter's view, not any member named view inherited from
                // BaseResponse.
                this@CancelAccountPresenter.view.success(entity)
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onSuccess(entity: List<SystemInfoEntity>) {
            }
        }
        // The value is the string "12", not a number, so it is sent as given.
        val params = mutableMapOf<String, Any?>("type" to "12")
        // only non-null parameters are sent
        val query = LinkedHashMap<String, Any>()
        // Copying into a LinkedHashMap keeps insertion order and narrows the values to non-null
        // Any. For example, {"type" to "12", "x" to null} becomes {type=12}.
        params.forEach { (key, value) ->
            value?.let { query[key] = it }
        }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/news/info", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    fun logout() {
        RetrofitUtils.getInstance().post(
            "/system/api/doctor/cancel-account",
            object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                // Logout uses the raw-JSON callback. It runs the superclass handling before
                // telling the view, while the entity overloads below do nothing.
                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    this@CancelAccountPresenter.view.logoutSuccess()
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
            }, isJson = true
        )
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Clearing disposes every disposable the container still holds. The container stays usable
        // afterwards.
        compositeDisposable.clear()
    }
}
