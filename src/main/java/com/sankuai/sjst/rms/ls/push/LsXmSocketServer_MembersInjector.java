/*
 * Fills the injected fields of an LsXmSocketServer from Dagger providers. injectMembers sets
 * eventService and multiXmClient straight from their providers and wraps the IDeviceService
 * provider in DoubleCheck.lazy, so the device service is fetched on first use and then reused. The
 * static helpers each set a single field.
 */
package com.sankuai.sjst.rms.ls.push;

import com.sankuai.sjst.local.server.xm.MultiXmClient;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.login.service.IDeviceService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LsXmSocketServer_MembersInjector implements MembersInjector<LsXmSocketServer> {
  private final Provider<IEventService> eventServiceProvider;

  private final Provider<MultiXmClient> multiXmClientProvider;

  private final Provider<IDeviceService> deviceServiceProvider;

  public LsXmSocketServer_MembersInjector(
      Provider<IEventService> eventServiceProvider,
      Provider<MultiXmClient> multiXmClientProvider,
      Provider<IDeviceService> deviceServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.multiXmClientProvider = multiXmClientProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static MembersInjector<LsXmSocketServer> create(
      Provider<IEventService> eventServiceProvider,
      Provider<MultiXmClient> multiXmClientProvider,
      Provider<IDeviceService> deviceServiceProvider) {
    return new LsXmSocketServer_MembersInjector(
        eventServiceProvider, multiXmClientProvider, deviceServiceProvider);
  }

  @Override
  public void injectMembers(LsXmSocketServer instance) {
    // A null instance fails with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventService = eventServiceProvider.get();
    instance.multiXmClient = multiXmClientProvider.get();
    // DoubleCheck.lazy yields a dagger.Lazy, which matches the field type, instead of an
    // IDeviceService.
    instance.deviceService = DoubleCheck.lazy(deviceServiceProvider);
  }

  /**
   * Neither static helper sets eventService; only injectMembers does.
   */
  public static void injectMultiXmClient(
      LsXmSocketServer instance, Provider<MultiXmClient> multiXmClientProvider) {
    instance.multiXmClient = multiXmClientProvider.get();
  }

  public static void injectDeviceService(
      LsXmSocketServer instance, Provider<IDeviceService> deviceServiceProvider) {
    instance.deviceService = DoubleCheck.lazy(deviceServiceProvider);
  }
}
