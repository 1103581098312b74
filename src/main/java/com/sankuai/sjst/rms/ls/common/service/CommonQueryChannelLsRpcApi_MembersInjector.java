/*
 * Fills the service field of CommonQueryChannelLsRpcApi from a Provider of XmLsRpcService. Each
 * injection wraps the provider with DoubleCheck.lazy, so the provider is consulted at most once
 * per wrapped field.
 */
package com.sankuai.sjst.rms.ls.common.service;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CommonQueryChannelLsRpcApi_MembersInjector implements MembersInjector<CommonQueryChannelLsRpcApi> {
  private final Provider<XmLsRpcService> serviceProvider;

  public CommonQueryChannelLsRpcApi_MembersInjector(Provider<XmLsRpcService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CommonQueryChannelLsRpcApi> create(
      Provider<XmLsRpcService> serviceProvider) {
    return new CommonQueryChannelLsRpcApi_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CommonQueryChannelLsRpcApi instance) {
    // A null target is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = DoubleCheck.lazy(serviceProvider);
  }

  /**
   * This static variant does the same assignment without the null check, taking the provider
   * directly.
   */
  public static void injectService(
      CommonQueryChannelLsRpcApi instance, Provider<XmLsRpcService> serviceProvider) {
    instance.service = DoubleCheck.lazy(serviceProvider);
  }
}
