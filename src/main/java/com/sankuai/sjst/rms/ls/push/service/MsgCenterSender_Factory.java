/*
 * Supplies MsgCenterSender instances for Dagger. Each get builds a new instance with the no-arg
 * constructor, then runs the members injector to set pushSender.
 */
package com.sankuai.sjst.rms.ls.push.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MsgCenterSender_Factory implements Factory<MsgCenterSender> {
  private final MembersInjector<MsgCenterSender> msgCenterSenderMembersInjector;

  public MsgCenterSender_Factory(
      MembersInjector<MsgCenterSender> msgCenterSenderMembersInjector) {
    this.msgCenterSenderMembersInjector = msgCenterSenderMembersInjector;
  }

  @Override
  public MsgCenterSender get() {
    // pushSender is assigned only after the constructor returns, so the constructor cannot use it.
    return MembersInjectors.injectMembers(
        msgCenterSenderMembersInjector, new MsgCenterSender());
  }

  public static Factory<MsgCenterSender> create(
      MembersInjector<MsgCenterSender> msgCenterSenderMembersInjector) {
    return new MsgCenterSender_Factory(msgCenterSenderMembersInjector);
  }
}
