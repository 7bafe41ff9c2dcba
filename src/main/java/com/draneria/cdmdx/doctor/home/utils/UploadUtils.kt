/*
 * Builds multipart upload requests and sends them through the shared Retrofit API, reporting
 * progress to an UploadListener. Both public uploadFile overloads turn their files into parts with
 * filePart and add plain text form fields with fields. They pick the endpoint with uploadPath and
 * pass everything to send. send subscribes to the upload Observable and maps each RxJava callback
 * onto one listener callback.
 */
package com.draneria.cdmdx.doctor.home.utils

import com.draneria.base.http.onError
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.callback.UploadListener
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

/** Upload path: type 1 puts a watermark on the picture (ID-card photos), 0 stores it as it is. */
private fun uploadPath(type: Int) = if (type == 1) "/system/m/ct/oss/upload-sy" else "/system/m/ct/oss/upload"

/** One file as the part "file"; format adds the form fields (dir). */
fun uploadFile(type: Int, file: File, listener: UploadListener, format: MutableMap<String, Any>.() -> Unit = {}) {
    // The file part comes first, then one text part per entry the format lambda writes; with the
    // default empty lambda only the file is sent.
    val parts = listOf(filePart("file", file)) + fields(format)
    send(uploadPath(type), parts, listener)
}

/** Several files under one part name, in the folder dir. */
fun uploadFile(type: Int, dir: String, files: List<File>, listener: UploadListener, name: String = "files") {
    // Every file goes under the same part name, so the server gets one repeated field; an empty
    // list still sends the dir field on its own.
    val parts = files.map { filePart(name, it) } + fields { this["dir"] = dir }
    send(uploadPath(type), parts, listener)
}

/**
 * The file's own name on disk becomes the part's filename, and the content type is always
 * application/octet-stream whatever the extension.
 */
private fun filePart(name: String, file: File) =
    MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("application/octet-stream".toMediaType()))

/**
 * Values are sent as their toString text, so a number 3 goes out as "3"; parts follow the order in
 * which the lambda put the keys, since mutableMapOf keeps insertion order.
 */
private fun fields(format: MutableMap<String, Any>.() -> Unit) =
    mutableMapOf<String, Any>().apply(format).map { (k, v) -> MultipartBody.Part.createFormData(k, v.toString()) }

private fun send(path: String, parts: List<MultipartBody.Part>, listener: UploadListener) {
    // By the Observable contract the listener sees onStartUpload first, then onSuccess for each
    // response body, then either onFail or onFinishUpload but not both.
    HttpManager.instance.instanceRetrofit(RequestApi::class.java).upload(path, parts).compose(HttpManager.rxUd())
        .subscribe(object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) = listener.onStartUpload()
            override fun onNext(t: ResponseBody) = listener.onSuccess(t)
            // The Throwable goes through the onError extension, and the listener receives what
            // that returns rather than the raw exception.
            override fun onError(e: Throwable) = listener.onFail(e.onError())
            override fun onComplete() = listener.onFinishUpload()
        })
}
