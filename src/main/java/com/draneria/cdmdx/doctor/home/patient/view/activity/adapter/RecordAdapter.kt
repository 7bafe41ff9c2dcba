/*
 * Binds each consultation record to a row that shows its condition text, its order time and a
 * consult-type label derived from the numeric type.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterRecordBinding
import com.draneria.cdmdx.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class RecordAdapter : BaseBindingQuickAdapter<RecordEntity, AdapterRecordBinding>() {

    override fun convert(holder: BaseBindingHolder, item: RecordEntity) {
        holder.setText(R.id.itemTvTitle, item.conditions)
            .setText(R.id.itemTvTime, item.orderTime)
            .setText(R.id.itemTvType, consultType(item.consultType))
    }

    /**
     * Codes 1 to 5 map to fixed Chinese labels for text, phone and video consults, drug purchase
     * and fast consult; null or any other code gives an empty string.
     */
    private fun consultType(type: Int?): String {
        return when (type) {
            1 -> {
                "图文咨询"
            }
            2 -> {
                "电话咨询"
            }
            3 -> {
                "视频咨询"
            }
            4 -> {
                "复方购药"
            }
            5 -> {
                "极速问诊"
            }
            else -> {
                ""
            }
        }
    }
}
