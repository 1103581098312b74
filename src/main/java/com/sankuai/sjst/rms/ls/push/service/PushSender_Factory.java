package com.sankuai.sjst.rms.ls.push.service;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class PushSender_Factory implements Factory<PushSender> {
  private final MembersInjector<PushSender> pushSenderMembersInjector;

  public PushSender_Factory(MembersInjector<PushSender> pushSenderMembersInjector) {
    this.pushSenderMembersInjector = pushSenderMembersInjector;
  }

  @Override
  public PushSender get() {
    // Each get() builds a fresh PushSender and runs the members injector on it, which sets its
    // fields and calls init. The factory itself caches nothing.
    return MembersInjectors.injectMembers(pushSenderMembersInjector, new PushSender());
  }

  public static Factory<PushSender> create(MembersInjector<PushSender> pushSenderMembersInjector) {
    return new PushSender_Factory(pushSenderMembersInjector);
  }
}
