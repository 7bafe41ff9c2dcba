/*
 * Runs a permission flow in two halves: requestPermission either calls onGranted at once or shows
 * an explanation dialog whose confirm button starts the system request, and
 * onRequestPermissionResult, fed by the host activity, picks the outcome. Between the halves the
 * instance keeps nothing but its constructor values, and requestCode ties a result to this
 * instance.
 */
package com.draneria.base.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.draneria.utils.show

/**
 * Asks for permissions after explaining why (hint), then runs onGranted once all are granted.
 * A refusal shows failHint; a refusal with "don't ask again" offers the settings page (deniedHint).
 * The activity passes its onRequestPermissionsResult on to onRequestPermissionResult.
 */
class PermissionUtil(
    private val activity: Activity,
    private val hint: String,
    private val failHint: String,
    private val deniedHint: String,
    private val requestCode: Int,
    private val permissions: Array<String>,
    private val onGranted: () -> Unit
) {

    fun requestPermission() {
        // An empty permissions array passes all{} and goes straight to onGranted. So does any
        // later call once everything is granted, and no dialog is shown.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        MaterialDialog(activity).show {
            title(text = "权限申请")
            message(text = hint)
            positiveButton(text = "确定") { ActivityCompat.requestPermissions(activity, permissions, requestCode) }
            // Cancelling only closes the dialog: no request is made and onGranted is not called.
            negativeButton(text = "取消")
        }
    }

    fun onRequestPermissionResult(requestCode: Int, grantResults: IntArray) {
        // Results for other request codes belong to other requests made through the same activity
        // and are ignored.
        if (requestCode != this.requestCode) return
        // An interrupted request can deliver an empty grantResults, which counts as a refusal
        // here.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else if (permissions.any {
                // Checks the current state of every permission rather than grantResults. One that
                // is still denied while the system no longer offers a rationale counts as
                // permanently refused.
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }) {
            MaterialDialog(activity).show {
                title(text = "权限被拒绝")
                message(text = deniedHint)
                positiveButton(text = "去设置") {
                    // Opens this app's details page in system settings, addressed by a package:
                    // URI built from the activity's package name.
                    activity.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    )
                }
                negativeButton(text = "取消")
            }
        } else {
            show(failHint)
        }
    }
}
