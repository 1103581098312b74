package com.sankuai.sjst.rms.ls.login.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @see com.sankuai.sjst.rms.ls.login.listener.LinkedVersionListener
 */
public final class LinkedVersionListener_Factory implements Factory<LinkedVersionListener> {
  private final MembersInjector<LinkedVersionListener> linkedVersionListenerMembersInjector;

  public LinkedVersionListener_Factory(MembersInjector<LinkedVersionListener> linkedVersionListenerMembersInjector) {
    assert linkedVersionListenerMembersInjector != null;
    this.linkedVersionListenerMembersInjector = linkedVersionListenerMembersInjector;
  }

  @Override
  public LinkedVersionListener get() {
    return MembersInjectors.injectMembers(linkedVersionListenerMembersInjector, new LinkedVersionListener());
  }

  public static Factory<LinkedVersionListener> create(MembersInjector<LinkedVersionListener> linkedVersionListenerMembersInjector) {
    return new LinkedVersionListener_Factory(linkedVersionListenerMembersInjector);
  }
}
