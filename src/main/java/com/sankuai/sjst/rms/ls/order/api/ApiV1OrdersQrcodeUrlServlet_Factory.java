/*
 * Creates ApiV1OrdersQrcodeUrlServlet instances: get() builds a new servlet with the no-argument
 * constructor and lets the stored members injector set its fields before returning it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrdersQrcodeUrlServlet_Factory implements Factory<ApiV1OrdersQrcodeUrlServlet> {
  private final MembersInjector<ApiV1OrdersQrcodeUrlServlet> apiV1OrdersQrcodeUrlServletMembersInjector;

  public ApiV1OrdersQrcodeUrlServlet_Factory(
      MembersInjector<ApiV1OrdersQrcodeUrlServlet> apiV1OrdersQrcodeUrlServletMembersInjector) {
    // Evaluated only when assertions are enabled.
    assert apiV1OrdersQrcodeUrlServletMembersInjector != null;
    this.apiV1OrdersQrcodeUrlServletMembersInjector = apiV1OrdersQrcodeUrlServletMembersInjector;
  }

  @Override
  public ApiV1OrdersQrcodeUrlServlet get() {
    return MembersInjectors.injectMembers(
        apiV1OrdersQrcodeUrlServletMembersInjector, new ApiV1OrdersQrcodeUrlServlet());
  }

  /**
   * Same as the constructor; each factory keeps one injector for its lifetime.
   */
  public static Factory<ApiV1OrdersQrcodeUrlServlet> create(
      MembersInjector<ApiV1OrdersQrcodeUrlServlet> apiV1OrdersQrcodeUrlServletMembersInjector) {
    return new ApiV1OrdersQrcodeUrlServlet_Factory(apiV1OrdersQrcodeUrlServletMembersInjector);
  }
}
