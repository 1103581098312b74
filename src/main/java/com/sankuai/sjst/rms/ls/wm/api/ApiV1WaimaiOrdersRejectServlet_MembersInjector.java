/*
 * Fills the reject servlet's controller field with a DoubleCheck lazy wrapper around a
 * WmController provider. The provider is called at most once per servlet, on the first get, and
 * its result is cached after that.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1WaimaiOrdersRejectServlet_MembersInjector
    implements MembersInjector<ApiV1WaimaiOrdersRejectServlet> {
  private final Provider<WmController> wmControllerProvider;

  public ApiV1WaimaiOrdersRejectServlet_MembersInjector(
      Provider<WmController> wmControllerProvider) {
    assert wmControllerProvider != null;
    this.wmControllerProvider = wmControllerProvider;
  }

  public static MembersInjector<ApiV1WaimaiOrdersRejectServlet> create(
      Provider<WmController> wmControllerProvider) {
    return new ApiV1WaimaiOrdersRejectServlet_MembersInjector(wmControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1WaimaiOrdersRejectServlet instance) {
    if (instance == null) {
      // A null target is refused here with a clear message before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }

  /**
   * Makes the same assignment for a given instance and provider but skips the explicit null check.
   */
  public static void injectWmController(
      ApiV1WaimaiOrdersRejectServlet instance, Provider<WmController> wmControllerProvider) {
    instance.wmController = DoubleCheck.lazy(wmControllerProvider);
  }
}
