/*
 * Supplies ApiV1OrderGoodsServeServlet objects to Dagger. get calls the no-argument constructor,
 * then runs the object through the stored members injector, which sets its injected fields before
 * returning it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderGoodsServeServlet_Factory
    implements Factory<ApiV1OrderGoodsServeServlet> {
  private final MembersInjector<ApiV1OrderGoodsServeServlet> apiV1OrderGoodsServeServletMembersInjector;

  public ApiV1OrderGoodsServeServlet_Factory(
      MembersInjector<ApiV1OrderGoodsServeServlet> apiV1OrderGoodsServeServletMembersInjector) {
    // The null check applies only with assertions enabled.
    assert apiV1OrderGoodsServeServletMembersInjector != null;
    this.apiV1OrderGoodsServeServletMembersInjector = apiV1OrderGoodsServeServletMembersInjector;
  }

  @Override
  public ApiV1OrderGoodsServeServlet get() {
    // Nothing is cached, so every get call produces a separate servlet with its own Lazy
    // controller.
    return MembersInjectors.injectMembers(
        apiV1OrderGoodsServeServletMembersInjector, new ApiV1OrderGoodsServeServlet());
  }

  public static Factory<ApiV1OrderGoodsServeServlet> create(
      MembersInjector<ApiV1OrderGoodsServeServlet> apiV1OrderGoodsServeServletMembersInjector) {
    return new ApiV1OrderGoodsServeServlet_Factory(apiV1OrderGoodsServeServletMembersInjector);
  }
}
