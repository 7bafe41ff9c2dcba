package com.draneria.cdmdx.doctor.home.rx

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.cdmdx.doctor.login.R
import com.draneria.cdmdx.doctor.login.view.activity.LoginActivity
import com.draneria.host.Host
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the prescription tests: log in through the login screen, open a screen, answer the screen it started. */
object Rx {
    fun logIn(phone: String = "13800000000") = Host.logIn(phone)

    /** A western drug line with its whole dose, as the dose form returns it. */
    val drug = TemplateListEntity.Info(days = 7, frequency = "每日一次", skuId = "1", skuName = "硝苯地平缓释片 10mg*30片",
        name = "硝苯地平缓释片", price = 2500, total = 1, totalUnit = "盒", totalUnitId = "1", sgDosage = 10.0, sgDosageUnit = "mg",
        sgDosageUnitId = "1", usaged = "口服", usageId = "1", frequencyId = "1")

    /** Stores 李明's western template 降压方 with that drug; its id. */
    fun template(): String = Host.backend.insert("template", JsonParser.parseString("""{"doctorId": 1, "name": "降压方", "type": 1,
        "diagnosis": "原发性高血压", "diagnosisCode": "I10", "info": [${Gson().toJson(drug)}]}""").asJsonObject).get("id").asString

    fun <T : Activity> open(intent: Intent): T =
        @Suppress("UNCHECKED_CAST") (Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()).also { Host.settle() }

    /** The screen [from] started last, answered with RESULT_OK and [data]. */
    fun answer(from: Activity, data: Intent) {
        val started = shadowOf(from).nextStartedActivityForResult
        shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, data)
        Host.settle()
    }

    fun started(from: Activity): Intent = shadowOf(from).peekNextStartedActivity()

    /** Opens the screen [from] started last, as that intent asks. */
    fun <T : Activity> follow(from: Activity): T = open(started(from))

    /** The row [i] of the list, laid out as on a phone. */
    fun row(list: RecyclerView, i: Int): View = Host.laid(list).findViewHolderForAdapterPosition(i)!!.itemView

    /** Picks row [i] of the list dialog that [opener] opens. */
    fun pick(opener: View, i: Int) {
        opener.performClick()
        row(Host.dialogView(com.draneria.cdmdx.doctor.home.R.id.rvList), i).performClick()
        Host.settle(2)
    }

    /** The result the screen set when it finished. */
    fun result(a: Activity): Intent? = shadowOf(a).resultIntent
}
