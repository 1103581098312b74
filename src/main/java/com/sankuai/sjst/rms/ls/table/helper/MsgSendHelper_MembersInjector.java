/*
 * Dagger members injector that fills MsgSendHelper's package-visible pushSender field from a
 * PushSender provider. injectMembers rejects a null instance with NullPointerException. The static
 * injectPushSender sets the field without that check.
 */
package com.sankuai.sjst.rms.ls.table.helper;

import com.sankuai.sjst.rms.ls.push.service.PushSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgSendHelper_MembersInjector implements MembersInjector<MsgSendHelper> {
  private final Provider<PushSender> pushSenderProvider;

  public MsgSendHelper_MembersInjector(Provider<PushSender> pushSenderProvider) {
    assert pushSenderProvider != null;
    this.pushSenderProvider = pushSenderProvider;
  }

  public static MembersInjector<MsgSendHelper> create(Provider<PushSender> pushSenderProvider) {
    return new MsgSendHelper_MembersInjector(pushSenderProvider);
  }

  @Override
  public void injectMembers(MsgSendHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether helpers share one PushSender depends
    // on how that provider is scoped.
    instance.pushSender = pushSenderProvider.get();
  }

  public static void injectPushSender(MsgSendHelper instance, Provider<PushSender> pushSenderProvider) {
    instance.pushSender = pushSenderProvider.get();
  }
}
