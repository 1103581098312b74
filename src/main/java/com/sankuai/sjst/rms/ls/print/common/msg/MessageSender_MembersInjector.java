/*
 * Assigns PushSender straight from its provider, with no Lazy wrapper. The push sender is
 * therefore resolved at injection time, unlike the listener's services.
 */
package com.sankuai.sjst.rms.ls.print.common.msg;

import com.sankuai.sjst.rms.ls.push.service.PushSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSender_MembersInjector implements MembersInjector<MessageSender> {
  private final Provider<PushSender> pushSenderProvider;

  public MessageSender_MembersInjector(Provider<PushSender> pushSenderProvider) {
    assert pushSenderProvider != null;
    this.pushSenderProvider = pushSenderProvider;
  }

  public static MembersInjector<MessageSender> create(Provider<PushSender> pushSenderProvider) {
    return new MessageSender_MembersInjector(pushSenderProvider);
  }

  @Override
  public void injectMembers(MessageSender instance) {
    // Rejects null explicitly, independent of the -ea flag.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushSender = pushSenderProvider.get();
  }

  /**
   * Sets only the pushSender field, in the same way as injectMembers.
   */
  public static void injectPushSender(
      MessageSender instance, Provider<PushSender> pushSenderProvider) {
    instance.pushSender = pushSenderProvider.get();
  }
}
