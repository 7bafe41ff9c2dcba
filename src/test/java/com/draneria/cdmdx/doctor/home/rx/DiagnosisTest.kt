/*
 * Exercises SelectZdActivity opened with an empty "select" extra. A category row leads to
 * SelectJbDetailActivity, whose confirmed pick goes back to the category screen and then out of it
 * as JSON. Confirming with nothing picked must show a toast and keep the screen open.
 */
package com.draneria.cdmdx.doctor.home.rx

import android.content.Intent
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.patient.view.activity.SelectZdActivity
import com.draneria.cdmdx.doctor.home.view.activity.SelectJbDetailActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The diagnosis picker: categories, then the diseases of one, as the prescription screen opens the picker. */
class DiagnosisTest : AppTest() {
    private fun picker(): SelectZdActivity {
        Rx.logIn()
        // The empty "select" extra opens the picker with no earlier choice.
        return Rx.open(Intent(RuntimeEnvironment.getApplication(), SelectZdActivity::class.java).putExtra("select", ""))
    }

    @Test
    fun aDiseaseOfACategoryIsPickedAndReturned() {
        val zd = picker()
        assertTrue(Host.texts(zd).contains("西医诊断"))
        Rx.row(zd.recyclerView, 0).performClick()
        val jb = Rx.follow<SelectJbDetailActivity>(zd)
        assertTrue(Host.texts(jb).contains("原发性高血压"))
        Rx.row(jb.recyclerView, 0).performClick()
        jb.findViewById<View>(R.id.btnConfirm).performClick()
        Rx.answer(zd, Rx.result(jb)!!)
        // The pick from SelectJbDetailActivity must show on the category screen before it is
        // confirmed.
        assertTrue(Host.texts(zd).contains("已选：原发性高血压"))
        zd.findViewById<View>(R.id.btnConfirm).performClick()
        // The returned "select" extra is JSON keyed by category. Key "1" must hold the picked
        // disease with code "I10".
        val select = JSONObject.parseObject(Rx.result(zd)!!.getStringExtra("select"))
        assertEquals("I10", select.getJSONArray("1").getJSONObject(0).getString("code"))
    }

    @Test
    fun nothingPickedIsRefused() {
        val zd = picker()
        zd.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals("请选择诊断", Host.toast())
        // After the refusal the screen must not be finishing.
        assertTrue(!zd.isFinishing)
    }
}
