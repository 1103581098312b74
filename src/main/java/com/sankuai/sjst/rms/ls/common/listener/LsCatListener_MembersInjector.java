/*
 * Fills the injected field of an already constructed LsCatListener. Both the instance method and
 * the static helper assign virtualMonitorReporterManager from a provider, calling the provider
 * once per call.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.sjst.rms.ls.common.monitor.VirtualMonitorReporterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LsCatListener_MembersInjector implements MembersInjector<LsCatListener> {

  private final Provider<VirtualMonitorReporterManager> virtualMonitorReporterManagerProvider;

  public LsCatListener_MembersInjector(
      Provider<VirtualMonitorReporterManager> virtualMonitorReporterManagerProvider) {

    this.virtualMonitorReporterManagerProvider = virtualMonitorReporterManagerProvider;
  }

  public static MembersInjector<LsCatListener> create(
      Provider<VirtualMonitorReporterManager> virtualMonitorReporterManagerProvider) {

    return new LsCatListener_MembersInjector(virtualMonitorReporterManagerProvider);
  }

  @Override
  public void injectMembers(LsCatListener instance) {
    // A null instance fails at once with a clear message instead of a failure on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.virtualMonitorReporterManager =
        virtualMonitorReporterManagerProvider.get();
  }

  /**
   * Static variant that sets the field on a given instance without an injector object; unlike
   * injectMembers it has no explicit null check on the instance.
   */
  public static void injectVirtualMonitorReporterManager(
      LsCatListener instance,
      Provider<VirtualMonitorReporterManager> virtualMonitorReporterManagerProvider) {

    instance.virtualMonitorReporterManager =
        virtualMonitorReporterManagerProvider.get();
  }
}
