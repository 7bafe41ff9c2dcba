package com.draneria.cdmdx.doctor.home.presenter

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken
import com.draneria.base.http.onError
import com.draneria.mvp.base.IBaseView
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

/**
 * Observers shared by the home presenters written for this build: the envelope's code is checked, a failure
 * goes to the view's onFailed, and data is handed on as a list (a bare array or a page's list), an object
 * or its raw JSON.
 */
fun homeObserver(view: IBaseView, disposables: CompositeDisposable, success: (data: Any?) -> Unit) =
    object : Observer<ResponseBody> {
        override fun onSubscribe(d: Disposable) {
            disposables.add(d)
        }

        override fun onNext(t: ResponseBody) {
            val json = JSONObject.parseObject(t.string())
            if (json?.getIntValue("code") != 200) {
                view.onFailed(json?.getString("message") ?: "未知错误")
                return
            }
            success(json.get("data"))
        }

        override fun onError(e: Throwable) {
            view.onFailed(e.onError())
        }

        override fun onComplete() {
            view.afterNetwork()
        }
    }

/** Gson that also reads 0 / 1 as false / true, as the server sends some flags. */
val homeGson: Gson = JsonDeserializer<Boolean> { json, _, _ ->
    json.asJsonPrimitive.let { if (it.isNumber) it.asInt != 0 else it.asBoolean }
}.let { GsonBuilder().registerTypeAdapter(Boolean::class.javaObjectType, it).registerTypeAdapter(Boolean::class.javaPrimitiveType, it).create() }

inline fun <reified T> listObserver(view: IBaseView, disposables: CompositeDisposable, crossinline success: (List<T>) -> Unit) =
    homeObserver(view, disposables) { data ->
        val array = (data as? JSONObject)?.getJSONArray("list") ?: data as? JSONArray ?: JSONArray()
        success(homeGson.fromJson(array.toJSONString(), TypeToken.getParameterized(List::class.java, T::class.java).type))
    }

inline fun <reified T> entityObserver(view: IBaseView, disposables: CompositeDisposable, crossinline success: (T) -> Unit) =
    homeObserver(view, disposables) { data ->
        success(homeGson.fromJson((data as? JSONObject ?: JSONObject()).toJSONString(), T::class.java))
    }

/** For the ApiHome calls that answer a BaseEntity. */
fun baseObserver(view: IBaseView, disposables: CompositeDisposable, success: (BaseEntity) -> Unit) =
    object : Observer<BaseEntity> {
        override fun onSubscribe(d: Disposable) {
            disposables.add(d)
        }

        override fun onNext(t: BaseEntity) {
            if (t.code == 200) success(t) else view.onFailed(t.message ?: "未知错误")
        }

        override fun onError(e: Throwable) {
            view.onFailed(e.onError())
        }

        override fun onComplete() {
            view.afterNetwork()
        }
    }
