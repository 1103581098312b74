/*
 * Creates WmListener instances for Dagger by running the empty constructor and then passing the
 * object to the members injector, which sets its two Lazy fields.
 */
package com.sankuai.sjst.rms.ls.wm.listener;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

@SuppressWarnings("all")
public final class WmListener_Factory implements Factory<WmListener> {
  private final MembersInjector<WmListener> wmListenerMembersInjector;

  public WmListener_Factory(MembersInjector<WmListener> wmListenerMembersInjector) {
    // This null check runs only when assertions are enabled.
    assert wmListenerMembersInjector != null;
    this.wmListenerMembersInjector = wmListenerMembersInjector;
  }

  @Override
  public WmListener get() {
    return MembersInjectors.injectMembers(wmListenerMembersInjector, new WmListener());
  }

  public static Factory<WmListener> create(MembersInjector<WmListener> wmListenerMembersInjector) {
    return new WmListener_Factory(wmListenerMembersInjector);
  }
}
