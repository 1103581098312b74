/*
 * Creates ApiV1RotaValidateAbnormalServlet objects on demand. get() builds one with the
 * no-argument constructor, has the stored members injector assign its rotaValidateController
 * field, and returns that same object. create() is a static shortcut that wraps a given injector
 * in a new factory.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaValidateAbnormalServlet_Factory implements Factory<ApiV1RotaValidateAbnormalServlet> {
  private final MembersInjector<ApiV1RotaValidateAbnormalServlet> apiV1RotaValidateAbnormalServletMembersInjector;

  public ApiV1RotaValidateAbnormalServlet_Factory(
      MembersInjector<ApiV1RotaValidateAbnormalServlet> apiV1RotaValidateAbnormalServletMembersInjector) {
    assert apiV1RotaValidateAbnormalServletMembersInjector != null;
    this.apiV1RotaValidateAbnormalServletMembersInjector =
        apiV1RotaValidateAbnormalServletMembersInjector;
  }

  @Override
  public ApiV1RotaValidateAbnormalServlet get() {
    // Each get() call constructs and injects a separate servlet instance.
    return MembersInjectors.injectMembers(
        apiV1RotaValidateAbnormalServletMembersInjector, new ApiV1RotaValidateAbnormalServlet());
  }

  public static Factory<ApiV1RotaValidateAbnormalServlet> create(
      MembersInjector<ApiV1RotaValidateAbnormalServlet> apiV1RotaValidateAbnormalServletMembersInjector) {
    return new ApiV1RotaValidateAbnormalServlet_Factory(
        apiV1RotaValidateAbnormalServletMembersInjector);
  }
}
