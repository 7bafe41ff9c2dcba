/*
 * Fetches income order records for a consult type and month and hands the resulting list to the
 * view. orderDetail builds a two-entry query, sends a GET, and its observer forwards a list reply
 * to view.success and calls view.afterNetwork when the network call finishes. detachView clears
 * the CompositeDisposable that the observer was given.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.contract.IncomeDetailContract
import com.draneria.cdmdx.doctor.mine.entity.OrderEntity
import com.draneria.cdmdx.doctor.mine.model.IncomeDetailModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class IncomeDetailPresenter :
    BaseMVPPresenter<IncomeDetailContract.View, IncomeDetailContract.Model>() {

    private val compositeDisposable = CompositeDisposable()


    override fun createModel(): IncomeDetailContract.Model {
        return IncomeDetailModel()
    }

    /**
     * consultType and month are sent unchanged as query values; for example, consultType 3 is sent
     * as consultType=3 along with the given month string.
     */
    fun orderDetail(consultType: Int, month: String) {
        RetrofitUtils.getInstance()
        // The view argument to BaseResponse is null here, so the view is reached only through the
        // overrides below: afterNetwork on finish and success with a list.
        val observer: Observer<ResponseBody> =
            object : BaseResponse<OrderEntity>(
                OrderEntity::class.java,
                null,
                compositeDisposable
            ) {
                override fun onFinishNetwork() {
                    view.afterNetwork()
                }

                override fun onSuccess(entity: OrderEntity) {
                }

                // Only a list reply reaches the view; a single-object reply is ignored by the
                // override above.
                override fun onSuccess(entity: MutableList<OrderEntity>) {
                    view.success(entity)

                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFailure(message: String) {
                }


            }
        // Both entries are always non-null, so the copy loop below moves both of them into
        // requestMap.
        val paramMap = mutableMapOf<String, Any>(
            "consultType" to consultType,
            "month" to month
        )
        val requestMap = mutableMapOf<String, Any>()
        // only parameters that carry a value are sent
        paramMap.map { (key, value) -> value?.let { requestMap[key] = it } }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/user/doctor/fund/record/orderDetails", requestMap)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }


    /**
     * Clears pending requests after the base detach, so no callback reaches the view once it is
     * gone.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }


}
