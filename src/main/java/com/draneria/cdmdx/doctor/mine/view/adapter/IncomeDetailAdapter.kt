/*
 * Binds one order into an income-detail row: creation time, patient name, sex and age, and
 * consultation type and status labels from two private lookups. The paid price is formatted
 * through f2y and a string resource, then passed to setSpanSize.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.blankj.utilcode.util.TimeUtils
import com.draneria.base.utils.age
import com.draneria.base.utils.f2y
import com.draneria.base.utils.setSpanSize
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.databinding.AdapterIncomeDetailBinding
import com.draneria.cdmdx.doctor.mine.entity.OrderEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class IncomeDetailAdapter : BaseBindingQuickAdapter<OrderEntity, AdapterIncomeDetailBinding>() {

    override fun convert(holder: BaseBindingHolder, item: OrderEntity) {
        // A null or empty createTime shows as blank. Otherwise the string is parsed with
        // TimeUtils' single-argument string2Date and reformatted to minute precision.
        holder.setText(
            R.id.itemTvTime,
            if (item.createTime.isNullOrEmpty()) "" else TimeUtils.date2String(
                TimeUtils.string2Date(
                    item.createTime
                ), "yyyy-MM-dd HH:mm"
            )
        )
            .setText(R.id.itemTvName, item.patientName)
            .setText(
                R.id.itemTvSexAge,
                "${if (item.patientSex == "0") "女" else "男"}  ${item.patientBirthday?.age()}"
            )
            .setText(R.id.itemTvType, typeContent(item.consultType))
            .setText(R.id.itemTvStatue, statusContent(item.status))
        // setSpanSize receives the formatted price with the arguments 0, 1 and 0.8f.
        holder.viewBinding.itemTvPrice.setSpanSize(
            String.format(
                this.context.getString(R.string.mine_amount_num),
                f2y(item.payPrice)
            ),
            0, 1, 0.8f
        )
    }

    /**
     * Maps consultType codes 1 to 6 to their Chinese type labels. Null or any other code gives an
     * empty string, so the type view shows blank.
     */
    private fun typeContent(type: Int?): String {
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

            6 -> {
                "药品订单"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Maps order status codes 0 to 7 and 9 to labels. Code 8, null or any unlisted value falls to
     * 其他, so for example status 8 shows 其他.
     */
    private fun statusContent(status: Int?): String {
        return when (status) {
            0 -> {
                "待支付"
            }
            1 -> {
                "待接诊"
            }
            2 -> {
                "待咨询"
            }
            3 -> {
                "咨询中"
            }
            4 -> {
                "已完成"
            }
            5 -> {
                "已取消"
            }
            6 -> {
                "未支付已过期"
            }
            7 -> {
                "订单咨询已过期"
            }

            9 -> {
                "已退诊"
            }
            else -> {
                "其他"
            }
        }
    }
}
