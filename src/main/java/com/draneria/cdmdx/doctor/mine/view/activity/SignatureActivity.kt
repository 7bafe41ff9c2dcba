/*
 * Captures a hand-drawn signature from the signaturePath view, shrinks it to 128 pixels wide,
 * saves it as a PNG and uploads it through the injected OSSService. initView runs the ARouter
 * injection first, so type and ossService are set before the save button can be pressed. When the
 * upload succeeds, the returned key is either sent back to the caller as "imgUrl" (type 1) or
 * passed to the presenter. The presenter's success callback then closes the screen with RESULT_OK.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.home_export.entity.OSSEntity
import com.draneria.cdmdx.doctor.home_export.service.OSSService
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.SignatureContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivitySignatureBinding
import com.draneria.cdmdx.doctor.mine.presenter.SignaturePresenter
import com.draneria.cdmdx.doctor.mine.utils.AreaAveragingScale
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

public class SignatureActivity :
    BaseMVPActivity<SignaturePresenter, ActivitySignatureBinding>(),
    SignatureContract.View {

    /**
     * Filled from the "type" intent extra during injection. A value of 1 returns the uploaded key
     * to the caller; any other value, including the default 0, saves it through the presenter.
     */
    @JvmField
    public var type: Int = 0

    /**
     * If this is still null when saving, the PNG is written but nothing is uploaded and the screen
     * stays open.
     */
    @JvmField
    public var ossService: OSSService? = null

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before anything reads type or ossService, because both are only filled in
        // here.
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.mine_sigature))
        tvBarRight.text = getString(R.string.mine_save)
        tvBarRight.visibility = View.VISIBLE
        initClick()
    }

    private fun initClick() {
        binding.tvClean.setOnClickListener {
            binding.signaturePath.reset()
        }
        // Taps within 3000 ms of an accepted tap are ignored, so one signature is not uploaded
        // twice.
        ClickUtils.applySingleDebouncing(tvBarRight, 3000) {
            saveSignature()
        }
    }

    private fun saveSignature() {
        val view = binding.signaturePath
        val bitmap = ConvertUtils.view2Bitmap(view)
        // The height keeps the view's aspect ratio. For example, a 1080x540 view gives a scale of
        // 1080/128 = 8.4375 and a height of 540/8.4375 = 64, so the image becomes 128x64; toInt()
        // truncates any fraction.
        val realWidth = 128f
        val scale = bitmap.width.div(realWidth)
        val realHeight = bitmap.height / scale
        val compressImage = AreaAveragingScale(bitmap).getScaledBitmap(realWidth.toInt(), realHeight.toInt())
        val picPath = savePic(compressImage)
        // savePic returns the path even when writing failed and the file was deleted, so the
        // file's existence is the only sign of success.
        if (!FileUtils.isFileExists(picPath)) return
        ossService?.upload(FileUtils.getFileByPath(picPath),
            "other",
            0,
            object : OSSService.Callback {
                override fun onSuccess(entity: OSSEntity) {
                    // A success without a key does nothing, and the screen stays open.
                    entity.key?.let { key ->
                        if (type == 1) {
                            setResult(Activity.RESULT_OK, intent {
                                putExtra("imgUrl", key)
                            })
                            finish()
                        } else {
                            presenter.saveSignature(key)
                        }
                    }
                }
                override fun onError(error: String) {
                    error.show()
                }
            })
    }

    /**
     * The file name comes from the current time string, so saves made at different moments do not
     * overwrite each other. A failure from mkdirs is only printed; a failed write is caught by the
     * handlers below.
     */
    private fun savePic(b: Bitmap): String {
        val appDir = File(PathUtils.getExternalAppPicturesPath() + "/signature/img")
        if (!appDir.isDirectory) {
            try {
                appDir.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val fileName: String = appDir.absolutePath + "/" + TimeUtils.getNowString() + ".png"

        try {
            val fos = FileOutputStream(fileName)
            // The quality value 90 has no effect, because PNG is lossless and Android ignores
            // quality for it.
            b.compress(Bitmap.CompressFormat.PNG, 90, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            FileUtils.delete(fileName)
        } catch (e: IOException) {
            e.printStackTrace()
            FileUtils.delete(fileName)
        }
        return fileName
    }

    override fun screenDesignWidth(): Int {
        return 812
    }

    override fun obtainData() {
    }

    override fun isSwipeBack(): Boolean {
        return false
    }

    /**
     * The presenter calls this after it has stored the key, so the caller gets RESULT_OK with no
     * extras in this path.
     */
    override fun success() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
