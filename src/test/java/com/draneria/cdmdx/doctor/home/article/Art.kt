package com.draneria.cdmdx.doctor.home.article

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.host.Host
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the article tests: open a screen as Home does, and pick a photo in the picker a screen opens. */
object Art {
    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T {
        Steps.logIn()
        return Steps.open(type, intent)
    }

    /** Grants the storage and camera permissions, as the person does when the screen asks. */
    fun grant() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

    /** The picker [from] opened hands back one photo file, as after a person picks it (its gallery has no media here). */
    fun pick(from: Activity) {
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(from).nextStartedActivity.component!!.className)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = file.path; mimeType = "image/png" }))
        Host.settle()
    }

    /** A draft of doctor 1 saved earlier with its category, cover and one photo. */
    fun draft(): JsonObject = Host.backend.insert("article", JsonParser.parseString("""{"doctorId": 1, "name": "糖尿病饮食要点",
        "content": "控制主食。", "cateId": 1, "cateName": "健康科普", "imgUrl": "http://127.0.0.1/d.png", "topUrl": "http://127.0.0.1/d.png",
        "type": 1, "isDraft": 1, "isReview": 0, "createTime": "2026-12-10 10:00:00"}""").asJsonObject)

    /** The texts shown under [root], as Host.texts reads a screen. */
    fun texts(root: View) = Steps.all(root, TextView::class.java).filter { it.visibility == View.VISIBLE }.joinToString(" | ") { it.text }
}
