// Stand-in for RichText (com.zzhoujay.richtext): shows HTML in a TextView with android.text.Html; link taps go to urlClick.
package com.zzhoujay.richtext

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import java.io.File

class RichText private constructor(private val html: String?) {
    private var urlClick: ((String) -> Boolean)? = null

    /** The listener returns true when it handles the tap; otherwise the link opens as a plain URL. */
    fun urlClick(listener: (String) -> Boolean) = apply { urlClick = listener }

    fun into(textView: TextView) {
        val text = SpannableStringBuilder(Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY))
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (urlClick?.invoke(span.url) != true) span.onClick(widget)
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        var cacheDir: File? = null
            private set

        @JvmStatic
        fun initCacheDir(context: Context) {
            cacheDir = File(context.cacheDir, "richText").apply { mkdirs() }
        }

        @JvmStatic
        fun from(html: String?) = RichText(html)
    }
}
