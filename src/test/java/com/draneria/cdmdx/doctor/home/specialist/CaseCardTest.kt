/*
 * Opens the case-card screen for order 2 with the storage permissions granted. It checks that a
 * signed record is downloaded into the cache as a PDF, and that an unsigned one is refused with a
 * toast. card() holds the login, the permission grant and the opening that both tests share.
 */
package com.draneria.cdmdx.doctor.home.specialist

import android.Manifest
import android.content.Intent
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.cdmdx.doctor.home.view.activity.CaseCardInfoActivity
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The case card: the chat's case card (its action, the order id) shows the signed record as a PDF. */
class CaseCardTest : AppTest() {
    private fun card(): CaseCardInfoActivity {
        Steps.logIn()
        // Granting on the shadow application makes the permission checks pass with no dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        return Steps.open(CaseCardInfoActivity::class.java, Intent(CaseCardInfoActivity::class.java.name).putExtra("id", "2"))
    }

    @Test
    fun signedRecordIsFetchedAsPdf() {
        Host.backend.insert("record", JsonParser.parseString("""{"orderId": 2, "doctorId": 1, "bodyCheck": "血压130/85",
            "diagnosis": "2型糖尿病", "ttOpinion": "调整用药", "signed": true, "signTime": "2026-12-01 10:00:00"}""").asJsonObject)
        val card = card()
        Host.settle(40)
        assertTrue(Host.texts(card).contains("电子病历"))
        // ISO_8859_1 maps each byte to exactly one char, so the binary PDF reads without loss.
        val pdf = File(card.cacheDir, "download/2.pdf").readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF"))
        // The text is matched as four-digit uppercase hex of each UTF-16 unit, so the character
        // "2" (code 0x32) becomes "0032".
        assertTrue(pdf.contains("诊断：2型糖尿病".map { "%04X".format(it.code) }.joinToString("")))
    }

    @Test
    fun unsignedRecordIsRefused() {
        card()
        // No record row is seeded for order 2 here, and the screen answers with the unsigned
        // toast.
        assertEquals("病历尚未签署", Host.toast())
    }
}
