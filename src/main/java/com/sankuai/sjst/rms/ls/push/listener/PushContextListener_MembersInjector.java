/*
 * Fills the five Lazy fields of PushContextListener from Providers. Each Provider is wrapped with
 * DoubleCheck.lazy, so no dependency is created during injection. The first get() on a field calls
 * its Provider, and later calls return that same object. This is why the listener's startup,
 * shutdown and event callbacks all see one instance per field.
 */
package com.sankuai.sjst.rms.ls.push.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.push.LsPikeIotSocketServer;
import com.sankuai.sjst.rms.ls.push.LsXmSocketServer;
import com.sankuai.sjst.rms.ls.push.PushServer;
import com.sankuai.sjst.rms.ls.push.lmq.LmqPushServer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PushContextListener_MembersInjector
    implements MembersInjector<PushContextListener> {
  private final Provider<PushServer> pushServerProvider;

  private final Provider<LmqPushServer> lmqPushServerProvider;

  private final Provider<IEventService> eventServiceProvider;

  private final Provider<LsXmSocketServer> lsXmSocketServerProvider;

  private final Provider<LsPikeIotSocketServer> lsPikeIotSocketServerLazyProvider;

  /**
   * Providers are stored as given; nothing is requested from them until a Lazy field is first
   * used.
   */
  public PushContextListener_MembersInjector(
      Provider<PushServer> pushServerProvider,
      Provider<LmqPushServer> lmqPushServerProvider,
      Provider<IEventService> eventServiceProvider,
      Provider<LsXmSocketServer> lsXmSocketServerProvider,
      Provider<LsPikeIotSocketServer> lsPikeIotSocketServerLazyProvider) {
    this.pushServerProvider = pushServerProvider;
    this.lmqPushServerProvider = lmqPushServerProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.lsXmSocketServerProvider = lsXmSocketServerProvider;
    this.lsPikeIotSocketServerLazyProvider = lsPikeIotSocketServerLazyProvider;
  }

  public static MembersInjector<PushContextListener> create(
      Provider<PushServer> pushServerProvider,
      Provider<LmqPushServer> lmqPushServerProvider,
      Provider<IEventService> eventServiceProvider,
      Provider<LsXmSocketServer> lsXmSocketServerProvider,
      Provider<LsPikeIotSocketServer> lsPikeIotSocketServerLazyProvider) {
    return new PushContextListener_MembersInjector(
        pushServerProvider,
        lmqPushServerProvider,
        eventServiceProvider,
        lsXmSocketServerProvider,
        lsPikeIotSocketServerLazyProvider);
  }

  @Override
  public void injectMembers(PushContextListener instance) {
    // A null instance fails with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injectMembers call makes new Lazy wrappers, so injecting the same listener again would
    // replace resolved values with fresh unresolved ones.
    instance.pushServer = DoubleCheck.lazy(pushServerProvider);
    instance.lmqPushServer = DoubleCheck.lazy(lmqPushServerProvider);
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
    instance.lsXmSocketServer = DoubleCheck.lazy(lsXmSocketServerProvider);
    instance.lsPikeIotSocketServerLazy = DoubleCheck.lazy(lsPikeIotSocketServerLazyProvider);
  }
}
