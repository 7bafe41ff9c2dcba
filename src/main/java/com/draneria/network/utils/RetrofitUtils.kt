/*
 * Turns a block that fills a map into request parameters, drops null values, and sends the rest
 * through RequestApi with HttpManager's transformer. The request runs on IO threads, and the
 * Observer is called on the main thread. The service is fetched anew on every call. In post,
 * isJson picks a JSON body that Gson serializes from the same map; otherwise the map goes out as
 * form fields.
 */
package com.draneria.network.utils

import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Requests by path with their parameters built in a block. A POST goes out as a form, or as JSON with isJson; a
 * login call passes isPublic. Parameters left null are not sent.
 */
class RetrofitUtils private constructor() {
    private val api get() = HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)

    fun get(path: String, callback: Observer<ResponseBody>, block: MutableMap<String, Any?>.() -> Unit = {}) {
        api.get(path, params(block)).compose(HttpManager.rxUd()).subscribe(callback)
    }

    fun post(
        path: String,
        callback: Observer<in ResponseBody>,
        isPublic: Boolean = false,
        isJson: Boolean = false,
        block: MutableMap<String, Any?>.() -> Unit = {}
    ) {
        val params = params(block)
        val request = if (isJson) {
            // A block that puts page = 1 and name = null gives the body {"page":1}.
            api.postJson(path, Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
        } else {
            api.post(path, params)
        }
        @Suppress("UNCHECKED_CAST")
        request.compose(HttpManager.rxUd()).subscribe(callback as Observer<ResponseBody>)
    }

    private fun params(block: MutableMap<String, Any?>.() -> Unit): Map<String, Any> {
        // A fresh map is built for each call, so parameters do not carry over between requests.
        val map = mutableMapOf<String, Any?>().apply(block)
        @Suppress("UNCHECKED_CAST")
        return map.filterValues { it != null } as Map<String, Any>
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: RetrofitUtils by lazy { RetrofitUtils() }

        fun getInstance(): RetrofitUtils = instance
    }
}
