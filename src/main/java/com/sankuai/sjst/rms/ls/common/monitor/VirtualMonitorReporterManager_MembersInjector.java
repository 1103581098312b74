/*
 * Assigns the CloudApi dependency into a VirtualMonitorReporterManager. injectMembers rejects a
 * null target with a NullPointerException, then resolves the provider and writes the
 * package-visible cloudApi field. injectCloudApi does the same for a given instance without the
 * null check. Until one of them has run, doReport sends nothing, because it returns early while
 * cloudApi is null.
 */
package com.sankuai.sjst.rms.ls.common.monitor;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VirtualMonitorReporterManager_MembersInjector
    implements MembersInjector<VirtualMonitorReporterManager> {
  private final Provider<CloudApi> cloudApiProvider;

  public VirtualMonitorReporterManager_MembersInjector(Provider<CloudApi> cloudApiProvider) {
    this.cloudApiProvider = cloudApiProvider;
  }

  public static MembersInjector<VirtualMonitorReporterManager> create(Provider<CloudApi> cloudApiProvider) {
    return new VirtualMonitorReporterManager_MembersInjector(cloudApiProvider);
  }

  @Override
  public void injectMembers(VirtualMonitorReporterManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cloudApi = cloudApiProvider.get();
  }

  public static void injectCloudApi(VirtualMonitorReporterManager instance,
      Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }
}
