/*
 * Fills the quick-phrase editor's content, title, position and hint fields from its launch intent,
 * so these keys must match the ones getParam writes. String fields keep their defaults when there
 * are no extras or the key is missing.
 */
package com.draneria.cdmdx.doctor.mine.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditQuickActivityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.draneria.cdmdx.doctor.mine.view.activity.EditQuickActivityActivity substitute = (com.draneria.cdmdx.doctor.mine.view.activity.EditQuickActivityActivity)target;
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    // Position is read straight from the intent without the extras null check. A missing key
    // leaves the current value, 0 by default.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.hint = substitute.getIntent().getExtras() == null ? substitute.hint : substitute.getIntent().getExtras().getString("hint", substitute.hint);
  }
}
