/*
 * Loads the detail of one income record by its id and passes it to view.orderSuccess. orderDetail
 * picks the endpoint from the consult type, and both endpoints are parsed as an OrderIdEntity by
 * the same observer. The observer is built before the request and gets the shared
 * CompositeDisposable, which detachView clears.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.contract.IncomeOrderContract
import com.draneria.cdmdx.doctor.mine.entity.OrderIdEntity
import com.draneria.cdmdx.doctor.mine.model.IncomeOrderModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class IncomeOrderPresenter: BaseMVPPresenter<IncomeOrderContract.View,IncomeOrderContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): IncomeOrderContract.Model {
        return IncomeOrderModel()
    }

    fun orderDetail(consultType: Int,id:String) {
        RetrofitUtils.getInstance()
        // consultType 6 selects the drugsDetail endpoint; any other value, for example 1, selects
        // the general detail endpoint.
        val url = if (consultType == 6) {
            "/user/doctor/fund/record/drugsDetail"
        } else {
            "/user/doctor/fund/record/detail"
        }
        // Only a single-object reply acts, by calling view.orderSuccess; list, failure and
        // start/finish callbacks are empty.
        val observer: Observer<ResponseBody> =
            object : BaseResponse<OrderIdEntity>(
                OrderIdEntity::class.java,
                view,
                compositeDisposable
                 ) {
                override fun onFinishNetwork() {

                }

                override fun onSuccess(entity: OrderIdEntity) {
                   view.orderSuccess(entity)


                }

                override fun onSuccess(entity: MutableList<OrderIdEntity>) {
                    
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFailure(message: String) {

                }


            }
        // Only id is sent as a query parameter; consultType serves just to choose the URL above
        // and is never sent.
        val paramMap = mutableMapOf<String,Any>(
            "id" to id
        )
        val requestMap = mutableMapOf<String, Any>()
        // only parameters that carry a value are sent
        paramMap.map { (key, value) -> value?.let { requestMap[key] = it } }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get(url, requestMap)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }
    
    /**
     * Base detach runs first, then clear() drops pending requests while keeping the container
     * usable for a later attach.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
