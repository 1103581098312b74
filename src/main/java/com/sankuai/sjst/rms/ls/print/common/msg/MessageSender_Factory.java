/*
 * Dagger factory that builds MessageSender with its no-arg constructor and then injects its
 * PushSender.
 */
package com.sankuai.sjst.rms.ls.print.common.msg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageSender_Factory implements Factory<MessageSender> {
  private final MembersInjector<MessageSender> messageSenderMembersInjector;

  public MessageSender_Factory(MembersInjector<MessageSender> messageSenderMembersInjector) {
    assert messageSenderMembersInjector != null;
    this.messageSenderMembersInjector = messageSenderMembersInjector;
  }

  @Override
  public MessageSender get() {
    // Each call returns a newly constructed, injected instance.
    return MembersInjectors.injectMembers(
        messageSenderMembersInjector, new MessageSender());
  }

  public static Factory<MessageSender> create(
      MembersInjector<MessageSender> messageSenderMembersInjector) {
    return new MessageSender_Factory(messageSenderMembersInjector);
  }
}
