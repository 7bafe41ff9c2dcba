// Stand-in for Drake Net's NetConverter (com.drake.net) with a Gson converter for the {"code","message","data"} envelope.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?
}

/**
 * Decodes the body as [succeed]. When the body is an envelope but the asked type is not (has no code and data
 * fields), a code other than 200 throws ResponseException(message) and only data is decoded.
 */
object GsonConverter : NetConverter {
    private val gson = Gson()

    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        val code = response.code
        when {
            code in 400..499 -> throw RequestParamsException(response, code.toString())
            code >= 500 -> throw ServerResponseException(response, code.toString())
            code !in 200..299 -> throw ConvertException(response, "HTTP $code")
        }
        val body = response.body?.string().orEmpty()
        if (succeed == String::class.java) return body as R
        try {
            val root = JsonParser.parseString(body)
            if (root.isJsonObject && root.asJsonObject.has("code") && !isEnvelope(succeed)) {
                val obj = root.asJsonObject
                if (obj["code"].asInt != 200) {
                    throw ResponseException(response, obj["message"]?.takeUnless { it.isJsonNull }?.asString)
                }
                return gson.fromJson(obj["data"], succeed)
            }
            return gson.fromJson(root, succeed)
        } catch (e: ResponseException) {
            throw e
        } catch (e: Exception) {
            throw ConvertException(response, e.message, e)
        }
    }

    private fun isEnvelope(type: Type): Boolean {
        var c: Class<*>? = TypeToken.get(type).rawType
        val names = HashSet<String>()
        while (c != null && c != Any::class.java) {
            c.declaredFields.forEach { names += it.name }
            c = c.superclass
        }
        return "code" in names && "data" in names
    }
}
