/*
 * Supplies ApiV1OrderStrikeServlet instances. get() calls the no-argument constructor and passes
 * the new object to the stored members injector, which fills its injected fields before the
 * servlet is returned. The static create() is how callers obtain the factory.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderStrikeServlet_Factory implements Factory<ApiV1OrderStrikeServlet> {
  private final MembersInjector<ApiV1OrderStrikeServlet> apiV1OrderStrikeServletMembersInjector;

  public ApiV1OrderStrikeServlet_Factory(MembersInjector<ApiV1OrderStrikeServlet> apiV1OrderStrikeServletMembersInjector) {
    // This null check runs only when the JVM has assertions enabled.
    assert apiV1OrderStrikeServletMembersInjector != null;
    this.apiV1OrderStrikeServletMembersInjector = apiV1OrderStrikeServletMembersInjector;
  }

  @Override
  public ApiV1OrderStrikeServlet get() {
    // A new servlet is built on every call, and injection finishes before the caller sees it.
    return MembersInjectors.injectMembers(apiV1OrderStrikeServletMembersInjector, new ApiV1OrderStrikeServlet());
  }

  public static Factory<ApiV1OrderStrikeServlet> create(MembersInjector<ApiV1OrderStrikeServlet> apiV1OrderStrikeServletMembersInjector) {
    return new ApiV1OrderStrikeServlet_Factory(apiV1OrderStrikeServletMembersInjector);
  }
}
