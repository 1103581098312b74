/*
 * Sets the two server fields of PushCheckTask from their Providers after construction. doAction
 * reads both fields, so it depends on this injection having run first.
 */
package com.sankuai.sjst.rms.ls.push.listener;

import com.sankuai.sjst.rms.ls.push.PushServer;
import com.sankuai.sjst.rms.ls.push.lmq.LmqPushServer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushCheckTask_MembersInjector implements MembersInjector<PushCheckTask> {
  private final Provider<PushServer> pushServerProvider;

  private final Provider<LmqPushServer> lmqPushServerProvider;

  public PushCheckTask_MembersInjector(
      Provider<PushServer> pushServerProvider, Provider<LmqPushServer> lmqPushServerProvider) {
    this.pushServerProvider = pushServerProvider;
    this.lmqPushServerProvider = lmqPushServerProvider;
  }

  public static MembersInjector<PushCheckTask> create(
      Provider<PushServer> pushServerProvider, Provider<LmqPushServer> lmqPushServerProvider) {
    return new PushCheckTask_MembersInjector(pushServerProvider, lmqPushServerProvider);
  }

  @Override
  public void injectMembers(PushCheckTask instance) {
    // A null instance is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again; whether the same server object comes back depends on how
    // those providers are scoped.
    instance.pushServer = pushServerProvider.get();
    instance.lmqPushServer = lmqPushServerProvider.get();
  }

  /**
   * The single-field injectors skip the null check and set just one field.
   */
  public static void injectPushServer(
      PushCheckTask instance, Provider<PushServer> pushServerProvider) {
    instance.pushServer = pushServerProvider.get();
  }

  public static void injectLmqPushServer(
      PushCheckTask instance, Provider<LmqPushServer> lmqPushServerProvider) {
    instance.lmqPushServer = lmqPushServerProvider.get();
  }
}
