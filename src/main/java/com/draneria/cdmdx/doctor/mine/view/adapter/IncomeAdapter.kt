/*
 * Binds one monthly income record into a row. The record's year-month string is parsed into a
 * Calendar, and month, year, total revenue, order count and settlement date are formatted from it.
 * Revenue goes through f2y before the amount string resource is applied, and the row text is
 * prefixed with the literal label.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.blankj.utilcode.util.TimeUtils
import com.draneria.base.utils.f2y
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.databinding.AdapterIncomeBinding
import com.draneria.cdmdx.doctor.mine.entity.IncomeEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

import java.util.Calendar

class IncomeAdapter : BaseBindingQuickAdapter<IncomeEntity.Record, AdapterIncomeBinding>() {

    override fun convert(holder: BaseBindingHolder, item: IncomeEntity.Record) {
        // A fresh Calendar per bind keeps rows from sharing date state.
        val mCalendar = Calendar.getInstance()
        // Only the year and month are parsed, so the day of month is always 1.
        mCalendar.time = TimeUtils.string2Date(item.nowDate, "yyyy-MM")
        // Month and year come from the same parsed date, so a nowDate whose month part is 05 shows
        // 05月.
        holder.setText(R.id.itemTvMonth, TimeUtils.date2String(mCalendar.time, "MM月"))
            .setText(R.id.itemTvYear, TimeUtils.date2String(mCalendar.time, "yyyy年"))
            .setText(
                R.id.itemTvAmount,
                "收入 ${
                    String.format(
                        context.getString(R.string.mine_income_amount),
                        f2y(item.revenueTotal)
                    )
                }"
            )
            .setText(
                R.id.itemTvOrder,
                String.format(context.getString(R.string.mine_order_num_format), item.orderTotal.toString())
            )
            .setText(
                R.id.itemTvSettle,
                String.format(
                    context.getString(R.string.mine_settle_num_format),
                    TimeUtils.date2String(mCalendar.time, "MM-dd")
                )
            )
    }
}
