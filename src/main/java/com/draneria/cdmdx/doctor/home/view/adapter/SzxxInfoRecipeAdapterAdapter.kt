/*
 * Shows one prescription drug per row as two lines: the name with its total, and a usage line
 * built from frequency, per-dose amount, usage and days. Null fields are skipped, except days,
 * which is inserted as is.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.entity.ChildEntity

class SzxxInfoRecipeAdapterAdapter(data: MutableList<ChildEntity>) :
	BaseQuickAdapter<ChildEntity, BaseViewHolder>(R.layout.item_szxx_info_recipe,data){

	@SuppressLint("SetTextI18n")
	override fun convert(holder: BaseViewHolder, item: ChildEntity) {

		val textView = holder.getView<TextView>(R.id.tv_name)
		val content = holder.getView<TextView>(R.id.tv_yongfa_yongliang)

		val sb = StringBuilder()
		item.name?.let {
			sb.append(it)
		}

		item.total?.let {
			// The total is appended as an integer with a trailing full-width comma, for example
			// "name*2，".
			sb.append("*${it.toInt()}，")
		}

		textView.text = sb.toString()

		//具体内容  用法用量
		val sbContent = java.lang.StringBuilder()
		item.frequency?.let {
			sbContent.append(it)
		}

		var sgDosage: Int? = 0
		sgDosage = item.sgDosage?.toInt()

		var sgDosageUnit = ""
		// Whether the per-dose segment is written depends only on the unit being present, not on
		// sgDosage.
		item.sgDosageUnit?.let {
			sgDosageUnit = it
			sbContent.append("每次${sgDosage}${sgDosageUnit}，")
		}

		item.usaged?.let {
			sbContent.append(it)
		}

		// Example: frequency "每日3次", dose 2, unit "片", usage "口服" and days 7 give
		// "用法用量：每日3次每次2片，口服;  用药天数：7".
		val contentStr = "用法用量：${sbContent.append(";  用药天数：${item.days}")}"
		content.text = contentStr
	}


}
