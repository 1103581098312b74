/*
 * Creates ApiV1TablesAreasServlet instances for the injection graph. Each get() calls the
 * no-argument constructor and then runs the stored members injector to set the lazy controller
 * field.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1TablesAreasServlet_Factory implements Factory<ApiV1TablesAreasServlet> {
  /**
   * The single injector applied to every servlet this factory returns.
   */
  private final MembersInjector<ApiV1TablesAreasServlet>
      apiV1TablesAreasServletMembersInjector;

  public ApiV1TablesAreasServlet_Factory(
      MembersInjector<ApiV1TablesAreasServlet> apiV1TablesAreasServletMembersInjector) {
    // Checked only when assertions are enabled.
    assert apiV1TablesAreasServletMembersInjector != null;
    this.apiV1TablesAreasServletMembersInjector = apiV1TablesAreasServletMembersInjector;
  }

  @Override
  public ApiV1TablesAreasServlet get() {
    // Each call produces a separate servlet, with the field injected only after construction.
    return MembersInjectors.injectMembers(
        apiV1TablesAreasServletMembersInjector, new ApiV1TablesAreasServlet());
  }

  /**
   * Static shortcut for the constructor, typed as Factory.
   */
  public static Factory<ApiV1TablesAreasServlet> create(
      MembersInjector<ApiV1TablesAreasServlet> apiV1TablesAreasServletMembersInjector) {
    return new ApiV1TablesAreasServlet_Factory(apiV1TablesAreasServletMembersInjector);
  }
}
