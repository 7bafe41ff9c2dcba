/*
 * Copies the "title" and "historyContent" string extras from the target activity's launch intent
 * into its fields. Each field keeps its current value when the intent has no extras bundle or the
 * key is absent.
 */
package com.draneria.cdmdx.doctor.mine.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws a ClassCastException if this injector is handed any object other than an
    // EditContentActivity.
    com.draneria.cdmdx.doctor.mine.view.activity.EditContentActivity substitute = (com.draneria.cdmdx.doctor.mine.view.activity.EditContentActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.historyContent = substitute.getIntent().getExtras() == null ? substitute.historyContent : substitute.getIntent().getExtras().getString("historyContent", substitute.historyContent);
  }
}
