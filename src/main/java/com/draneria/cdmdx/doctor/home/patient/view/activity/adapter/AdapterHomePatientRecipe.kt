/*
 * Binds each herbal prescription line to a row showing its number, name, quantity, price, unit,
 * usage, delete button and overdue mark. With isEdit on, typing a quantity writes back into the
 * HerbalDetailEntity and refreshes the row's price. The watcher is kept in the field's tag so a
 * recycled row drops it before it is bound to another item.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.adapter

import android.text.TextWatcher
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.draneria.base.utils.f2y
import com.draneria.cdmdx.doctor.home.databinding.AdapterHomePatientRecipeChineseBinding
import com.draneria.cdmdx.doctor.home.entity.HerbalDetailEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 *
 * 患者处方药品列表adapter.
 *
 */
class AdapterHomePatientRecipe : BaseBindingQuickAdapter<HerbalDetailEntity, AdapterHomePatientRecipeChineseBinding>() {
    //是否隐藏删除按钮
    var goneDelete = false

    //是否可编辑
    var isEdit = false
    override fun convert(holder: BaseBindingHolder, data: HerbalDetailEntity) {
        val viewBinding = holder.viewBinding
        // layoutPosition starts at 0, so the first row reads "1、" before the name.
        viewBinding.itemTvTitle.text = "${holder.layoutPosition + 1}、${data.skuName}"

        //移除复用视图上绑定的旧监听，避免改动之前的条目
        (viewBinding.tvSpecNumber.tag as? TextWatcher)?.let { viewBinding.tvSpecNumber.removeTextChangedListener(it) }
        viewBinding.tvSpecNumber.tag = null
        //处方数量
        viewBinding.tvSpecNumber.setText(data.num.toString())
        //是否可编辑
        viewBinding.tvSpecNumber.isFocusable = isEdit
        viewBinding.tvSpecNumber.isFocusableInTouchMode = isEdit

        //编辑数量时同步更新数量和价格
        viewBinding.tvSpecNumber.apply {
            // The quantity text is set before the new watcher is attached, so binding does not
            // itself write back to data.
            if (isEdit) {
                tag = addTextChangedListener {
                    // Clearing the field sets num to 0 but leaves the old price text in place.
                    if (it.isNullOrEmpty()) {
                        data.num = 0
                    } else {
                        data.num = viewBinding.tvSpecNumber.text.toString().toInt()
                        // Price is num times price cut to a Long, e.g. 3 × 150 gives 450, which
                        // f2y then formats.
                        viewBinding.tvPrice.text = (data.num * data.price).toLong().f2y()
                    }
                }
            }
        }
        viewBinding.tvPrice.text = (data.num * data.price).toLong().f2y()
        viewBinding.tvUnit.text = data.pkUnit
        viewBinding.tvUse.text = data.usaged
        // INVISIBLE hides the delete button but keeps its space in the layout.
        viewBinding.tvDelete.visibility = if (goneDelete) View.INVISIBLE else View.VISIBLE
        // Status 1 shows the overdue mark; any other status removes it from the layout.
        viewBinding.itemIvOverdue.visibility = if (data.status == 1) View.VISIBLE else View.GONE
    }
}
