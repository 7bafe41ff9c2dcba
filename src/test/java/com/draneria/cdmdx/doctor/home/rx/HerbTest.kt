/*
 * Covers AddDrugsChineseActivity, the herb picker. Opened with no pharmacy, it shows "请选择药房". The
 * test then picks a pharmacy through SelectShopActivity, adds a herb with an amount through the
 * row dialog, and checks the herb list and shopId sent back. Opened with pharmacy "2" already set,
 * an amount above stock is refused with a toast naming the remaining stock.
 */
package com.draneria.cdmdx.doctor.home.rx

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.entity.HerbalDetailEntity
import com.draneria.cdmdx.doctor.home.patient.view.activity.AddDrugsChineseActivity
import com.draneria.cdmdx.doctor.home.view.activity.SelectShopActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Adding herbs and choosing a pharmacy: herbs picked as the prescription screen opens the picker, no pharmacy yet. */
class HerbTest : AppTest() {
    private fun picker(): AddDrugsChineseActivity {
        Rx.logIn()
        // Empty shopId and shopName open the screen with no pharmacy chosen; this is the case the
        // first test expects the "请选择药房" toast for.
        return Rx.open(Intent(RuntimeEnvironment.getApplication(), AddDrugsChineseActivity::class.java)
            .putParcelableArrayListExtra("drugs", arrayListOf<HerbalDetailEntity>()).putExtra("shopId", "").putExtra("shopName", "").putExtra("userId", "pat_1"))
    }

    /**
     * Tapping row 0 opens the amount dialog. Settle lets the dialog show before its fields are
     * looked up.
     */
    private fun choose(a: AddDrugsChineseActivity, amount: String) {
        Rx.row(a.findViewById(R.id.rvList), 0).performClick()
        Host.settle()
        Host.dialogView<EditText>(R.id.etNumber).setText(amount)
        Host.dialogView<View>(R.id.tvAdd).performClick()
    }

    @Test
    fun aHerbOfThePickedPharmacyGoesBackWithItsAmountAndPharmacy() {
        val a = picker()
        assertEquals("请选择药房", Host.toast())
        a.findViewById<View>(R.id.tvSelectDrugStore).performClick()
        val shops = Rx.follow<SelectShopActivity>(a)
        assertTrue(Host.texts(shops).contains("仁和药房"))
        // Row 1 of the shop list is the pharmacy that must come back as shopId "2".
        Rx.row(shops.recyclerView, 1).performClick()
        Rx.answer(a, Rx.result(shops)!!)
        assertTrue(Host.texts(a).contains("黄芪"))
        choose(a, "30")
        a.findViewById<View>(R.id.tvBtnConfirm).performClick()
        val result = Rx.result(a)!!
        assertEquals("2", result.getStringExtra("shopId"))
        val herb = result.getParcelableArrayListExtra<HerbalDetailEntity>("items")!!.single()
        assertEquals("黄芪", herb.skuName)
        // The typed amount "30" must come back as the number 30.
        assertEquals(30, herb.num)
    }

    @Test
    fun moreThanTheStockIsRefused() {
        val a = Intent(RuntimeEnvironment.getApplication(), AddDrugsChineseActivity::class.java)
        Rx.logIn()
        // Pharmacy "2" is set in advance, so the herb list can be used without picking a shop.
        val p = Rx.open<AddDrugsChineseActivity>(a.putExtra("shopId", "2").putExtra("shopName", "仁和药房").putExtra("userId", "pat_1"))
        choose(p, "6000")
        // An amount of 6000 against the 5000g in stock is refused, and the toast shows the stock
        // left.
        assertEquals("库存不足，当前剩余库存：5000g", Host.toast())
    }
}
