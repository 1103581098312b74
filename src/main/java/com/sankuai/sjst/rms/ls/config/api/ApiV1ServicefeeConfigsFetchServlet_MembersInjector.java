/*
 * Injects configController into ApiV1ServicefeeConfigsFetchServlet. Each injection wraps the
 * provider in DoubleCheck.lazy, so the servlet's controller is requested from the provider on the
 * first get(), then cached and reused. Concurrent first calls still yield a single controller.
 */
package com.sankuai.sjst.rms.ls.config.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1ServicefeeConfigsFetchServlet_MembersInjector implements MembersInjector<ApiV1ServicefeeConfigsFetchServlet> {
  private final Provider<ConfigController> configControllerProvider;

  public ApiV1ServicefeeConfigsFetchServlet_MembersInjector(
      Provider<ConfigController> configControllerProvider) {
    assert configControllerProvider != null;
    this.configControllerProvider = configControllerProvider;
  }

  public static MembersInjector<ApiV1ServicefeeConfigsFetchServlet> create(
      Provider<ConfigController> configControllerProvider) {
    return new ApiV1ServicefeeConfigsFetchServlet_MembersInjector(configControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1ServicefeeConfigsFetchServlet instance) {
    // Null servlets are refused with a message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.configController = DoubleCheck.lazy(configControllerProvider);
  }

  /**
   * This static variant makes the same assignment as injectMembers, without the null guard.
   */
  public static void injectConfigController(ApiV1ServicefeeConfigsFetchServlet instance,
      Provider<ConfigController> configControllerProvider) {
    instance.configController = DoubleCheck.lazy(configControllerProvider);
  }
}
