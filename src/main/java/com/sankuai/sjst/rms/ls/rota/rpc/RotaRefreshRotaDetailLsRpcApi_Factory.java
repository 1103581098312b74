/*
 * Dagger factory that builds the refreshRotaDetail endpoint by calling its package-private
 * constructor and then injecting its service field through the members injector it was given.
 */
package com.sankuai.sjst.rms.ls.rota.rpc;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaRefreshRotaDetailLsRpcApi_Factory implements Factory<RotaRefreshRotaDetailLsRpcApi> {
  private final MembersInjector<RotaRefreshRotaDetailLsRpcApi> rotaRefreshRotaDetailLsRpcApiMembersInjector;

  public RotaRefreshRotaDetailLsRpcApi_Factory(
      MembersInjector<RotaRefreshRotaDetailLsRpcApi> rotaRefreshRotaDetailLsRpcApiMembersInjector) {
    this.rotaRefreshRotaDetailLsRpcApiMembersInjector = rotaRefreshRotaDetailLsRpcApiMembersInjector;
  }

  @Override
  public RotaRefreshRotaDetailLsRpcApi get() {
    // Every get call builds a fresh instance; any reuse, as the @Singleton on the endpoint
    // suggests, has to come from the component that holds this factory.
    return MembersInjectors.injectMembers(rotaRefreshRotaDetailLsRpcApiMembersInjector, new RotaRefreshRotaDetailLsRpcApi());
  }

  /**
   * Static entry point, equivalent to calling the constructor directly.
   */
  public static Factory<RotaRefreshRotaDetailLsRpcApi> create(MembersInjector<RotaRefreshRotaDetailLsRpcApi> rotaRefreshRotaDetailLsRpcApiMembersInjector) {
    return new RotaRefreshRotaDetailLsRpcApi_Factory(rotaRefreshRotaDetailLsRpcApiMembersInjector);
  }
}
