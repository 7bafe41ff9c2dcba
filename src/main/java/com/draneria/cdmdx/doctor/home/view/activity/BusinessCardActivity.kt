/*
 * Shows the signed-in user's card with a QR code, which can be switched between two targets,
 * shared or saved to the pictures folder. Two radio buttons set qrType to 1 or 2 and rebuild the
 * matching bitmap locally from docId. The same qrType later decides which type presenter.share
 * receives and which bitmap saveImg writes. obtainData wires the buttons and asks the presenter
 * for card info; success fills the header and rebuilds the selected code from the card's id.
 * Saving goes through the permission-check extension, whose answer returns through
 * onRequestPermissionsResult.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.ImmersionBar
import com.draneria.base.utils.QrcodeUtil
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.shareDialog
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.contract.BusinessCardContract
import com.draneria.cdmdx.doctor.home.databinding.ActivityBusinessCardBinding
import com.draneria.cdmdx.doctor.home.presenter.BusinessCardPresenter
import com.draneria.cdmdx.doctor.home_export.entity.CardEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

class BusinessCardActivity : BaseMVPActivity<BusinessCardPresenter, ActivityBusinessCardBinding>(),
    BusinessCardContract.View {
    /**
     * ysBitmap is set by loadQrYs (qrType 2) and hzBitmap by loadQrHz (qrType 1); each stays null
     * until its loader runs.
     */
    private var ysBitmap: Bitmap? = null
    private var hzBitmap: Bitmap? = null
    /**
     * Starts at 1, so unless the tab changes first, success builds the hz code and saveImg saves
     * hzBitmap.
     */
    private var qrType = 1
    /**
     * Read once when the activity is constructed; it is an empty string when no user info is
     * stored, and success overwrites it.
     */
    private var docId = SPUtil.getUserInfoEntity()?.id?:""
    private var ysImgUrl = ""
    private var hzImgUrl = ""
    /**
     * Bottom sheet created on first use; its two share buttons are attached in initView.
     */
    private val shareDialog by lazy { MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)) }
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        // The navigation bar color is only set on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_26C9DE))
        }
        binding.ivbBack.setOnClickListener {
            finish()
        }
        // Each change rebuilds the bitmap from scratch, so switching back to a tab does not reuse
        // an earlier code.
        binding.topRg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbPatient -> {
                    qrType = 1
                    loadQrHz(docId)
                    binding.tvQrCodeInfo.text =
                        getString(R.string.home_qr_code_info)
                }
                R.id.rbDoctor -> {
                    qrType = 2
                    loadQrYs(docId)
                    binding.tvQrCodeInfo.text =
                        getString(R.string.home_qr_code_info2)
                }
            }
        }
        // The first view shares with index 0 and the second with index 1, each together with the
        // qrType in effect at click time.
        shareDialog.shareDialog { weChat, weChatPyq ->
            weChat.setOnClickListener {
                presenter.share(0,qrType)
                shareDialog.dismiss()
            }
            weChatPyq.setOnClickListener {
                presenter.share(1,qrType)
                shareDialog.dismiss()
            }
        }
    }

    private fun loadQrYs(doctorIdStr: String) {
        ysImgUrl = "https://api.clinic.example/h5/doctorShare/index.html?doctotId=$doctorIdStr"
        // Built at 500 by 500 pixels from the URL text; if the util returns null, the image view
        // keeps whatever it showed before.
        ysBitmap = QrcodeUtil.createQRCodeBitmap(
            ysImgUrl,
            500,
            500,
            "UTF-8",
            "H",
            "1",
            Color.BLACK,
            Color.WHITE
        )
        ysBitmap?.let {
            binding.ivQrCode.setImageBitmap(it)
        }
    }

    private fun loadQrHz(doctorIdStr: String) {
        hzImgUrl = "https://api.clinic.example/doctorInfo?id=$doctorIdStr"
        hzBitmap = QrcodeUtil.createQRCodeBitmap(
            hzImgUrl,
            500,
            500,
            "UTF-8",
            "H",
            "1",
            Color.BLACK,
            Color.WHITE
        )
        hzBitmap?.let {
            binding.ivQrCode.setImageBitmap(it)
        }
    }

    private fun loadQr() {
        loading()
        val url =
            "https://api.clinic.example/shopstore/doctor/userGift/invite/qrcode?type=${qrType}"
        GlideUtil.loadImage(binding.ivQrCode, url, object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                dismissLoading()
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                dismissLoading()
                return false
            }
        })
        binding.ivQrCode.setTag(R.id.tag_view_content_id, url)
    }

    override fun obtainData() {
        // Handlers are attached here, after initView, together with the first data request.
        binding.tvRight.setOnClickListener {
            this.startActivity(InviteActivity::class.java)
        }
        binding.btnShare.setOnClickListener {
            shareDialog.show()
        }
        binding.btnSave.setOnClickListener {
            saveImgWithPermissionCheck()
        }
        loadData()
    }

    /**
     * Runs on the calling thread. A null bitmap for the current qrType counts as failure: with
     * qrType 1 and hzBitmap still null, isSuccess is false and the failure message is shown.
     */
    fun saveImg() {
        loading("正在保存中")
        // The current time in milliseconds names the file, so each save creates a new file rather
        // than replacing an earlier one.
        val imgPath = PathUtils.getExternalPicturesPath() + "/" + System.currentTimeMillis() + ".png"
        val isSuccess = if (1 == qrType){
            hzBitmap?.let {
                QrcodeUtil.saveBmpToSdcard(it, imgPath)
            }?: false
        }else {
            ysBitmap?.let {
                QrcodeUtil.saveBmpToSdcard(it, imgPath)
            }?: false
        }
        dismissLoading()
        if (isSuccess) {
            // The media scan makes the new file visible to gallery apps; its result is ignored.
            notifyGallery(this, arrayOf(imgPath)) { _, _ ->
                //Do nothing
            }
            "保存成功".show()
        } else {
            "保存失败".show()
        }
    }

    private fun notifyGallery(
        context: Context,
        files: Array<out String>,
        callback: ((String, Uri) -> Unit)? = null
    ) {
        // Passing null MIME types lets the scanner infer the type from the file extension.
        MediaScannerConnection.scanFile(context, files, null) { path, uri ->
            callback?.invoke(path, uri)
        }
    }

    fun onDenied() {
        "权限获取失败，无法存储图片".show()
    }

    private fun loadData() {
        presenter.doctorCardInfo()
    }

    override fun success(entity: CardEntity) {
        // A null avatar becomes an empty string before it is passed to the loader.
        GlideUtil.loadImage(binding.ivUser, entity.avatar ?: "")
        binding.tvUserName.text = entity.name
        binding.tvUserJobName.text = entity.titleName
        binding.tvUserHospital.text = entity.hospitalName
        // The id from the card replaces the stored one, and the code of the selected tab is
        // regenerated from it.
        docId = entity.id?:""
        if (qrType == 2) loadQrYs(docId) else loadQrHz(docId)

    }

    override fun shareSuccess(type: Int) {
    }

    override fun titleLayoutView(): View? {
        return null
    }

    /**
     * The three-argument call goes to the framework; the two-argument call below resolves to the
     * dispatcher extension, which handles only its own request code.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
