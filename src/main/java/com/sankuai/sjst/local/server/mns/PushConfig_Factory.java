/*
 * Dagger factory for PushConfig: each get() calls the no-argument constructor and then injects
 * actionService before returning.
 */
package com.sankuai.sjst.local.server.mns;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushConfig_Factory implements Factory<PushConfig> {
  private final MembersInjector<PushConfig> pushConfigMembersInjector;

  public PushConfig_Factory(MembersInjector<PushConfig> pushConfigMembersInjector) {
    this.pushConfigMembersInjector = pushConfigMembersInjector;
  }

  @Override
  public PushConfig get() {
    return MembersInjectors.injectMembers(
        pushConfigMembersInjector, new PushConfig());
  }

  public static Factory<PushConfig> create(MembersInjector<PushConfig> pushConfigMembersInjector) {
    return new PushConfig_Factory(pushConfigMembersInjector);
  }
}
