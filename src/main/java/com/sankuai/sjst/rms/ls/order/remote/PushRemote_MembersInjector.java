/*
 * Sets the pushSender field of a PushRemote from a Provider of PushSender. injectMembers throws on
 * a null target, then asks the provider once per call; the static injectPushSender does the same
 * assignment without the null check, for setting that single field directly.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.sankuai.sjst.rms.ls.push.service.PushSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushRemote_MembersInjector implements MembersInjector<PushRemote> {
  private final Provider<PushSender> pushSenderProvider;

  public PushRemote_MembersInjector(Provider<PushSender> pushSenderProvider) {
    assert pushSenderProvider != null;
    this.pushSenderProvider = pushSenderProvider;
  }

  public static MembersInjector<PushRemote> create(Provider<PushSender> pushSenderProvider) {
    return new PushRemote_MembersInjector(pushSenderProvider);
  }

  @Override
  public void injectMembers(PushRemote instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushSender = pushSenderProvider.get();
  }

  public static void injectPushSender(PushRemote instance, Provider<PushSender> pushSenderProvider) {
    instance.pushSender = pushSenderProvider.get();
  }
}
