/*
 * Dagger factory that builds XmLsRpcServiceImpl with its no-arg constructor and then runs the
 * members injector to fill multiXmClient. Each get() call constructs a new instance.
 */
package com.sankuai.sjst.rms.ls.common.xm.rpc;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class XmLsRpcServiceImpl_Factory implements Factory<XmLsRpcServiceImpl> {
  private final MembersInjector<XmLsRpcServiceImpl> xmLsRpcServiceImplMembersInjector;

  public XmLsRpcServiceImpl_Factory(MembersInjector<XmLsRpcServiceImpl> xmLsRpcServiceImplMembersInjector) {
    this.xmLsRpcServiceImplMembersInjector = xmLsRpcServiceImplMembersInjector;
  }

  @Override
  public XmLsRpcServiceImpl get() {
    // Injection happens after construction, so the returned service already has its multiXmClient
    // set.
    return MembersInjectors.injectMembers(xmLsRpcServiceImplMembersInjector, new XmLsRpcServiceImpl());
  }

  public static Factory<XmLsRpcServiceImpl> create(
      MembersInjector<XmLsRpcServiceImpl> xmLsRpcServiceImplMembersInjector) {
    return new XmLsRpcServiceImpl_Factory(xmLsRpcServiceImplMembersInjector);
  }
}
