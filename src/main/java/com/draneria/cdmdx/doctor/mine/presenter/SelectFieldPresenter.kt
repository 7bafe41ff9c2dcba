/*
 * Loads the list of field names for one department and hands it to the view as FieldEntity items.
 * getField calls the fieldList endpoint through HttpManager, applies rxUd, and parses the raw
 * ResponseBody with fastjson. Each subscription is kept in a CompositeDisposable that detachView
 * clears, which cancels any request still in flight once the view detaches.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.cdmdx.doctor.mine.api.ApiService
import com.draneria.cdmdx.doctor.mine.contract.SelectFieldContract
import com.draneria.cdmdx.doctor.mine.entity.FieldEntity
import com.draneria.cdmdx.doctor.mine.model.SelectFieldModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class SelectFieldPresenter :
    BaseMVPPresenter<SelectFieldContract.View, SelectFieldContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SelectFieldContract.Model {
        return SelectFieldModel()
    }
    fun getField(deptId: String) {
        HttpManager.getInstance().instanceRetrofit(ApiService::class.java).fieldList(deptId)
            .compose(HttpManager.rxUd())
            .subscribe(object : io.reactivex.rxjava3.core.Observer<ResponseBody>{
                override fun onSubscribe(d: Disposable) {
                    // Recording the subscription here is what lets detachView cancel it later.
                    compositeDisposable.add(d)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                }

                override fun onNext(t: ResponseBody) {
                    // The body is read once into a string and parsed as a JSON object with "code"
                    // and "data" keys.
                    val jsonObject = JSONObject.parseObject(t.string())
                    val code =jsonObject.getIntValue("code")
                    // Only code 200 reaches the view; any other code ends the request with no view
                    // callback.
                    if (code==200){
                        // The "data" array is serialized again and read as a list of strings; each
                        // string becomes a FieldEntity built with false and that string.
                        val list =JSONObject.parseArray(jsonObject.getJSONArray("data").toJSONString(),String::class.java)
                        view.success(list.map {
                            FieldEntity(false,it)
                        }.toMutableList())
                    }
                }

            })

    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
