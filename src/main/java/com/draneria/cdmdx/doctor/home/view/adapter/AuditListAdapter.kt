/*
 * Binds a prescription audit row: the patient line, diagnosis, time, status label, rejection
 * reason and action button, with one of two type tags shown. The adapter's status is the fallback
 * for a row's own status, and it alone chooses the button text.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.base.utils.age
import com.draneria.base.utils.sex
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterAuditListBinding
import com.draneria.cdmdx.doctor.home.entity.AuditListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * Prescriptions to audit or audited (status 1 waiting, 2 passed, 3 rejected with a reason): patient,
 * diagnosis, western or Chinese prescription and time; the button opens the audit while waiting.
 */
class AuditListAdapter(private val status: Int = 1) : BaseBindingQuickAdapter<AuditListEntity, AdapterAuditListBinding>() {
    /**
     * For example, with adapter status 1 and item status 3, the row reads 已驳回 and shows its
     * reason, yet the button still says 去审核.
     */
    override fun convert(holder: BaseBindingHolder, item: AuditListEntity) {
        // presType 1 shows only the Chinese tag; any other value, null included, shows only the
        // western one.
        holder.setText(R.id.itemTvTitle, "${item.patientName ?: ""}  ${sex(item.sex)}  ${age(item.birthday)}")
            .setText(R.id.itemTvContent, "临床诊断：${item.diagnosis ?: ""}")
            .setText(R.id.itemTvTime, item.createTime)
            .setText(R.id.itemTvStatus, when (item.status ?: status) {
                2 -> "审核通过"
                3 -> "已驳回"
                else -> "待审核"
            })
            .setText(R.id.itemTvReason, "驳回原因：${item.reason ?: ""}")
            .setText(R.id.itemBtn, if (status == 1) "去审核" else "查看")
            .setGone(R.id.itemReasonGroup, (item.status ?: status) != 3)
            .setGone(R.id.tvWesternMedicine, item.presType == 1)
            .setGone(R.id.tvChinaMedicine, item.presType != 1)
    }
}
