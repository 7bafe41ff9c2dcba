/*
 * Shows the doctor's card with avatar, name, title, hospital and a QR code of the doctor's id, and
 * lets the user share the QR image. obtainData asks the presenter for the card, and success fills
 * the views and draws the QR bitmap. The share button opens a bottom sheet whose two targets pass
 * the QR view to presenter.share.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.draneria.base.utils.QrcodeUtil
import com.draneria.base.utils.shareDialog
import com.draneria.cdmdx.doctor.home_export.entity.CardEntity
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.contract.CardContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityCardBinding
import com.draneria.cdmdx.doctor.mine.presenter.CardPresenter
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.BaseMVPActivity

class CardActivity : BaseMVPActivity<CardPresenter, ActivityCardBinding>(), CardContract.View {

    /**
     * Created on first use in initView, so its click listeners are in place before the share
     * button can show it.
     */
    private val shareDialog by lazy {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        if (Build.VERSION.SDK_INT >= 21) {
            BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_26C9DE))
        }
        binding.ivbBack.setOnClickListener {
            finish()
        }
        shareDialog.shareDialog { weChat, weChatPyq ->
            weChat.setOnClickListener {
                // Type 0 is sent for the weChat view and 1 for weChatPyq; each dismisses the sheet
                // after starting the share.
                presenter.share(binding.ivQrCode, 0)
                shareDialog.dismiss()
            }
            weChatPyq.setOnClickListener {
                presenter.share(binding.ivQrCode, 1)
                shareDialog.dismiss()
            }
        }
        binding.btnShare.setOnClickListener {
            shareDialog.show()
        }
    }

    override fun obtainData() {
        presenter.doctorCardInfo()
    }

    private fun loadQrYs(doctorIdStr: String) {
        // Encodes the id into a 500 by 500 black-on-white bitmap; a null result leaves the image
        // view unchanged.
        val qrCodeBitmap = QrcodeUtil.createQRCodeBitmap(
            doctorIdStr, 500, 500,
            "UTF-8", "H", "1", Color.BLACK, Color.WHITE
        )
        if (qrCodeBitmap != null) {
            binding.ivQrCode.setImageBitmap(qrCodeBitmap)
        }
    }

    override fun success(entity: CardEntity) {
        GlideUtil.loadImage(binding.ivUser, entity.avatar ?: "")
        binding.tvUserName.text = entity.name
        binding.tvUserJobName.text = entity.titleName
        binding.tvUserHospital.text = entity.hospitalName
        binding.tvQrCodeId.text = "我的ID：${entity.id ?: ""}"
        // A null id gives an empty label suffix and an empty string to encode.
        loadQrYs(entity.id ?: "")
    }

    override fun shareSuccess(type: Int) {

    }

    override fun titleLayoutView(): View? = null
}
