/*
 * Sets the configController field of an ApiPrintReceiptQueryListServlet to a Dagger Lazy wrapped
 * around the held provider. The servlet therefore obtains its ConfigController only on the first
 * get() call, not when it is injected.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintReceiptQueryListServlet_MembersInjector
    implements MembersInjector<ApiPrintReceiptQueryListServlet> {
  private final Provider<ConfigController> configControllerProvider;

  public ApiPrintReceiptQueryListServlet_MembersInjector(
      Provider<ConfigController> configControllerProvider) {
    // The check runs only when the JVM has assertions enabled; otherwise any provider, null
    // included, is stored as given.
    assert configControllerProvider != null;
    this.configControllerProvider = configControllerProvider;
  }

  public static MembersInjector<ApiPrintReceiptQueryListServlet> create(
      Provider<ConfigController> configControllerProvider) {
    return new ApiPrintReceiptQueryListServlet_MembersInjector(configControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintReceiptQueryListServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy caches the value returned by its first get(), so later calls through this
    // field reuse it.
    instance.configController = DoubleCheck.lazy(configControllerProvider);
  }

  public static void injectConfigController(
      ApiPrintReceiptQueryListServlet instance,
      Provider<ConfigController> configControllerProvider) {
    // Same assignment as injectMembers, but without the explicit null test; a null instance fails
    // on the field write instead.
    instance.configController = DoubleCheck.lazy(configControllerProvider);
  }
}
