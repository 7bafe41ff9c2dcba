package com.draneria.cdmdx.doctor.home.rx

import android.content.Intent
import android.view.View
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.view.activity.TemplateListActivity
import com.draneria.cdmdx.doctor.home.view.activity.TemplateListFragment
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** HOME-RX-TEMPLATES: my templates as the home menu opens them. */
class TemplateTest : AppTest() {
    @Test
    fun myTemplateIsListedAndDeletedAfterConfirming() {
        Host.backend.insert("template", JsonParser.parseString("""{"doctorId": 1, "name": "降压方", "type": 1, "diagnosis": "原发性高血压",
            "diagnosisCode": "I10", "info": [{"skuId": "1", "skuName": "硝苯地平缓释片 10mg*30片", "name": "硝苯地平缓释片", "total": 1}]}""").asJsonObject)
        Rx.logIn()
        val list = Rx.open<TemplateListActivity>(Intent(RuntimeEnvironment.getApplication(), TemplateListActivity::class.java))
        assertTrue(Host.texts(list).contains("降压方"))
        val west = list.supportFragmentManager.fragments.filterIsInstance<TemplateListFragment>().first()
        Rx.row(west.recyclerView, 0).findViewById<View>(R.id.itemBtnDelete).performClick()
        Host.dialogView<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        Host.settle()
        assertEquals(0, Host.backend.rows("template").count { it.get("name").asString == "降压方" })
    }
}
