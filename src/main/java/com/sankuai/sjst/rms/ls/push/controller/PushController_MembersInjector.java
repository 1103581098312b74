/*
 * Sets the pushSender field of a PushController from a PushSender provider. The provider is called
 * each time injection runs, rather than being wrapped in a Lazy as the servlet injectors do.
 */
package com.sankuai.sjst.rms.ls.push.controller;

import com.sankuai.sjst.rms.ls.push.service.PushSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushController_MembersInjector implements MembersInjector<PushController> {
  private final Provider<PushSender> pushSenderProvider;

  public PushController_MembersInjector(Provider<PushSender> pushSenderProvider) {
    assert pushSenderProvider != null;
    this.pushSenderProvider = pushSenderProvider;
  }

  @Override
  public void injectMembers(PushController instance) {
    // A null target is rejected with a NullPointerException that carries an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushSender = pushSenderProvider.get();
  }

  public static MembersInjector<PushController> create(
      Provider<PushSender> pushSenderProvider) {
    return new PushController_MembersInjector(pushSenderProvider);
  }
}
