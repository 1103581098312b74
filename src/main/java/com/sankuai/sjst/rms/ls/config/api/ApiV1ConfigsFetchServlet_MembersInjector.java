/*
 * Assigns the configController dependency of ApiV1ConfigsFetchServlet. Each injection wraps the
 * provider with DoubleCheck.lazy, so a servlet keeps its own Lazy. That Lazy calls the provider
 * once, on the first get(), and returns the cached controller afterwards, with the first call
 * guarded against concurrent access.
 */
package com.sankuai.sjst.rms.ls.config.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1ConfigsFetchServlet_MembersInjector implements MembersInjector<ApiV1ConfigsFetchServlet> {
  private final Provider<ConfigController> configControllerProvider;

  public ApiV1ConfigsFetchServlet_MembersInjector(
      Provider<ConfigController> configControllerProvider) {
    assert configControllerProvider != null;
    this.configControllerProvider = configControllerProvider;
  }

  public static MembersInjector<ApiV1ConfigsFetchServlet> create(
      Provider<ConfigController> configControllerProvider) {
    return new ApiV1ConfigsFetchServlet_MembersInjector(configControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1ConfigsFetchServlet instance) {
    // A null servlet is refused with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.configController = DoubleCheck.lazy(configControllerProvider);
  }

  /**
   * Makes the same assignment as injectMembers, but with no null check on the instance.
   */
  public static void injectConfigController(ApiV1ConfigsFetchServlet instance,
      Provider<ConfigController> configControllerProvider) {
    instance.configController = DoubleCheck.lazy(configControllerProvider);
  }
}
