/*
 * Creates ApiV1ConfigsCvServlet objects. get() constructs a bare servlet through the no-argument
 * constructor and returns it only after the stored members injector has assigned its
 * configController field. create() is the static way to build the factory from an injector.
 */
package com.sankuai.sjst.rms.ls.config.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1ConfigsCvServlet_Factory implements Factory<ApiV1ConfigsCvServlet> {
  private final MembersInjector<ApiV1ConfigsCvServlet> apiV1ConfigsCvServletMembersInjector;

  public ApiV1ConfigsCvServlet_Factory(
      MembersInjector<ApiV1ConfigsCvServlet> apiV1ConfigsCvServletMembersInjector) {
    // This null check runs only when the JVM has assertions enabled.
    assert apiV1ConfigsCvServletMembersInjector != null;
    this.apiV1ConfigsCvServletMembersInjector = apiV1ConfigsCvServletMembersInjector;
  }

  @Override
  public ApiV1ConfigsCvServlet get() {
    return MembersInjectors.injectMembers(
        apiV1ConfigsCvServletMembersInjector, new ApiV1ConfigsCvServlet());
  }

  public static Factory<ApiV1ConfigsCvServlet> create(
      MembersInjector<ApiV1ConfigsCvServlet> apiV1ConfigsCvServletMembersInjector) {
    return new ApiV1ConfigsCvServlet_Factory(apiV1ConfigsCvServletMembersInjector);
  }
}
