/*
 * Fetches the doctor's income summary with a GET that has no parameters and passes the single
 * parsed IncomeEntity to view.incomeSuccess. The observer is built first, the request starts when
 * it is subscribed, and its work goes through the shared CompositeDisposable that detachView
 * clears.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.mine.contract.IncomeContract
import com.draneria.cdmdx.doctor.mine.entity.IncomeEntity
import com.draneria.cdmdx.doctor.mine.model.IncomeModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class IncomePresenter : BaseMVPPresenter<IncomeContract.View, IncomeContract.Model>() {


    /**
     * Given to the request's observer; cleared in detachView so a reply that arrives after detach
     * does not call the view.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): IncomeContract.Model {
        return  IncomeModel()
    }

    /**
     * Only the single-object onSuccess acts; the list, failure and network start/finish overrides
     * are empty.
     */
    fun incomeDetail() {
        RetrofitUtils.getInstance()
        val observer: Observer<ResponseBody> =
            object : BaseResponse<IncomeEntity>(
                IncomeEntity::class.java,
               view,
                compositeDisposable
            ) {
                override fun onFinishNetwork() {

                }

                override fun onSuccess(entity: IncomeEntity) {

                    view.incomeSuccess(entity)
                }

                override fun onSuccess(entity: MutableList<IncomeEntity>) {
                    
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFailure(message: String) {

                }


            }
        // paramMap is empty, so requestMap stays empty and the URL carries no query string.
        val paramMap = mutableMapOf<String, Any>()
        val requestMap = mutableMapOf<String, Any>()
        // only parameters that carry a value are sent
        paramMap.map { (key, value) -> value?.let { requestMap[key] = it } }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/user/doctor/fund/record/myIncome", requestMap)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    /**
     * The base detach runs first, then clear() drops any pending income request.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
