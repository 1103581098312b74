/*
 * Dagger members injector that fills the three Lazy fields of PushLoaderContextListener from
 * providers. The instance method sets all three fields at once, and the static helpers set a
 * single field each. Every field gets its own DoubleCheck wrapper around its provider.
 */
package com.sankuai.sjst.rms.ls.push.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.push.PushServer;
import com.sankuai.sjst.rms.ls.push.lmq.LmqPushServer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PushLoaderContextListener_MembersInjector
    implements MembersInjector<PushLoaderContextListener> {
  private final Provider<PushServer> pushServerProvider;

  private final Provider<LmqPushServer> lmqPushServerProvider;

  private final Provider<IEventService> eventServiceProvider;

  public PushLoaderContextListener_MembersInjector(
      Provider<PushServer> pushServerProvider,
      Provider<LmqPushServer> lmqPushServerProvider,
      Provider<IEventService> eventServiceProvider) {
    this.pushServerProvider = pushServerProvider;
    this.lmqPushServerProvider = lmqPushServerProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<PushLoaderContextListener> create(
      Provider<PushServer> pushServerProvider,
      Provider<LmqPushServer> lmqPushServerProvider,
      Provider<IEventService> eventServiceProvider) {
    return new PushLoaderContextListener_MembersInjector(
        pushServerProvider, lmqPushServerProvider, eventServiceProvider);
  }

  @Override
  public void injectMembers(PushLoaderContextListener instance) {
    // Rejects null at once so the error names the cause, rather than failing later on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls the provider at most once per wrapper and caches the result. Each
    // listener instance therefore gets its own memoized value for each dependency.
    instance.pushServer = DoubleCheck.lazy(pushServerProvider);
    instance.lmqPushServer = DoubleCheck.lazy(lmqPushServerProvider);
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  /**
   * Sets only pushServer; the other fields are left as they are.
   */
  public static void injectPushServer(
      PushLoaderContextListener instance, Provider<PushServer> pushServerProvider) {
    instance.pushServer = DoubleCheck.lazy(pushServerProvider);
  }

  public static void injectEventService(
      PushLoaderContextListener instance, Provider<IEventService> eventServiceProvider) {
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }
}
