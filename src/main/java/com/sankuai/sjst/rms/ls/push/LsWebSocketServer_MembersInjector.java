/*
 * Assigns the injected fields of a new LsWebSocketServer from providers. The factory calls
 * injectMembers right after construction, before init uses lmqPushServer.
 */
package com.sankuai.sjst.rms.ls.push;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.push.lmq.LmqPushServer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LsWebSocketServer_MembersInjector implements MembersInjector<LsWebSocketServer> {
  private final Provider<IEventService> eventServiceProvider;

  private final Provider<LmqPushServer> lmqPushServerProvider;

  public LsWebSocketServer_MembersInjector(Provider<IEventService> eventServiceProvider,
      Provider<LmqPushServer> lmqPushServerProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.lmqPushServerProvider = lmqPushServerProvider;
  }

  public static MembersInjector<LsWebSocketServer> create(
      Provider<IEventService> eventServiceProvider,
      Provider<LmqPushServer> lmqPushServerProvider) {
    return new LsWebSocketServer_MembersInjector(eventServiceProvider, lmqPushServerProvider);
  }

  @Override
  public void injectMembers(LsWebSocketServer instance) {
    // A null instance is rejected with a clear message before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are taken from their providers on every injection; sharing depends on each
    // binding's scope.
    instance.eventService = eventServiceProvider.get();
    instance.lmqPushServer = lmqPushServerProvider.get();
  }
}
