/*
 * Sets the dependencies of a PrintRemote by assigning six of its fields, each from its own
 * Provider: printInterface, tableRemote, goodsService, accountRemote, vipRemote and qrCodeRemote.
 * The constructor stores the providers, and injectMembers reads each one in a fixed order and
 * writes the matching field, so providers with side effects in get() run in that order. Each
 * static injectX method sets one field from the provider it is given and skips the null check on
 * the instance.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.sankuai.sjst.rms.ls.goods.service.IGoodsService;
import com.sankuai.sjst.rms.ls.print.interfaced.PrintInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintRemote_MembersInjector implements MembersInjector<PrintRemote> {
  private final Provider<PrintInterface> printInterfaceProvider;

  private final Provider<TableRemote> tableRemoteProvider;

  private final Provider<IGoodsService> goodsServiceProvider;

  private final Provider<AccountRemote> accountRemoteProvider;

  private final Provider<VipRemote> vipRemoteProvider;

  private final Provider<QrCodeRemote> qrCodeRemoteProvider;

  /**
   * Provider arguments are positional and must keep the same order as in create(); each assert
   * checks for null only when assertions are enabled.
   */
  public PrintRemote_MembersInjector(
      Provider<PrintInterface> printInterfaceProvider,
      Provider<TableRemote> tableRemoteProvider,
      Provider<IGoodsService> goodsServiceProvider,
      Provider<AccountRemote> accountRemoteProvider,
      Provider<VipRemote> vipRemoteProvider,
      Provider<QrCodeRemote> qrCodeRemoteProvider) {
    assert printInterfaceProvider != null;
    this.printInterfaceProvider = printInterfaceProvider;
    assert tableRemoteProvider != null;
    this.tableRemoteProvider = tableRemoteProvider;
    assert goodsServiceProvider != null;
    this.goodsServiceProvider = goodsServiceProvider;
    assert accountRemoteProvider != null;
    this.accountRemoteProvider = accountRemoteProvider;
    assert vipRemoteProvider != null;
    this.vipRemoteProvider = vipRemoteProvider;
    assert qrCodeRemoteProvider != null;
    this.qrCodeRemoteProvider = qrCodeRemoteProvider;
  }

  public static MembersInjector<PrintRemote> create(
      Provider<PrintInterface> printInterfaceProvider,
      Provider<TableRemote> tableRemoteProvider,
      Provider<IGoodsService> goodsServiceProvider,
      Provider<AccountRemote> accountRemoteProvider,
      Provider<VipRemote> vipRemoteProvider,
      Provider<QrCodeRemote> qrCodeRemoteProvider) {
    return new PrintRemote_MembersInjector(
        printInterfaceProvider,
        tableRemoteProvider,
        goodsServiceProvider,
        accountRemoteProvider,
        vipRemoteProvider,
        qrCodeRemoteProvider);
  }

  /**
   * Called after construction, so the fields are unset while the PrintRemote constructor itself
   * runs.
   */
  @Override
  public void injectMembers(PrintRemote instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again; nothing here caches the values, so reuse depends on the
    // provider's binding.
    instance.printInterface = printInterfaceProvider.get();
    instance.tableRemote = tableRemoteProvider.get();
    instance.goodsService = goodsServiceProvider.get();
    instance.accountRemote = accountRemoteProvider.get();
    instance.vipRemote = vipRemoteProvider.get();
    instance.qrCodeRemote = qrCodeRemoteProvider.get();
  }

  /**
   * Same assignment as in injectMembers but without the null check, so a null instance throws
   * NullPointerException at the field write.
   */
  public static void injectPrintInterface(
      PrintRemote instance, Provider<PrintInterface> printInterfaceProvider) {
    instance.printInterface = printInterfaceProvider.get();
  }

  public static void injectTableRemote(
      PrintRemote instance, Provider<TableRemote> tableRemoteProvider) {
    instance.tableRemote = tableRemoteProvider.get();
  }

  public static void injectGoodsService(
      PrintRemote instance, Provider<IGoodsService> goodsServiceProvider) {
    instance.goodsService = goodsServiceProvider.get();
  }

  public static void injectAccountRemote(
      PrintRemote instance, Provider<AccountRemote> accountRemoteProvider) {
    instance.accountRemote = accountRemoteProvider.get();
  }

  public static void injectVipRemote(PrintRemote instance, Provider<VipRemote> vipRemoteProvider) {
    instance.vipRemote = vipRemoteProvider.get();
  }

  public static void injectQrCodeRemote(
      PrintRemote instance, Provider<QrCodeRemote> qrCodeRemoteProvider) {
    instance.qrCodeRemote = qrCodeRemoteProvider.get();
  }
}
