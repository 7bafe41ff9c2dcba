/*
 * Exercises the profile forms, pickers, qualification, signature, card and quick-reply screens,
 * reading saved values back from the backend's doctor, auth and quick rows. A screen that starts a
 * picker for a result is finished by answer. The caller must click first, so that
 * nextStartedActivity holds the picker's request. answer then opens the picker from that request,
 * lets the test work it, and returns the picker's result to the caller before settling. Every test
 * runs as doctor 1 after signIn.
 */
package com.draneria.cdmdx.doctor.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cdmdx.doctor.mine.entity.DepartmentEntity
import com.draneria.cdmdx.doctor.mine.entity.IdAndNameEntity
import com.draneria.cdmdx.doctor.mine.view.activity.AuthActivity
import com.draneria.cdmdx.doctor.mine.view.activity.AuthChangeActivity
import com.draneria.cdmdx.doctor.mine.view.activity.CardActivity
import com.draneria.cdmdx.doctor.mine.view.activity.EditContentActivity
import com.draneria.cdmdx.doctor.mine.view.activity.EditQuickActivityActivity
import com.draneria.cdmdx.doctor.mine.view.activity.QuickActivity
import com.draneria.cdmdx.doctor.mine.view.activity.SelectAreaActivity
import com.draneria.cdmdx.doctor.mine.view.activity.SelectDepartmentActivity
import com.draneria.cdmdx.doctor.mine.view.activity.SelectHospitalActivity
import com.draneria.cdmdx.doctor.mine.view.activity.SelectNationActivity
import com.draneria.cdmdx.doctor.mine.view.activity.SignatureActivity
import com.draneria.cdmdx.doctor.mine.view.activity.UserInfoActivity
import com.draneria.cdmdx.doctor.mine.view.activity.UserInfoEditorActivity
import com.draneria.host.Host
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile forms and their hospital and department pickers, the qualification and its submission, the
 * signature, the QR card and the quick replies.
 */
class InfoTest : MineTest() {
    @Before
    fun signIn() {
        assertTrue(login())
    }

    /**
     * Reads doctor 1's row as the backend holds it at call time, so tests call it after a screen
     * finishes to see what was saved. first throws if that row is missing.
     */
    private fun me() = Host.backend.rows("doctor").first { it["id"].asInt == 1 }

    /**
     * The type extra selects the form variant: form(1) is used for the setup form, and form(2) for
     * editing a saved profile.
     */
    private fun form(type: Int) = Bundle().apply { putString("title", "个人信息"); putInt("type", type) }

    /** Opens the screen the activity started for a result, lets [act] work it, and hands its result back. */
    private fun <T : Activity> Activity.answer(cls: Class<T>, act: T.() -> Unit) {
        // nextStartedActivity removes the intent from the queue, so it is read once and kept both
        // to open the picker and to match the result.
        val request = shadowOf(this).nextStartedActivity
        val picker = open(cls, request).apply(act)
        // The picker's own result code and intent are passed back unchanged, so the caller sees
        // exactly what the picker set.
        shadowOf(this).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        Host.settle()
    }

    /**
     * Name and ID number are filled but no photo is attached. The toast must therefore ask for the
     * ID portrait side, and the screen must stay open.
     */
    @Test
    fun setupWithoutIdPhotosIsRefused() {
        open(UserInfoEditorActivity::class.java, form(1)).apply {
            type(R.id.editName, "李明")
            type(R.id.editCardId, "11010519491231002X")
            click(R.id.btnNext)
            assertEquals("请上传身份证人像面", Host.toast())
            assertFalse(isFinishing)
        }
    }

    @Test
    fun editedIntroductionIsSaved() {
        open(UserInfoActivity::class.java, form(2)).apply {
            click(R.id.llBrief)
            // Clicking tvBarRight confirms the edit. The text goes back to UserInfoActivity, which
            // sends it only when btnNext is clicked.
            answer(EditContentActivity::class.java) {
                type(R.id.editContent, "擅长慢病管理")
                click(tvBarRight)
            }
            click(R.id.llNation)
            // Row 1 of the nation list is the entry the reopened form must show as 回族.
            answer(SelectNationActivity::class.java) { click(item(R.id.rootRecycler, 1)) }
            click(R.id.btnNext)
            assertTrue(isFinishing)
        }
        // The value is checked twice: once in the backend row and once on a newly opened form.
        // This covers both the save and the load path.
        assertEquals("擅长慢病管理", me()["intro"].asString)
        assertEquals("回族", open(UserInfoActivity::class.java, form(2)).findViewById<TextView>(R.id.editNation).text.toString())
    }

    @Test
    fun pickedSexIsSaved() {
        open(UserInfoActivity::class.java, form(2)).apply {
            click(R.id.llSex)
            // The sex choices sit in the MaterialDialog's list, which goes through Host.laid
            // before a row's view holder is requested.
            val sexes = Host.laid(Host.dialogView<RecyclerView>(com.afollestad.materialdialogs.R.id.md_recyclerview_content))
            click(sexes.findViewHolderForAdapterPosition(1)!!.itemView)
            assertEquals("女", findViewById<TextView>(R.id.editSex).text.toString())
            click(R.id.btnNext)
            assertTrue(isFinishing)
        }
        // Picking 女 on screen stores "0", so the shown label and the stored code differ.
        assertEquals("0", me()["sex"].asString)
    }

    /**
     * Tapping region row 0 starts the hospital picker. Only after answer returns its pick does
     * SelectAreaActivity finish, passing the hospital on as its own entity result.
     */
    @Test
    fun hospitalIsPickedByRegion() {
        val area = open(SelectAreaActivity::class.java)
        click(area.item(R.id.rvRight, 0))
        area.answer(SelectHospitalActivity::class.java) {
            // The picker lists only the chosen region's hospitals, so this name, expected outside
            // it, must be absent.
            assertFalse(Host.texts(this).contains("仁济医院"))
            click(item(R.id.rootRecycler, 0))
        }
        assertTrue(area.isFinishing)
        assertEquals("第一人民医院", shadowOf(area).resultIntent.getParcelableExtra<IdAndNameEntity>("entity")?.name)
    }

    @Test
    fun departmentIsPickedFromItsParent() {
        // hospitalId chooses which hospital's departments load. The list must show 内科, and tapping
        // the first row of rvRight must return 心内科 as the entity extra.
        open(SelectDepartmentActivity::class.java, Bundle().apply { putString("hospitalId", "1") }).apply {
            assertTrue(Host.texts(this).contains("内科"))
            click(item(R.id.rvRight, 0))
            assertEquals("心内科", shadowOf(this).resultIntent.getParcelableExtra<DepartmentEntity>("entity")?.name)
        }
    }

    @Test
    fun rejectedQualificationShowsTheReasonAndOffersAChange() {
        // qualificationsStatus 9, together with an auth row carrying authReason, makes the screen
        // show that reason. btnChange must then start AuthChangeActivity.
        me().addProperty("qualificationsStatus", 9)
        Host.backend.insert("auth", JsonObject().apply { addProperty("doctorId", 1); addProperty("authReason", "执业证不清晰") })
        open(AuthActivity::class.java).apply {
            assertTrue(Host.texts(this).contains("执业证不清晰"))
            click(R.id.btnChange)
            assertEquals(AuthChangeActivity::class.java.name, shadowOf(this).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun certificatesAreResubmittedForReview() {
        // All five image fields are set on the auth row, so submitting passes the screen's checks
        // and the status becomes 1.
        Host.backend.insert("auth", JsonObject().apply {
            addProperty("doctorId", 1)
            listOf("avatar", "qualificationsUrl", "educationUrl", "academicUrl", "practiceUrl").forEach { addProperty(it, "img/$it.png") }
        })
        open(AuthChangeActivity::class.java).apply {
            click(R.id.btnSubmit)
            assertTrue(isFinishing)
        }
        assertEquals(1, me()["qualificationsStatus"].asInt)
    }

    /**
     * With no auth row, submitting is refused with the certificate toast. qualificationsStatus
     * must still read 2 afterwards.
     */
    @Test
    fun certificatesAreRequired() {
        open(AuthChangeActivity::class.java).apply {
            click(R.id.btnSubmit)
            assertEquals("请上传执业证书", Host.toast())
        }
        assertEquals(2, me()["qualificationsStatus"].asInt)
    }

    @Test
    fun drawnSignatureIsSaved() {
        // No strokes are made before confirming; the test only requires that some non-empty
        // signature value is stored.
        open(SignatureActivity::class.java).apply {
            click(tvBarRight)
            assertTrue(isFinishing)
        }
        assertTrue(me()["signature"].asString.isNotEmpty())
    }

    /**
     * The card must show the name and the doctor id 1 from the logged-in row.
     */
    @Test
    fun qrCardShowsMyNameAndId() {
        val texts = Host.texts(open(CardActivity::class.java))
        assertTrue(texts.contains("李明") && texts.contains("我的ID：1"))
    }

    @Test
    fun phraseIsAddedToTheShownCategory() {
        // The new phrase must be stored under cateId 1, the category shown when the screen opens.
        open(QuickActivity::class.java).apply {
            click(R.id.tvAdd)
            answer(EditQuickActivityActivity::class.java) {
                type(R.id.editContent, "请按时复诊")
                click(R.id.tvSave)
            }
        }
        assertEquals(1, Host.backend.rows("quick").first { it["content"].asString == "请按时复诊" }["cateId"].asInt)
    }

    /**
     * selectType 2 puts the screen in picking mode. recreate destroys and rebuilds the activity,
     * and the tapped row must still be returned as content, so that mode has to survive the
     * rebuild.
     */
    @Test
    fun pickerReturnsTheTappedPhraseAfterTheScreenIsRecreated() {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuickActivity::class.java).putExtra("selectType", 2)
        val screen = Robolectric.buildActivity(QuickActivity::class.java, intent).setup().also { Host.settle() }
        screen.recreate().get().apply {
            Host.settle()
            // The tap goes to clContent inside the row, not to the row view itself.
            click(item(R.id.rootRecycler, 0).findViewById(R.id.clContent))
            assertEquals("您好，请详细描述一下您的症状。", shadowOf(this).resultIntent.getStringExtra("content"))
        }
    }

    @Test
    fun pickerReturnsTheTappedPhrase() {
        // Same check as above without recreation: row 0's text comes back under content.
        open(QuickActivity::class.java, Bundle().apply { putInt("selectType", 2) }).apply {
            click(item(R.id.rootRecycler, 0).findViewById(R.id.clContent))
            assertEquals("您好，请详细描述一下您的症状。", shadowOf(this).resultIntent.getStringExtra("content"))
        }
    }
}
