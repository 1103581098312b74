/*
 * Dagger factory for CommonQueryChannelLsRpcApi. Each get() creates a new instance through its
 * package-private constructor and passes it to the stored MembersInjector, which fills the lazy
 * service field. create() builds a factory around a supplied injector.
 */
package com.sankuai.sjst.rms.ls.common.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonQueryChannelLsRpcApi_Factory implements Factory<CommonQueryChannelLsRpcApi> {
  private final MembersInjector<CommonQueryChannelLsRpcApi> commonQueryChannelLsRpcApiMembersInjector;

  public CommonQueryChannelLsRpcApi_Factory(
      MembersInjector<CommonQueryChannelLsRpcApi> commonQueryChannelLsRpcApiMembersInjector) {
    this.commonQueryChannelLsRpcApiMembersInjector = commonQueryChannelLsRpcApiMembersInjector;
  }

  @Override
  public CommonQueryChannelLsRpcApi get() {
    // Without this injection step the returned instance would keep a null service, and its handle
    // call would throw.
    return MembersInjectors.injectMembers(
        commonQueryChannelLsRpcApiMembersInjector, new CommonQueryChannelLsRpcApi());
  }

  public static Factory<CommonQueryChannelLsRpcApi> create(
      MembersInjector<CommonQueryChannelLsRpcApi> commonQueryChannelLsRpcApiMembersInjector) {
    return new CommonQueryChannelLsRpcApi_Factory(commonQueryChannelLsRpcApiMembersInjector);
  }
}
