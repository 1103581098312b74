/*
 * Fills the orderTableController field of an ApiV1OrderTablesUnionServlet with a Dagger Lazy built
 * around the held Provider. The controller is therefore created on the first get() instead of at
 * injection time.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderTablesUnionServlet_MembersInjector implements MembersInjector<ApiV1OrderTablesUnionServlet> {
  /**
   * Source for the controller; it is wrapped again on each injection, so each injected servlet
   * gets its own Lazy.
   */
  private final Provider<OrderTableController> orderTableControllerProvider;

  public ApiV1OrderTablesUnionServlet_MembersInjector(Provider<OrderTableController> orderTableControllerProvider) {  
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider is stored
    // unchecked.
    assert orderTableControllerProvider != null;
    this.orderTableControllerProvider = orderTableControllerProvider;
  }

  public static MembersInjector<ApiV1OrderTablesUnionServlet> create(Provider<OrderTableController> orderTableControllerProvider) {  
      return new ApiV1OrderTablesUnionServlet_MembersInjector(orderTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderTablesUnionServlet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy caches the first value the provider returns, so later get() calls on this
    // field reuse that one controller.
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }

  /**
   * Static form of the same assignment, with no null check on instance: a null instance fails with
   * NullPointerException at the field write.
   */
  public static void injectOrderTableController(
      ApiV1OrderTablesUnionServlet instance, Provider<OrderTableController> orderTableControllerProvider) {  
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }
}
