/*
 * Dagger members injector that fills the multiXmClient field of XmLsRpcServiceImpl from a
 * Provider. The provider is asked for a value on every injection, so whether instances share one
 * client depends on that provider.
 */
package com.sankuai.sjst.rms.ls.common.xm.rpc;

import com.sankuai.sjst.local.server.xm.MultiXmClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XmLsRpcServiceImpl_MembersInjector implements MembersInjector<XmLsRpcServiceImpl> {
  private final Provider<MultiXmClient> multiXmClientProvider;

  public XmLsRpcServiceImpl_MembersInjector(Provider<MultiXmClient> multiXmClientProvider) {
    this.multiXmClientProvider = multiXmClientProvider;
  }

  public static MembersInjector<XmLsRpcServiceImpl> create(Provider<MultiXmClient> multiXmClientProvider) {
    return new XmLsRpcServiceImpl_MembersInjector(multiXmClientProvider);
  }

  @Override
  public void injectMembers(XmLsRpcServiceImpl instance) {
    // A null target fails here, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.multiXmClient = multiXmClientProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check, so a null instance fails on the
   * field write instead.
   */
  public static void injectMultiXmClient(
      XmLsRpcServiceImpl instance, Provider<MultiXmClient> multiXmClientProvider) {
    instance.multiXmClient = multiXmClientProvider.get();
  }
}
