/*
 * Supplies ApiV1OrderUpdateDiscount_goodsServlet objects. It calls the no-arg constructor and then
 * runs the stored members injector, so the orderUpdateController Lazy is set before return. No
 * instance is cached: each get() builds a new one.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * 修改商品列表
 */
public final class ApiV1OrderUpdateDiscount_goodsServlet_Factory implements Factory<ApiV1OrderUpdateDiscount_goodsServlet> {
  /**
   * Performs the field injection on each servlet this factory builds.
   */
  private final MembersInjector<ApiV1OrderUpdateDiscount_goodsServlet> apiV1OrderUpdateDiscount_goodsServletMembersInjector;

  public ApiV1OrderUpdateDiscount_goodsServlet_Factory(MembersInjector<ApiV1OrderUpdateDiscount_goodsServlet> apiV1OrderUpdateDiscount_goodsServletMembersInjector) {  
    // Enforced only with assertions enabled; with them off, a null injector shows up at the first
    // get().
    assert apiV1OrderUpdateDiscount_goodsServletMembersInjector != null;
    this.apiV1OrderUpdateDiscount_goodsServletMembersInjector = apiV1OrderUpdateDiscount_goodsServletMembersInjector;
  }

  @Override
  public ApiV1OrderUpdateDiscount_goodsServlet get() {  
    // The object that injectMembers returns is the same one it was given.
    return MembersInjectors.injectMembers(apiV1OrderUpdateDiscount_goodsServletMembersInjector, new ApiV1OrderUpdateDiscount_goodsServlet());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<ApiV1OrderUpdateDiscount_goodsServlet> create(MembersInjector<ApiV1OrderUpdateDiscount_goodsServlet> apiV1OrderUpdateDiscount_goodsServletMembersInjector) {  
      return new ApiV1OrderUpdateDiscount_goodsServlet_Factory(apiV1OrderUpdateDiscount_goodsServletMembersInjector);
  }
}
