/*
 * Shows one income order in detail. The consultType and orderId extras drive a single presenter
 * call. orderSuccess fills the patient, order and payment fields and picks a Chinese or Western
 * drug adapter by medicineType.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import androidx.core.view.isVisible
import com.draneria.base.utils.age
import com.draneria.base.utils.f2y
import com.draneria.cdmdx.doctor.mine.contract.IncomeOrderContract
import com.draneria.cdmdx.doctor.mine.databinding.ActivityIncomeOrderBinding
import com.draneria.cdmdx.doctor.mine.entity.OrderIdEntity
import com.draneria.cdmdx.doctor.mine.presenter.IncomeOrderPresenter
import com.draneria.cdmdx.doctor.mine.view.adapter.IncomeOrderChineseAdapter
import com.draneria.cdmdx.doctor.mine.view.adapter.IncomeOrderWesternAdapter
import com.draneria.mvp.BaseMVPActivity

/**
 * 订单详情 of one income order (extras consultType, orderId): patient, order, payment and its drugs.
 */
class IncomeOrderActivity : BaseMVPActivity<IncomeOrderPresenter, ActivityIncomeOrderBinding>(), IncomeOrderContract.View {

    /**
     * Read from the intent on each access; a missing extra gives 0.
     */
    private val consultType get() = intent.getIntExtra("consultType", 0)

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("订单详情")
    }

    override fun obtainData() {
        // A missing orderId is sent as an empty string.
        presenter.orderDetail(consultType, intent.getStringExtra("orderId") ?: "")
    }

    override fun orderSuccess(entity: OrderIdEntity) {
        binding.run {
            tvName.text = entity.patientName
            // Only "0" reads as female; any other value, null included, shows as male.
            tvSex.text = if (entity.patientSex == "0") "女" else "男"
            tvAge.text = entity.patientBirthday.age()
            tvPhone.text = entity.patientMobile
            tvDepartment.text = entity.deptName
            tvPatientComment.text = entity.conditions
            // The order's own type is preferred over the extra.
            tvType.text = consultName(entity.consultType ?: consultType)
            // Falls back from code to id, then to an empty string.
            tvOrderCode.text = "订单编号：${entity.code ?: entity.id ?: ""}"
            tvOrderCreateTime.text = "下单时间：${entity.createTime ?: ""}"
            tvOrderPayTime.text = "支付时间：${entity.payTime ?: ""}"
            tvPayType.text = "支付方式：${entity.payType ?: ""}"
            tvPrice.text = "订单金额：¥${entity.price.f2y()}"
            tvPreferential.text = "优惠金额：¥${entity.discountPrice.f2y()}"
            tvPay.text = "实付金额：¥${entity.payPrice.f2y()}"
            val drugs = entity.list.orEmpty()
            // The drug section is hidden when the order has no drugs, including when the list is
            // null.
            llOrderDrugInfo.isVisible = drugs.isNotEmpty()
            tvDrugInfoTitle.text = if (entity.medicineType == 2) "中药处方" else "西药处方"
            tvDrugInfo.text = "共${drugs.size}种药品"
            // medicineType 2 uses the Chinese adapter; every other value, null included, uses the
            // Western one.
            rvDrug.adapter = if (entity.medicineType == 2) IncomeOrderChineseAdapter().apply { setList(drugs) }
            else IncomeOrderWesternAdapter().apply { setList(drugs) }
        }
    }

    /**
     * 1-based like the list screen's types. A 0 from a missing extra, or any value past 6, gives
     * an empty name.
     */
    private fun consultName(type: Int) = listOf("图文咨询", "电话咨询", "视频咨询", "复方购药", "极速问诊", "药品订单").getOrElse(type - 1) { "" }
}
