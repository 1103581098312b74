/*
 * Fills the cloudApi field of an already constructed AcceptOrderCenterServiceImpl, asking the
 * stored Provider for a value on each injection. injectMembers rejects a null instance with a
 * NullPointerException. The static injectCloudApi makes the same assignment without that check.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptOrderCenterServiceImpl_MembersInjector implements MembersInjector<AcceptOrderCenterServiceImpl> {
  private final Provider<CloudApi> cloudApiProvider;

  public AcceptOrderCenterServiceImpl_MembersInjector(Provider<CloudApi> cloudApiProvider) {
    assert cloudApiProvider != null;
    this.cloudApiProvider = cloudApiProvider;
  }

  public static MembersInjector<AcceptOrderCenterServiceImpl> create(Provider<CloudApi> cloudApiProvider) {
      return new AcceptOrderCenterServiceImpl_MembersInjector(cloudApiProvider);
  }

  @Override
  public void injectMembers(AcceptOrderCenterServiceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The direct field write requires cloudApi to stay non-private and in this package.
    instance.cloudApi = cloudApiProvider.get();
  }

  public static void injectCloudApi(AcceptOrderCenterServiceImpl instance, Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }
}
