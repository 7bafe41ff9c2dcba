/*
 * Takes the one prescription in the "pres" table through the pharmacist's audit. detail() logs in,
 * opens the audit pager and follows row 0 to AuditDetailActivity. The tests then approve or reject
 * from the bottom bar and read checkStatus back from the backend. Rejections then appear in the
 * records pager with their reason. Two tests set checkStatus on the row before logging in and
 * check that a recreated pager tab still filters by it.
 */
package com.draneria.cdmdx.doctor.home.rx

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.draneria.base.activity.WebActivity
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.view.activity.AuditDetailActivity
import com.draneria.cdmdx.doctor.home.view.activity.AuditPageActivity
import com.draneria.cdmdx.doctor.home.view.activity.RecordDetailActivity
import com.draneria.cdmdx.doctor.home.view.activity.RecordPageActivity
import com.draneria.cdmdx.doctor.home.view.adapter.AuditListAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.AuditListFragment
import com.draneria.cdmdx.doctor.home.view.fragment.RecordListFragment
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.draneria.mvp.BaseMVPListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Prescription audit and records: 王芳's signed prescription audited by 李明 (a pharmacist), then in his prescription records. */
class AuditTest : AppTest() {
    /** Row 0 of tab [i] of the audit or records pager, with its list shown. */
    private fun row(a: FragmentActivity, i: Int): View {
        // With smoothScroll false the pager switches at once, and settle lets that tab's fragment
        // resume and load.
        a.findViewById<ViewPager2>(R.id.vpContent).setCurrentItem(i, false)
        Host.settle()
        // Only the resumed list fragment is taken as the visible tab. first throws
        // NoSuchElementException if none is resumed.
        val tab = a.supportFragmentManager.fragments.filterIsInstance<BaseMVPListFragment<*, *>>().first { it.isResumed }
        return Rx.row(tab.recyclerView, 0)
    }

    private fun detail(): AuditDetailActivity {
        Rx.logIn()
        val page = Rx.open<AuditPageActivity>(Intent(RuntimeEnvironment.getApplication(), AuditPageActivity::class.java))
        assertTrue(Host.texts(page).contains("原发性高血压"))
        row(page, 0).findViewById<View>(R.id.itemBtn).performClick()
        val d = Rx.follow<AuditDetailActivity>(page)
        assertTrue(Host.texts(d).contains("硝苯地平缓释片"))
        return d
    }

    /**
     * Ids are searched only under flBottomView.
     */
    private fun bottom(d: AuditDetailActivity, id: Int) = d.findViewById<View>(R.id.flBottomView).findViewById<View>(id).performClick()

    /**
     * Opens the reject dialog, types the reason and commits. One test passes an empty reason on
     * purpose to reach the validation toast.
     */
    private fun reject(d: AuditDetailActivity, reason: String) {
        bottom(d, R.id.btnCancel)
        Host.dialogView<EditText>(R.id.editContent).setText(reason)
        Host.dialogView<View>(R.id.btnCommit).performClick()
        Host.settle()
    }

    /**
     * single() also fails unless the table still holds exactly one prescription.
     */
    private fun checkStatus() = Host.backend.rows("pres").single().get("checkStatus").asInt

    @Test
    fun anApprovedPrescriptionGoesToThePharmacistsSigning() {
        val d = detail()
        bottom(d, R.id.btnCommit)
        Host.settle()
        // Approval stores checkStatus 2 and then starts WebActivity for signing.
        assertEquals(2, checkStatus())
        assertEquals(WebActivity::class.java.name, Rx.started(d).component?.className)
    }

    @Test
    fun aRejectionNeedsAReasonAndShowsWithItInTheRecords() {
        val d = detail()
        reject(d, "")
        assertEquals("请输入驳回原因", Host.toast())
        // The empty reason leaves checkStatus unchanged at 1.
        assertEquals(1, checkStatus())
        reject(d, "剂量偏大")
        assertEquals(3, checkStatus())
        val records = Rx.open<RecordPageActivity>(Intent(RuntimeEnvironment.getApplication(), RecordPageActivity::class.java))
        // Tab 2 of the records pager is shown here; its row 0 is clicked below to open the record.
        val rejected = row(records, 2)
        assertTrue(Host.texts(records).contains("驳回原因：剂量偏大"))
        rejected.performClick()
        val r = Rx.follow<RecordDetailActivity>(records)
        assertTrue(Host.texts(r).contains("已驳回"))
        assertTrue(Host.texts(r).contains("剂量偏大"))
    }

    @Test
    fun theRejectedTabKeepsItsFilterWhenTheScreenIsRecreated() {
        // The row is edited in place before login, so the rejected tab's first load sees
        // checkStatus 3 and the reason.
        Host.backend.rows("pres").single().apply { addProperty("checkStatus", 3); addProperty("reason", "剂量偏大") }
        Rx.logIn()
        val rejected = Host.recreatedTab<AuditListFragment>(AuditPageActivity::class.java, R.id.vpContent, 2)
        assertEquals(listOf("剂量偏大"), (rejected.recyclerView.adapter as AuditListAdapter).data.map { it.reason })
    }

    @Test
    fun thePassedRecordsTabKeepsItsFilterWhenTheScreenIsRecreated() {
        Host.backend.rows("pres").single().addProperty("checkStatus", 2)
        Rx.logIn()
        val passed = Host.recreatedTab<RecordListFragment>(RecordPageActivity::class.java, R.id.vpContent, 1)
        // Pairs of status and diagnosis show that the passed tab holds exactly the one
        // prescription with checkStatus 2.
        assertEquals(listOf(2 to "原发性高血压"), (passed.recyclerView.adapter as AuditListAdapter).data.map { it.status to it.diagnosis })
    }
}
