/*
 * Produces ApiV1TablesQueryServlet instances: get builds a new servlet each time, runs the stored
 * members injector on it and returns that same object once its controller field is set.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1TablesQueryServlet_Factory implements Factory<ApiV1TablesQueryServlet> {
  private final MembersInjector<ApiV1TablesQueryServlet> apiV1TablesQueryServletMembersInjector;

  public ApiV1TablesQueryServlet_Factory(
      MembersInjector<ApiV1TablesQueryServlet> apiV1TablesQueryServletMembersInjector) {
    // Enforced only when assertions are enabled; the static create path adds no check of its own.
    assert apiV1TablesQueryServletMembersInjector != null;
    this.apiV1TablesQueryServletMembersInjector = apiV1TablesQueryServletMembersInjector;
  }

  @Override
  public ApiV1TablesQueryServlet get() {
    return MembersInjectors.injectMembers(
        apiV1TablesQueryServletMembersInjector, new ApiV1TablesQueryServlet());
  }

  public static Factory<ApiV1TablesQueryServlet> create(
      MembersInjector<ApiV1TablesQueryServlet> apiV1TablesQueryServletMembersInjector) {
    return new ApiV1TablesQueryServlet_Factory(apiV1TablesQueryServletMembersInjector);
  }
}
