/*
 * ARouter's injector for SelectJbDetailActivity: inject reads the extras of the target's launching
 * intent and assigns them to its public fields. When the intent has no extras, or a key is absent,
 * each field keeps the value it already had, so the activity's empty-string defaults remain.
 */
package com.draneria.cdmdx.doctor.home.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Copies the "jbId" and "ids" route extras into the activity's fields
public class SelectJbDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectJbDetailActivity substitute = (SelectJbDetailActivity)target;
    substitute.jbId = substitute.getIntent().getExtras() == null ? substitute.jbId : substitute.getIntent().getExtras().getString("jbId", substitute.jbId);
    substitute.ids = substitute.getIntent().getExtras() == null ? substitute.ids : substitute.getIntent().getExtras().getString("ids", substitute.ids);
  }
}
