/*
 * Dagger factory that builds a FixScriptMsgHandler with its empty constructor and then lets the
 * members injector set cloudApi; create wraps a given injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.common.mns;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixScriptMsgHandler_Factory implements Factory<FixScriptMsgHandler> {
  private final MembersInjector<FixScriptMsgHandler> fixScriptMsgHandlerMembersInjector;

  public FixScriptMsgHandler_Factory(MembersInjector<FixScriptMsgHandler> fixScriptMsgHandlerMembersInjector) {
    this.fixScriptMsgHandlerMembersInjector = fixScriptMsgHandlerMembersInjector;
  }

  @Override
  public FixScriptMsgHandler get() {
    // Each call builds a new instance; this method does no caching of its own.
    return MembersInjectors.injectMembers(fixScriptMsgHandlerMembersInjector, new FixScriptMsgHandler());
  }

  public static Factory<FixScriptMsgHandler> create(MembersInjector<FixScriptMsgHandler> fixScriptMsgHandlerMembersInjector) {
    return new FixScriptMsgHandler_Factory(fixScriptMsgHandlerMembersInjector);
  }
}
