/*
 * Supplies XmSyncImpl instances by constructing one and injecting cloudApi through the given
 * MembersInjector.
 */
package com.sankuai.sjst.rms.ls.common.xm;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class XmSyncImpl_Factory implements Factory<XmSyncImpl> {
  private final MembersInjector<XmSyncImpl> xmSyncImplMembersInjector;

  public XmSyncImpl_Factory(MembersInjector<XmSyncImpl> xmSyncImplMembersInjector) {
    this.xmSyncImplMembersInjector = xmSyncImplMembersInjector;
  }

  @Override
  public XmSyncImpl get() {
    // cloudApi is null until injection, so sync must not run before get() returns.
    return MembersInjectors.injectMembers(xmSyncImplMembersInjector, new XmSyncImpl());
  }

  public static Factory<XmSyncImpl> create(MembersInjector<XmSyncImpl> xmSyncImplMembersInjector) {
    return new XmSyncImpl_Factory(xmSyncImplMembersInjector);
  }
}
