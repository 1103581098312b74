/*
 * Dagger members injector that fills RemoteReq.cloudApi from a Provider, calling the provider once
 * per injection. injectMembers throws NullPointerException for a null instance; the static
 * injectCloudApi does the assignment without that check.
 */
package com.sankuai.sjst.rms.ls.book.remote;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteReq_MembersInjector implements MembersInjector<RemoteReq> {
  private final Provider<CloudApi> cloudApiProvider;

  public RemoteReq_MembersInjector(Provider<CloudApi> cloudApiProvider) {
    assert cloudApiProvider != null;
    this.cloudApiProvider = cloudApiProvider;
  }

  public static MembersInjector<RemoteReq> create(Provider<CloudApi> cloudApiProvider) {
    return new RemoteReq_MembersInjector(cloudApiProvider);
  }

  @Override
  public void injectMembers(RemoteReq instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Possible from this class because cloudApi is package-private and both classes share a
    // package.
    instance.cloudApi = cloudApiProvider.get();
  }

  public static void injectCloudApi(RemoteReq instance, Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }
}
