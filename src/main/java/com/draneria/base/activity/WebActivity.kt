/*
 * The screen builds a WebView in code with JavaScript and DOM storage on, adds it to the llWeb
 * container and loads the address chosen by url(). The title bar starts with the "name" extra and
 * then follows the page's own title. Back walks the page history before closing, and the WebView
 * is destroyed with the activity.
 */
package com.draneria.base.activity

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf

import com.draneria.base.BuildConfig
import com.draneria.base.databinding.ActivityWebBinding

/**
 * A web page with a title bar. Types: 1 real-name signing, 4 e-sign authorisation, 8 document
 * signing, 64 certificate authorisation (all open the given url), 16 article and 32 intro article
 * (the page h5/article_intro on the server, with the given params). It always returns RESULT_OK:
 * the callers ask the server how the signing went.
 */
class WebActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebBinding
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title is taken as the first child of flWebTitle, so the layout must keep a TextView
        // there or the cast fails.
        val title = binding.flWebTitle.getChildAt(0) as TextView
        title.text = intent.getStringExtra("name")
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, text: String?) {
                    // Empty titles and titles starting with "http", such as a bare address, leave
                    // the current title unchanged.
                    if (!text.isNullOrEmpty() && !text.startsWith("http")) title.text = text
                }
            }
        }
        binding.llWeb.addView(webView, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding.viewBack.setOnClickListener { onBackPressed() }
        // This is set once before loading, so however the screen closes, the caller receives
        // RESULT_OK.
        setResult(RESULT_OK)
        // For types other than 16 and 32, a missing or empty url loads nothing and leaves the page
        // blank.
        url()?.let { webView.loadUrl(it) }
    }

    private fun url(): String? = when (intent.getIntExtra("type", 0)) {
        16, 32 -> {
            // A "server.url" system property, when set, replaces the build's SERVER_URL, and the
            // trailing slash is trimmed so the path joins with a single slash.
            val base = (System.getProperty("server.url") ?: BuildConfig.SERVER_URL).trimEnd('/')
            Uri.parse("$base/h5/article_intro").buildUpon().apply {
                // Type goes first, then each params entry, with null values sent as empty strings.
                // For example, type 16 with artId 5 gives …/h5/article_intro?type=16&artId=5.
                appendQueryParameter("type", intent.getIntExtra("type", 0).toString())
                (intent.getSerializableExtra("params") as? Map<*, *>)?.forEach { (k, v) -> appendQueryParameter("$k", v?.toString() ?: "") }
            }.build().toString()
        }
        else -> intent.getStringExtra("url")?.takeIf { it.isNotEmpty() }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        fun params(
            url: String?,
            type: Int = 0,
            customerId: String? = null,
            transactionNo: String? = null,
            transactionUrl: String? = null
        ) = bundleOf(
            "url" to url, "type" to type, "customerId" to customerId,
            "transactionNo" to transactionNo, "transactionUrl" to transactionUrl
        )

        /**
         * Pages the app builds itself (16 article, 32 intro article) from params, e.g. artId.
         */
        fun params(type: Int, params: Map<String, Any?>, name: String? = null, imgUrl: String? = null) = bundleOf(
            "type" to type, "params" to HashMap(params.mapValues { it.value?.toString() }),
            "name" to name, "imgUrl" to imgUrl
        )
    }
}
