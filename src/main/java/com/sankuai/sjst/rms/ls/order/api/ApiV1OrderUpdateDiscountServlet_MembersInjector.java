/*
 * Fills the orderUpdateController field of an ApiV1OrderUpdateDiscountServlet with a Dagger Lazy
 * around the held Provider. The controller is requested only on the servlet's first get().
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderUpdateDiscountServlet_MembersInjector implements MembersInjector<ApiV1OrderUpdateDiscountServlet> {
  /**
   * Reused for every injection, but each injection wraps it in a new Lazy.
   */
  private final Provider<OrderUpdateController> orderUpdateControllerProvider;

  public ApiV1OrderUpdateDiscountServlet_MembersInjector(Provider<OrderUpdateController> orderUpdateControllerProvider) {  
    // Checked only when assertions are enabled.
    assert orderUpdateControllerProvider != null;
    this.orderUpdateControllerProvider = orderUpdateControllerProvider;
  }

  public static MembersInjector<ApiV1OrderUpdateDiscountServlet> create(Provider<OrderUpdateController> orderUpdateControllerProvider) {  
      return new ApiV1OrderUpdateDiscountServlet_MembersInjector(orderUpdateControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderUpdateDiscountServlet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls the provider at most once and returns the cached controller
    // afterwards.
    instance.orderUpdateController = DoubleCheck.lazy(orderUpdateControllerProvider);
  }

  /**
   * Static form of the same assignment, without the null check that injectMembers applies to
   * instance.
   */
  public static void injectOrderUpdateController(
      ApiV1OrderUpdateDiscountServlet instance, Provider<OrderUpdateController> orderUpdateControllerProvider) {  
    instance.orderUpdateController = DoubleCheck.lazy(orderUpdateControllerProvider);
  }
}
