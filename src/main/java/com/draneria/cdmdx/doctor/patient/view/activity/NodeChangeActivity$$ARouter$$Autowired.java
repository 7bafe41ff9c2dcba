/*
 * Copies the "content" intent extra into a NodeChangeActivity's content field, and keeps the
 * current value when the extras or the key are missing.
 */
package com.draneria.cdmdx.doctor.patient.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NodeChangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast is unchecked, so passing any other target type throws ClassCastException.
    NodeChangeActivity substitute = (NodeChangeActivity)target;
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
  }
}
