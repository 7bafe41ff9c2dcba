package com.draneria.cdmdx.doctor.home.followup

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.cdmdx.doctor.home.rx.Rx
import com.draneria.cdmdx.doctor.home.view.activity.VisitActivity
import com.draneria.host.Host
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Shared steps of the follow-up tests. */
object Follow {
    fun hub() = Steps.menu(4) as VisitActivity

    /** The list on page [tab] of the pager [pager]. */
    fun page(activity: FragmentActivity, pager: Int, tab: Int): RecyclerView {
        activity.findViewById<ViewPager2>(pager).currentItem = tab
        Host.settle()
        return Steps.all(activity.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView(), RecyclerView::class.java)[0]
    }

    fun <T> items(list: RecyclerView): List<T> = @Suppress("UNCHECKED_CAST") (list.adapter as BaseQuickAdapter<T, *>).data

    /** Opens the screen [from] started for a result, does [act] there, and hands its result back. */
    fun answer(from: Activity, act: (Activity) -> Unit) {
        val intent = shadowOf(from).peekNextStartedActivityForResult().intent
        val child = Steps.open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
        act(child)
        assertTrue(child.isFinishing)
        Rx.answer(from, shadowOf(child).resultIntent)
    }

    /** In a library picker: ticks the first of my entries and confirms. */
    fun pick(library: Activity) {
        Rx.row(page(library as FragmentActivity, R.id.vp2, 0), 0).findViewById<View>(R.id.itemFlCb).performClick()
        library.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<View>(R.id.tvConfirm).performClick()
    }

    /** Submits the open picker dialog with its first choices. */
    fun confirm() {
        ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView.let { Steps.all(it, TextView::class.java) }
            .first { it.text == "确认" }.performClick()
        Host.settle(2)
    }
}
