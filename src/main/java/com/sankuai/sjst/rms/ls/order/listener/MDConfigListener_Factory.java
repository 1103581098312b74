/*
 * Builds MDConfigListener instances for the Dagger graph: get creates a listener with its
 * no-argument constructor and passes it through the stored members injector, which sets the lazy
 * service fields before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.order.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MDConfigListener_Factory implements Factory<MDConfigListener> {
  private final MembersInjector<MDConfigListener> mDConfigListenerMembersInjector;

  public MDConfigListener_Factory(MembersInjector<MDConfigListener> mDConfigListenerMembersInjector) {
    // This check is a Java assert, so it runs only when assertions are enabled; otherwise a null
    // injector is stored as given.
    assert mDConfigListenerMembersInjector != null;
    this.mDConfigListenerMembersInjector = mDConfigListenerMembersInjector;
  }

  @Override
  public MDConfigListener get() {
    return MembersInjectors.injectMembers(mDConfigListenerMembersInjector, new MDConfigListener());
  }

  public static Factory<MDConfigListener> create(
      MembersInjector<MDConfigListener> mDConfigListenerMembersInjector) {
    return new MDConfigListener_Factory(mDConfigListenerMembersInjector);
  }
}
