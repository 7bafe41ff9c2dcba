/*
 * Checks the business card screen, opened from a home menu cell, and the invitation screen behind
 * its bar button. qr() reads the card's QR image back into text with ZXing, so the tests compare
 * the encoded address for the patient variant and the doctor variant. Saving the card needs
 * storage permissions granted first. Sharing expects a toast naming the card image's download
 * address. The invitation screen lists invited patients and doctors on separate pager tabs, and
 * its doctors tab keeps its type when recreated.
 */
package com.draneria.cdmdx.doctor.home.meeting

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.draneria.base.R as BR
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.cdmdx.doctor.home.view.activity.BusinessCardActivity
import com.draneria.cdmdx.doctor.home.view.activity.InviteActivity
import com.draneria.cdmdx.doctor.home.view.adapter.InviteAdapter
import com.draneria.cdmdx.doctor.home.view.fragment.InviteFragment
import androidx.viewpager2.widget.ViewPager2
import com.draneria.host.AppTest
import com.draneria.host.Host
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The business card and, from its bar, the invitations. */
class CardTest : AppTest() {
    /** The card, from the Home menu's 名片 cell. */
    private fun card() = Steps.menu(7) as BusinessCardActivity

    /** The text the QR code shown on the card holds. */
    private fun qr(card: BusinessCardActivity): String {
        // The image view is expected to hold a BitmapDrawable; any other drawable would fail the
        // cast.
        val bitmap = (card.findViewById<ImageView>(R.id.ivQrCode).drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row with a stride of width, the ARGB layout that
        // RGBLuminanceSource takes.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it;
        // decode throws when it finds no code.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun cardShowsMeWithAQrCodeForPatientsAndForDoctors() {
        val card = card()
        val texts = Host.texts(card)
        assertTrue(texts, texts.contains("李明") && texts.contains("主治医师") && texts.contains("第一人民医院"))
        assertEquals("https://api.clinic.example/doctorInfo?id=1", qr(card))
        // The rbDoctor tap switches the card to its doctor variant, which has its own label and a
        // different QR address.
        card.findViewById<View>(R.id.rbDoctor).performClick()
        assertTrue(Host.texts(card).contains("医生扫码加入平台"))
        assertEquals("https://api.clinic.example/h5/doctorShare/index.html?doctotId=1", qr(card))
        // Storage permissions are granted just before the save so that it reaches its success
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        card.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("保存成功", Host.toast())
    }

    @Test
    fun sharingFetchesTheCardImageFromItsHost() {
        val card = card()
        card.findViewById<View>(R.id.btnShare).performClick()
        Host.dialogView<View>(BR.id.base_tvWeChat).performClick()
        // The longer settle lets the image request end; the toast then names the address the share
        // fetched, on the card-image host.
        Host.settle(60)
        assertEquals("Download failed: https://api.clinic-card.example/doctorInfo?id=1", Host.toast())
    }

    @Test
    fun invitesListPatientsAndDoctorsApart() {
        val card = card()
        card.findViewById<View>(R.id.tvRight).performClick()
        val invites = Steps.next(card)
        assertTrue(invites is InviteActivity)
        val texts = Meet.texts(invites)
        // The patients tab shows the invited patient with the points earned and no invited doctor.
        assertTrue(texts, texts.contains("王芳") && texts.contains("积分+30") && !texts.contains("赵敏"))
        invites.findViewById<ViewPager2>(R.id.vpContent).currentItem = 1
        Host.settle()
        // Both tabs are InviteFragments, so after the switch the doctors tab is the one that is
        // resumed.
        val doctors = (invites as InviteActivity).supportFragmentManager.fragments.single { it is InviteFragment && it.isResumed }
        assertTrue(Meet.texts(invites, root = doctors.requireView()).contains("赵敏"))
    }

    @Test
    fun theInvitedDoctorsTabKeepsItsTypeWhenTheScreenIsRecreated() {
        Steps.logIn()
        val doctors = Host.recreatedTab<InviteFragment>(InviteActivity::class.java, R.id.vpContent, 1)
        // Reads the adapter data, so the recreated tab's rows need not be laid out.
        assertEquals(listOf("赵敏"), (doctors.recyclerView.adapter as InviteAdapter).data.map { it.name })
    }
}
