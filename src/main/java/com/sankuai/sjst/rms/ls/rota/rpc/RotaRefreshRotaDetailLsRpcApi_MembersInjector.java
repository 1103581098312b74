/*
 * Dagger members injector that fills the refreshRotaDetail endpoint's service field with a Lazy
 * wrapping the given provider, either through injectMembers or through the static injectService.
 */
package com.sankuai.sjst.rms.ls.rota.rpc;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RotaRefreshRotaDetailLsRpcApi_MembersInjector implements MembersInjector<RotaRefreshRotaDetailLsRpcApi> {
  private final Provider<RotaManagerSyncApi> serviceProvider;

  public RotaRefreshRotaDetailLsRpcApi_MembersInjector(Provider<RotaManagerSyncApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RotaRefreshRotaDetailLsRpcApi> create(
      Provider<RotaManagerSyncApi> serviceProvider) {
    return new RotaRefreshRotaDetailLsRpcApi_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(RotaRefreshRotaDetailLsRpcApi instance) {
    // Fails fast with a message that names the cause, instead of a plain NullPointerException from
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls the provider at most once, on the first get, and returns the cached
    // instance on later calls.
    instance.service = DoubleCheck.lazy(serviceProvider);
  }

  /**
   * Does the same assignment without the null check, so a null instance fails on the field write
   * itself.
   */
  public static void injectService(RotaRefreshRotaDetailLsRpcApi instance,
      Provider<RotaManagerSyncApi> serviceProvider) {
    instance.service = DoubleCheck.lazy(serviceProvider);
  }
}
