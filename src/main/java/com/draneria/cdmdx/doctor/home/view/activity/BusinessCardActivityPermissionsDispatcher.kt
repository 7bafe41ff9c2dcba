/*
 * Gates saveImg behind both external-storage permissions: when they are already granted it saves
 * at once; otherwise it requests them with code 0 and saves only if every requested permission is
 * granted. JvmName fixes the class name under which these top-level functions are seen from Java.
 */
@file:JvmName("BusinessCardActivityPermissionsDispatcher")

package com.draneria.cdmdx.doctor.home.view.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SAVEIMG: Int = 0

private val PERMISSION_SAVEIMG = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

fun BusinessCardActivity.saveImgWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SAVEIMG)) {
        saveImg()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_SAVEIMG, REQUEST_SAVEIMG)
    }
}

fun BusinessCardActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SAVEIMG -> {
            // verifyPermissions is true only when every result is granted; on any denial this path
            // does nothing further.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                saveImg()
            }
        }
    }
}
