/*
 * Shows each string item as an image in its cover view by handing it to GlideUtil.
 */
package com.draneria.cdmdx.doctor.mine.view.adapter

import com.draneria.cdmdx.doctor.mine.databinding.AdapterAuthBinding
import com.draneria.image_glide.GlideUtil
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AuthAdapter : BaseBindingQuickAdapter<String, AdapterAuthBinding>() {

    override fun convert(holder: BaseBindingHolder, item: String) {
        holder.viewBinding.run {
            // Leading and trailing whitespace is trimmed before loading, so a padded path still
            // matches.
            GlideUtil.loadImage(this.itemIvCover, item.trim())
        }
    }
}
