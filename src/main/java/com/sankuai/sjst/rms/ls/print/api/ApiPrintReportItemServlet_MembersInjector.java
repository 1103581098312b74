/*
 * Gives an ApiPrintReportItemServlet its printController by wrapping the held PrintController
 * provider in a Dagger Lazy. The provider is called on the first get(), and the cached value is
 * returned after that.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintReportItemServlet_MembersInjector
    implements MembersInjector<ApiPrintReportItemServlet> {
  private final Provider<PrintController> printControllerProvider;

  public ApiPrintReportItemServlet_MembersInjector(
      Provider<PrintController> printControllerProvider) {
    // Only enforced when the JVM runs with assertions enabled.
    assert printControllerProvider != null;
    this.printControllerProvider = printControllerProvider;
  }

  public static MembersInjector<ApiPrintReportItemServlet> create(
      Provider<PrintController> printControllerProvider) {
    return new ApiPrintReportItemServlet_MembersInjector(printControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintReportItemServlet instance) {
    // Explicit null test, so a missing instance fails with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.printController = DoubleCheck.lazy(printControllerProvider);
  }

  public static void injectPrintController(
      ApiPrintReportItemServlet instance, Provider<PrintController> printControllerProvider) {
    // Static form of the same injection with no null test; a null instance fails on the field
    // write.
    instance.printController = DoubleCheck.lazy(printControllerProvider);
  }
}
