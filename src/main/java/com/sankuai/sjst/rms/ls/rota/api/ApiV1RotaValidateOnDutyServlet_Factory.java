/*
 * Produces ApiV1RotaValidateOnDutyServlet instances for Dagger. get() creates a new servlet each
 * time and runs the stored MembersInjector on it, so its Lazy controller field is set before it is
 * handed out.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaValidateOnDutyServlet_Factory
    implements Factory<ApiV1RotaValidateOnDutyServlet> {
  private final MembersInjector<ApiV1RotaValidateOnDutyServlet> apiV1RotaValidateOnDutyServletMembersInjector;

  public ApiV1RotaValidateOnDutyServlet_Factory(
      MembersInjector<ApiV1RotaValidateOnDutyServlet> apiV1RotaValidateOnDutyServletMembersInjector) {
    // The check depends on JVM assertions being enabled; when they are off, a null injector passes
    // through unchecked.
    assert apiV1RotaValidateOnDutyServletMembersInjector != null;
    this.apiV1RotaValidateOnDutyServletMembersInjector =
        apiV1RotaValidateOnDutyServletMembersInjector;
  }

  @Override
  public ApiV1RotaValidateOnDutyServlet get() {
    // The servlet's package-private constructor is reachable because this factory lives in the
    // same package.
    return MembersInjectors.injectMembers(
        apiV1RotaValidateOnDutyServletMembersInjector, new ApiV1RotaValidateOnDutyServlet());
  }

  public static Factory<ApiV1RotaValidateOnDutyServlet> create(
      MembersInjector<ApiV1RotaValidateOnDutyServlet> apiV1RotaValidateOnDutyServletMembersInjector) {
    return new ApiV1RotaValidateOnDutyServlet_Factory(
        apiV1RotaValidateOnDutyServletMembersInjector);
  }
}
