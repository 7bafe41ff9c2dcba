/*
 * A full-screen PDFView is built in code. The "url" extra is downloaded on a background thread
 * with a new OkHttp client, and the file is loaded on the UI thread. A missing URL shows a message
 * and closes the screen, while a failed download only shows a message.
 */
package com.draneria.base.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.github.barteksc.pdfviewer.PDFView
import com.draneria.utils.show

import java.io.File
import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the PDF at the "url" extra into the cache and shows it.
 */
class PdfActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pdfView = PDFView(this, null)
        setContentView(pdfView)
        val url = intent.getStringExtra("url")
        if (url.isNullOrEmpty()) {
            show("无法获取加载地址")
            finish()
            return
        }
        Thread {
            val file = try {
                download(url)
            } catch (e: IOException) {
                null
            }
            runOnUiThread {
                // The download can outlast the screen, so a destroyed activity must not touch its
                // view or show a message.
                if (isDestroyed) return@runOnUiThread
                if (file == null) show("PDF下载失败") else pdfView.fromFile(file).enableAnnotationRendering(true).load()
            }
        }.start()
    }

    private fun download(url: String): File {
        // The name comes from the URL's hash, so each download of the same URL overwrites the same
        // cache file.
        val file = File(cacheDir, "pdf_${url.hashCode()}.pdf")
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
            file.outputStream().use { body.byteStream().copyTo(it) }
        }
        return file
    }

    companion object {
        fun params(url: String?) = bundleOf("url" to url)
    }
}
