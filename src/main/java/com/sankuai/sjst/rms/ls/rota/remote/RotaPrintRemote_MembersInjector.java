/*
 * Sets the four injected fields of RotaPrintRemote from providers: the print interface, the base
 * and summary DAOs, and the account remote. The factory calls injectMembers on each new instance,
 * while each static inject method sets a single field from the provider it is given. Every call
 * pulls a value from each provider again, so whether instances share objects depends on how those
 * providers are bound.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import com.sankuai.sjst.rms.ls.print.interfaced.PrintInterface;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaPrintRemote_MembersInjector implements MembersInjector<RotaPrintRemote> {
  private final Provider<PrintInterface> printInterfaceProvider;

  private final Provider<RotaBaseDao> baseDaoProvider;

  private final Provider<RotaSummaryDao> summaryDaoProvider;

  private final Provider<RotaAccountRemote> accountRemoteProvider;

  public RotaPrintRemote_MembersInjector(
      Provider<PrintInterface> printInterfaceProvider,
      Provider<RotaBaseDao> baseDaoProvider,
      Provider<RotaSummaryDao> summaryDaoProvider,
      Provider<RotaAccountRemote> accountRemoteProvider) {
    // Each null check is an assert, so it only takes effect when assertions are enabled.
    assert printInterfaceProvider != null;
    this.printInterfaceProvider = printInterfaceProvider;
    assert baseDaoProvider != null;
    this.baseDaoProvider = baseDaoProvider;
    assert summaryDaoProvider != null;
    this.summaryDaoProvider = summaryDaoProvider;
    assert accountRemoteProvider != null;
    this.accountRemoteProvider = accountRemoteProvider;
  }

  public static MembersInjector<RotaPrintRemote> create(
      Provider<PrintInterface> printInterfaceProvider,
      Provider<RotaBaseDao> baseDaoProvider,
      Provider<RotaSummaryDao> summaryDaoProvider,
      Provider<RotaAccountRemote> accountRemoteProvider) {
    return new RotaPrintRemote_MembersInjector(
        printInterfaceProvider, baseDaoProvider, summaryDaoProvider, accountRemoteProvider);
  }

  @Override
  public void injectMembers(RotaPrintRemote instance) {
    // A null instance is rejected up front, before any provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All four fields are set together, and RotaPrintRemote uses them without null checks, so none
    // of them may be left out.
    instance.printInterface = printInterfaceProvider.get();
    instance.baseDao = baseDaoProvider.get();
    instance.summaryDao = summaryDaoProvider.get();
    instance.accountRemote = accountRemoteProvider.get();
  }

  /**
   * These single-field setters skip the null check that injectMembers performs.
   */
  public static void injectPrintInterface(
      RotaPrintRemote instance, Provider<PrintInterface> printInterfaceProvider) {
    instance.printInterface = printInterfaceProvider.get();
  }

  public static void injectBaseDao(
      RotaPrintRemote instance, Provider<RotaBaseDao> baseDaoProvider) {
    instance.baseDao = baseDaoProvider.get();
  }

  public static void injectSummaryDao(
      RotaPrintRemote instance, Provider<RotaSummaryDao> summaryDaoProvider) {
    instance.summaryDao = summaryDaoProvider.get();
  }

  public static void injectAccountRemote(
      RotaPrintRemote instance, Provider<RotaAccountRemote> accountRemoteProvider) {
    instance.accountRemote = accountRemoteProvider.get();
  }
}
