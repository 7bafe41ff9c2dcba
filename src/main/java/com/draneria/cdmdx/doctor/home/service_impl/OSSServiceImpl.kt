/*
 * Uploads one file or a list of files through the uploadFile helper and turns its UploadListener
 * events into OSSService.Callback calls. Start maps to onSubscribe, a failure to onError, and a
 * success body is parsed as a JSON envelope whose code decides between the success path and
 * onError; progress and finish events are dropped. The single-file call returns one OSSEntity via
 * onSuccess, the list call a list via onSuccessMore. Nothing is kept between calls.
 */
package com.draneria.cdmdx.doctor.home.service_impl

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.draneria.cdmdx.doctor.home.utils.uploadFile
import com.draneria.cdmdx.doctor.home_export.entity.OSSEntity
import com.draneria.cdmdx.doctor.home_export.service.OSSService
import com.draneria.network.callback.UploadListener
import com.draneria.utils.show
import java.io.File
import okhttp3.ResponseBody

class OSSServiceImpl : OSSService {

    override fun upload(file: File, dir: String, type: Int, callback: OSSService.Callback) {
        // The directory reaches the request only through the format lambda, which stores it under
        // the key "dir".
        uploadFile(
            type,
            file,
            object : UploadListener {
                override fun onProgress(progress: Long, length: Long) {}

                override fun onFail(error: String) {
                    callback.onError(error)
                }

                override fun onStartUpload() {
                    callback.onSubscribe()
                }

                override fun onFinishUpload() {

                }

                // The body can be read only once. A code other than 200 is reported through
                // onError.
                override fun onSuccess(response: ResponseBody) {
                    val jsonObject = JSONObject.parseObject(response.string())
                    // getIntValue yields 0 when code is missing, so such a reply goes to onError.
                    if (200 == jsonObject.getIntValue("code")) {
                        // On success the server's message, if any, is shown with show() before
                        // data is parsed into an OSSEntity.
                        jsonObject.getString("message")?.show()
                        callback.onSuccess(JSONObject.parseObject(jsonObject.getString("data"), OSSEntity::class.java))
                    } else {
                        callback.onError(jsonObject.getString("message") ?: "")
                    }
                }
            }, format = {
                this["dir"] = dir
            })
    }

    /**
     * Unlike the single-file call, dir is passed straight to uploadFile, along with the string
     * "files".
     */
    override fun upload(file: List<File>, dir: String, type: Int, callback: OSSService.Callback) {
        uploadFile(type, dir, file, object : UploadListener {
            override fun onProgress(progress: Long, length: Long) {

            }

            override fun onFail(error: String) {
                callback.onError(error)
            }

            override fun onStartUpload() {
                callback.onSubscribe()
            }

            override fun onFinishUpload() {

            }

            override fun onSuccess(response: ResponseBody) {
                val jsonObject = JSONObject.parseObject(response.string())
                if (200 == jsonObject.getIntValue("code")) {
                    jsonObject.getString("message")?.show()
                    // Here data is parsed as an array and delivered through onSuccessMore; a
                    // non-200 code is again reported through onError.
                    callback.onSuccessMore(JSONObject.parseArray(jsonObject.getString("data"), OSSEntity::class.java))
                } else {
                    // A missing message becomes "" so onError still gets a non-null string.
                    callback.onError(jsonObject.getString("message") ?: "")
                }
            }
        }, "files")
    }

    /**
     * Keeps no context; this service needs no setup.
     */
    override fun init(context: Context?) {

    }
}
