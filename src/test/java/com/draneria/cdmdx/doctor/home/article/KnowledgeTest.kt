/*
 * Checks the guide screen's tabs against the seeded articles. Each tab is a StrategyFragment in a
 * ViewPager2 and is found by its pager tag: the recommended tab, a category tab that holds the
 * same article, and a rules tab that holds only its own. Tapping a rules article starts a web page
 * with that article's id. A search and then a pull-to-refresh must both keep the filter. The
 * second test recreates the screen on the rules tab to show that its category survives.
 */
package com.draneria.cdmdx.doctor.home.article

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.draneria.base.activity.WebActivity
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.cdmdx.doctor.home.view.activity.StrategyActivity
import com.draneria.cdmdx.doctor.home.view.fragment.StrategyFragment
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The guides: the recommended tab and one tab per category, searched by name, an article opened. */
class KnowledgeTest : AppTest() {
    @Test
    fun recommendedAndCategoryTabsSearchedAndOpened() {
        val a = Art.open(StrategyActivity::class.java)
        listOf("推荐", "新手指南", "平台规则").forEach { assertTrue(it, Host.texts(a).contains(it)) }
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id. With
        // default ids that id is the position, so the lookup works only after the pager has
        // settled on page i.
        fun tab(i: Int): StrategyFragment {
            a.findViewById<ViewPager2>(R.id.vpContent).currentItem = i
            Host.settle()
            return a.supportFragmentManager.findFragmentByTag("f$i") as StrategyFragment
        }
        val recommended = Art.texts(tab(0).requireView())
        assertTrue(recommended.contains("如何开始接诊") && !recommended.contains("处方规范说明"))
        assertTrue(Art.texts(tab(1).requireView()).contains("如何开始接诊"))
        val rules = tab(2)
        val rulesTexts = Art.texts(rules.requireView())
        assertTrue(rulesTexts.contains("处方规范说明") && !rulesTexts.contains("如何开始接诊"))
        Steps.click(rules.recyclerView, 0)
        val page = shadowOf(a).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // The web screen gets type 32, and the artId param is a string: "2" for the first rules
        // article.
        assertEquals(32, page.getIntExtra("type", 0))
        assertEquals("2", (page.getSerializableExtra("params") as Map<*, *>)["artId"])
        a.findViewById<EditText>(R.id.editSearch).apply { setText("接诊") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.settle()
        assertFalse(Art.texts(rules.requireView()).contains("处方规范说明"))
        // The refresh requests the list again, and the assertion below shows it keeps the search
        // word instead of clearing it.
        rules.onRefresh(rules.rootRefresh)
        Host.settle()
        assertFalse(Art.texts(rules.requireView()).contains("处方规范说明"))
    }

    @Test
    fun aCategoryTabKeepsItsCategoryWhenTheScreenIsRecreated() {
        Steps.logIn()
        val rules = Art.texts(Host.recreatedTab<StrategyFragment>(StrategyActivity::class.java, R.id.vpContent, 2).requireView())
        assertTrue(rules, rules.contains("处方规范说明") && !rules.contains("如何开始接诊"))
    }
}
