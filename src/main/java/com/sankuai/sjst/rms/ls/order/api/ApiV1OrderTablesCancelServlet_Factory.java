package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates ApiV1OrderTablesCancelServlet objects. get() runs the servlet's empty constructor and
 * then the stored members injector, which sets the lazy OrderTableController field. Each call to
 * get() returns a new injected instance, and create() builds the factory around a given injector.
 */
public final class ApiV1OrderTablesCancelServlet_Factory implements Factory<ApiV1OrderTablesCancelServlet> {
  private final MembersInjector<ApiV1OrderTablesCancelServlet> apiV1OrderTablesCancelServletMembersInjector;

  public ApiV1OrderTablesCancelServlet_Factory(MembersInjector<ApiV1OrderTablesCancelServlet> apiV1OrderTablesCancelServletMembersInjector) {
    // Enforced only when assertions are enabled.
    assert apiV1OrderTablesCancelServletMembersInjector != null;
    this.apiV1OrderTablesCancelServletMembersInjector = apiV1OrderTablesCancelServletMembersInjector;
  }

  @Override
  public ApiV1OrderTablesCancelServlet get() {
    // The injector runs on the new object before it is returned.
    return MembersInjectors.injectMembers(apiV1OrderTablesCancelServletMembersInjector, new ApiV1OrderTablesCancelServlet());
  }

  public static Factory<ApiV1OrderTablesCancelServlet> create(MembersInjector<ApiV1OrderTablesCancelServlet> apiV1OrderTablesCancelServletMembersInjector) {
    return new ApiV1OrderTablesCancelServlet_Factory(apiV1OrderTablesCancelServletMembersInjector);
  }
}
