/*
 * Creates ApiV1OrdersService_feeUpdateServlet instances: get() calls the no-argument constructor,
 * then hands the object to the stored MembersInjector, which fills its serviceFeeController field
 * before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrdersService_feeUpdateServlet_Factory
    implements Factory<ApiV1OrdersService_feeUpdateServlet> {
  private final MembersInjector<ApiV1OrdersService_feeUpdateServlet>
      apiV1OrdersService_feeUpdateServletMembersInjector;

  public ApiV1OrdersService_feeUpdateServlet_Factory(
      MembersInjector<ApiV1OrdersService_feeUpdateServlet> apiV1OrdersService_feeUpdateServletMembersInjector) {
    // Enforced only when assertions are enabled.
    assert apiV1OrdersService_feeUpdateServletMembersInjector != null;
    this.apiV1OrdersService_feeUpdateServletMembersInjector =
        apiV1OrdersService_feeUpdateServletMembersInjector;
  }

  @Override
  public ApiV1OrdersService_feeUpdateServlet get() {
    // Each call constructs a new servlet, so keeping the single instance that @Singleton marks is
    // left to whatever holds this factory.
    return MembersInjectors.injectMembers(
        apiV1OrdersService_feeUpdateServletMembersInjector, new ApiV1OrdersService_feeUpdateServlet());
  }

  public static Factory<ApiV1OrdersService_feeUpdateServlet> create(
      MembersInjector<ApiV1OrdersService_feeUpdateServlet> apiV1OrdersService_feeUpdateServletMembersInjector) {
    return new ApiV1OrdersService_feeUpdateServlet_Factory(
        apiV1OrdersService_feeUpdateServletMembersInjector);
  }
}
