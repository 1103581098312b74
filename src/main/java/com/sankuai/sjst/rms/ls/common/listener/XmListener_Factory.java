/*
 * Creates an XmListener on each get() call. Its constructor is empty, so every dependency comes
 * from the members injector.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class XmListener_Factory implements Factory<XmListener> {
  private final MembersInjector<XmListener> xmListenerMembersInjector;

  public XmListener_Factory(MembersInjector<XmListener> xmListenerMembersInjector) {
    this.xmListenerMembersInjector = xmListenerMembersInjector;
  }

  @Override
  public XmListener get() {
    // injectMembers fills the four Lazy fields before the instance is returned.
    return MembersInjectors.injectMembers(xmListenerMembersInjector, new XmListener());
  }

  public static Factory<XmListener> create(MembersInjector<XmListener> xmListenerMembersInjector) {
    return new XmListener_Factory(xmListenerMembersInjector);
  }
}
