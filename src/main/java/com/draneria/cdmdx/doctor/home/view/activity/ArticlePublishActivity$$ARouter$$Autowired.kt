/*
 * Copies the "articleId" string extra from the launching intent into
 * ArticlePublishActivity.articleId when ARouter injects the activity; if the extras bundle or that
 * key is missing, the current value stays.
 */
package com.draneria.cdmdx.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ArticlePublishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ArticlePublishActivity
        substitute.articleId = substitute.intent.extras?.getString("articleId", substitute.articleId) ?: substitute.articleId
    }
}
