/*
 * Maps ARouter route group names to the classes that load each group's routes on demand.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$login implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("login", ARouter$$Group$$login.class);
    // This group name matches the login_service group used by the LoginServiceImpl provider entry.
    routes.put("login_service", ARouter$$Group$$login_service.class);
  }
}
