package com.draneria.cdmdx.doctor.home.article

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.draneria.cdmdx.doctor.home.Steps
import com.draneria.host.Host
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
}
