/*
 * Drives the article screens and checks both what they show and the backend's article rows. The
 * first test builds a draft from nothing: a category is picked in a child screen whose result is
 * handed back, a title is typed, the bar's right button saves, and the draft list deletes it once
 * the dialog is confirmed. The second starts from a seeded draft, opens it for editing from the
 * list, publishes it, and checks that the seeded row changed in place.
 */
package com.draneria.cdmdx.doctor.home.article

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.R as MR
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.rx.Rx
import com.draneria.cdmdx.doctor.home.view.activity.ArticleDraftActivity
import com.draneria.cdmdx.doctor.home.view.activity.ArticlePublishActivity
import com.draneria.cdmdx.doctor.home.view.activity.SelectArticleCateActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Article drafts: a draft saved from the publish screen is listed and deleted; an edited draft, once published, leaves the list. */
class DraftTest : AppTest() {
    @Test
    fun aSavedDraftIsListedThenDeletedAfterConfirming() {
        val a = Art.open(ArticlePublishActivity::class.java)
        a.findViewById<View>(R.id.tvSelectCate).performClick()
        val cate = Rx.follow<SelectArticleCateActivity>(a)
        Rx.row(cate.recyclerView, 0).performClick()
        // The category screen is started for a result, so its result intent has to be delivered
        // back to the publish screen here, or the category stays unset.
        Rx.answer(a, Rx.result(cate)!!)
        a.findViewById<EditText>(R.id.editTitle).setText("未写完的文章")
        a.tvBarRight.performClick()
        Host.settle()
        // isDraft 1 on the newest article row shows that the save stored a draft, not a
        // publication.
        assertEquals(1, Host.backend.rows("article").last().get("isDraft").asInt)
        val drafts = Art.open(ArticleDraftActivity::class.java)
        assertTrue(Host.texts(drafts).contains("未写完的文章"))
        Rx.row(drafts.recyclerView, 0).findViewById<View>(R.id.itemIvbDelete).performClick()
        Host.dialogView<View>(MR.id.md_button_positive).performClick()
        Host.settle()
        assertFalse(Host.texts(drafts).contains("未写完的文章"))
        // One article row is left after the delete, the article the backend held before the draft
        // was saved.
        assertEquals(1, Host.backend.rows("article").size)
    }

    @Test
    fun anEditedDraftOncePublishedLeavesTheDrafts() {
        val draft = Art.draft()
        val drafts = Art.open(ArticleDraftActivity::class.java)
        Rx.row(drafts.recyclerView, 0).performClick()
        val edit = Rx.follow<ArticlePublishActivity>(drafts)
        assertEquals("糖尿病饮食要点", edit.findViewById<EditText>(R.id.editTitle).text.toString())
        edit.findViewById<EditText>(R.id.editContent).setText("控制主食，多吃蔬菜。")
        edit.findViewById<View>(R.id.btnPublish).performClick()
        Host.settle()
        // draft is the backend's own row object, so reading it after publishing sees the edit:
        // isDraft drops to 0 and the content holds the new body.
        assertEquals(0, draft.get("isDraft").asInt)
        assertEquals("控制主食，多吃蔬菜。", draft.get("content").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // Delivering an empty result to the list makes it reload, and the published article is
        // then gone from it.
        Rx.answer(drafts, Intent())
        assertFalse(Host.texts(drafts).contains("糖尿病饮食要点"))
    }
}
