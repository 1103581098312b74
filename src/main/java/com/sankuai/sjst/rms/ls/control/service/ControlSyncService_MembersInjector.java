/*
 * Writes the cloudApi field of a ControlSyncService from a Provider, asking the Provider for a
 * value on every injection.
 */
package com.sankuai.sjst.rms.ls.control.service;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ControlSyncService_MembersInjector implements MembersInjector<ControlSyncService> {
  private final Provider<CloudApi> cloudApiProvider;

  public ControlSyncService_MembersInjector(Provider<CloudApi> cloudApiProvider) {
    assert cloudApiProvider != null;
    this.cloudApiProvider = cloudApiProvider;
  }

  public static MembersInjector<ControlSyncService> create(
        Provider<CloudApi> cloudApiProvider) {
    return new ControlSyncService_MembersInjector(cloudApiProvider);
  }

  @Override
  public void injectMembers(ControlSyncService instance) {
    // Fails with a descriptive NullPointerException before the Provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cloudApi = cloudApiProvider.get();
  }

  /**
   * Injects the one field into the given instance without the null check done by injectMembers.
   */
  public static void injectCloudApi(
        ControlSyncService instance, Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }
}
