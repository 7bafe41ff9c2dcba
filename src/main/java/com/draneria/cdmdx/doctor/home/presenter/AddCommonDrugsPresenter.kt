/*
 * Loads data for a common-drug picker: getDrugList fetches the list of first-level categories, and
 * getDrugDetail fetches the entries for one category id. Both subscribe through BaseResponse,
 * which is given the view and the shared CompositeDisposable, and both hand list-shaped results to
 * the view: categories go to leftSuccess and details go to rightSuccess. Before the categories are
 * delivered, the first one is marked as checked. The start, finish and failure hooks do nothing
 * here, and detachView clears every subscription that is still held.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.home.api.ApiHome
import com.draneria.cdmdx.doctor.home.contract.AddCommonDrugsContract
import com.draneria.cdmdx.doctor.home.entity.DrugTypeEntity
import com.draneria.cdmdx.doctor.home.model.AddCommonDrugsModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class AddCommonDrugsPresenter :
    BaseMVPPresenter<AddCommonDrugsContract.View, AddCommonDrugsContract.Model>() {

    /**
     * Subscriptions from both requests are collected here so that detachView can dispose them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AddCommonDrugsContract.Model = AddCommonDrugsModel()

    fun getDrugList() {
        RetrofitUtils.getInstance()
        val observer = object : BaseResponse<DrugTypeEntity>(
            DrugTypeEntity::class.java,
            view,
            compositeDisposable
        ) {
            override fun onStartNetwork(d: Disposable) {}

            override fun onFinishNetwork() {}

            // Responses that contain a single object are ignored; only the list overload reaches
            // the view.
            override fun onSuccess(entity: DrugTypeEntity) {
            }

            override fun onSuccess(entity: MutableList<DrugTypeEntity>) {
                if (entity.size > 0) {
                    // Preselects the first category so the left list opens with a selection; an
                    // empty list is passed on unchanged.
                    entity[0].isChecked = true
                }
                view.leftSuccess(entity)
            }

            override fun onFailure(message: String) {}
        }
        // Nothing is put into this map, so the request goes out with no query parameters.
        val params = mutableMapOf<String, Any?>()
        // Only non-null values are sent as query parameters
        val notNullParams = mutableMapOf<String, Any>()
        for ((key, value) in params) {
            if (value != null) {
                notNullParams[key] = value
            }
        }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get(
                "/shopstore/doctor/drugs/category/firstList",
                notNullParams
            )
            .compose(HttpManager.rxUd<ResponseBody>())
            .subscribe(observer)
    }

    /**
     * The id selects the category whose entries are loaded.
     */
    fun getDrugDetail(id: String) {
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
            .drugTypeDetail(id)
            .compose(HttpManager.rxUd<ResponseBody>())
            .subscribe(object : BaseResponse<DrugTypeEntity>(
                DrugTypeEntity::class.java,
                view,
                compositeDisposable
            ) {
                override fun onStartNetwork(d: Disposable) {}

                override fun onFinishNetwork() {}

                override fun onSuccess(entity: DrugTypeEntity) {
                }

                override fun onSuccess(entity: MutableList<DrugTypeEntity>) {
                    // The list is passed on as received, with nothing preselected.
                    view.rightSuccess(entity)
                }

                override fun onFailure(message: String) {}
            })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear disposes every held subscription, so responses that arrive after detach are not
        // delivered to the view.
        compositeDisposable.clear()
    }
}
