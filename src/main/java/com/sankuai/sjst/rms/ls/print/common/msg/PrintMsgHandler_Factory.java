package com.sankuai.sjst.rms.ls.print.common.msg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a PrintMsgHandler with its no-argument constructor and injects its fields.
 */
public final class PrintMsgHandler_Factory implements Factory<PrintMsgHandler> {
  private final MembersInjector<PrintMsgHandler> printMsgHandlerMembersInjector;

  public PrintMsgHandler_Factory(MembersInjector<PrintMsgHandler> printMsgHandlerMembersInjector) {
    assert printMsgHandlerMembersInjector != null;
    this.printMsgHandlerMembersInjector = printMsgHandlerMembersInjector;
  }

  @Override
  public PrintMsgHandler get() {
    return MembersInjectors.injectMembers(printMsgHandlerMembersInjector, new PrintMsgHandler());
  }

  public static Factory<PrintMsgHandler> create(MembersInjector<PrintMsgHandler> printMsgHandlerMembersInjector) {
    return new PrintMsgHandler_Factory(printMsgHandlerMembersInjector);
  }
}
