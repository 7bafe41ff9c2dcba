/*
 * Walks each patient-related screen the way the app reaches it: from the patients tab, a patient's
 * detail, or the send screen. follow opens the screen each one starts. For screens opened for a
 * result, takeResult passes the finished child's result back to its caller. After each action the
 * test reads both what the screen shows and the rows the backend stored, so a change counts only
 * when it is both persisted and displayed. The tests rest on the seeded data: group 1 holds all
 * patients, group 2 holds patient 2, and there are two patients, ids 1 and 2.
 */
package com.draneria.cdmdx.doctor.patient

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home.view.activity.VisitChatActivity
import com.draneria.cdmdx.doctor.patient.view.activity.GroupChangeActivity
import com.draneria.cdmdx.doctor.patient.view.activity.GroupChooseActivity
import com.draneria.cdmdx.doctor.patient.view.activity.GroupHistoryActivity
import com.draneria.cdmdx.doctor.patient.view.activity.GroupManageActivity
import com.draneria.cdmdx.doctor.patient.view.activity.GroupPersonActivity
import com.draneria.cdmdx.doctor.patient.view.activity.GroupSelectActivity
import com.draneria.cdmdx.doctor.patient.view.activity.GroupSendActivity
import com.draneria.cdmdx.doctor.patient.view.activity.NodeChangeActivity
import com.draneria.cdmdx.doctor.patient.view.activity.PatientDetailActivity
import com.draneria.cdmdx.doctor.patient.view.activity.PatientSelectActivity
import com.draneria.cdmdx.doctor.patient.view.adapter.GroupManageAdapter
import com.draneria.host.Host
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The patients tab and what hangs off it, each through its screens as the tab and its callers open them. */
class PatientTest : PatientCase() {
    /**
     * Reads a patient's stored row straight from the backend; first throws, failing the test, if
     * no row has that id.
     */
    private fun patient(id: String) = Host.backend.rows("patient").first { it.get("id").asString == id }

    /**
     * Opens the detail screen directly with the patientId extra its callers pass.
     */
    private fun detail(patientId: String) = open(PatientDetailActivity::class.java, Intent().putExtra("patientId", patientId))

    @Test
    fun patientsTabListsTheGroupsWithTheirCountsAndOpensTheirScreens() {
        val tab = patientsTab()
        // Each tab row reads as the group name, then its patient count: group 2 has 1 patient, the
        // all-patients group has 2.
        assertEquals(listOf("糖尿病", "1"), texts(tab.row("糖尿病")))
        assertEquals(listOf("全部患者", "2"), texts(tab.row("全部患者")))
        tab.row("糖尿病").tap()
        tab.started(GroupPersonActivity::class.java).let {
            assertEquals("糖尿病", it.getStringExtra("title"))
            // Ids travel as strings in the extras, so the second seeded group is passed as "2".
            assertEquals("2", it.getStringExtra("groupId"))
        }
        // The search bar opens the same group screen, titled for all patients.
        tab.click(R.id.tvSearch)
        assertEquals("全部患者", tab.started(GroupPersonActivity::class.java).getStringExtra("title"))
        tab.click(R.id.tvGroupMsg)
        tab.started(GroupSendActivity::class.java)
        tab.click(R.id.tvManageGroup)
        tab.started(GroupManageActivity::class.java)
    }

    @Test
    fun groupScreenListsItsPatientsAndTheSearchFindsByName() {
        val tab = patientsTab()
        tab.row("糖尿病").tap()
        val group = tab.follow(GroupPersonActivity::class.java)
        shows(group, "糖尿病", "张伟")
        assertFalse(Host.texts(group).contains("王芳"))
        tab.click(R.id.tvSearch)
        val all = tab.follow(GroupPersonActivity::class.java)
        shows(all, "王芳", "张伟")
        // Filtering runs on the IME search action, so the editor action is fired by hand after
        // setting the text, then settled so the request can answer.
        all.findViewById<EditText>(R.id.editSearch).apply { setText("王") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.settle()
        assertFalse(Host.texts(all).contains("张伟"))
        all.row("王芳").tap()
        // Tapping a result passes that patient's id, "1" for the patient found.
        assertEquals("1", all.started(PatientDetailActivity::class.java).getStringExtra("patientId"))
    }

    @Test
    fun patientDetailShowsThePatientAndOpensAnInteractionChat() {
        val detail = detail("2")
        shows(detail, "张伟", "全部患者,糖尿病", "复诊", "血糖控制不佳", "糖尿病用药随访")
        detail.click(R.id.tvChat)
        // The chat button creates a chat row for patient 2 in the backend; single also fails if
        // more than one exists.
        val chat = Host.backend.rows("chat").single { it.get("patientId").asString == "2" }
        // The chat screen's start is recorded on the application's shadow, not the detail
        // screen's, so its intent is read there.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VisitChatActivity::class.java.name, next.component?.className)
        // The chat screen receives the new row's id as its id extra.
        assertEquals(chat.get("id").asString, next.getStringExtra("id"))
    }

    @Test
    fun changedGroupsOfAPatientAreStoredAndShown() {
        val detail = detail("1")
        detail.click(R.id.viewClickGroup)
        val change = detail.follow(GroupChangeActivity::class.java)
        // The change screen opens with the patient's current groups ticked; patient 1 starts in
        // group 1 only.
        assertTrue(change.row("全部患者").findViewById<CheckBox>(R.id.itemCb).isChecked)
        change.row("糖尿病").tap()
        change.click(R.id.btnSave)
        detail.takeResult(change)
        // Ticking group 2 and saving stores the joined ids "1,2", and the detail, refreshed from
        // the result, shows both group names.
        assertEquals("1,2", patient("1").get("groupIds").asString)
        shows(detail, "全部患者,糖尿病")
    }

    @Test
    fun editedRemarkIsStoredAndShown() {
        val detail = detail("1")
        detail.click(R.id.viewClickNode)
        val editor = detail.follow(NodeChangeActivity::class.java)
        // Patient 1 starts with an empty remark, so the editor opens blank.
        assertEquals("", editor.findViewById<EditText>(R.id.editContent).text.toString())
        editor.type(R.id.editContent, "按时服药")
        editor.click(R.id.tvSave)
        detail.takeResult(editor)
        assertEquals("按时服药", patient("1").get("remark").asString)
        shows(detail, "按时服药")
    }

    @Test
    fun groupsAreAddedAndReorderedOnTheManageScreen() {
        val manage = open(GroupManageActivity::class.java)
        manage.click(R.id.tvAddGroup)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getInputField().setText("高血压")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        Host.settle()
        assertTrue(Host.backend.rows("group").any { it.get("name").asString == "高血压" })
        // Reads the order from the adapter's data, which the drag callback updates, rather than
        // from the views.
        val order = { screen: GroupManageActivity -> (screen.recyclerView.adapter as GroupManageAdapter).data.map { it.name } }
        assertEquals(listOf("全部患者", "糖尿病", "高血压"), order(manage))
        val list = manage.recyclerView
        // Without this layout pass, findViewHolderForAdapterPosition returns null and the !! below
        // throws.
        manage.row("高血压") // lays the rows out
        val callback = (list.adapter as GroupManageAdapter).draggableModule.itemTouchHelperCallback
        val dragged = list.findViewHolderForAdapterPosition(2)!!
        val target = list.findViewHolderForAdapterPosition(1)!!
        // Drives the drag callback directly, in the order a real drag calls it: select, move,
        // moved, then clearView, which ends the drag. Moving position 2 onto position 1 swaps the
        // last two groups.
        callback.onSelectedChanged(dragged, ItemTouchHelper.ACTION_STATE_DRAG)
        assertTrue(callback.onMove(list, dragged, target))
        callback.onMoved(list, dragged, 2, target, 1, 0, 0)
        callback.clearView(list, dragged)
        Host.settle()
        // A freshly opened manage screen shows the new order, so the order reached the backend,
        // not only the adapter.
        assertEquals(listOf("全部患者", "高血压", "糖尿病"), order(open(GroupManageActivity::class.java)))
    }

    @Test
    fun massMessageGoesToTheChosenPatientsAndCountsAgainstTheDay() {
        val tab = patientsTab()
        tab.click(R.id.tvGroupMsg)
        val send = tab.follow(GroupSendActivity::class.java)
        // No sends have been made today, so all 10 remain.
        shows(send, "每天最多群发10次，今日还可群发10次")
        send.type(R.id.editContent, "明日门诊停诊")
        send.click(R.id.clickSelected)
        val select = send.follow(GroupSelectActivity::class.java)
        // The select-all control picks both patients, which gives the count of 2 shown once the
        // result returns.
        select.click(R.id.flView)
        select.click(R.id.tvConfirm)
        send.takeResult(select)
        shows(send, "已选择2人")
        send.click(R.id.tvConfirmSend)
        val mass = Host.backend.rows("mass").single()
        assertEquals("明日门诊停诊", mass.get("content").asString)
        // Recipients are stored as comma-joined ids: "1,2".
        assertEquals("1,2", mass.get("patientIds").asString)
        assertTrue(send.isFinishing)
        // Reopening the screen counts this send against the day: 10 minus 1 leaves 9.
        shows(open(GroupSendActivity::class.java), "今日还可群发9次")
    }

    @Test
    fun patientsPickedInAGroupAfterSelectAllAreTheOnlyRecipients() {
        val send = open(GroupSendActivity::class.java)
        send.type(R.id.editContent, "明日门诊停诊")
        send.click(R.id.clickSelected)
        val select = send.follow(GroupSelectActivity::class.java)
        // Select-all is tapped first; then the all-patients group is opened and the choice
        // narrowed by hand.
        select.click(R.id.flView)
        select.row("全部患者").tap()
        val pick = select.follow(PatientSelectActivity::class.java)
        // Tapping patient 1 removes it from the choice, leaving only patient 2.
        pick.row("王芳").tap()
        pick.click(R.id.tvConfirm)
        select.takeResult(pick)
        select.click(R.id.tvConfirm)
        send.takeResult(select)
        shows(send, "已选择1人")
        send.click(R.id.tvConfirmSend)
        val mass = Host.backend.rows("mass").single()
        assertEquals("2", mass.get("patientIds").asString)
        // The hand-narrowed choice is stored with sendType 1.
        assertEquals(1, mass.get("sendType").asInt)
    }

    @Test
    fun massHistoryListsFindsAndOpensTheSentMessages() {
        // Both seeded sends share recipients and timestamp, so only their content tells them apart
        // in the search.
        listOf("复诊提醒", "停诊通知").forEach {
            Host.backend.insert("mass", JsonObject().apply {
                addProperty("doctorId", 1); addProperty("content", it); addProperty("sendType", 1)
                addProperty("patientIds", "1,2"); addProperty("patientNames", "王芳,张伟"); addProperty("createTime", "2026-12-01 09:00:00")
            })
        }
        val send = open(GroupSendActivity::class.java)
        // The history is reached through the title bar's right button on the send screen.
        send.tvBarRight.performClick()
        val history = send.follow(GroupHistoryActivity::class.java)
        shows(history, "复诊提醒", "停诊通知")
        history.findViewById<EditText>(R.id.editSearch).apply { setText("停诊") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.settle()
        assertFalse(Host.texts(history).contains("复诊提醒"))
        history.row("停诊通知").tap()
        // Opening a history entry reuses the send screen, which then shows the detail title, the
        // stored content and the recipient names.
        val shown = history.follow(GroupSendActivity::class.java)
        shows(shown, "群发详情", "停诊通知", "王芳", "张伟")
    }

    @Test
    fun recipientsAreChosenByGroupOrOneByOne() {
        val send = open(GroupSendActivity::class.java)
        send.click(R.id.clickSelected)
        val select = send.follow(GroupSelectActivity::class.java)
        // The all-patients row shows its count of 2.
        shows(select, "全部患者（2人）")
        // Tapping the checkbox area of group 2 selects its one patient without opening the group;
        // tapping elsewhere on a row opens the patient picker instead.
        select.row("糖尿病").tap(R.id.flView)
        shows(select, "已选择1人")
        select.row("全部患者").tap()
        val pick = select.follow(PatientSelectActivity::class.java)
        // Patient 2, already chosen through group 2, arrives ticked in the picker.
        assertTrue(pick.row("张伟").findViewById<CheckBox>(R.id.itemCb).isChecked)
        pick.row("王芳").tap()
        pick.click(R.id.tvConfirm)
        select.takeResult(pick)
        select.click(R.id.tvConfirm)
        shadowOf(select).resultIntent.let {
            // Adding patient 1 gives both ids. The group id returned is "1", the all-patients
            // group the picker was opened from.
            assertEquals(arrayListOf("1", "2"), it.getStringArrayListExtra(GroupSelectActivity.PARAM_ID_LIST))
            assertEquals("1", it.getStringExtra(GroupSelectActivity.PARAM_GROUP_ID))
        }
        send.takeResult(select)
        shows(send, "已选择2人")
    }

    @Test
    fun olderChooserOpensByItsRoute() {
        val tab = patientsTab()
        // The chooser is reached by route path, not by class, so this checks that ARouter resolves
        // the path from the route tables ShadowClassUtils finds on the class path. Navigating with
        // tab as the context records the start on tab, where follow finds it.
        ARouter.getInstance().build("/patient/groupChooseActivity").navigation(tab)
        val choose = tab.follow(GroupChooseActivity::class.java)
        shows(choose, "选择患者")
        choose.click(R.id.flView)
        // Tapping the select-all area ticks the all checkbox.
        assertTrue(choose.findViewById<CheckBox>(R.id.cbAll).isChecked)
    }
}
