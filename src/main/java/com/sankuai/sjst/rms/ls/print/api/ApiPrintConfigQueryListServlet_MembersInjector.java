/*
 * Sets the config-list servlet's controller field from a Provider. injectMembers, used by the
 * factory, rejects a null servlet first; the static injectConfigController writes the same field
 * without that check.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintConfigQueryListServlet_MembersInjector implements MembersInjector<ApiPrintConfigQueryListServlet> {
  private final Provider<ConfigController> configControllerProvider;

  public ApiPrintConfigQueryListServlet_MembersInjector(Provider<ConfigController> configControllerProvider) {  
    // Checked only when Java assertions are enabled.
    assert configControllerProvider != null;
    this.configControllerProvider = configControllerProvider;
  }

  public static MembersInjector<ApiPrintConfigQueryListServlet> create(Provider<ConfigController> configControllerProvider) {
    return new ApiPrintConfigQueryListServlet_MembersInjector(configControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintConfigQueryListServlet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy makes the first get call the provider once, and every later get returns
    // that same controller.
    instance.configController = DoubleCheck.lazy(configControllerProvider);
  }

  public static void injectConfigController(ApiPrintConfigQueryListServlet instance, Provider<ConfigController> configControllerProvider) {
    instance.configController = DoubleCheck.lazy(configControllerProvider);
  }
}
