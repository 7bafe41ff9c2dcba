/*
 * Binds survey rows with the sender name, a message that is hidden when absent, the end time
 * inside the home_end template, and a status chip. The setter chain first gives the chip a text.
 * The code below then restyles its text, color, icon and background, with one style for status 1
 * and another for every other value.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.noober.background.drawable.DrawableCreator
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterSurveyBinding
import com.draneria.cdmdx.doctor.home.entity.DoctorMsgEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class HomeSurveyAdapter : BaseBindingQuickAdapter<DoctorMsgEntity, AdapterSurveyBinding>() {

    override fun convert(holder: BaseBindingHolder, item: DoctorMsgEntity) {
        val binding = holder.viewBinding as AdapterSurveyBinding
        // A null content counts as empty, so the message view is hidden for both null and "". With
        // no end time, the template receives an empty string.
        holder.setText(R.id.itemTvUserName, item.name)
            .setText(R.id.itemTvMsg, item.content)
            .setGone(R.id.itemTvMsg, item.content?.isEmpty() ?: true)
            .setText(
                R.id.itemTvTime, String.format(
                    context.getString(R.string.home_end),
                    if (!item.endTime.isNullOrEmpty()) {
                        // The end time is parsed with TimeUtils' default pattern and shown as
                        // year-month-day hour:minute.
                        TimeUtils.date2String(
                            TimeUtils.string2Date(item.endTime),
                            "yyyy-MM-dd HH:mm"
                        )
                    } else ""
                )
            )
            .setText(R.id.itemTvStatus, "进行中")
        // A new background drawable is built on every bind, and its fill color is chosen in the
        // branches below.
        val shapeDrawable = DrawableCreator.Builder()
        if (item.status == 1) {
            binding.itemTvStatus.text = "待接受"
            binding.itemTvStatus.setTextColor(Color.parseColor("#218DFF"))
            // Clears any start icon a recycled row kept from showing the other status.
            binding.itemTvStatus.setCompoundDrawables(null, null, null, null)
            // Uses the text's RGB with alpha 0x33, in the #AARRGGBB form that Color.parseColor
            // reads, so the chip fill is a translucent shade of the text color.
            shapeDrawable.setSolidColor(Color.parseColor("#33218DFF"))
        } else {
            binding.itemTvStatus.text = "进行中"
            binding.itemTvStatus.setTextColor(Color.parseColor("#31B75F"))
            // Any status other than 1, including null, gets green text and a green circle at the
            // start, sized to the drawable's own bounds.
            binding.itemTvStatus.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context,R.drawable.shape_circle_green),
                null,
                null,
                null
            )
            shapeDrawable.setSolidColor(Color.parseColor("#3331B75F"))
        }
        binding.itemTvStatus.background = shapeDrawable.build()
    }
}
