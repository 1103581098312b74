/*
 * Injects an ApiPrintReportOverviewServlet by assigning its printController field a Dagger Lazy
 * over the held provider. The controller is requested from the provider when the servlet first
 * calls get(), and that value is then cached.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintReportOverviewServlet_MembersInjector
    implements MembersInjector<ApiPrintReportOverviewServlet> {
  private final Provider<PrintController> printControllerProvider;

  public ApiPrintReportOverviewServlet_MembersInjector(
      Provider<PrintController> printControllerProvider) {
    // Checked only with assertions enabled; otherwise the provider is stored unchecked.
    assert printControllerProvider != null;
    this.printControllerProvider = printControllerProvider;
  }

  public static MembersInjector<ApiPrintReportOverviewServlet> create(
      Provider<PrintController> printControllerProvider) {
    return new ApiPrintReportOverviewServlet_MembersInjector(printControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintReportOverviewServlet instance) {
    if (instance == null) {
      // Fails fast with a descriptive message instead of reaching the field assignment with null.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.printController = DoubleCheck.lazy(printControllerProvider);
  }

  public static void injectPrintController(
      ApiPrintReportOverviewServlet instance, Provider<PrintController> printControllerProvider) {
    // Does the same assignment without the null test, so a null instance throws on the field
    // write.
    instance.printController = DoubleCheck.lazy(printControllerProvider);
  }
}
