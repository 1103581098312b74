/*
 * Fills the orderTableController field of an ApiV1OrderTablesUnionUpdateServlet with a Dagger Lazy
 * over the held Provider. The servlet's doPost can then build the controller on first use rather
 * than at construction.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderTablesUnionUpdateServlet_MembersInjector implements MembersInjector<ApiV1OrderTablesUnionUpdateServlet> {
  /**
   * Shared by every injection this injector performs, though each injection wraps it in a fresh
   * Lazy.
   */
  private final Provider<OrderTableController> orderTableControllerProvider;

  public ApiV1OrderTablesUnionUpdateServlet_MembersInjector(Provider<OrderTableController> orderTableControllerProvider) {  
    // Checked only when the JVM has assertions enabled.
    assert orderTableControllerProvider != null;
    this.orderTableControllerProvider = orderTableControllerProvider;
  }

  public static MembersInjector<ApiV1OrderTablesUnionUpdateServlet> create(Provider<OrderTableController> orderTableControllerProvider) {  
      return new ApiV1OrderTablesUnionUpdateServlet_MembersInjector(orderTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderTablesUnionUpdateServlet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls the provider at most once per Lazy and returns the cached controller
    // on every later get().
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }

  /**
   * Static version of the field assignment; unlike injectMembers it does not reject a null
   * instance up front.
   */
  public static void injectOrderTableController(
      ApiV1OrderTablesUnionUpdateServlet instance, Provider<OrderTableController> orderTableControllerProvider) {  
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }
}
