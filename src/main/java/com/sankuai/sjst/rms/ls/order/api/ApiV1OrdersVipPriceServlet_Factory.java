/*
 * Produces ApiV1OrdersVipPriceServlet instances for the injection graph. Each get() calls the
 * no-argument constructor and then applies the stored members injector, which sets the lazy
 * controller field before the object is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrdersVipPriceServlet_Factory implements Factory<ApiV1OrdersVipPriceServlet> {
  /**
   * Shared by every servlet this factory builds.
   */
  private final MembersInjector<ApiV1OrdersVipPriceServlet>
      apiV1OrdersVipPriceServletMembersInjector;

  public ApiV1OrdersVipPriceServlet_Factory(
      MembersInjector<ApiV1OrdersVipPriceServlet> apiV1OrdersVipPriceServletMembersInjector) {
    // Only enforced when assertions are enabled.
    assert apiV1OrdersVipPriceServletMembersInjector != null;
    this.apiV1OrdersVipPriceServletMembersInjector = apiV1OrdersVipPriceServletMembersInjector;
  }

  @Override
  public ApiV1OrdersVipPriceServlet get() {
    // Returns a new servlet each time, with fields injected after its constructor finishes.
    return MembersInjectors.injectMembers(
        apiV1OrdersVipPriceServletMembersInjector, new ApiV1OrdersVipPriceServlet());
  }

  /**
   * Static equivalent of the constructor, returning the Factory interface type.
   */
  public static Factory<ApiV1OrdersVipPriceServlet> create(
      MembersInjector<ApiV1OrdersVipPriceServlet> apiV1OrdersVipPriceServletMembersInjector) {
    return new ApiV1OrdersVipPriceServlet_Factory(apiV1OrdersVipPriceServletMembersInjector);
  }
}
