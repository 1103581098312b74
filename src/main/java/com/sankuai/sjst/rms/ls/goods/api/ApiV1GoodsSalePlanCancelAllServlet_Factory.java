/*
 * Supplies ApiV1GoodsSalePlanCancelAllServlet objects for dependency injection. get() calls the
 * no-argument constructor and then lets the stored members injector set the controller field. Each
 * call to get() returns a new servlet object.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1GoodsSalePlanCancelAllServlet_Factory implements Factory<ApiV1GoodsSalePlanCancelAllServlet> {
  private final MembersInjector<ApiV1GoodsSalePlanCancelAllServlet> apiV1GoodsSalePlanCancelAllServletMembersInjector;

  public ApiV1GoodsSalePlanCancelAllServlet_Factory(MembersInjector<ApiV1GoodsSalePlanCancelAllServlet> apiV1GoodsSalePlanCancelAllServletMembersInjector) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null injector is
    // accepted here.
    assert apiV1GoodsSalePlanCancelAllServletMembersInjector != null;
    this.apiV1GoodsSalePlanCancelAllServletMembersInjector = apiV1GoodsSalePlanCancelAllServletMembersInjector;
  }

  @Override
  public ApiV1GoodsSalePlanCancelAllServlet get() {
    // The servlet is constructed first and injected second, so the object returned already holds
    // its Lazy controller.
    return MembersInjectors.injectMembers(apiV1GoodsSalePlanCancelAllServletMembersInjector, new ApiV1GoodsSalePlanCancelAllServlet());
  }

  /**
   * Static shortcut to the constructor that returns the factory typed as its Factory interface.
   */
  public static Factory<ApiV1GoodsSalePlanCancelAllServlet> create(MembersInjector<ApiV1GoodsSalePlanCancelAllServlet> apiV1GoodsSalePlanCancelAllServletMembersInjector) {
    return new ApiV1GoodsSalePlanCancelAllServlet_Factory(apiV1GoodsSalePlanCancelAllServletMembersInjector);
  }
}
