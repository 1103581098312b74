package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Produces ApiV1OrderTablesMergeServlet instances. get() builds the servlet with its
 * package-private constructor and then lets the stored members injector set the lazy
 * OrderTableController field. Each call yields a new injected object, and create() is the static
 * way to build the factory.
 */
public final class ApiV1OrderTablesMergeServlet_Factory implements Factory<ApiV1OrderTablesMergeServlet> {
  private final MembersInjector<ApiV1OrderTablesMergeServlet> apiV1OrderTablesMergeServletMembersInjector;

  public ApiV1OrderTablesMergeServlet_Factory(MembersInjector<ApiV1OrderTablesMergeServlet> apiV1OrderTablesMergeServletMembersInjector) {
    // Has an effect only when the JVM runs with assertions enabled.
    assert apiV1OrderTablesMergeServletMembersInjector != null;
    this.apiV1OrderTablesMergeServletMembersInjector = apiV1OrderTablesMergeServletMembersInjector;
  }

  @Override
  public ApiV1OrderTablesMergeServlet get() {
    // The servlet is returned only after injection completes.
    return MembersInjectors.injectMembers(apiV1OrderTablesMergeServletMembersInjector, new ApiV1OrderTablesMergeServlet());
  }

  public static Factory<ApiV1OrderTablesMergeServlet> create(MembersInjector<ApiV1OrderTablesMergeServlet> apiV1OrderTablesMergeServletMembersInjector) {
    return new ApiV1OrderTablesMergeServlet_Factory(apiV1OrderTablesMergeServletMembersInjector);
  }
}
