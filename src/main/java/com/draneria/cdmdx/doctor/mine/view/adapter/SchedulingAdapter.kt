/*
 * Renders time-slot chips whose look follows the item's selection flag: selected chips get a blue
 * rounded background with white text, and the others get a white rounded background with dark
 * text.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.noober.background.drawable.DrawableCreator
import com.draneria.cdmdx.doctor.mine.R
import com.draneria.cdmdx.doctor.mine.databinding.AdapterTimeBinding
import com.draneria.cdmdx.doctor.mine.entity.SchedulingEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class SchedulingAdapter : BaseBindingQuickAdapter<SchedulingEntity, AdapterTimeBinding>() {
    override fun convert(holder: BaseBindingHolder, item: SchedulingEntity) {
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous item's look.
        val viewBinding = holder.viewBinding as AdapterTimeBinding
        holder.setText(R.id.itemTvContent, item.content)
        if (item.isSelect) {
            // A new drawable with a 3dp corner radius, converted to pixels, is built on every
            // bind.
            val drawable: Drawable = DrawableCreator.Builder()
                .setCornersRadius(ScreenUtils.dp2px(3f))
                .setSolidColor(ContextCompat.getColor(context, R.color.color_218DFF))
                .build()
            viewBinding.itemTvContent.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            viewBinding.itemTvContent.background = drawable
        } else {
            // Unselected chips keep the same corner radius, so a change of state alters only the
            // colours and not the shape.
            val drawable: Drawable = DrawableCreator.Builder()
                .setCornersRadius(ScreenUtils.dp2px(3f))
                .setSolidColor(ContextCompat.getColor(context, R.color.white))
                .build()
            viewBinding.itemTvContent.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_333333
                )
            )
            viewBinding.itemTvContent.background = drawable
        }

    }
}
