/*
 * Does the same steps as getDetailRequest under another name. It sets the path, GET method, group
 * and tag, applies the optional block and then the global interceptor, and decodes the blocking
 * response into R.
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

internal suspend inline fun <reified R : Any> CoroutineScope.getFollowUpTypeRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): R {
    // If the coroutine is already cancelled, this throws CancellationException before any request
    // is built.
    coroutineContext.ensureActive()
    val followUpRequest = UrlRequest()
    followUpRequest.setPath(path)
    followUpRequest.method = Method.GET
    followUpRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    followUpRequest.tag(tag)
    if (block != null) followUpRequest.block()
    NetConfig.requestInterceptor?.interceptor(followUpRequest)
    // Records the full Kotlin type of R, including generic arguments, for the response conversion.
    followUpRequest.okHttpRequest.setKType(typeOf<R>())
    val okHttpRequest = followUpRequest.buildRequest()
    return followUpRequest.okHttpClient.newCall(okHttpRequest).execute().convert<R>(R::class.java)
}
