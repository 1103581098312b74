/*
 * Produces ApiV1OrderGoodsUrgeServlet instances for Dagger. get() constructs a new servlet, runs
 * the stored members injector on it to set the controller, and returns it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderGoodsUrgeServlet_Factory implements Factory<ApiV1OrderGoodsUrgeServlet> {
  private final MembersInjector<ApiV1OrderGoodsUrgeServlet> apiV1OrderGoodsUrgeServletMembersInjector;

  public ApiV1OrderGoodsUrgeServlet_Factory(
      MembersInjector<ApiV1OrderGoodsUrgeServlet> apiV1OrderGoodsUrgeServletMembersInjector) {
    // Active only with assertions enabled; a null injector otherwise fails inside get().
    assert apiV1OrderGoodsUrgeServletMembersInjector != null;
    this.apiV1OrderGoodsUrgeServletMembersInjector = apiV1OrderGoodsUrgeServletMembersInjector;
  }

  @Override
  public ApiV1OrderGoodsUrgeServlet get() {
    return MembersInjectors.injectMembers(apiV1OrderGoodsUrgeServletMembersInjector, new ApiV1OrderGoodsUrgeServlet());
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<ApiV1OrderGoodsUrgeServlet> create(
      MembersInjector<ApiV1OrderGoodsUrgeServlet> apiV1OrderGoodsUrgeServletMembersInjector) {
    return new ApiV1OrderGoodsUrgeServlet_Factory(apiV1OrderGoodsUrgeServletMembersInjector);
  }
}
