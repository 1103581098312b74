/*
 * Builds ApiV1OrderGoodsTransferServlet instances for Dagger. Each get() creates a fresh servlet
 * through its package-private constructor, has the stored members injector fill its controller
 * field, then returns it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderGoodsTransferServlet_Factory implements Factory<ApiV1OrderGoodsTransferServlet> {
  private final MembersInjector<ApiV1OrderGoodsTransferServlet> apiV1OrderGoodsTransferServletMembersInjector;

  public ApiV1OrderGoodsTransferServlet_Factory(
      MembersInjector<ApiV1OrderGoodsTransferServlet> apiV1OrderGoodsTransferServletMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector surfaces as a
    // NullPointerException in get().
    assert apiV1OrderGoodsTransferServletMembersInjector != null;
    this.apiV1OrderGoodsTransferServletMembersInjector = apiV1OrderGoodsTransferServletMembersInjector;
  }

  @Override
  public ApiV1OrderGoodsTransferServlet get() {
    return MembersInjectors.injectMembers(apiV1OrderGoodsTransferServletMembersInjector, new ApiV1OrderGoodsTransferServlet());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<ApiV1OrderGoodsTransferServlet> create(
      MembersInjector<ApiV1OrderGoodsTransferServlet> apiV1OrderGoodsTransferServletMembersInjector) {
    return new ApiV1OrderGoodsTransferServlet_Factory(apiV1OrderGoodsTransferServletMembersInjector);
  }
}
