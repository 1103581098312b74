/*
 * Supplies ApiV1OrderGoodsWeightUpdateServlet instances to Dagger. Each get() builds a new servlet
 * with the package-private constructor and passes it through the stored members injector, so the
 * controller field is set before the servlet is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderGoodsWeightUpdateServlet_Factory implements Factory<ApiV1OrderGoodsWeightUpdateServlet> {
  private final MembersInjector<ApiV1OrderGoodsWeightUpdateServlet> apiV1OrderGoodsWeightUpdateServletMembersInjector;

  public ApiV1OrderGoodsWeightUpdateServlet_Factory(
      MembersInjector<ApiV1OrderGoodsWeightUpdateServlet> apiV1OrderGoodsWeightUpdateServletMembersInjector) {
    // Checked only with assertions enabled; otherwise a null injector fails once get() calls it.
    assert apiV1OrderGoodsWeightUpdateServletMembersInjector != null;
    this.apiV1OrderGoodsWeightUpdateServletMembersInjector = apiV1OrderGoodsWeightUpdateServletMembersInjector;
  }

  @Override
  public ApiV1OrderGoodsWeightUpdateServlet get() {
    return MembersInjectors.injectMembers(apiV1OrderGoodsWeightUpdateServletMembersInjector, new ApiV1OrderGoodsWeightUpdateServlet());
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<ApiV1OrderGoodsWeightUpdateServlet> create(
      MembersInjector<ApiV1OrderGoodsWeightUpdateServlet> apiV1OrderGoodsWeightUpdateServletMembersInjector) {
    return new ApiV1OrderGoodsWeightUpdateServlet_Factory(apiV1OrderGoodsWeightUpdateServletMembersInjector);
  }
}
