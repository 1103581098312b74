/*
 * Dagger members injector for the updateRotaFinishedData endpoint: it wraps the provider in a Lazy
 * and assigns it to the endpoint's service field, through injectMembers or through the static
 * injectService.
 */
package com.sankuai.sjst.rms.ls.rota.rpc;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RotaUpdateRotaFinishedDataLsRpcApi_MembersInjector implements MembersInjector<RotaUpdateRotaFinishedDataLsRpcApi> {
  private final Provider<RotaManagerSyncApi> serviceProvider;

  public RotaUpdateRotaFinishedDataLsRpcApi_MembersInjector(Provider<RotaManagerSyncApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RotaUpdateRotaFinishedDataLsRpcApi> create(
      Provider<RotaManagerSyncApi> serviceProvider) {
    return new RotaUpdateRotaFinishedDataLsRpcApi_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(RotaUpdateRotaFinishedDataLsRpcApi instance) {
    // Checks for null first so the error message states the cause, rather than leaving a bare
    // NullPointerException from the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy invokes the provider only on the first get and hands back that same
    // instance on every later call.
    instance.service = DoubleCheck.lazy(serviceProvider);
  }

  /**
   * The static variant skips the null check, so passing null fails on the field assignment
   * instead.
   */
  public static void injectService(RotaUpdateRotaFinishedDataLsRpcApi instance,
      Provider<RotaManagerSyncApi> serviceProvider) {
    instance.service = DoubleCheck.lazy(serviceProvider);
  }
}
