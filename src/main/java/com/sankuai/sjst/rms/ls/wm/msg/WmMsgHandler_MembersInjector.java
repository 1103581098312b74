/*
 * Dagger members injector for WmMsgHandler. It holds one provider per injected field and, on
 * injectMembers, sets pushSender, confirmModeCache, eventService and msgCenterSender from them.
 * The static inject methods set a single field from a given provider, for code that fills fields
 * one at a time.
 */
package com.sankuai.sjst.rms.ls.wm.msg;

import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;
import com.sankuai.sjst.rms.ls.push.service.PushSender;
import com.sankuai.sjst.rms.ls.wm.cache.ConfirmModeCache;
import com.sankuai.sjst.rms.ls.wm.event.service.WaimaiEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WmMsgHandler_MembersInjector implements MembersInjector<WmMsgHandler> {
  private final Provider<PushSender> pushSenderProvider;
  private final Provider<ConfirmModeCache> confirmModeCacheProvider;
  private final Provider<WaimaiEventService> eventServiceProvider;
  private final Provider<MsgCenterSender> msgCenterSenderProvider;

  public WmMsgHandler_MembersInjector(
      Provider<PushSender> pushSenderProvider,
      Provider<ConfirmModeCache> confirmModeCacheProvider,
      Provider<WaimaiEventService> eventServiceProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    // These checks are Java assertions, so a null provider fails here only when assertions are
    // enabled. Otherwise it fails later, on the first get().
    assert pushSenderProvider != null;
    this.pushSenderProvider = pushSenderProvider;
    assert confirmModeCacheProvider != null;
    this.confirmModeCacheProvider = confirmModeCacheProvider;
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert msgCenterSenderProvider != null;
    this.msgCenterSenderProvider = msgCenterSenderProvider;
  }

  public static MembersInjector<WmMsgHandler> create(
      Provider<PushSender> pushSenderProvider,
      Provider<ConfirmModeCache> confirmModeCacheProvider,
      Provider<WaimaiEventService> eventServiceProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    return new WmMsgHandler_MembersInjector(pushSenderProvider, confirmModeCacheProvider, eventServiceProvider, msgCenterSenderProvider);
  }

  @Override
  public void injectMembers(WmMsgHandler instance) {
    // A null instance is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider's get() is called on every injection. Whether handlers share a dependency
    // instance depends on how that provider is bound.
    instance.pushSender = pushSenderProvider.get();
    instance.confirmModeCache = confirmModeCacheProvider.get();
    instance.eventService = eventServiceProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
  }

  /**
   * Passing a null instance throws NullPointerException on the field write.
   */
  public static void injectPushSender(WmMsgHandler instance, Provider<PushSender> pushSenderProvider) {
    instance.pushSender = pushSenderProvider.get();
  }

  public static void injectConfirmModeCache(WmMsgHandler instance, Provider<ConfirmModeCache> confirmModeCacheProvider) {
    instance.confirmModeCache = confirmModeCacheProvider.get();
  }

  public static void injectEventService(WmMsgHandler instance, Provider<WaimaiEventService> eventServiceProvider) {
    instance.eventService = eventServiceProvider.get();
  }

  public static void injectMsgCenterSender(WmMsgHandler instance, Provider<MsgCenterSender> msgCenterSenderProvider) {
    instance.msgCenterSender = msgCenterSenderProvider.get();
  }
}
