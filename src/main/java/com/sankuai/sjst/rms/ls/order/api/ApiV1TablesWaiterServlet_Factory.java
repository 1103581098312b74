/*
 * Each get call constructs a new ApiV1TablesWaiterServlet and passes it through the stored members
 * injector, which sets the controller field; the injected instance is what get returns.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1TablesWaiterServlet_Factory implements Factory<ApiV1TablesWaiterServlet> {
  private final MembersInjector<ApiV1TablesWaiterServlet> apiV1TablesWaiterServletMembersInjector;

  public ApiV1TablesWaiterServlet_Factory(
      MembersInjector<ApiV1TablesWaiterServlet> apiV1TablesWaiterServletMembersInjector) {
    // Runs only when assertions are enabled; otherwise a null injector is stored unchecked.
    assert apiV1TablesWaiterServletMembersInjector != null;
    this.apiV1TablesWaiterServletMembersInjector = apiV1TablesWaiterServletMembersInjector;
  }

  @Override
  public ApiV1TablesWaiterServlet get() {
    return MembersInjectors.injectMembers(
        apiV1TablesWaiterServletMembersInjector, new ApiV1TablesWaiterServlet());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<ApiV1TablesWaiterServlet> create(
      MembersInjector<ApiV1TablesWaiterServlet> apiV1TablesWaiterServletMembersInjector) {
    return new ApiV1TablesWaiterServlet_Factory(apiV1TablesWaiterServletMembersInjector);
  }
}
