/*
 * Supplies servlets on request: get constructs a new ApiV1TablesOpenServlet and returns it only
 * after the stored injector has run on it, so callers receive it with the controller field already
 * set.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1TablesOpenServlet_Factory implements Factory<ApiV1TablesOpenServlet> {
  private final MembersInjector<ApiV1TablesOpenServlet> apiV1TablesOpenServletMembersInjector;

  public ApiV1TablesOpenServlet_Factory(
      MembersInjector<ApiV1TablesOpenServlet> apiV1TablesOpenServletMembersInjector) {
    assert apiV1TablesOpenServletMembersInjector != null;
    this.apiV1TablesOpenServletMembersInjector = apiV1TablesOpenServletMembersInjector;
  }

  @Override
  public ApiV1TablesOpenServlet get() {
    return MembersInjectors.injectMembers(
        apiV1TablesOpenServletMembersInjector, new ApiV1TablesOpenServlet());
  }

  /**
   * Static entry that simply wraps the injector; the null check happens in the constructor.
   */
  public static Factory<ApiV1TablesOpenServlet> create(
      MembersInjector<ApiV1TablesOpenServlet> apiV1TablesOpenServletMembersInjector) {
    return new ApiV1TablesOpenServlet_Factory(apiV1TablesOpenServletMembersInjector);
  }
}
