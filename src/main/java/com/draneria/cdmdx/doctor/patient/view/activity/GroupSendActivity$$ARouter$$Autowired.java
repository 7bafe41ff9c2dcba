/*
 * Copies the "msgId" intent extra into a GroupSendActivity's msgId field, and keeps the current
 * value when the extras or the key are missing.
 */
package com.draneria.cdmdx.doctor.patient.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupSendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast is unchecked, so any other target type throws ClassCastException.
    GroupSendActivity substitute = (GroupSendActivity)target;
    substitute.msgId = substitute.getIntent().getExtras() == null ? substitute.msgId : substitute.getIntent().getExtras().getString("msgId", substitute.msgId);
  }
}
