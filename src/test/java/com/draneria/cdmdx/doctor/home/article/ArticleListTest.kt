/*
 * Checks the article list screen: reviewed articles are listed while a draft is not, the guide
 * text carries one link, an article opens in WebActivity, and three buttons open the publish,
 * draft and mine screens. Art.open logs in and builds the screen, and every check reads the
 * started intents through shadowOf.
 */
package com.draneria.cdmdx.doctor.home.article

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.draneria.base.activity.WebActivity
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.cdmdx.doctor.home.view.activity.ArticleDraftActivity
import com.draneria.cdmdx.doctor.home.view.activity.ArticleListActivity
import com.draneria.cdmdx.doctor.home.view.activity.ArticleMineActivity
import com.draneria.cdmdx.doctor.home.view.activity.ArticlePublishActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Articles: reviewed articles recommended, the guide's rich text and link, the entries to publish, drafts and mine. */
class ArticleListTest : AppTest() {
    @Test
    fun reviewedArticlesAndTheGuideOpenTheirPages() {
        // The draft is inserted first so the list can be shown to leave it out.
        Art.draft()
        val a = Art.open(ArticleListActivity::class.java)
        val texts = Host.texts(a)
        assertTrue(texts, texts.contains("高血压患者的日常饮食"))
        assertFalse(texts.contains("糖尿病饮食要点"))
        val guide = a.findViewById<TextView>(R.id.tvContent)
        assertEquals("投稿请遵守发布规范，审核通过后展示。", guide.text.toString().trim())
        (guide.text as Spanned).getSpans(0, guide.text.length, ClickableSpan::class.java).single().onClick(guide)
        assertTrue(shadowOf(a).nextStartedActivity.getStringExtra("url")!!.endsWith("/h5/rule"))
        Steps.click(a.recyclerView, 0)
        val page = shadowOf(a).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // An article opens as WebActivity type 16, with params mapping artId to "1" for row 0.
        assertEquals(16, page.getIntExtra("type", 0))
        assertEquals("1", (page.getSerializableExtra("params") as Map<*, *>)["artId"])
        // Builds WebActivity from that intent and fetches the URL its WebView, the first child of
        // llWeb, last loaded, to confirm the article body.
        val web = org.robolectric.Robolectric.buildActivity(WebActivity::class.java, page).setup().get()
        val url = shadowOf(web.findViewById<android.view.ViewGroup>(R.id.llWeb).getChildAt(0) as android.webkit.WebView).lastLoadedUrl
        assertTrue(java.net.URL(url).readText().contains("少盐少油。"))
        // nextStartedActivity takes each recorded start off the list, so each button's check sees
        // only the start that its own click made.
        mapOf(R.id.ivPublishArticle to ArticlePublishActivity::class.java, R.id.ivDraftArticle to ArticleDraftActivity::class.java,
            R.id.ivMineArticle to ArticleMineActivity::class.java).forEach { (button, screen) ->
            a.findViewById<View>(button).performClick()
            assertEquals(screen.name, shadowOf(a).nextStartedActivity.component!!.className)
        }
    }
}
