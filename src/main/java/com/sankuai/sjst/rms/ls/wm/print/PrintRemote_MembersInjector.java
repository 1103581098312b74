/*
 * Fills PrintRemote's printInterface and goodsService fields from providers. injectMembers rejects
 * a null instance with NullPointerException, then calls each provider's get once, setting
 * printInterface before goodsService. The static inject methods each set one field on a given
 * instance, without that null check.
 */
package com.sankuai.sjst.rms.ls.wm.print;

import com.sankuai.sjst.rms.ls.goods.service.IGoodsService;
import com.sankuai.sjst.rms.ls.print.interfaced.PrintInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintRemote_MembersInjector implements MembersInjector<PrintRemote> {

  private final Provider<PrintInterface> printInterfaceProvider;

  private final Provider<IGoodsService> goodsServiceProvider;

  public PrintRemote_MembersInjector(
      Provider<PrintInterface> printInterfaceProvider,
      Provider<IGoodsService> goodsServiceProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at its first get call.
    assert printInterfaceProvider != null;
    this.printInterfaceProvider = printInterfaceProvider;
    assert goodsServiceProvider != null;
    this.goodsServiceProvider = goodsServiceProvider;
  }

  public static MembersInjector<PrintRemote> create(
      Provider<PrintInterface> printInterfaceProvider, Provider<IGoodsService> goodsServiceProvider) {
    return new PrintRemote_MembersInjector(printInterfaceProvider, goodsServiceProvider);
  }

  @Override
  public void injectMembers(PrintRemote instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes a fresh get call, so whether instances are shared is up to each
    // provider.
    instance.printInterface = printInterfaceProvider.get();
    instance.goodsService = goodsServiceProvider.get();
  }

  public static void injectPrintInterface(
      PrintRemote instance, Provider<PrintInterface> printInterfaceProvider) {
    instance.printInterface = printInterfaceProvider.get();
  }

  public static void injectGoodsService(
      PrintRemote instance, Provider<IGoodsService> goodsServiceProvider) {
    instance.goodsService = goodsServiceProvider.get();
  }
}
