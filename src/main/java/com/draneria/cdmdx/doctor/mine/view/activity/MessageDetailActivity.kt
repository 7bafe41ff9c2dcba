/*
 * Displays one message passed in as an intent extra: injection fills entity, then its title,
 * content, time and status are copied into the included layout.
 */
package com.draneria.cdmdx.doctor.mine.view.activity

import android.os.Bundle
import androidx.core.view.isGone
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.mine.databinding.ActivityMessageDetailBinding
import com.draneria.cdmdx.doctor.mine.entity.MessageEntity
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

class MessageDetailActivity : BaseMVPActivity<NullObjectPresenter, ActivityMessageDetailBinding>() {

    @JvmField
    var entity: MessageEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Must come before initContent, which reads entity.
        ARouter.getInstance().inject(this)
        setTitleName("消息详情")
        initContent()
    }

    private fun initContent() {
        binding.includeView.itemTvTitle.text = entity?.title
        binding.includeView.itemTvContent.text = entity?.content
        binding.includeView.itemTvTime.text = entity?.createTime
        // The status view is hidden only when status is 1; a null entity or null status leaves it
        // visible.
        binding.includeView.itemTvStatue.isGone = entity?.status == 1
    }

    override fun obtainData() {

    }
}
