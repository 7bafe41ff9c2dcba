/*
 * Builds a shop row title with SpanUtils: the shop name, then the distance in red when one is
 * present. create() writes the styled text into the title view.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.draneria.cdmdx.doctor.home.databinding.ItemSelectShopBinding
import com.draneria.cdmdx.doctor.home.model.ShopListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class SelectShopAdapter :
    BaseBindingQuickAdapter<ShopListEntity, ItemSelectShopBinding>() {

    override fun convert(holder: BaseBindingHolder, item: ShopListEntity) {
        val builder = SpanUtils.with((holder.viewBinding.itemTvTitle as TextView)).apply {
            // A null name becomes an empty string, so the title never reads "null".
            append(item.name ?: "")
            if (!item.distance.isNullOrEmpty()) {
                append(" ${item.distance ?: "0"}Km").setForegroundColor(Color.parseColor("#FB3923"))
            }
        }
        builder.create()
    }
}
