/*
 * Assigns an ApiPrintTestServlet's printController a Dagger Lazy over the held PrintController
 * provider. The provider is first called when the servlet calls get(), and its result is cached
 * for later calls.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintTestServlet_MembersInjector
    implements MembersInjector<ApiPrintTestServlet> {
  private final Provider<PrintController> printControllerProvider;

  public ApiPrintTestServlet_MembersInjector(Provider<PrintController> printControllerProvider) {
    // Only checked when the JVM runs with assertions enabled.
    assert printControllerProvider != null;
    this.printControllerProvider = printControllerProvider;
  }

  public static MembersInjector<ApiPrintTestServlet> create(
      Provider<PrintController> printControllerProvider) {
    return new ApiPrintTestServlet_MembersInjector(printControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintTestServlet instance) {
    // An explicit null test gives a descriptive exception instead of a bare failure on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.printController = DoubleCheck.lazy(printControllerProvider);
  }

  public static void injectPrintController(
      ApiPrintTestServlet instance, Provider<PrintController> printControllerProvider) {
    // Same injection without the null test; a null instance throws on the assignment.
    instance.printController = DoubleCheck.lazy(printControllerProvider);
  }
}
