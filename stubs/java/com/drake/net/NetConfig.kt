// Stand-in for Drake Net's NetConfig (com.drake.net): global app, host, OkHttp client, interceptor and converter.
package com.drake.net

import android.app.Application
import android.content.Context
import com.drake.net.convert.GsonConverter
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object NetConfig {
    lateinit var app: Application
    var host: String = ""
    var okHttpClient: OkHttpClient = OkHttpClient()
    var requestInterceptor: RequestInterceptor? = null
    var converter: NetConverter = GsonConverter

    /** Paths not starting with http(s):// are resolved against [host]. */
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext as Application
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
