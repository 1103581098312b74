/*
 * Dagger factory for WmMsgHandler. Each get() builds a new handler with its no-argument
 * constructor, then fills its fields through the members injector it was created with.
 */
package com.sankuai.sjst.rms.ls.wm.msg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WmMsgHandler_Factory implements Factory<WmMsgHandler> {

  private final MembersInjector<WmMsgHandler> wmMsgHandlerMembersInjector;

  public WmMsgHandler_Factory(MembersInjector<WmMsgHandler> wmMsgHandlerMembersInjector) {
    // Java assertions run only when enabled, so a null injector may be caught only later, in
    // get().
    assert wmMsgHandlerMembersInjector != null;
    this.wmMsgHandlerMembersInjector = wmMsgHandlerMembersInjector;
  }

  @Override
  public WmMsgHandler get() {
    return MembersInjectors.injectMembers(wmMsgHandlerMembersInjector, new WmMsgHandler());
  }

  public static Factory<WmMsgHandler> create(
      MembersInjector<WmMsgHandler> wmMsgHandlerMembersInjector) {
    return new WmMsgHandler_Factory(wmMsgHandlerMembersInjector);
  }
}
