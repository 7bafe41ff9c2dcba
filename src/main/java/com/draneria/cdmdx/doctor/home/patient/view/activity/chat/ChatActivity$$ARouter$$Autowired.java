/*
 * Copies the launch intent's extras into ChatActivity's public fields when ARouter injects it. The
 * string fields imId, orderId and endTime are read from the extras bundle; a field keeps its
 * current value when the bundle is null or the key is absent. The int fields status and
 * consultType use getIntExtra, with the current field value as the default.
 */
package com.draneria.cdmdx.doctor.home.patient.view.activity.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatActivity substitute = (ChatActivity)target;
    substitute.imId = substitute.getIntent().getExtras() == null ? substitute.imId : substitute.getIntent().getExtras().getString("imId", substitute.imId);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.consultType = substitute.getIntent().getIntExtra("consultType", substitute.consultType);
    substitute.endTime = substitute.getIntent().getExtras() == null ? substitute.endTime : substitute.getIntent().getExtras().getString("endTime", substitute.endTime);
  }
}
