/*
 * Covers the Mine lists against the backend's message, comment, quickCate and quick rows. Dialog
 * steps take the latest dialog ShadowDialog saw, so each dialog call must come right after the
 * click that opened that dialog. Screens started by a click are opened from the recorded intent.
 * Where the caller waits for a result, that result is handed back with receiveResult and
 * Host.settle.
 */
package com.draneria.cdmdx.doctor.mine

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.draneria.base.activity.view.activity.RichTextActivity
import com.draneria.cdmdx.doctor.mine.entity.MessageEntity
import com.draneria.cdmdx.doctor.mine.view.activity.AboutActivity
import com.draneria.cdmdx.doctor.mine.view.activity.CommentsActivity
import com.draneria.cdmdx.doctor.mine.view.activity.EditQuickActivityActivity
import com.draneria.cdmdx.doctor.mine.view.activity.MessageDetailActivity
import com.draneria.cdmdx.doctor.mine.view.activity.MessageOrderActivity
import com.draneria.cdmdx.doctor.mine.view.activity.QuickAddActivity
import com.draneria.cdmdx.doctor.mine.view.activity.QuickManageActivity
import com.draneria.cdmdx.doctor.mine.view.fragment.QuickAddFMFragment
import com.draneria.host.Host
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Lists of the Mine menu: order messages, messages (detail page), comments, help, quick-reply categories and
 * adding a quick reply.
 */
class ListsTest : MineTest() {
    @Before
    fun signIn() {
        assertTrue(login())
    }

    /**
     * Only the most recently shown dialog is returned, and the cast fails if it is not a
     * MaterialDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    private fun confirm() {
        // The positive button is clicked through click, so the confirmed action has settled before
        // the caller asserts.
        click(dialog().getActionButton(WhichButton.POSITIVE))
    }

    @Test
    fun orderMessagesListOnlyOrderMessages() {
        // The added row has moduleType 4 and must be listed. 新的问诊 is a message already in the
        // backend and must be filtered out of this list.
        Host.backend.insert("message", JsonObject().apply {
            addProperty("doctorId", 1); addProperty("title", "订单已支付"); addProperty("content", "王芳支付了图文问诊")
            addProperty("createTime", "2026-01-02 10:00:00"); addProperty("status", 0); addProperty("moduleType", 4)
        })
        val texts = Host.texts(open(MessageOrderActivity::class.java))
        assertTrue(texts.contains("订单已支付"))
        assertFalse(texts.contains("新的问诊"))
    }

    @Test
    fun messageDetailShowsTheMessage() {
        // The last constructor argument, 1, must leave the unread label off the detail page.
        val message = MessageEntity("9", "系统通知", "您的资质已认证通过", "2026-01-02 09:00:00", 1)
        val texts = Host.texts(open(MessageDetailActivity::class.java, android.os.Bundle().apply { putParcelable("entity", message) }))
        assertTrue(texts.contains("您的资质已认证通过") && texts.contains("2026-01-02 09:00:00"))
        assertFalse(texts.contains("未读"))
    }

    @Test
    fun commentIsRepliedTo() {
        val comments = open(CommentsActivity::class.java)
        // The count label （2） is read before replying.
        assertTrue(Host.texts(comments).contains("（2）"))
        click(comments.item(R.id.rootRecycler, 0).findViewById(R.id.itemTvReply))
        // The reply is typed into the dialog's input field and confirmed. It must be stored as
        // backContent on the row whose content is 医生很耐心, shown in the list, and row 0's reply
        // button must then be hidden.
        dialog().getInputField().setText("感谢您的信任")
        confirm()
        assertEquals("感谢您的信任", Host.backend.rows("comment").first { it["content"].asString == "医生很耐心" }["backContent"].asString)
        assertTrue(Host.texts(comments).contains("感谢您的信任"))
        assertFalse(comments.item(R.id.rootRecycler, 0).findViewById<android.view.View>(R.id.itemTvReply).isShown)
    }

    @Test
    fun helpTopicOpensItsText() {
        val help = open(AboutActivity::class.java)
        assertTrue(Host.texts(help).contains("如何开处方"))
        // Tapping a topic starts RichTextActivity. Opening that screen with the recorded intent
        // must show the topic's text.
        click(help.item(R.id.rootRecycler, 0))
        val topic = shadowOf(help).nextStartedActivity
        assertEquals(RichTextActivity::class.java.name, topic.component?.className)
        assertTrue(Host.texts(open(RichTextActivity::class.java, topic)).contains("在问诊列表中点击待接诊订单即可接诊。"))
    }

    /**
     * A null row taps tvAddGroup to add a category; a row index taps that row to rename it. The
     * editor's intent is always returned as RESULT_OK, whatever code the editor set.
     */
    private fun QuickManageActivity.rename(row: Int?, name: String) {
        if (row == null) click(R.id.tvAddGroup) else click(item(R.id.rootRecycler, row))
        val request = shadowOf(this).nextStartedActivity
        val edit = open(EditQuickActivityActivity::class.java, request).apply {
            type(R.id.editContent, name)
            click(R.id.tvSave)
        }
        shadowOf(this).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        Host.settle()
    }

    @Test
    fun categoriesAreAddedRenamedAndDeleted() {
        val manage = open(QuickManageActivity::class.java)
        manage.rename(null, "复诊")
        manage.rename(1, "药物")
        assertTrue(Host.texts(manage).contains("复诊") && Host.texts(manage).contains("药物"))
        // Row 1 is deleted after the dialog is confirmed. The table must end as exactly 常用 then
        // 复诊, so the row renamed to 药物 is the one removed.
        click(manage.item(R.id.rootRecycler, 1).findViewById(R.id.itemIvDelete))
        confirm()
        assertEquals(listOf("常用", "复诊"), Host.backend.rows("quickCate").map { it["name"].asString })
    }

    @Test
    fun emptyPhraseIsRefused() {
        // getParam("", 0) opens an empty editor. Content of only spaces must be refused with the
        // toast, and the screen must stay open.
        open(EditQuickActivityActivity::class.java, EditQuickActivityActivity.getParam("", 0)).apply {
            type(R.id.editContent, "  ")
            click(R.id.tvSave)
            assertEquals("请输入常用语内容", Host.toast())
            assertFalse(isFinishing)
        }
    }

    @Test
    fun quickAddHostsThePhraseList() {
        val add = open(QuickAddActivity::class.java)
        // Only checks that a QuickAddFMFragment is attached to the screen's fragment manager.
        assertTrue((add as FragmentActivity).supportFragmentManager.fragments.any { it is QuickAddFMFragment })
    }
}
