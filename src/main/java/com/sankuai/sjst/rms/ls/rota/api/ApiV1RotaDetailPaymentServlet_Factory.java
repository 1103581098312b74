/*
 * Supplies ready-to-use payment-detail servlets. Each get() creates a fresh instance through the
 * no-arg constructor and applies the stored members injector before returning it, so no instance
 * leaves without its controller field. create() simply wraps the constructor.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaDetailPaymentServlet_Factory implements Factory<ApiV1RotaDetailPaymentServlet> {
  private final MembersInjector<ApiV1RotaDetailPaymentServlet> apiV1RotaDetailPaymentServletMembersInjector;

  public ApiV1RotaDetailPaymentServlet_Factory(
      MembersInjector<ApiV1RotaDetailPaymentServlet> apiV1RotaDetailPaymentServletMembersInjector) {
    // Takes effect only with JVM assertions enabled; without them a null injector surfaces later
    // as a failure inside get().
    assert apiV1RotaDetailPaymentServletMembersInjector != null;
    this.apiV1RotaDetailPaymentServletMembersInjector = apiV1RotaDetailPaymentServletMembersInjector;
  }

  @Override
  public ApiV1RotaDetailPaymentServlet get() {
    return MembersInjectors.injectMembers(apiV1RotaDetailPaymentServletMembersInjector, new ApiV1RotaDetailPaymentServlet());
  }

  public static Factory<ApiV1RotaDetailPaymentServlet> create(
      MembersInjector<ApiV1RotaDetailPaymentServlet> apiV1RotaDetailPaymentServletMembersInjector) {
    return new ApiV1RotaDetailPaymentServlet_Factory(apiV1RotaDetailPaymentServletMembersInjector);
  }
}
