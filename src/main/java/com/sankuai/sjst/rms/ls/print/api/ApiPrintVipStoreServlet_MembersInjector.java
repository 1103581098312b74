/*
 * Gives an ApiPrintVipStoreServlet its printController as a Dagger Lazy over the held provider.
 * The PrintController is requested on the servlet's first get(), and that value is cached for
 * later calls.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintVipStoreServlet_MembersInjector
    implements MembersInjector<ApiPrintVipStoreServlet> {
  private final Provider<PrintController> printControllerProvider;

  public ApiPrintVipStoreServlet_MembersInjector(Provider<PrintController> printControllerProvider) {
    // Enforced only with assertions enabled; otherwise the provider is stored unchecked.
    assert printControllerProvider != null;
    this.printControllerProvider = printControllerProvider;
  }

  public static MembersInjector<ApiPrintVipStoreServlet> create(
      Provider<PrintController> printControllerProvider) {
    return new ApiPrintVipStoreServlet_MembersInjector(printControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintVipStoreServlet instance) {
    // Rejects a null target with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.printController = DoubleCheck.lazy(printControllerProvider);
  }

  public static void injectPrintController(
      ApiPrintVipStoreServlet instance, Provider<PrintController> printControllerProvider) {
    // Same assignment without the null test; a null instance throws on the field write.
    instance.printController = DoubleCheck.lazy(printControllerProvider);
  }
}
