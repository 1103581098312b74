/*
 * Supplies LsCatListener instances for Dagger: get creates a listener through its no-argument
 * constructor and hands it to the members injector, which sets virtualMonitorReporterManager
 * before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LsCatListener_Factory implements Factory<LsCatListener> {
  private final MembersInjector<LsCatListener> lsCatListenerMembersInjector;

  public LsCatListener_Factory(MembersInjector<LsCatListener> lsCatListenerMembersInjector) {
    this.lsCatListenerMembersInjector = lsCatListenerMembersInjector;
  }

  @Override
  public LsCatListener get() {
    return MembersInjectors.injectMembers(lsCatListenerMembersInjector, new LsCatListener());
  }

  /**
   * Static entry for wiring code; each factory keeps the one injector it was given.
   */
  public static Factory<LsCatListener> create(MembersInjector<LsCatListener> lsCatListenerMembersInjector) {
    return new LsCatListener_Factory(lsCatListenerMembersInjector);
  }
}
