/*
 * Supplies MessageDao to Dagger: each get call constructs a new MessageDao, runs the given members
 * injector on it, and returns that instance.
 */
package com.sankuai.sjst.rms.ls.push.db;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class MessageDao_Factory implements Factory<MessageDao> {
  private final MembersInjector<MessageDao> messageDaoMembersInjector;

  public MessageDao_Factory(MembersInjector<MessageDao> messageDaoMembersInjector) {
    this.messageDaoMembersInjector = messageDaoMembersInjector;
  }

  @Override
  public MessageDao get() {
    // Construction comes first and member injection second, so injected fields are filled only
    // after the no-argument constructor has run.
    return MembersInjectors.injectMembers(messageDaoMembersInjector, new MessageDao());
  }

  public static Factory<MessageDao> create(MembersInjector<MessageDao> messageDaoMembersInjector) {
    return new MessageDao_Factory(messageDaoMembersInjector);
  }
}
