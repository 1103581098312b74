package com.sankuai.sjst.rms.ls.common.crypto;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @see com.sankuai.sjst.rms.ls.common.crypto.DesensitizationListener
 */
public final class DesensitizationListener_Factory implements Factory<DesensitizationListener> {
  private final MembersInjector<DesensitizationListener> desensitizationListenerMembersInjector;

  public DesensitizationListener_Factory(MembersInjector<DesensitizationListener> desensitizationListenerMembersInjector) {
    assert desensitizationListenerMembersInjector != null;
    this.desensitizationListenerMembersInjector = desensitizationListenerMembersInjector;
  }

  @Override
  public DesensitizationListener get() {
    return MembersInjectors.injectMembers(desensitizationListenerMembersInjector, new DesensitizationListener());
  }

  public static Factory<DesensitizationListener> create(MembersInjector<DesensitizationListener> desensitizationListenerMembersInjector) {
    return new DesensitizationListener_Factory(desensitizationListenerMembersInjector);
  }
}
