/*
 * Fills the orderUpdateController field of an ApiV1OrderUpdateDiscount_goodsServlet with a Dagger
 * Lazy over the held Provider. The controller is therefore created on the servlet's first get()
 * and not at injection time.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderUpdateDiscount_goodsServlet_MembersInjector implements MembersInjector<ApiV1OrderUpdateDiscount_goodsServlet> {
  /**
   * Shared by every injection this injector performs, each wrapped in a separate Lazy.
   */
  private final Provider<OrderUpdateController> orderUpdateControllerProvider;

  public ApiV1OrderUpdateDiscount_goodsServlet_MembersInjector(Provider<OrderUpdateController> orderUpdateControllerProvider) {  
    // Checked only when the JVM runs with assertions enabled.
    assert orderUpdateControllerProvider != null;
    this.orderUpdateControllerProvider = orderUpdateControllerProvider;
  }

  public static MembersInjector<ApiV1OrderUpdateDiscount_goodsServlet> create(Provider<OrderUpdateController> orderUpdateControllerProvider) {  
      return new ApiV1OrderUpdateDiscount_goodsServlet_MembersInjector(orderUpdateControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderUpdateDiscount_goodsServlet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The DoubleCheck wrapper runs the provider once and hands back that same controller on every
    // later get().
    instance.orderUpdateController = DoubleCheck.lazy(orderUpdateControllerProvider);
  }

  /**
   * Static form of the same assignment; a null instance fails at the field write rather than at an
   * explicit check.
   */
  public static void injectOrderUpdateController(
      ApiV1OrderUpdateDiscount_goodsServlet instance, Provider<OrderUpdateController> orderUpdateControllerProvider) {  
    instance.orderUpdateController = DoubleCheck.lazy(orderUpdateControllerProvider);
  }
}
