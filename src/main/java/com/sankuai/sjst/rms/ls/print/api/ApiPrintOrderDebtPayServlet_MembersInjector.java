/*
 * Sets the printController field of ApiPrintOrderDebtPayServlet from a Provider, wrapping it in a
 * DoubleCheck lazy so the provider is called at most once per servlet, on the first get().
 * injectMembers is the path the factory uses; the static injectPrintController does the same
 * assignment without the null check.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintOrderDebtPayServlet_MembersInjector
    implements MembersInjector<ApiPrintOrderDebtPayServlet> {
  private final Provider<PrintController> printControllerProvider;

  public ApiPrintOrderDebtPayServlet_MembersInjector(
      Provider<PrintController> printControllerProvider) {
    assert printControllerProvider != null;
    this.printControllerProvider = printControllerProvider;
  }

  public static MembersInjector<ApiPrintOrderDebtPayServlet> create(
      Provider<PrintController> printControllerProvider) {
    return new ApiPrintOrderDebtPayServlet_MembersInjector(printControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintOrderDebtPayServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each instance gets its own Lazy; whether two Lazies return the same controller depends on
    // the provider.
    instance.printController = DoubleCheck.lazy(printControllerProvider);
  }

  public static void injectPrintController(
      ApiPrintOrderDebtPayServlet instance, Provider<PrintController> printControllerProvider) {
    instance.printController = DoubleCheck.lazy(printControllerProvider);
  }
}
