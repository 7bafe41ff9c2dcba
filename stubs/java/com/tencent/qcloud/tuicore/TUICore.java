// Stand-in for TUICore's TUICore (com.tencent.qcloud.tuicore): a registry of named services that callService reaches.
package com.tencent.qcloud.tuicore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TUICore {
  public interface ITUIService {
    Object onCall(String method, Map<String, Object> param);
  }

  private static final Map<String, ITUIService> SERVICES = new ConcurrentHashMap<>();

  private TUICore() {}

  public static void registerService(String serviceName, ITUIService service) {
    SERVICES.put(serviceName, service);
  }

  public static void unregisterService(String serviceName) {
    SERVICES.remove(serviceName);
  }

  /** Null when no service of that name is registered. */
  public static Object callService(String serviceName, String method, Map<String, Object> param) {
    ITUIService service = SERVICES.get(serviceName);
    return service == null ? null : service.onCall(method, param);
  }
}
