/*
 * Binds a consultation order row with the patient, sex and age, conditions, consultation type,
 * status and an end-time line. The divider under the final row is hidden.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import android.view.View
import com.draneria.base.utils.age
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterConsultationBinding
import com.draneria.cdmdx.doctor.home.entity.ConsultationEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * My consultation orders: patient, sex and age, complaint, type, status and end time.
 */
class ConsultationAdapter : BaseBindingQuickAdapter<ConsultationEntity, AdapterConsultationBinding>() {

    override fun convert(holder: BaseBindingHolder, item: ConsultationEntity) {
        holder.setText(R.id.itemTvUserName, item.patientName)
            .setText(R.id.itemTvSexAge, "${if (item.sex == 1) "男" else "女"}  ${item.birthday?.age() ?: ""}")
            .setText(R.id.itemTvContent, item.conditions)
            .setText(R.id.itemTvType, if (item.consultType == 2) "视频问诊" else "图文问诊")
            .setText(R.id.itemTvStatus, when (item.status) {
                1 -> "待接诊"
                2 -> "问诊中"
                3 -> "已完成"
                else -> "已取消"
            })
            .setText(R.id.itemTvTime, String.format(context.getString(R.string.home_end), item.endTime ?: ""))
        (holder.viewBinding as AdapterConsultationBinding).itemViewBorder.visibility =
            if (holder.absoluteAdapterPosition == data.size - 1) View.INVISIBLE else View.VISIBLE
    }
}
