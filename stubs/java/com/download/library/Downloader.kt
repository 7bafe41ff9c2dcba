// Stand-in for Downloader (com.download.library): downloads a URL to a file over OkHttp, on the caller's or a background thread.
package com.download.library

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request

open class DownloadListenerAdapter {
    /** Told on the main thread; true when handled here, so the file is not opened automatically. */
    open fun onResult(throwable: Throwable?, path: Uri?, url: String?, extra: Extra?): Boolean = false
}

open class Extra {
    var url: String = ""
        protected set
    /** A file, or a folder (an existing one, or a name without an extension) that takes the URL's file name. */
    var target: File? = null
        protected set
    protected var uniquePath = true
    protected var forceDownload = false
    protected var enableIndicator = false
    protected var autoOpen = false
}

class ResourceRequest internal constructor(private val context: Context) : Extra() {
    fun url(url: String?) = apply { this.url = url.orEmpty() }
    fun target(target: File) = apply { this.target = target }
    fun target(path: String) = target(File(path))
    fun setUniquePath(unique: Boolean) = apply { uniquePath = unique }
    fun setForceDownload(force: Boolean) = apply { forceDownload = force }
    fun setEnableIndicator(enable: Boolean) = apply { enableIndicator = enable }
    fun autoOpenIgnoreMD5() = apply { autoOpen = true }

    private fun destination(): File {
        val name = Uri.parse(url).lastPathSegment?.takeIf { it.isNotEmpty() } ?: Integer.toHexString(url.hashCode())
        val t = target ?: File(context.cacheDir, "download")
        var file = if (t.isDirectory || (!t.exists() && '.' !in t.name)) File(t, name) else t
        if (uniquePath) while (file.exists()) file = File(file.parentFile, "${System.currentTimeMillis()}_${file.name}")
        return file
    }

    /** Downloads on the calling thread (an existing file is kept unless forced); failures throw. */
    fun get(): File = try {
        destination().also { file ->
            if (file.exists() && !forceDownload) return file
            file.parentFile?.mkdirs()
            http.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                val part = File(file.path + ".part")
                response.body!!.byteStream().use { Files.copy(it, part.toPath(), StandardCopyOption.REPLACE_EXISTING) }
                Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
        }
    } catch (e: Exception) {
        throw IllegalStateException("Download failed: $url", e)
    }

    /** Downloads on a background thread; a result the listener leaves unhandled is opened. */
    fun enqueue(listener: DownloadListenerAdapter?) = io.execute {
        val result = runCatching { get() }
        val uri = result.getOrNull()?.let { Uri.fromFile(it) }
        val error = result.exceptionOrNull()?.let { it.cause ?: it }
        main.post {
            if (listener?.onResult(error, uri, url, this) != true && uri != null && autoOpen) open(uri)
        }
    }

    private fun open(uri: Uri) = try {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    } catch (e: RuntimeException) {
        e.printStackTrace()
    }

    private companion object {
        val http = OkHttpClient()
        val io = Executors.newCachedThreadPool()
        val main = Handler(Looper.getMainLooper())
    }
}

class DownloadImpl private constructor(private val context: Context) {
    fun url(url: String?) = ResourceRequest(context).url(url)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = DownloadImpl(context.applicationContext)

        @JvmStatic
        fun with(context: Context) = ResourceRequest(context.applicationContext)
    }
}
