/*
 * Hands out ApiV2OrdersVipPayCancelServlet instances: each get constructs a new one and returns it
 * after the stored members injector has set its orderVipController field.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV2OrdersVipPayCancelServlet_Factory implements Factory<ApiV2OrdersVipPayCancelServlet> {
  private final MembersInjector<ApiV2OrdersVipPayCancelServlet> apiV2OrdersVipPayCancelServletMembersInjector;

  public ApiV2OrdersVipPayCancelServlet_Factory(
      MembersInjector<ApiV2OrdersVipPayCancelServlet> apiV2OrdersVipPayCancelServletMembersInjector) {
    // Checked only when assertions are enabled; without them a null injector is stored as is.
    assert apiV2OrdersVipPayCancelServletMembersInjector != null;
    this.apiV2OrdersVipPayCancelServletMembersInjector =
        apiV2OrdersVipPayCancelServletMembersInjector;
  }

  @Override
  public ApiV2OrdersVipPayCancelServlet get() {
    return MembersInjectors.injectMembers(
        apiV2OrdersVipPayCancelServletMembersInjector, new ApiV2OrdersVipPayCancelServlet());
  }

  /**
   * Static shorthand that forwards to the constructor, so the same assertion applies.
   */
  public static Factory<ApiV2OrdersVipPayCancelServlet> create(
      MembersInjector<ApiV2OrdersVipPayCancelServlet> apiV2OrdersVipPayCancelServletMembersInjector) {
    return new ApiV2OrdersVipPayCancelServlet_Factory(
        apiV2OrdersVipPayCancelServletMembersInjector);
  }
}
