package com.sankuai.sjst.rms.ls.print.common.msg;

import com.sankuai.sjst.rms.ls.common.cloud.CanyinApi;
import com.sankuai.sjst.rms.ls.print.interfaced.PrintInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a PrintMsgHandler from their providers.
 */
public final class PrintMsgHandler_MembersInjector implements MembersInjector<PrintMsgHandler> {
  private final Provider<CanyinApi> canyinApiProvider;
  private final Provider<PrintInterface> printInterfaceProvider;

  public PrintMsgHandler_MembersInjector(Provider<CanyinApi> canyinApiProvider, Provider<PrintInterface> printInterfaceProvider) {
    assert canyinApiProvider != null;
    this.canyinApiProvider = canyinApiProvider;
    assert printInterfaceProvider != null;
    this.printInterfaceProvider = printInterfaceProvider;
  }

  public static MembersInjector<PrintMsgHandler> create(Provider<CanyinApi> canyinApiProvider, Provider<PrintInterface> printInterfaceProvider) {
    return new PrintMsgHandler_MembersInjector(canyinApiProvider, printInterfaceProvider);
  }

  @Override
  public void injectMembers(PrintMsgHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.canyinApi = canyinApiProvider.get();
    instance.printInterface = printInterfaceProvider.get();
  }

  public static void injectCanyinApi(PrintMsgHandler instance, Provider<CanyinApi> canyinApiProvider) {
    instance.canyinApi = canyinApiProvider.get();
  }

  public static void injectPrintInterface(PrintMsgHandler instance, Provider<PrintInterface> printInterfaceProvider) {
    instance.printInterface = printInterfaceProvider.get();
  }
}
