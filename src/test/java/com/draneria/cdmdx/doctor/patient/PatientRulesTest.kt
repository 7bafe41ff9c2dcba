/*
 * Checks the guards the patient screens enforce, against the backend reset before each test. Each
 * test acts through the screens, then reads the backend's rows to confirm what was or was not
 * stored. A refusal shows on screen only as a toast, so the tests also check the stored row counts
 * and that the screen stayed open.
 */
package com.draneria.cdmdx.doctor.patient

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.draneria.cdmdx.doctor.patient.view.activity.GroupManageActivity
import com.draneria.cdmdx.doctor.patient.view.activity.GroupPersonActivity
import com.draneria.cdmdx.doctor.patient.view.activity.GroupSendActivity
import com.draneria.host.Host
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The rules the patient jobs rest on: group names, the daily mass-message quota, group deletion, recipients. */
class PatientRulesTest : PatientCase() {
    @Test
    fun groupNameLeftEmptyCannotBeAdded() {
        val manage = open(GroupManageActivity::class.java)
        manage.click(R.id.tvAddGroup)
        // The add-group button opens an input dialog whose positive button follows the field:
        // disabled while empty, enabled once text is typed, disabled again when cleared.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertFalse(dialog.getActionButton(WhichButton.POSITIVE).isEnabled)
        dialog.getInputField().setText("高血压")
        assertTrue(dialog.getActionButton(WhichButton.POSITIVE).isEnabled)
        dialog.getInputField().setText("")
        assertFalse(dialog.getActionButton(WhichButton.POSITIVE).isEnabled)
        // Nothing was confirmed, so the backend still holds only its two seeded groups.
        assertEquals(2, Host.backend.rows("group").size)
    }

    @Test
    fun dailyMassMessageQuotaReachedStopsTheSend() {
        // Ten sends stamped with today's date at 08:00 use up the daily allowance of ten, so the
        // screen reports 0 left.
        repeat(10) {
            Host.backend.insert("mass", JsonObject().apply {
                addProperty("doctorId", 1); addProperty("content", "通知$it"); addProperty("sendType", 2)
                addProperty("createTime", java.time.LocalDate.now().toString() + " 08:00:00")
            })
        }
        val send = open(GroupSendActivity::class.java)
        shows(send, "每天最多群发10次，今日还可群发0次")
        send.type(R.id.editContent, "明日门诊停诊")
        send.click(R.id.tvConfirmSend)
        // The row count staying at 10 and the screen staying open show that no eleventh send was
        // stored.
        assertEquals("今日群发已上限，请明日再来。", Host.toast())
        assertEquals(10, Host.backend.rows("mass").size)
        assertFalse(send.isFinishing)
    }

    @Test
    fun deletingAGroupKeepsItsPatients() {
        val manage = open(GroupManageActivity::class.java)
        // The all-patients group has its delete icon hidden, so only the other group can be
        // removed.
        assertEquals(View.GONE, manage.row("全部患者").findViewById<View>(R.id.itemIvDelete).visibility)
        manage.row("糖尿病").tap(R.id.itemIvDelete)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        Host.settle()
        assertEquals(listOf("全部患者"), Host.backend.rows("group").map { it.get("name").asString })
        assertFalse(Host.texts(manage).contains("糖尿病"))
        // Both patients now list only group 1: deleting the group removed it from their groupIds
        // and kept the patients.
        assertEquals(listOf("1", "1"), Host.backend.rows("patient").map { it.get("groupIds").asString })
        val tab = patientsTab()
        // The tab's count for the all-patients group stays 2, and opening it still lists both
        // patients.
        assertEquals(listOf("全部患者", "2"), texts(tab.row("全部患者")))
        tab.click(R.id.tvSearch)
        shows(tab.follow(GroupPersonActivity::class.java), "王芳", "张伟")
    }

    @Test
    fun sendWithNoRecipientOrNoTextIsRefused() {
        val send = open(GroupSendActivity::class.java)
        send.type(R.id.editContent, "明日门诊停诊")
        send.click(R.id.tvConfirmSend)
        // With text but no recipient, the recipient prompt appears. With the text cleared and
        // recipients still unchosen, the content prompt appears instead, so the content check runs
        // before the recipient check.
        assertEquals("请选择接收人", Host.toast())
        send.type(R.id.editContent, "")
        send.click(R.id.tvConfirmSend)
        assertEquals("请输入群发内容", Host.toast())
        // Neither refused send stores a row or closes the screen.
        assertTrue(Host.backend.rows("mass").isEmpty())
        assertFalse(send.isFinishing)
    }
}
