/*
 * Builds and runs a blocking GET for a path and decodes the body into the reified type R. A
 * caller-supplied block can add query parameters before the global interceptor runs.
 */
package com.draneria.cdmdx.doctor.home.presenter

import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.drake.net.response.convert
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend inline fun <reified R : Any> CoroutineScope.getDetailRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): R {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The block runs before the interceptor, so the interceptor sees the caller's query
    // parameters.
    if (block != null) request.block()
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<R>())
    val okHttpRequest = request.buildRequest()
    // execute blocks the current thread, so the callers shown run this on Dispatchers.IO.
    return request.okHttpClient.newCall(okHttpRequest).execute().convert<R>(R::class.java)
}
