/*
 * Callbacks for a file upload, ending in the raw response body on success or in an error text on
 * failure.
 */
package com.draneria.network.callback

import okhttp3.ResponseBody

/** What a file upload reports. */
interface UploadListener {
    fun onProgress(progress: Long, length: Long)

    fun onFail(error: String)

    fun onStartUpload()

    fun onFinishUpload()

    fun onSuccess(response: ResponseBody)
}
