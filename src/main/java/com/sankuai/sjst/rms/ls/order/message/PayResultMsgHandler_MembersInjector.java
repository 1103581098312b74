/*
 * Fills orderPayManager and orderPayDao on a PayResultMsgHandler from two providers. injectMembers
 * sets both fields at once. The static injectOrderPayManager and injectOrderPayDao each set one
 * field on an existing instance, taking the provider as an argument.
 */
package com.sankuai.sjst.rms.ls.order.message;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.manager.OrderPayManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayResultMsgHandler_MembersInjector implements MembersInjector<PayResultMsgHandler> {
  private final Provider<OrderPayManager> orderPayManagerProvider;

  private final Provider<OrderPayDao> orderPayDaoProvider;

  public PayResultMsgHandler_MembersInjector(
      Provider<OrderPayManager> orderPayManagerProvider, 
      Provider<OrderPayDao> orderPayDaoProvider) {
    assert orderPayManagerProvider != null;
    this.orderPayManagerProvider = orderPayManagerProvider;
    assert orderPayDaoProvider != null;
    this.orderPayDaoProvider = orderPayDaoProvider;
  }

  public static MembersInjector<PayResultMsgHandler> create(
      Provider<OrderPayManager> orderPayManagerProvider, 
      Provider<OrderPayDao> orderPayDaoProvider) {
    return new PayResultMsgHandler_MembersInjector(
        orderPayManagerProvider, orderPayDaoProvider);
  }

  @Override
  public void injectMembers(PayResultMsgHandler instance) {
    // Rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderPayManager = orderPayManagerProvider.get();
    instance.orderPayDao = orderPayDaoProvider.get();
  }

  /**
   * There is no null check here; a null instance fails with a NullPointerException at the field
   * write.
   */
  public static void injectOrderPayManager(
      PayResultMsgHandler instance, Provider<OrderPayManager> orderPayManagerProvider) {
    instance.orderPayManager = orderPayManagerProvider.get();
  }

  public static void injectOrderPayDao(
      PayResultMsgHandler instance, Provider<OrderPayDao> orderPayDaoProvider) {
    instance.orderPayDao = orderPayDaoProvider.get();
  }
}
