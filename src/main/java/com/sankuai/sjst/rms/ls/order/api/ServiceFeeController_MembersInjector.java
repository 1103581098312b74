package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.manager.OrderServiceFeeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a ServiceFeeController from their providers.
 */
public final class ServiceFeeController_MembersInjector implements MembersInjector<ServiceFeeController> {
  private final Provider<OrderServiceFeeManager> orderServiceFeeManagerProvider;

  public ServiceFeeController_MembersInjector(Provider<OrderServiceFeeManager> orderServiceFeeManagerProvider) {
    assert orderServiceFeeManagerProvider != null;
    this.orderServiceFeeManagerProvider = orderServiceFeeManagerProvider;
  }

  public static MembersInjector<ServiceFeeController> create(Provider<OrderServiceFeeManager> orderServiceFeeManagerProvider) {
    return new ServiceFeeController_MembersInjector(orderServiceFeeManagerProvider);
  }

  @Override
  public void injectMembers(ServiceFeeController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderServiceFeeManager = orderServiceFeeManagerProvider.get();
  }

  public static void injectOrderServiceFeeManager(ServiceFeeController instance, Provider<OrderServiceFeeManager> orderServiceFeeManagerProvider) {
    instance.orderServiceFeeManager = orderServiceFeeManagerProvider.get();
  }
}
