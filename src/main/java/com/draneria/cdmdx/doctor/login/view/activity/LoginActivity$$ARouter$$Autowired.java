/*
 * Fills the two service fields of a LoginActivity when ARouter injects it, resolving each field by
 * its interface through ARouter's navigation lookup.
 */
package com.draneria.cdmdx.doctor.login.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.draneria.cdmdx.doctor.home_export.service.IMService;
import com.draneria.cdmdx.doctor.login_export.service.LoginService;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws if target is not a LoginActivity; the fields are plain public fields, so
    // they can be assigned directly here.
    LoginActivity substitute = (LoginActivity)target;
    substitute.service = ARouter.getInstance().navigation(LoginService.class);
    substitute.imService = ARouter.getInstance().navigation(IMService.class);
  }
}
