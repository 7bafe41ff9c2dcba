// Stand-in for Drake Net's coroutine requests (com.drake.net): Get and Post over OkHttp, returning NetDeferred.
package com.drake.net

import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.drake.net.response.convert
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): NetDeferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    execute<UrlRequest, M>(UrlRequest(), Method.GET, path, tag, block, typeOf<M>())
})

inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): NetDeferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    execute<BodyRequest, M>(BodyRequest(), Method.POST, path, tag, block, typeOf<M>())
})

/** Builds and runs one request on the calling (IO) thread and converts the response to [type]. */
@OptIn(ExperimentalStdlibApi::class)
suspend fun <R : BaseRequest, M> execute(
    request: R, method: Method, path: String, tag: Any?, block: (R.() -> Unit)?, type: KType
): M {
    coroutineContext.ensureActive()
    request.setPath(path)
    request.method = method
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(type)
    val okRequest = request.buildRequest()
    val response = try {
        request.okHttpClient.newCall(okRequest).execute()
    } catch (e: UnknownHostException) {
        // An unknown host passes through unwrapped here, while Drake Net reports it as its own
        // NetUnknownHostException.
        throw e
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(okRequest, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(okRequest, e.message, e)
    } catch (e: IOException) {
        throw if (e is NetException) e else HttpFailureException(okRequest, e.message, e)
    }
    return response.convert(type.javaType)
}
