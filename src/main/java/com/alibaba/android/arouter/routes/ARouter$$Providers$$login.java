/*
 * Registers the login service implementation with ARouter's provider index, keyed by the service
 * interface's fully qualified name so lookups by interface type find it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.draneria.cdmdx.doctor.login.service_impl.LoginServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface's class name, and the group string login_service matches a group
    // that the login root index registers, so path lookups can reach it too.
    providers.put("com.draneria.cdmdx.doctor.login_export.service.LoginService", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/login_service/login", "login_service", null, -1, -2147483648));
  }
}
