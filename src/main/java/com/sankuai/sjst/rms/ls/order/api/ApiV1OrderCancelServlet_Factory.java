/*
 * Supplies ApiV1OrderCancelServlet objects to Dagger. get calls the no-argument constructor, then
 * runs the object through the stored members injector, which fills its injected fields before
 * returning it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderCancelServlet_Factory implements Factory<ApiV1OrderCancelServlet> {
  private final MembersInjector<ApiV1OrderCancelServlet> apiV1OrderCancelServletMembersInjector;

  public ApiV1OrderCancelServlet_Factory(
      MembersInjector<ApiV1OrderCancelServlet> apiV1OrderCancelServletMembersInjector) {
    assert apiV1OrderCancelServletMembersInjector != null;
    this.apiV1OrderCancelServletMembersInjector = apiV1OrderCancelServletMembersInjector;
  }

  @Override
  public ApiV1OrderCancelServlet get() {
    // Nothing is cached, so each get call produces a separate servlet with its own injected Lazy.
    return MembersInjectors.injectMembers(
        apiV1OrderCancelServletMembersInjector, new ApiV1OrderCancelServlet());
  }

  public static Factory<ApiV1OrderCancelServlet> create(
      MembersInjector<ApiV1OrderCancelServlet> apiV1OrderCancelServletMembersInjector) {
    return new ApiV1OrderCancelServlet_Factory(apiV1OrderCancelServletMembersInjector);
  }
}
