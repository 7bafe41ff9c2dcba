// Stand-in for Drake Net's Response.convert (com.drake.net.response): converts with NetConfig.converter.
package com.drake.net.response

import com.drake.net.NetConfig
import com.drake.net.request.kType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import okhttp3.Response

/** The request's full KType (setKType) wins over [type], which loses generic arguments. */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
fun <R> Response.convert(type: Type): R = NetConfig.converter.onConvert<R>(request.kType?.javaType ?: type, this) as R
