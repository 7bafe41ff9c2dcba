/*
 * Does the same request steps as getDetailRequest. getOrderDetailTask calls it with the id already
 * in the path and no block, so only the interceptor can change the request.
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

internal suspend inline fun <reified R : Any> CoroutineScope.getOrderDetailRequest(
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
    if (block != null) request.block()
    NetConfig.requestInterceptor?.interceptor(request)
    // Because R is reified, typeOf<R>() is resolved at each inline call site, e.g.
    // VisitOrderDetailEntity for the order task.
    request.okHttpRequest.setKType(typeOf<R>())
    val okHttpRequest = request.buildRequest()
    return request.okHttpClient.newCall(okHttpRequest).execute().convert<R>(R::class.java)
}
