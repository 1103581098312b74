/*
 * Fills the orderUpdateController field of an ApiV1OrderUpdateReductionServlet with a Dagger Lazy
 * over the held Provider. The controller is then created only when the servlet first asks for it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderUpdateReductionServlet_MembersInjector implements MembersInjector<ApiV1OrderUpdateReductionServlet> {
  /**
   * Reused across injections, with a new Lazy wrapper made for each one.
   */
  private final Provider<OrderUpdateController> orderUpdateControllerProvider;

  public ApiV1OrderUpdateReductionServlet_MembersInjector(Provider<OrderUpdateController> orderUpdateControllerProvider) {  
    // Checked only with JVM assertions enabled.
    assert orderUpdateControllerProvider != null;
    this.orderUpdateControllerProvider = orderUpdateControllerProvider;
  }

  public static MembersInjector<ApiV1OrderUpdateReductionServlet> create(Provider<OrderUpdateController> orderUpdateControllerProvider) {  
      return new ApiV1OrderUpdateReductionServlet_MembersInjector(orderUpdateControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderUpdateReductionServlet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy caches the controller from the first get(), so the provider runs at most
    // once per wrapper.
    instance.orderUpdateController = DoubleCheck.lazy(orderUpdateControllerProvider);
  }

  /**
   * Static form of the assignment, with no guard against a null instance.
   */
  public static void injectOrderUpdateController(
      ApiV1OrderUpdateReductionServlet instance, Provider<OrderUpdateController> orderUpdateControllerProvider) {  
    instance.orderUpdateController = DoubleCheck.lazy(orderUpdateControllerProvider);
  }
}
