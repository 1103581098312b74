/*
 * Dagger factory for the XmLsRpcService binding: get asks the provider for an XmLsRpcServiceImpl
 * and passes it through CommonModule.provideXmLsRpcServiceImpl, failing with the given message if
 * the result is null.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.common.service.XmLsRpcService;
import com.sankuai.sjst.rms.ls.common.xm.rpc.XmLsRpcServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideXmLsRpcServiceImplFactory
    implements Factory<XmLsRpcService> {
  private final Provider<XmLsRpcServiceImpl> implProvider;

  public CommonModule_ProvideXmLsRpcServiceImplFactory(Provider<XmLsRpcServiceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Nothing is cached here, so each call runs the provider and the module method again.
   */
  @Override
  public XmLsRpcService get() {
    return Preconditions.checkNotNull(
        CommonModule.provideXmLsRpcServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XmLsRpcService> create(Provider<XmLsRpcServiceImpl> implProvider) {
    return new CommonModule_ProvideXmLsRpcServiceImplFactory(implProvider);
  }
}
