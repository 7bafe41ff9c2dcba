/*
 * Holds coroutine helpers for presenters. loadNetwork runs a suspend block in a network scope tied
 * to a LifecycleOwner and calls the view's beforeNetwork and afterNetwork hooks around it. Any
 * thrown error is sent through onError into view.onFailed. onError maps library and JVM exceptions
 * to strings from the app's resources.
 */
@file:JvmName("BaseResponseKt")

package com.draneria.base.http

import androidx.lifecycle.LifecycleOwner

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NetworkingException
import com.drake.net.exception.NoCacheException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.exception.URLParseException
import com.drake.net.utils.scopeNetLife
import com.draneria.base.R
import com.draneria.mvp.BaseMVPPresenter

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope

fun BaseMVPPresenter<*, *>.loadNetwork(
    owner: LifecycleOwner,
    hint: String = "加载中...",
    isDialog: Boolean = false,
    block: suspend CoroutineScope.() -> Unit
) {
    // If block throws, afterNetwork is skipped, so the view gets beforeNetwork followed only by
    // onFailed from the catch handler.
    owner.scopeNetLife {
        view.beforeNetwork(hint, isDialog)
        block()
        view.afterNetwork()
    }.catch { throwable ->
        throwable.printStackTrace()
        view.onFailed(throwable.onError())
    }
}

// Maps a network failure to a user-facing message
fun Throwable.onError(): String{
    // The first matching branch wins, so a type listed earlier takes precedence over any supertype
    // listed later. The timeout string takes the exception message as a format argument. A
    // ResponseException returns its own message, and if that is null the elvis at the end gives
    // the fixed fallback text.
    return when (this) {
        is UnknownHostException -> NetConfig.app.getString(R.string.net_host_error)
        is URLParseException -> NetConfig.app.getString(R.string.net_url_error)
        is NetConnectException -> NetConfig.app.getString(R.string.net_connect_error)
        is NetworkingException -> NetConfig.app.getString(R.string.net_networking_error)
        is NetSocketTimeoutException -> NetConfig.app.getString(R.string.net_connect_timeout_error, message)
        is DownloadFileException -> NetConfig.app.getString(R.string.net_download_error)
        is ConvertException -> NetConfig.app.getString(R.string.net_parse_error)
        is RequestParamsException -> NetConfig.app.getString(R.string.net_request_error)
        is ServerResponseException -> NetConfig.app.getString(R.string.net_server_error)
        is NullPointerException -> NetConfig.app.getString(R.string.net_null_error)
        is NoCacheException -> NetConfig.app.getString(R.string.net_no_cache_error)
        is ResponseException -> message
        is HttpFailureException -> NetConfig.app.getString(R.string.request_failure)
        is NetException -> NetConfig.app.getString(R.string.net_error)
        else -> NetConfig.app.getString(R.string.net_other_error)
    } ?: "未知错误"
}
