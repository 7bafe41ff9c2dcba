package com.draneria.cdmdx.doctor.home.specialist

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.draneria.cdmdx.doctor.MainActivity
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.host.Host
import com.zaaach.transformerslayout.TransformersLayout
import org.robolectric.Robolectric

/** Shared steps of the expert-consultation tests. */
object Spec {
    /** Logged in as [phone], the Home menu's 专家会诊 opened: the orders screen. */
    fun orders(phone: String = "13800000000"): FragmentActivity {
        Host.logIn(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Host.settle(40) }
        val menu = Host.laid(Steps.all(Steps.all(main.window.decorView, TransformersLayout::class.java)[0], RecyclerView::class.java)[0])
        val item = (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { v -> Steps.all(v, TextView::class.java).any { it.text == "专家会诊" } }
        Steps.click(menu, menu.getChildAdapterPosition(item))
        return Steps.next(main) as FragmentActivity
    }

    /** The list of tab [tab] (0 全部, 1 待接受, 2 进行中, 3 已结束, 4 已拒绝). */
    fun tab(orders: FragmentActivity, tab: Int): RecyclerView {
        orders.findViewById<ViewPager2>(R.id.vpContent).currentItem = tab
        Host.settle()
        return Steps.all(orders.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView(), RecyclerView::class.java)[0]
    }

    /** The order of row [row] in tab [tab] opened (detail or chat). */
    fun open(orders: FragmentActivity, tab: Int, row: Int = 0): Activity {
        Steps.click(tab(orders, tab), row)
        return Steps.next(orders)
    }

    fun status(id: Int) = Steps.row("expert", id).get("status").asInt
}
