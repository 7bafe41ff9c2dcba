package com.draneria.cdmdx.doctor.view.activity.adapter

import com.draneria.cdmdx.doctor.databinding.AdapterSplashBinding
import com.draneria.cdmdx.doctor.entity.LaunchEntity
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * Guide pages of SplashActivity; the start button lives in the activity and shows on the last page.
 */
class SplashAdapter : BaseBindingQuickAdapter<LaunchEntity, AdapterSplashBinding>() {

    override fun convert(holder: BaseBindingHolder, item: LaunchEntity) {
        GlideUtil.loadImage(holder.viewBinding.itemIvCover, item.imgUrl)
    }
}
