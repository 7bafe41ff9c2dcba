/*
 * Binds the drugs of a template being edited. Each row has a title of the sku name with an
 * optional total, and a usage line where each missing field shows "--". The overdue mark shows
 * only when status is 1.
 */
package com.draneria.cdmdx.doctor.home.view.adapter

import com.draneria.cdmdx.doctor.home.R
import com.draneria.cdmdx.doctor.home.databinding.AdapterTemplateAddBinding
import com.draneria.cdmdx.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class TemplateAddAdapter : BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterTemplateAddBinding>(){

	//是否隐藏删除、编辑按钮
	var isGone: Boolean = false

	override fun convert(holder: BaseBindingHolder, item: TemplateListEntity.Info) {
		holder
			.setText(
				R.id.itemTvTitle, if (item.total == null){
					"${item.skuName}"
				}else{
					"${item.skuName}*${item.total}"
				}
			)
			.setText(
				R.id.itemTvContent,
				"用法用量：${item.frequency ?: "--"}，" +
						"每次${item.sgDosage ?: "--"}${item.sgDosageUnit ?: "--"}，" +
						"${item.usaged ?: "--"}，" +
						"用药天数：${item.days ?: "--"}天"
			)
			.setGone(R.id.itemBtnEditDosage,isGone)
			.setGone(R.id.itemBtnDelete,isGone)
			.setGone(R.id.ivOverdue,item.status == null || item.status != 1)
	}

}
