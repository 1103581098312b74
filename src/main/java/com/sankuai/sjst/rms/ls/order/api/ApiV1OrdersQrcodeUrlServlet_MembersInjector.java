/*
 * Supplies the qrCodeController field of an ApiV1OrdersQrcodeUrlServlet from a stored Provider,
 * wrapping it in a Lazy so the controller is resolved only when the servlet first calls get() and
 * the same result is returned afterwards.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersQrcodeUrlServlet_MembersInjector
    implements MembersInjector<ApiV1OrdersQrcodeUrlServlet> {
  private final Provider<QrCodeController> qrCodeControllerProvider;

  public ApiV1OrdersQrcodeUrlServlet_MembersInjector(
      Provider<QrCodeController> qrCodeControllerProvider) {
    // The check runs only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here.
    assert qrCodeControllerProvider != null;
    this.qrCodeControllerProvider = qrCodeControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersQrcodeUrlServlet> create(Provider<QrCodeController> qrCodeController) {
    return new ApiV1OrdersQrcodeUrlServlet_MembersInjector(qrCodeController);
  }

  @Override
  public void injectMembers(ApiV1OrdersQrcodeUrlServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.qrCodeController = DoubleCheck.lazy(qrCodeControllerProvider);
  }

  /**
   * Static variant for callers holding their own provider; unlike injectMembers it does not reject
   * a null instance up front.
   */
  public static void injectQrCodeController(
      ApiV1OrdersQrcodeUrlServlet instance, Provider<QrCodeController> qrCodeControllerProvider) {
    instance.qrCodeController = DoubleCheck.lazy((qrCodeControllerProvider));
  }
}
