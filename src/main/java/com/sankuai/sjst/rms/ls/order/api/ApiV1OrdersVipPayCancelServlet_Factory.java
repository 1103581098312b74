/*
 * Creates ApiV1OrdersVipPayCancelServlet instances for the injection graph. Each get() calls the
 * servlet's no-argument constructor and then runs the stored members injector on the new object,
 * so its lazy controller field is set before the caller receives it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrdersVipPayCancelServlet_Factory implements Factory<ApiV1OrdersVipPayCancelServlet> {
  /**
   * The single injector used for every servlet this factory produces.
   */
  private final MembersInjector<ApiV1OrdersVipPayCancelServlet>
      apiV1OrdersVipPayCancelServletMembersInjector;

  public ApiV1OrdersVipPayCancelServlet_Factory(
      MembersInjector<ApiV1OrdersVipPayCancelServlet> apiV1OrdersVipPayCancelServletMembersInjector) {
    // Only enforced with assertions enabled; without them a null injector is stored unchecked.
    assert apiV1OrdersVipPayCancelServletMembersInjector != null;
    this.apiV1OrdersVipPayCancelServletMembersInjector = apiV1OrdersVipPayCancelServletMembersInjector;
  }

  @Override
  public ApiV1OrdersVipPayCancelServlet get() {
    // Construction happens before injection, so the constructor sees the field as null. Each call
    // returns a different object.
    return MembersInjectors.injectMembers(
        apiV1OrdersVipPayCancelServletMembersInjector, new ApiV1OrdersVipPayCancelServlet());
  }

  /**
   * Static equivalent of the constructor that returns the Factory interface type.
   */
  public static Factory<ApiV1OrdersVipPayCancelServlet> create(
      MembersInjector<ApiV1OrdersVipPayCancelServlet> apiV1OrdersVipPayCancelServletMembersInjector) {
    return new ApiV1OrdersVipPayCancelServlet_Factory(
        apiV1OrdersVipPayCancelServletMembersInjector);
  }
}
