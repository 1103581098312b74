/*
 * Sets the package-private cloudApi field of XmSyncImpl from a provider.
 */
package com.sankuai.sjst.rms.ls.common.xm;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XmSyncImpl_MembersInjector implements MembersInjector<XmSyncImpl> {
  private final Provider<CloudApi> cloudApiProvider;

  public XmSyncImpl_MembersInjector(Provider<CloudApi> cloudApiProvider) {
    this.cloudApiProvider = cloudApiProvider;
  }

  public static MembersInjector<XmSyncImpl> create(Provider<CloudApi> cloudApiProvider) {
    return new XmSyncImpl_MembersInjector(cloudApiProvider);
  }

  @Override
  public void injectMembers(XmSyncImpl instance) {
    // Fails fast on a null target before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cloudApi = cloudApiProvider.get();
  }

  /**
   * The static helper skips the null check and sets cloudApi directly.
   */
  public static void injectCloudApi(XmSyncImpl instance, Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }
}
