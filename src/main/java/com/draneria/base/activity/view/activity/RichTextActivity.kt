/*
 * The screen is built in code: a centred black title over a scrollable grey body, both padded
 * 16dp. It passes the intent's "type" and "id" to RichTextImpl.systemInfo. When the notice
 * arrives, it sets the title and renders the HTML body in legacy mode.
 */
package com.draneria.base.activity.view.activity

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat

import com.draneria.utils.ScreenUtils

/**
 * Shows a notice from RichTextImpl: its title above its HTML content.
 */
class RichTextActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = ScreenUtils.dp2px(16f)
        val title = TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 17f
            setTextColor(Color.BLACK)
            setPadding(padding, padding, padding, padding)
        }
        val content = TextView(this).apply {
            textSize = 14f
            setTextColor(Color.DKGRAY)
            setPadding(padding, 0, padding, padding)
            // Without this, links inside the rendered HTML would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(title)
            addView(ScrollView(context).apply { addView(content) })
        })
        RichTextImpl.systemInfo(intent.getIntExtra("type", 0), intent.getStringExtra("id")) {
            title.text = it.title
            // A null content shows an empty body instead of failing.
            content.text = HtmlCompat.fromHtml(it.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    companion object {
        /**
         * The id defaults to an empty string, which systemInfo leaves out of the query.
         */
        fun getParams(type: Int, id: String = "") = bundleOf("type" to type, "id" to id)
    }
}
