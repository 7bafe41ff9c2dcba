/*
 * Walks the publish screen from empty to a submitted article and checks the backend row it
 * creates. It then checks that the screen refuses to publish a seeded draft whose title or body
 * has been emptied. The category comes from a child screen whose result is handed back. The two
 * images come from picks answered after storage access is granted. Both image fields must end up
 * as http addresses on the saved row.
 */
package com.draneria.cdmdx.doctor.home.article

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.rx.Rx
import com.draneria.cdmdx.doctor.home.view.activity.ArticlePublishActivity
import com.draneria.cdmdx.doctor.home.view.activity.SelectArticleCateActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Publishing an article: a new article with category, cover and a content photo, published for review; the screen's checks. */
class PublishTest : AppTest() {
    @Test
    fun anArticleWithCoverAndPhotoIsPublishedForReview() {
        val a = Art.open(ArticlePublishActivity::class.java)
        a.findViewById<View>(R.id.tvSelectCate).performClick()
        val cate = Rx.follow<SelectArticleCateActivity>(a)
        assertTrue(Host.texts(cate).contains("用药指导"))
        // Row 1 gives the category 用药指导, the name the saved row is checked for below.
        Rx.row(cate.recyclerView, 1).performClick()
        Rx.answer(a, Rx.result(cate)!!)
        a.findViewById<EditText>(R.id.editTitle).setText("降压药怎么吃")
        a.findViewById<EditText>(R.id.editContent).setText("按时服药，定期测压。")
        // Access is granted before the first image tap; the cover and the content photo each need
        // their own answered pick.
        Art.grant()
        a.findViewById<View>(R.id.ivCover).performClick()
        Art.pick(a)
        // Tapping row 0 of the image list opens a second pick, this time for the content photo.
        Rx.row(a.findViewById(R.id.rvSelectImg), 0).performClick()
        Art.pick(a)
        a.findViewById<View>(R.id.btnPublish).performClick()
        Host.settle()
        val row = Host.backend.rows("article").last()
        assertEquals("降压药怎么吃", row.get("name").asString)
        assertEquals("用药指导", row.get("cateName").asString)
        // isReview 0 means the published article waits for review.
        assertEquals(0, row.get("isReview").asInt)
        assertTrue(row.get("imgUrl").asString.startsWith("http") && row.get("topUrl").asString.startsWith("http"))
        assertTrue(a.isFinishing)
    }

    @Test
    fun anEmptyTitleOrBodyIsRefused() {
        val draft = Art.draft()
        // Each pass opens a fresh screen on the same seeded draft, empties only one field, and
        // expects that field's own refusal toast while the row stays a draft.
        mapOf(R.id.editTitle to "请输入文章标题", R.id.editContent to "请输入文章内容").forEach { (field, refusal) ->
            val a = Art.open(ArticlePublishActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ArticlePublishActivity::class.java)
                .putExtras(ArticlePublishActivity.getParams(draft.get("id").asString)))
            a.findViewById<EditText>(field).setText("")
            a.findViewById<View>(R.id.btnPublish).performClick()
            Host.settle()
            assertEquals(refusal, Host.toast())
            assertEquals(1, draft.get("isDraft").asInt)
        }
    }
}
