/*
 * Dagger factory for the updateRotaFinishedData endpoint. It builds each instance with the
 * package-private constructor and then has the supplied members injector set its service field
 * before returning it.
 */
package com.sankuai.sjst.rms.ls.rota.rpc;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaUpdateRotaFinishedDataLsRpcApi_Factory implements Factory<RotaUpdateRotaFinishedDataLsRpcApi> {
  private final MembersInjector<RotaUpdateRotaFinishedDataLsRpcApi> rotaUpdateRotaFinishedDataLsRpcApiMembersInjector;

  public RotaUpdateRotaFinishedDataLsRpcApi_Factory(
      MembersInjector<RotaUpdateRotaFinishedDataLsRpcApi> rotaUpdateRotaFinishedDataLsRpcApiMembersInjector) {
    this.rotaUpdateRotaFinishedDataLsRpcApiMembersInjector = rotaUpdateRotaFinishedDataLsRpcApiMembersInjector;
  }

  @Override
  public RotaUpdateRotaFinishedDataLsRpcApi get() {
    // Every call builds a new object; scoping to one shared instance, as the @Singleton on the
    // endpoint suggests, has to come from the component that owns this factory.
    return MembersInjectors.injectMembers(rotaUpdateRotaFinishedDataLsRpcApiMembersInjector, new RotaUpdateRotaFinishedDataLsRpcApi());
  }

  /**
   * Static creation helper with the same effect as the constructor.
   */
  public static Factory<RotaUpdateRotaFinishedDataLsRpcApi> create(MembersInjector<RotaUpdateRotaFinishedDataLsRpcApi> rotaUpdateRotaFinishedDataLsRpcApiMembersInjector) {
    return new RotaUpdateRotaFinishedDataLsRpcApi_Factory(rotaUpdateRotaFinishedDataLsRpcApiMembersInjector);
  }
}
