/*
 * Sets configController on an ApiV1ConfigsSyncbymoduleServlet. injectMembers and the static
 * injectConfigController both wrap the provider in DoubleCheck.lazy. Each injected servlet gets a
 * Lazy that calls the provider on its first get() and hands back the cached controller after that,
 * with the first call synchronized.
 */
package com.sankuai.sjst.rms.ls.config.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1ConfigsSyncbymoduleServlet_MembersInjector implements MembersInjector<ApiV1ConfigsSyncbymoduleServlet> {
  private final Provider<ConfigController> configControllerProvider;

  public ApiV1ConfigsSyncbymoduleServlet_MembersInjector(
      Provider<ConfigController> configControllerProvider) {
    assert configControllerProvider != null;
    this.configControllerProvider = configControllerProvider;
  }

  public static MembersInjector<ApiV1ConfigsSyncbymoduleServlet> create(
      Provider<ConfigController> configControllerProvider) {
    return new ApiV1ConfigsSyncbymoduleServlet_MembersInjector(configControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1ConfigsSyncbymoduleServlet instance) {
    // This explicit check gives a null servlet a clear message rather than a bare failure on the
    // field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.configController = DoubleCheck.lazy(configControllerProvider);
  }

  public static void injectConfigController(ApiV1ConfigsSyncbymoduleServlet instance,
      Provider<ConfigController> configControllerProvider) {
    instance.configController = DoubleCheck.lazy(configControllerProvider);
  }
}
