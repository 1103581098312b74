/*
 * Produces ApiV1GoodsSalePlanCheckServlet objects. get() constructs a new servlet and runs the
 * stored members injector on it, so every call returns a separate servlet with its controller
 * field set.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1GoodsSalePlanCheckServlet_Factory implements Factory<ApiV1GoodsSalePlanCheckServlet> {
  private final MembersInjector<ApiV1GoodsSalePlanCheckServlet> apiV1GoodsSalePlanCheckServletMembersInjector;

  public ApiV1GoodsSalePlanCheckServlet_Factory(MembersInjector<ApiV1GoodsSalePlanCheckServlet> apiV1GoodsSalePlanCheckServletMembersInjector) {
    // The assertion is checked only when the JVM runs with assertions enabled.
    assert apiV1GoodsSalePlanCheckServletMembersInjector != null;
    this.apiV1GoodsSalePlanCheckServletMembersInjector = apiV1GoodsSalePlanCheckServletMembersInjector;
  }

  @Override
  public ApiV1GoodsSalePlanCheckServlet get() {
    // Construction happens before injection, so the controller is present by the time the servlet
    // is returned.
    return MembersInjectors.injectMembers(apiV1GoodsSalePlanCheckServletMembersInjector, new ApiV1GoodsSalePlanCheckServlet());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ApiV1GoodsSalePlanCheckServlet> create(MembersInjector<ApiV1GoodsSalePlanCheckServlet> apiV1GoodsSalePlanCheckServletMembersInjector) {
    return new ApiV1GoodsSalePlanCheckServlet_Factory(apiV1GoodsSalePlanCheckServletMembersInjector);
  }
}
