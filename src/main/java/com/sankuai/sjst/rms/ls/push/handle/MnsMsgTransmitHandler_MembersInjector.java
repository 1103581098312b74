/*
 * Fills the package-visible pushSender field of MnsMsgTransmitHandler from a Provider after
 * construction, so the handler must not use pushSender before injectMembers has run.
 */
package com.sankuai.sjst.rms.ls.push.handle;

import com.sankuai.sjst.rms.ls.push.service.PushSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MnsMsgTransmitHandler_MembersInjector
    implements MembersInjector<MnsMsgTransmitHandler> {
  private final Provider<PushSender> pushSenderProvider;

  public MnsMsgTransmitHandler_MembersInjector(Provider<PushSender> pushSenderProvider) {
    this.pushSenderProvider = pushSenderProvider;
  }

  public static MembersInjector<MnsMsgTransmitHandler> create(
      Provider<PushSender> pushSenderProvider) {
    return new MnsMsgTransmitHandler_MembersInjector(pushSenderProvider);
  }

  @Override
  public void injectMembers(MnsMsgTransmitHandler instance) {
    // Injecting into null fails fast with a NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushSender = pushSenderProvider.get();
  }

  /**
   * Same assignment as injectMembers, but without the null check.
   */
  public static void injectPushSender(
      MnsMsgTransmitHandler instance, Provider<PushSender> pushSenderProvider) {
    instance.pushSender = pushSenderProvider.get();
  }
}
