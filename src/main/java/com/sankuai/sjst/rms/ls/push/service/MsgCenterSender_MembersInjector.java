/*
 * Sets MsgCenterSender's package-private pushSender from a provider. injectMembers rejects a null
 * instance, while the static injectPushSender assigns without checking.
 */
package com.sankuai.sjst.rms.ls.push.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgCenterSender_MembersInjector implements MembersInjector<MsgCenterSender> {
  private final Provider<PushSender> pushSenderProvider;

  /**
   * The provider is kept and get() is called at each injection, not once here.
   */
  public MsgCenterSender_MembersInjector(Provider<PushSender> pushSenderProvider) {
    this.pushSenderProvider = pushSenderProvider;
  }

  public static MembersInjector<MsgCenterSender> create(
      Provider<PushSender> pushSenderProvider) {
    return new MsgCenterSender_MembersInjector(pushSenderProvider);
  }

  @Override
  public void injectMembers(MsgCenterSender instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushSender = pushSenderProvider.get();
  }

  public static void injectPushSender(MsgCenterSender instance,
      Provider<PushSender> pushSenderProvider) {
    instance.pushSender = pushSenderProvider.get();
  }
}
