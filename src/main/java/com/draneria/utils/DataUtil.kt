package com.draneria.utils

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson

/**
 * The fields of an entity as a request map, named as declared. Null fields are left out, numbers
 * keep their type and nested objects or lists become JSON objects and arrays.
 */
fun Any.dataToMap(): Map<String, Any> = JSONObject.parseObject(Gson().toJson(this)) ?: emptyMap()

@JvmName("dataToMapOf")
fun dataToMap(entity: Any): Map<String, Any> = entity.dataToMap()
