/*
 * Wraps the two request shapes the phrase presenters use. quickList issues a GET, takes the "data"
 * field out of the raw JSON and hands it to the caller as a typed list. quickChange issues a POST
 * and calls back only when the reply's code is 200. Both fill their request parameters through a
 * lambda on a mutable map, which is empty by default.
 */
package com.draneria.cdmdx.doctor.mine.presenter

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.mvp.base.IBaseView
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The phrase calls: a list read with Gson (the entities name isDefault for Gson), or a change whose message is shown.
 */
internal inline fun <reified T> quickList(
    path: String, view: IBaseView, disposable: CompositeDisposable, crossinline success: (MutableList<T>) -> Unit,
    noinline params: MutableMap<String, Any?>.() -> Unit = {}
) {
    RetrofitUtils.getInstance().get(path, object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, disposable) {
        override fun onSuccess(json: String) {
            val data = JSONObject.parseObject(json).getString("data")
            // If data is null or is not a JSON array, for example an object, the callback is
            // skipped and the view is not told.
            if (data?.startsWith("[") == true) success(Gson().fromJson(data, object : TypeToken<MutableList<T>>() {}.type))
        }
    }, params)
}

internal fun quickChange(
    path: String, view: IBaseView, disposable: CompositeDisposable, success: () -> Unit,
    params: MutableMap<String, Any?>.() -> Unit = {}
) {
    RetrofitUtils.getInstance().post(path, object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, disposable) {
        override fun onSuccess(json: String) {
            val entity = JSONObject.parseObject(json, BaseEntity::class.java)
            // With any other code, success is not called and no message is shown here.
            if (entity.code == 200) {
                show(entity.message)
                success()
            }
        }
    }, block = params)
}
