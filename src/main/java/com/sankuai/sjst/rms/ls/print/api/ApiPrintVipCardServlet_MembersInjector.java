/*
 * Fills the printController field of an ApiPrintVipCardServlet with a Dagger Lazy around the held
 * provider. The PrintController is fetched on the first get(), and later calls return the cached
 * value.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintVipCardServlet_MembersInjector
    implements MembersInjector<ApiPrintVipCardServlet> {
  private final Provider<PrintController> printControllerProvider;

  public ApiPrintVipCardServlet_MembersInjector(Provider<PrintController> printControllerProvider) {
    // Checked only when the JVM has assertions enabled.
    assert printControllerProvider != null;
    this.printControllerProvider = printControllerProvider;
  }

  public static MembersInjector<ApiPrintVipCardServlet> create(
      Provider<PrintController> printControllerProvider) {
    return new ApiPrintVipCardServlet_MembersInjector(printControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintVipCardServlet instance) {
    // Explicit null rejection with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.printController = DoubleCheck.lazy(printControllerProvider);
  }

  public static void injectPrintController(
      ApiPrintVipCardServlet instance, Provider<PrintController> printControllerProvider) {
    // Static form with no null test, so a null instance fails on the field write.
    instance.printController = DoubleCheck.lazy(printControllerProvider);
  }
}
