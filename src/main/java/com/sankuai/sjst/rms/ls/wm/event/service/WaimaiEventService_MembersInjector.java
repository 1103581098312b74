/*
 * Fills the dependency fields of a WaimaiEventService from four providers. injectMembers sets all
 * four in one call and reads each provider once per instance. Each static inject method sets a
 * single field for callers that need only one, and these methods skip the null check that
 * injectMembers makes.
 */
package com.sankuai.sjst.rms.ls.wm.event.service;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;
import com.sankuai.sjst.rms.ls.push.service.PushSender;
import com.sankuai.sjst.rms.ls.wm.print.PrintRemote;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WaimaiEventService_MembersInjector implements MembersInjector<WaimaiEventService> {
  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<PrintRemote> printRemoteProvider;

  private final Provider<MsgCenterSender> msgCenterSenderProvider;

  private final Provider<PushSender> pushSenderProvider;

  public WaimaiEventService_MembersInjector(
      Provider<CloudApi> cloudApiProvider,
      Provider<PrintRemote> printRemoteProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider,
      Provider<PushSender> pushSenderProvider) {
    // These assertions reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider fails later, at injection time.
    assert cloudApiProvider != null;
    this.cloudApiProvider = cloudApiProvider;
    assert printRemoteProvider != null;
    this.printRemoteProvider = printRemoteProvider;
    assert msgCenterSenderProvider != null;
    this.msgCenterSenderProvider = msgCenterSenderProvider;
    assert pushSenderProvider != null;
    this.pushSenderProvider = pushSenderProvider;
  }

  public static MembersInjector<WaimaiEventService> create(
      Provider<CloudApi> cloudApiProvider,
      Provider<PrintRemote> printRemoteProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider,
      Provider<PushSender> pushSenderProvider) {
    return new WaimaiEventService_MembersInjector(
        cloudApiProvider, printRemoteProvider, msgCenterSenderProvider, pushSenderProvider);
  }

  @Override
  public void injectMembers(WaimaiEventService instance) {
    // A null target is rejected with a clear message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns at this moment; whether that is a shared
    // instance depends on the provider's binding.
    instance.cloudApi = cloudApiProvider.get();
    instance.printRemote = printRemoteProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
    instance.pushSender = pushSenderProvider.get();
  }

  /**
   * Sets only cloudApi; the other three fields keep their current values.
   */
  public static void injectCloudApi(WaimaiEventService instance, Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }

  public static void injectPrintRemote(WaimaiEventService instance, Provider<PrintRemote> printRemoteProvider) {
    instance.printRemote = printRemoteProvider.get();
  }

  public static void injectMsgCenterSender(WaimaiEventService instance, Provider<MsgCenterSender> msgCenterSenderProvider) {
    instance.msgCenterSender = msgCenterSenderProvider.get();
  }

  public static void injectPushSender(WaimaiEventService instance, Provider<PushSender> pushSenderProvider) {
    instance.pushSender = pushSenderProvider.get();
  }
}
