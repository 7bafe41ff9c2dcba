/*
 * Runs the settings screen, sending each row tap to an action. Taps open other screens through
 * intents or the injected login service, clear the cache, open system notification settings,
 * confirm logout, or ask SettingPresenter for a version check. The presenter answers through the
 * checkVersion and logoutSuccess callbacks. Both logout paths post LoginEvent(1) on the default
 * EventBus rather than acting directly.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.draneria.base.BaseApplication
import com.draneria.base.activity.view.activity.RichTextActivity
import com.draneria.base.entity.LoginEvent
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home_export.service.IMService
import com.draneria.cdmdx.doctor.login_export.service.LoginService
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.SettingContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivitySettingBinding
import com.draneria.cdmdx.doctor.mine.entity.CheckVersionEntity
import com.draneria.cdmdx.doctor.mine.presenter.SettingPresenter
import com.draneria.cdmdx.doctor.mine.utils.CacheDataManager
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import org.greenrobot.eventbus.EventBus
import java.io.File

class SettingActivity : BaseMVPActivity<SettingPresenter, ActivitySettingBinding>(), SettingContract.View {

    /**
     * Set by the ARouter injection in initView. While it is null, the phone and password rows do
     * nothing because their calls go through ?.
     */
    @JvmField
    var loginService: LoginService? = null

    @JvmField
    var imService: IMService? = null

    /**
     * One listener serves every row by comparing the clicked view against each binding view; a
     * view that matches no branch is ignored.
     */
    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.llChangePhone -> loginService?.startEditPassword(3)
            binding.llChangePassword -> loginService?.startEditPassword(
                1
            )
            binding.llCommon -> startActivity(activity.intent(QuickActivity::class.java))
            binding.llUpdate -> presenter.checkVersion()
            // The prompt shows whatever size text the label holds, as set in initView or after the
            // last clear.
            binding.llClean -> {
                MaterialDialog(this).title(text = "清除缓存")
                    .message(text = "当前有${binding.tvCleanValue.text}缓存，是否需要清除？")
                    .positiveButton(text = "确认") {
                        CacheDataManager.clearAllCache(this)
                        // Recomputes the size after clearing, so the label shows what remains
                        // instead of the old figure.
                        binding.tvCleanValue.text = CacheDataManager.getTotalCacheSize(this)
                    }
                    .negativeButton(text = "取消") {
                        it.dismiss()
                    }.show()
            }
            binding.llAbout -> startActivity(
                intent(
                    RichTextActivity::class.java
                ) {
                    putExtras(RichTextActivity.getParams(17))
                })
            binding.llPrivacy -> startActivity(
                intent(
                    RichTextActivity::class.java
                ) {
                    putExtras(RichTextActivity.getParams(11))
                })
            binding.llNotice -> {
                val intent = Intent()
                // Opens the app's notification settings. Both the android.provider extras and the
                // app_package and app_uid keys are added, so either form a settings screen reads
                // is present.
                try {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                    intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)

                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)

                    startActivity(intent)

                } catch (e: Exception) {
                    e.printStackTrace()
                    // If no activity handles the first action, startActivity throws and this falls
                    // back to the app details screen. It reuses the same Intent, so the earlier
                    // extras remain. A failure at this step is not caught.
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.putExtra("package", packageName)
                    startActivity(intent)
                }
            }

            binding.llLogout -> {
                startActivity(intent(CancelAccountActivity::class.java))
            }
            // The dialog is not cancelable, so the user must choose; confirming posts
            // LoginEvent(1) for a subscriber to handle.
            binding.btnExitLogin->{
                val dialog = MaterialDialog(this)
                dialog.cancelable(false)
                dialog.title(text = "提示")
                dialog.message(text = "请确认是否退出登录？")
                dialog.positiveButton(text = "确认"){
                    EventBus.getDefault().post(LoginEvent(1))
                    dialog.dismiss()
                }
                dialog.negativeButton(text = "取消"){
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // This must run before the rows use loginService, since the field starts null and only
        // this call fills it.
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.mine_setting))
        binding.tvCleanValue.text = CacheDataManager.getTotalCacheSize(this)
    }

    override fun obtainData() {
        // All ten clickable views share onClickListener, whose when block picks the action.
        binding.llChangePhone.setOnClickListener(onClickListener)
        binding.llChangePassword.setOnClickListener(onClickListener)
        binding.llCommon.setOnClickListener(onClickListener)
        binding.llUpdate.setOnClickListener(onClickListener)
        binding.llClean.setOnClickListener(onClickListener)
        binding.llAbout.setOnClickListener(onClickListener)
        binding.llNotice.setOnClickListener(onClickListener)
        binding.llPrivacy.setOnClickListener(onClickListener)
        binding.llLogout.setOnClickListener(onClickListener)
        binding.btnExitLogin.setOnClickListener(onClickListener)
    }

    /**
     * The presenter calls this after the check started from the update row; the entity's date and
     * change log fill the message.
     */
    override fun checkVersion(entity: CheckVersionEntity) {
        val dialog = MaterialDialog(this)
        dialog.title(text = "发现新版本，是否立即更新？")
        dialog.message(text = "版本发布时间：${entity.versionDate}\n版本更新内容：${entity.changeLog}")
        dialog.positiveButton(text = "立即更新") {
            // With no download URL, the button only closes the dialog.
            if (entity.downloadUrl.isNullOrEmpty()) {
                dialog.dismiss()
                return@positiveButton
            }
            // Downloads into the app's external download folder with the library's force and
            // indicator options on; the listener installs the file when the download finishes.
            DownloadImpl.with(BaseApplication.application)
                .target(PathUtils.getExternalAppDownloadPath())
                .setUniquePath(false)
                .setForceDownload(true)
                .setEnableIndicator(true)
                .autoOpenIgnoreMD5()
                .url(entity.downloadUrl ?: "")
                .enqueue(object : DownloadListenerAdapter() {
                    override fun onResult(
                        throwable: Throwable?,
                        path: Uri?,
                        url: String?,
                        extra: Extra?
                    ): Boolean {
                        val baseUri = when (path?.scheme) {
                            ContentResolver.SCHEME_FILE -> UriUtils.file2Uri(File(path?.path ?: ""))
                            ContentResolver.SCHEME_CONTENT -> path
                            else -> null
                        }
                        if (baseUri != null) {
                            AppUtils.installApp(baseUri)
                        }
                        return true
                    }
                })
            // Closes the dialog right after queuing; the download carries on without it.
            dialog.dismiss()
        }
        dialog.negativeButton {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun logoutSuccess() {
        // Posts the same LoginEvent(1) as the exit-login button, then shows a success toast.
        EventBus.getDefault().post(LoginEvent(1))
        show("注销成功")
    }
}
