/*
 * Supplies ApiV2WaimaiShopModeAcceptanceConfirmServlet objects. get() constructs one with the
 * no-argument constructor and passes it through the stored members injector, which sets
 * wmController. The same injector, fixed at construction or through create, serves every call.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV2WaimaiShopModeAcceptanceConfirmServlet_Factory implements Factory<ApiV2WaimaiShopModeAcceptanceConfirmServlet> {
  /**
   * Every object returned by get has its fields filled by this injector.
   */
  private final MembersInjector<ApiV2WaimaiShopModeAcceptanceConfirmServlet> apiV2WaimaiShopModeAcceptanceConfirmServletMembersInjector;

  public ApiV2WaimaiShopModeAcceptanceConfirmServlet_Factory(MembersInjector<ApiV2WaimaiShopModeAcceptanceConfirmServlet> apiV2WaimaiShopModeAcceptanceConfirmServletMembersInjector) {
    assert apiV2WaimaiShopModeAcceptanceConfirmServletMembersInjector != null;
    this.apiV2WaimaiShopModeAcceptanceConfirmServletMembersInjector = apiV2WaimaiShopModeAcceptanceConfirmServletMembersInjector;
  }

  @Override
  public ApiV2WaimaiShopModeAcceptanceConfirmServlet get() {
    // injectMembers returns the object it was given, so each call yields a new, injected servlet.
    return MembersInjectors.injectMembers(apiV2WaimaiShopModeAcceptanceConfirmServletMembersInjector, new ApiV2WaimaiShopModeAcceptanceConfirmServlet());
  }

  public static Factory<ApiV2WaimaiShopModeAcceptanceConfirmServlet> create(MembersInjector<ApiV2WaimaiShopModeAcceptanceConfirmServlet> apiV2WaimaiShopModeAcceptanceConfirmServletMembersInjector) {
    return new ApiV2WaimaiShopModeAcceptanceConfirmServlet_Factory(apiV2WaimaiShopModeAcceptanceConfirmServletMembersInjector);
  }
}
