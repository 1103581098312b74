/*
 * Dagger factory that builds a listener through its empty constructor, then hands it to the
 * members injector, which fills the Lazy fields; a listener created with new alone keeps those
 * fields null.
 */
package com.sankuai.sjst.rms.ls.dcb.listener;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class DianCaiBaoContextListener_Factory implements Factory<DianCaiBaoContextListener> {
  private final MembersInjector<DianCaiBaoContextListener> dianCaiBaoContextListenerMembersInjector;

  public DianCaiBaoContextListener_Factory(
      MembersInjector<DianCaiBaoContextListener> dianCaiBaoContextListenerMembersInjector) {
    // Checked only when JVM assertions are enabled.
    assert dianCaiBaoContextListenerMembersInjector != null;
    this.dianCaiBaoContextListenerMembersInjector = dianCaiBaoContextListenerMembersInjector;
  }

  @Override
  public DianCaiBaoContextListener get() {
    return MembersInjectors.injectMembers(
        dianCaiBaoContextListenerMembersInjector, new DianCaiBaoContextListener());
  }

  /**
   * Static entry point that the Dagger component uses to obtain this factory.
   */
  public static Factory<DianCaiBaoContextListener> create(
      MembersInjector<DianCaiBaoContextListener> dianCaiBaoContextListenerMembersInjector) {
    return new DianCaiBaoContextListener_Factory(dianCaiBaoContextListenerMembersInjector);
  }
}
