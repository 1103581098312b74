/*
 * Fills a PushSender's injected fields from four providers and then calls its init method. The
 * event service, push server and LMQ push server are fetched at once. The device service is
 * wrapped lazily so it is resolved only on first use.
 */
package com.sankuai.sjst.rms.ls.push.service;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.login.service.IDeviceService;
import com.sankuai.sjst.rms.ls.push.PushServer;
import com.sankuai.sjst.rms.ls.push.lmq.LmqPushServer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PushSender_MembersInjector implements MembersInjector<PushSender> {
  private final Provider<IEventService> eventServiceProvider;

  private final Provider<PushServer> pushServerProvider;

  private final Provider<LmqPushServer> lmqPushServerProvider;

  private final Provider<IDeviceService> deviceServiceProvider;

  public PushSender_MembersInjector(
      Provider<IEventService> eventServiceProvider,
      Provider<PushServer> pushServerProvider,
      Provider<LmqPushServer> lmqPushServerProvider,
      Provider<IDeviceService> deviceServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.pushServerProvider = pushServerProvider;
    this.lmqPushServerProvider = lmqPushServerProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static MembersInjector<PushSender> create(
      Provider<IEventService> eventServiceProvider,
      Provider<PushServer> pushServerProvider,
      Provider<LmqPushServer> lmqPushServerProvider,
      Provider<IDeviceService> deviceServiceProvider) {
    return new PushSender_MembersInjector(
        eventServiceProvider, pushServerProvider, lmqPushServerProvider, deviceServiceProvider);
  }

  @Override
  public void injectMembers(PushSender instance) {
    // Fails at once on a null target, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventService = eventServiceProvider.get();
    instance.pushServer = pushServerProvider.get();
    instance.lmqPushServer = lmqPushServerProvider.get();
    // DoubleCheck.lazy defers the IDeviceService lookup to the first deviceService.get() and
    // returns that same instance on later calls.
    instance.deviceService = DoubleCheck.lazy(deviceServiceProvider);
    // Must come last: init registers the Message listener through eventService, which is only set
    // by the assignment above.
    instance.init();
  }
}
