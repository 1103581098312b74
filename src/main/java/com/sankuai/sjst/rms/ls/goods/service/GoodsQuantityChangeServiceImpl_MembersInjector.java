/*
 * Sets the eventService and pushSender fields of GoodsQuantityChangeServiceImpl by calling each
 * provider once at injection time. injectMembers sets both fields. The two static methods set one
 * field each from a provider passed in by the caller.
 */
package com.sankuai.sjst.rms.ls.goods.service;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.push.service.PushSender;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see com.sankuai.sjst.rms.ls.goods.service.GoodsQuantityChangeServiceImpl
 *
 */
public final class GoodsQuantityChangeServiceImpl_MembersInjector
    implements MembersInjector<GoodsQuantityChangeServiceImpl> {
  private final Provider<IEventService> eventServiceProvider;
  private final Provider<PushSender> pushSenderProvider;

  public GoodsQuantityChangeServiceImpl_MembersInjector(
      Provider<IEventService> eventServiceProvider, Provider<PushSender> pushSenderProvider) {
    // The assertions only run when enabled, so otherwise a null provider is stored and fails
    // later, in injectMembers.
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert pushSenderProvider != null;
    this.pushSenderProvider = pushSenderProvider;
  }

  public static MembersInjector<GoodsQuantityChangeServiceImpl> create(
      Provider<IEventService> eventServiceProvider, Provider<PushSender> pushSenderProvider) {
    return new GoodsQuantityChangeServiceImpl_MembersInjector(
        eventServiceProvider, pushSenderProvider);
  }

  @Override
  public void injectMembers(GoodsQuantityChangeServiceImpl instance) {
    // A null instance fails here with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // eventService is resolved before pushSender. If eventService's provider throws, pushSender
    // stays unset.
    instance.eventService = eventServiceProvider.get();
    instance.pushSender = pushSenderProvider.get();
  }

  public static void injectEventService(
      GoodsQuantityChangeServiceImpl instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = eventServiceProvider.get();
  }

  public static void injectPushSender(
      GoodsQuantityChangeServiceImpl instance, Provider<PushSender> pushSenderProvider) {
    instance.pushSender = pushSenderProvider.get();
  }
}
