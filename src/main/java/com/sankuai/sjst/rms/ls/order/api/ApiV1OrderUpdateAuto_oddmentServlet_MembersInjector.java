/*
 * Fills the orderUpdateController field of an ApiV1OrderUpdateAuto_oddmentServlet with a Dagger
 * Lazy over the held Provider. The controller is therefore not requested until the servlet first
 * calls get().
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderUpdateAuto_oddmentServlet_MembersInjector implements MembersInjector<ApiV1OrderUpdateAuto_oddmentServlet> {
  /**
   * Used for every servlet this injector fills, with a fresh Lazy wrapper created each time.
   */
  private final Provider<OrderUpdateController> orderUpdateControllerProvider;

  public ApiV1OrderUpdateAuto_oddmentServlet_MembersInjector(Provider<OrderUpdateController> orderUpdateControllerProvider) {  
    // Checked only when assertions are enabled.
    assert orderUpdateControllerProvider != null;
    this.orderUpdateControllerProvider = orderUpdateControllerProvider;
  }

  public static MembersInjector<ApiV1OrderUpdateAuto_oddmentServlet> create(Provider<OrderUpdateController> orderUpdateControllerProvider) {  
      return new ApiV1OrderUpdateAuto_oddmentServlet_MembersInjector(orderUpdateControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderUpdateAuto_oddmentServlet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy makes the provider run at most once per wrapper; later get() calls return
    // the cached controller.
    instance.orderUpdateController = DoubleCheck.lazy(orderUpdateControllerProvider);
  }

  /**
   * Static form of the assignment with no null guard, so a null instance throws at the field
   * write.
   */
  public static void injectOrderUpdateController(
      ApiV1OrderUpdateAuto_oddmentServlet instance, Provider<OrderUpdateController> orderUpdateControllerProvider) {  
    instance.orderUpdateController = DoubleCheck.lazy(orderUpdateControllerProvider);
  }
}
