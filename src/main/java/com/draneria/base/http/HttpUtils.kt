package com.draneria.base.http

import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi

import io.reactivex.rxjava3.core.Observer

import okhttp3.ResponseBody

/**
 * Loads a dictionary group (nation, education, yf, pd, jf, ff …) into observer, usually a
 * BaseResponse<DictionaryEntity> that gets the list.
 */
fun dictionaryData(group: String, observer: Observer<ResponseBody>) {
    HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
        .get("/system/m/dictionary/group", hashMapOf<String, Any>("group" to group))
        .compose(HttpManager.rxUd())
        .subscribe(observer)
}

/**
 * The message for a failed request, for callers outside a Throwable receiver.
 */
fun onError(e: Throwable): String = e.onError()
