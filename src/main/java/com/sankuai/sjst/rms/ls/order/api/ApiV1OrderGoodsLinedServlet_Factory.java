/*
 * Supplies ApiV1OrderGoodsLinedServlet objects to Dagger. get calls the no-argument constructor,
 * then runs the object through the stored members injector, which sets its injected fields before
 * returning it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderGoodsLinedServlet_Factory implements Factory<ApiV1OrderGoodsLinedServlet> {
  private final MembersInjector<ApiV1OrderGoodsLinedServlet> apiV1OrderGoodsLinedServletMembersInjector;

  public ApiV1OrderGoodsLinedServlet_Factory(
      MembersInjector<ApiV1OrderGoodsLinedServlet> apiV1OrderGoodsLinedServletMembersInjector) {
    // The null check applies only with assertions enabled.
    assert apiV1OrderGoodsLinedServletMembersInjector != null;
    this.apiV1OrderGoodsLinedServletMembersInjector = apiV1OrderGoodsLinedServletMembersInjector;
  }

  @Override
  public ApiV1OrderGoodsLinedServlet get() {
    // Nothing is cached, so every get call produces a separate servlet with its own Lazy
    // controller.
    return MembersInjectors.injectMembers(
        apiV1OrderGoodsLinedServletMembersInjector, new ApiV1OrderGoodsLinedServlet());
  }

  public static Factory<ApiV1OrderGoodsLinedServlet> create(
      MembersInjector<ApiV1OrderGoodsLinedServlet> apiV1OrderGoodsLinedServletMembersInjector) {
    return new ApiV1OrderGoodsLinedServlet_Factory(apiV1OrderGoodsLinedServletMembersInjector);
  }
}
