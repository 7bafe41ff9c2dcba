/*
 * Turns the seeded draft into a published article that waits for review (isDraft 0, isReview 0).
 * It then checks how the my-articles screen splits articles by review state: the passed tab lists
 * only the article already reviewed, and the pending tab only the new one. Opening a passed
 * article starts the web page with its id. Deleting a pending one removes it from both the list
 * and the backend rows. The second test checks that the pending tab, after recreation, still loads
 * the pending state.
 */
package com.draneria.cdmdx.doctor.home.article

import android.view.View
import com.draneria.base.activity.WebActivity
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.cdmdx.doctor.home.rx.Rx
import com.draneria.cdmdx.doctor.home.view.activity.ArticleMineActivity
import com.draneria.cdmdx.doctor.home.view.adapter.ArticleMineAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.ArticleMineFragment
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** My articles: my published articles under their review state's tab, opened and deleted. */
class MineTest : AppTest() {
    @Test
    fun articlesListedByReviewStateOpenedAndDeleted() {
        // The seeded row is changed in place, and with isReview 0 it must show on the pending tab
        // (index 1), not on the passed tab (index 0).
        Art.draft().apply { addProperty("isDraft", 0); addProperty("isReview", 0) }
        val a = Art.open(ArticleMineActivity::class.java)
        assertTrue(Host.texts(a).contains("待审核"))
        fun tab(i: Int): ArticleMineFragment {
            a.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpContent).currentItem = i
            Host.settle()
            return a.supportFragmentManager.findFragmentByTag("f$i") as ArticleMineFragment
        }
        val passed = tab(0)
        assertTrue(Art.texts(passed.requireView()).contains("高血压患者的日常饮食"))
        assertFalse(Art.texts(passed.requireView()).contains("糖尿病饮食要点"))
        Steps.click(passed.recyclerView, 0)
        val page = shadowOf(a).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("1", (page.getSerializableExtra("params") as Map<*, *>)["artId"])
        val pending = tab(1)
        assertTrue(Art.texts(pending.requireView()).contains("糖尿病饮食要点"))
        // No confirming dialog is answered here: the row goes as soon as the backend replies.
        Rx.row(pending.recyclerView, 0).findViewById<View>(R.id.itemIvbDelete).performClick()
        Host.settle()
        assertFalse(Art.texts(pending.requireView()).contains("糖尿病饮食要点"))
        // Only the reviewed article remains, so the delete removed the pending row and nothing
        // else.
        assertEquals(listOf("高血压患者的日常饮食"), Host.backend.rows("article").map { it.get("name").asString })
    }

    @Test
    fun thePendingTabKeepsItsReviewStateWhenTheScreenIsRecreated() {
        Art.draft().apply { addProperty("isDraft", 0); addProperty("isReview", 0) }
        Steps.logIn()
        val pending = Host.recreatedTab<ArticleMineFragment>(ArticleMineActivity::class.java, R.id.vpContent, 1)
        // Reads the adapter's data instead of the views, so the recreated list does not need to be
        // laid out.
        assertEquals(listOf("糖尿病饮食要点"), (pending.recyclerView.adapter as ArticleMineAdapter).data.map { it.name })
    }
}
