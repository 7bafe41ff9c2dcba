/*
 * Fills the target screen's fields from ARouter and from its launch Intent: first a service looked
 * up by interface, then an int extra and a string extra.
 */
package com.draneria.cdmdx.doctor.login.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.draneria.cdmdx.doctor.login_export.service.LoginService;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    substitute.loginService = ARouter.getInstance().navigation(LoginService.class);
    // An absent extra keeps the field's current value as the default; unionid also keeps its value
    // when the Intent has no extras Bundle at all.
    substitute.bindType = substitute.getIntent().getIntExtra("bindType", substitute.bindType);
    substitute.unionid = substitute.getIntent().getExtras() == null ? substitute.unionid : substitute.getIntent().getExtras().getString("unionid", substitute.unionid);
  }
}
