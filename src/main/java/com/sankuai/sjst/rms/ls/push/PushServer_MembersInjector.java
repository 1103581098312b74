/*
 * Fills the six injected fields of a PushServer from Dagger providers, with one get call per
 * field. The factory creates the instance first and then calls injectMembers, so those fields are
 * null between construction and injection. PushServer.init reads the four channel servers and the
 * event service, so it has to run after injection.
 */
package com.sankuai.sjst.rms.ls.push;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.push.db.MessageDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushServer_MembersInjector implements MembersInjector<PushServer> {
  private final Provider<LsWebSocketServer> webSocketServerProvider;

  private final Provider<LsXmSocketServer> xmSocketServerProvider;

  private final Provider<ReverseWebSocketServer> reverseWebSocketServerProvider;

  private final Provider<LsPikeIotSocketServer> pikeIotSocketServerProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<IEventService> eventServiceProvider;

  /**
   * Holds one provider per injected PushServer field. The static create method is the usual way to
   * build this.
   */
  public PushServer_MembersInjector(
      Provider<LsWebSocketServer> webSocketServerProvider,
      Provider<LsXmSocketServer> xmSocketServerProvider,
      Provider<ReverseWebSocketServer> reverseWebSocketServerProvider,
      Provider<LsPikeIotSocketServer> pikeIotSocketServerProvider,
      Provider<MessageDao> messageDaoProvider,
      Provider<IEventService> eventServiceProvider) {
    this.webSocketServerProvider = webSocketServerProvider;
    this.xmSocketServerProvider = xmSocketServerProvider;
    this.reverseWebSocketServerProvider = reverseWebSocketServerProvider;
    this.pikeIotSocketServerProvider = pikeIotSocketServerProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  public static MembersInjector<PushServer> create(
      Provider<LsWebSocketServer> webSocketServerProvider,
      Provider<LsXmSocketServer> xmSocketServerProvider,
      Provider<ReverseWebSocketServer> reverseWebSocketServerProvider,
      Provider<LsPikeIotSocketServer> pikeIotSocketServerProvider,
      Provider<MessageDao> messageDaoProvider,
      Provider<IEventService> eventServiceProvider) {
    return new PushServer_MembersInjector(
        webSocketServerProvider,
        xmSocketServerProvider,
        reverseWebSocketServerProvider,
        pikeIotSocketServerProvider,
        messageDaoProvider,
        eventServiceProvider);
  }

  @Override
  public void injectMembers(PushServer instance) {
    // A null instance fails at once with NullPointerException rather than on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its provider returns at this moment; whether that instance is
    // shared or new depends on the provider's binding.
    instance.webSocketServer = webSocketServerProvider.get();
    instance.xmSocketServer = xmSocketServerProvider.get();
    instance.reverseWebSocketServer = reverseWebSocketServerProvider.get();
    instance.pikeIotSocketServer = pikeIotSocketServerProvider.get();
    instance.messageDao = messageDaoProvider.get();
    instance.eventService = eventServiceProvider.get();
  }
}
