/*
 * Searches diseases by name and type id, 10 per page, and passes the matching list to the view.
 * search builds a BaseResponse observer that decodes the raw JSON itself in the string form of
 * onSuccess and acts only when the code is 200. Failure messages are shown through show rather
 * than sent to the view. The observer's subscription goes into the shared container, which
 * detachView clears.
 */
package com.draneria.cdmdx.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.cdmdx.doctor.home.contract.SelectJbDetailContract
import com.draneria.cdmdx.doctor.home.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.home.model.SelectJbDetailModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class SelectJbDetailPresenter :
    BaseMVPPresenter<SelectJbDetailContract.View, SelectJbDetailContract.Model>(){

    /**
     * Receives the disposable from onStartNetwork for each search.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SelectJbDetailContract.Model {
        return SelectJbDetailModel()
    }

    fun search(page:Int,name:String,typeId:String) {
        RetrofitUtils.getInstance()
        // No view or disposable container is passed; onStartNetwork keeps the disposable, so
        // detachView's clear() cancels this request.
        val observer = object : BaseResponse<IdAndNameEntity>(IdAndNameEntity::class.java) {
            override fun onStartNetwork(disposable: Disposable) {
                compositeDisposable.add(disposable)

            }

            override fun onFinishNetwork() {
            }

            // The failure text is shown directly and the view gets no failure callback.
            override fun onFailure(message: String) {
                show(message)
            }

            // Both typed onSuccess overrides are empty, so results are handled only in the string
            // variant below.
            override fun onSuccess(entity: IdAndNameEntity) {
            }

            override fun onSuccess(entity: List<IdAndNameEntity>) {
            }

            override fun onSuccess(json: String) {
                // The base handling runs first, before this method parses the same JSON itself.
                super.onSuccess(json)
                // The TypeToken keeps the generic argument, so the list elements are typed as
                // IdAndNameEntity.
                val entity = JSONObject.parseObject<BaseListEntity<IdAndNameEntity>>(
                    json,
                    object : TypeToken<BaseListEntity<IdAndNameEntity>>() {}.type
                )
                // Any other code, 500 for example, falls through with no view call and no message.
                when (entity.code) {
                    200 -> {
                        entity.data?.let {
                            it.list?.let {
                                view.success(it)
                            }
                        }
                    }
                }
            }
        }
        // For example, page 3 with typeId "7" sends name, page=3, typeId="7" and limit=10. typeId
        // stays a string.
        val params = mapOf("name" to name,"page" to page,"typeId" to typeId,"limit" to 10)
        // A null Retrofit instance skips the whole request without any callback.
        HttpManager
            .getInstance()
            .instanceRetrofit(RequestApi::class.java)
            ?.get("/hospital/doctor/db/disease/pageList", params)
            ?.compose(HttpManager.rxUd<ResponseBody>())
            ?.subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner){
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
