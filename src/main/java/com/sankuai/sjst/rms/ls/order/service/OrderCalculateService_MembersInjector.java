package com.sankuai.sjst.rms.ls.order.service;

import dagger.MembersInjector;

/**
 * Sets the injected fields of a OrderCalculateService from their providers.
 */
public final class OrderCalculateService_MembersInjector implements MembersInjector<OrderCalculateService> {

  public OrderCalculateService_MembersInjector() {
  }

  public static MembersInjector<OrderCalculateService> create() {
    return new OrderCalculateService_MembersInjector();
  }

  @Override
  public void injectMembers(OrderCalculateService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
