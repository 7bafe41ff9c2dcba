// Stand-in for Drake Net's requests (com.drake.net.request): Method, BaseRequest, UrlRequest, BodyRequest, KType tag.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.exception.URLParseException
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.reflect.KType

enum class Method { GET, POST, HEAD, OPTIONS, TRACE, DELETE, PUT, PATCH }

abstract class BaseRequest {
    var okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var method: Method = Method.GET
    var httpUrl: HttpUrl.Builder = HttpUrl.Builder()
    var group: Any? = null
        private set

    /** A full http(s) URL is used as it is; anything else is appended to NetConfig.host. */
    fun setPath(path: String?) {
        val p = path.orEmpty()
        val url = p.toHttpUrlOrNull()
            ?: (NetConfig.host.trimEnd('/') + "/" + p.trimStart('/')).toHttpUrlOrNull()
            ?: throw URLParseException("$p (host ${NetConfig.host})")
        httpUrl = url.newBuilder()
    }

    /**
     * The group is only kept in this field and never put on the OkHttp request, while Drake Net
     * tags the request with it so that a whole group can be cancelled together.
     */
    fun setGroup(group: Any?) {
        this.group = group
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun setQuery(name: String, value: String?) {
        if (value == null) httpUrl.removeAllQueryParameters(name) else httpUrl.setQueryParameter(name, value)
    }

    fun setQuery(name: String, value: Number?) = setQuery(name, value?.toString())

    abstract fun param(name: String, value: String?)

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    protected open fun body(): RequestBody? = null

    open fun buildRequest(): Request = okHttpRequest.url(httpUrl.build()).method(method.name, body()).build()
}

open class UrlRequest : BaseRequest() {
    override fun param(name: String, value: String?) = setQuery(name, value)
}

open class BodyRequest : BaseRequest() {
    private val form = FormBody.Builder()
    private var json: String? = null

    override fun param(name: String, value: String?) {
        if (value != null) form.add(name, value)
    }

    fun json(body: String?) {
        json = body
    }

    fun json(body: Map<String, Any?>) {
        json = JSONObject(body).toString()
    }

    override fun body(): RequestBody = json?.toRequestBody("application/json; charset=utf-8".toMediaType()) ?: form.build()
}

fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

val Request.kType: KType? get() = tag(KType::class.java)
