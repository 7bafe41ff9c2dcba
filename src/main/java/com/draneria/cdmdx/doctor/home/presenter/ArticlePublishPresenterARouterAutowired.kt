/*
 * Injector that ARouter runs from ArticlePublishPresenter.attachView: it casts the target to
 * ArticlePublishPresenter and assigns its ossService from ARouter's provider lookup.
 */
package com.draneria.cdmdx.doctor.home.presenter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.cdmdx.doctor.home_export.service.OSSService

// ARouter finds this injector by its class name
class `ArticlePublishPresenter$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if any other object is passed as target.
    val substitute = target as ArticlePublishPresenter
    substitute.ossService = ARouter.getInstance().navigation(OSSService::class.java)
  }
}
