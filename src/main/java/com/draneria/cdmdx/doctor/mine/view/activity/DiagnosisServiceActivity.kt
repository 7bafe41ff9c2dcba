/*
 * Shows and edits the consultation prices and switches. Tapping a service opens
 * DiagnosisPriceActivity for it. Its result is merged into the entity held here, and the whole
 * entity is sent with priceSet. success, fed by priceGet, replaces the entity and redraws the
 * three summary lines.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.draneria.base.utils.f2y
import com.draneria.base.utils.intent
import com.draneria.cdmdx.doctor.mine.contract.DiagnosisServiceContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityDiagnosisServiceBinding
import com.draneria.cdmdx.doctor.mine.entity.PriceServiceEntity
import com.draneria.cdmdx.doctor.mine.presenter.DiagnosisServicePresenter
import com.draneria.mvp.BaseMVPActivity

/**
 * 问诊服务: 图文 (typeCode 1) and 视频 (2) price with their switch, 远程问诊 (3) switch only.
 */
class DiagnosisServiceActivity : BaseMVPActivity<DiagnosisServicePresenter, ActivityDiagnosisServiceBinding>(),
    DiagnosisServiceContract.View {

    /**
     * The last known settings. Edits are copied onto it, so the fields of the other services keep
     * their values.
     */
    private var entity = PriceServiceEntity()

    private val priceLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        // A cancelled edit, or one without data, changes nothing.
        if (it.resultCode != Activity.RESULT_OK || data == null) return@registerForActivityResult
        val price = data.getStringExtra("price")
        val status = data.getBooleanExtra("status", false)
        // The typeCode in the result picks which fields change. Any other value leaves the entity
        // as it is but still sends it.
        when (data.getIntExtra("typeCode", 0)) {
            1 -> entity = entity.copy(picPrice = price, picSwitch = status)
            2 -> entity = entity.copy(videoPrice = price, videoSwitch = status)
            // Remote consultation has no price, so only its switch is taken.
            3 -> entity = entity.copy(remoteSwitch = status)
        }
        presenter.priceSet(entity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("问诊服务")
        binding.llPic.setOnClickListener { edit("图文问诊价格设置", 1, 1, entity.picPrice, entity.picSwitch) }
        binding.llVideo.setOnClickListener { edit("视频问诊价格设置", 1, 2, entity.videoPrice, entity.videoSwitch) }
        // Remote consultation passes type 2 and no price; the priced services pass type 1.
        binding.llRemote.setOnClickListener { edit("远程问诊", 2, 3, null, entity.remoteSwitch) }
    }

    private fun edit(title: String, type: Int, typeCode: Int, price: String?, isSwitch: Boolean?) {
        priceLaunch.launch(intent(DiagnosisPriceActivity::class.java) {
            // A null or empty price is passed as "", and any other price goes through f2y. A null
            // switch is passed as false.
            putExtras(DiagnosisPriceActivity.getParam(title, type, typeCode, if (price.isNullOrEmpty()) "" else price.f2y(), isSwitch == true))
        })
    }

    override fun obtainData() {
        presenter.priceGet()
    }

    override fun success(entity: PriceServiceEntity) {
        // Kept so later edits start from the server's values.
        this.entity = entity
        binding.tvPicPrice.text = state(entity.picPrice, entity.picSwitch)
        binding.tvVideoPrice.text = state(entity.videoPrice, entity.videoSwitch)
        binding.tvRemote.text = if (entity.remoteSwitch == true) "已开通" else "未开通"
    }

    /**
     * A null switch counts as closed, and the price is shown only when the service is open.
     */
    private fun state(price: String?, open: Boolean?) =
        if (open == true) "¥${price.f2y()} 已开通" else "未开通"
}
