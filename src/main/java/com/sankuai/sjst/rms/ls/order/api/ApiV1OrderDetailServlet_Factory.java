/*
 * Supplies ApiV1OrderDetailServlet objects to Dagger. get calls the no-argument constructor, then
 * runs the object through the stored members injector, which sets its injected fields before
 * returning it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderDetailServlet_Factory implements Factory<ApiV1OrderDetailServlet> {
  private final MembersInjector<ApiV1OrderDetailServlet> apiV1OrderDetailServletMembersInjector;

  public ApiV1OrderDetailServlet_Factory(
      MembersInjector<ApiV1OrderDetailServlet> apiV1OrderDetailServletMembersInjector) {
    assert apiV1OrderDetailServletMembersInjector != null;
    this.apiV1OrderDetailServletMembersInjector = apiV1OrderDetailServletMembersInjector;
  }

  @Override
  public ApiV1OrderDetailServlet get() {
    // No instance is kept, so every get call yields a new servlet with its own Lazy controller.
    return MembersInjectors.injectMembers(
        apiV1OrderDetailServletMembersInjector, new ApiV1OrderDetailServlet());
  }

  public static Factory<ApiV1OrderDetailServlet> create(
      MembersInjector<ApiV1OrderDetailServlet> apiV1OrderDetailServletMembersInjector) {
    return new ApiV1OrderDetailServlet_Factory(apiV1OrderDetailServletMembersInjector);
  }
}
