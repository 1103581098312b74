/*
 * Supplies the eleven dependencies of a RotaService (DAOs, remote clients, a RotaBaseService and a
 * RotaEventService) by copying one value from each provider into the matching field of an already
 * constructed instance. The providers are kept from construction onward and are asked again on
 * every injectMembers call, so whether repeated injections share objects depends on the providers
 * alone. RotaService_Factory takes a MembersInjector<RotaService> such as this one and calls it
 * right after constructing the service. Because every field is assigned directly, the targeted
 * RotaService fields must be visible within this package.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaLoginInfoDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;
import com.sankuai.sjst.rms.ls.rota.remote.OrderRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaAccountRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaBookRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaConfigRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaGoodsRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaPrintRemote;
import com.sankuai.sjst.rms.ls.rota.service.event.RotaEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaService_MembersInjector implements MembersInjector<RotaService> {
  /**
   * Each provider field feeds exactly one RotaService field, named as the provider without its
   * Provider suffix, and is read only by injectMembers.
   */
  private final Provider<RotaBaseDao> rotaBaseDaoProvider;

  private final Provider<RotaSummaryDao> rotaSummaryDaoProvider;

  private final Provider<RotaAccountRemote> rotaAccountRemoteProvider;

  private final Provider<RotaBaseService> baseServiceProvider;

  private final Provider<RotaBookRemote> rotaBookRemoteServiceProvider;

  private final Provider<OrderRemote> orderRemoteServiceProvider;

  private final Provider<RotaConfigRemote> rotaConfigRemoteServiceProvider;

  private final Provider<RotaPrintRemote> printRemoteProvider;

  private final Provider<RotaGoodsRemote> goodsRemoteProvider;

  private final Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider;

  private final Provider<RotaEventService> rotaEventServiceProvider;

  public RotaService_MembersInjector(
      Provider<RotaBaseDao> rotaBaseDaoProvider,
      Provider<RotaSummaryDao> rotaSummaryDaoProvider,
      Provider<RotaAccountRemote> rotaAccountRemoteProvider,
      Provider<RotaBaseService> baseServiceProvider,
      Provider<RotaBookRemote> rotaBookRemoteServiceProvider,
      Provider<OrderRemote> orderRemoteServiceProvider,
      Provider<RotaConfigRemote> rotaConfigRemoteServiceProvider,
      Provider<RotaPrintRemote> printRemoteProvider,
      Provider<RotaGoodsRemote> goodsRemoteProvider,
      Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider,
      Provider<RotaEventService> rotaEventServiceProvider) {
    // Parameters are positional, but each has a distinct Provider type, so swapping two arguments
    // fails to compile. The asserts catch null only with assertions enabled; otherwise a null
    // provider is stored and fails at the first injection.
    assert rotaBaseDaoProvider != null;
    this.rotaBaseDaoProvider = rotaBaseDaoProvider;
    assert rotaSummaryDaoProvider != null;
    this.rotaSummaryDaoProvider = rotaSummaryDaoProvider;
    assert rotaAccountRemoteProvider != null;
    this.rotaAccountRemoteProvider = rotaAccountRemoteProvider;
    assert baseServiceProvider != null;
    this.baseServiceProvider = baseServiceProvider;
    assert rotaBookRemoteServiceProvider != null;
    this.rotaBookRemoteServiceProvider = rotaBookRemoteServiceProvider;
    assert orderRemoteServiceProvider != null;
    this.orderRemoteServiceProvider = orderRemoteServiceProvider;
    assert rotaConfigRemoteServiceProvider != null;
    this.rotaConfigRemoteServiceProvider = rotaConfigRemoteServiceProvider;
    assert printRemoteProvider != null;
    this.printRemoteProvider = printRemoteProvider;
    assert goodsRemoteProvider != null;
    this.goodsRemoteProvider = goodsRemoteProvider;
    assert rotaLoginInfoDaoProvider != null;
    this.rotaLoginInfoDaoProvider = rotaLoginInfoDaoProvider;
    assert rotaEventServiceProvider != null;
    this.rotaEventServiceProvider = rotaEventServiceProvider;
  }

  /**
   * Static entry point taking the same parameters in the same order as the constructor; it adds no
   * checks of its own.
   */
  public static MembersInjector<RotaService> create(
      Provider<RotaBaseDao> rotaBaseDaoProvider,
      Provider<RotaSummaryDao> rotaSummaryDaoProvider,
      Provider<RotaAccountRemote> rotaAccountRemoteProvider,
      Provider<RotaBaseService> baseServiceProvider,
      Provider<RotaBookRemote> rotaBookRemoteServiceProvider,
      Provider<OrderRemote> orderRemoteServiceProvider,
      Provider<RotaConfigRemote> rotaConfigRemoteServiceProvider,
      Provider<RotaPrintRemote> printRemoteProvider,
      Provider<RotaGoodsRemote> goodsRemoteProvider,
      Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider,
      Provider<RotaEventService> rotaEventServiceProvider) {
    return new RotaService_MembersInjector(
        rotaBaseDaoProvider,
        rotaSummaryDaoProvider,
        rotaAccountRemoteProvider,
        baseServiceProvider,
        rotaBookRemoteServiceProvider,
        orderRemoteServiceProvider,
        rotaConfigRemoteServiceProvider,
        printRemoteProvider,
        goodsRemoteProvider,
        rotaLoginInfoDaoProvider,
        rotaEventServiceProvider);
  }

  @Override
  public void injectMembers(RotaService instance) {
    // Null is rejected before any of the eleven providers is called, so no provider work is wasted
    // on a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order with one get() each. If a provider throws, the fields
    // before it keep their new values and the later ones keep whatever they held, leaving the
    // instance partly injected.
    instance.rotaBaseDao = rotaBaseDaoProvider.get();
    instance.rotaSummaryDao = rotaSummaryDaoProvider.get();
    instance.rotaAccountRemote = rotaAccountRemoteProvider.get();
    instance.baseService = baseServiceProvider.get();
    instance.rotaBookRemoteService = rotaBookRemoteServiceProvider.get();
    instance.orderRemoteService = orderRemoteServiceProvider.get();
    instance.rotaConfigRemoteService = rotaConfigRemoteServiceProvider.get();
    instance.printRemote = printRemoteProvider.get();
    instance.goodsRemote = goodsRemoteProvider.get();
    instance.rotaLoginInfoDao = rotaLoginInfoDaoProvider.get();
    // After this line all eleven fields hold whatever their providers returned; the method does
    // not check those values for null.
    instance.rotaEventService = rotaEventServiceProvider.get();
  }

  /**
   * Sets only rotaBaseDao and leaves the other ten fields untouched. It uses the provider passed
   * in rather than a stored one, so a caller can supply any source. As with every static setter
   * here, there is no null check on instance: the provider is still called before the assignment
   * to a null instance throws NullPointerException.
   */
  public static void injectRotaBaseDao(RotaService instance, Provider<RotaBaseDao> rotaBaseDaoProvider) {
    instance.rotaBaseDao = rotaBaseDaoProvider.get();
  }

  public static void injectRotaSummaryDao(
      RotaService instance, Provider<RotaSummaryDao> rotaSummaryDaoProvider) {
    instance.rotaSummaryDao = rotaSummaryDaoProvider.get();
  }

  public static void injectRotaAccountRemote(
      RotaService instance, Provider<RotaAccountRemote> rotaAccountRemoteProvider) {
    instance.rotaAccountRemote = rotaAccountRemoteProvider.get();
  }

  /**
   * Refreshes baseService alone; calling it after injectMembers replaces the value set there with
   * a new get() result from the given provider.
   */
  public static void injectBaseService(
      RotaService instance, Provider<RotaBaseService> baseServiceProvider) {
    instance.baseService = baseServiceProvider.get();
  }

  public static void injectRotaBookRemoteService(
      RotaService instance, Provider<RotaBookRemote> rotaBookRemoteServiceProvider) {
    instance.rotaBookRemoteService = rotaBookRemoteServiceProvider.get();
  }

  public static void injectOrderRemoteService(
      RotaService instance, Provider<OrderRemote> orderRemoteServiceProvider) {
    instance.orderRemoteService = orderRemoteServiceProvider.get();
  }

  /**
   * The parameter type is RotaConfigRemote while the target field is rotaConfigRemoteService, so
   * the field's declared type must accept a RotaConfigRemote.
   */
  public static void injectRotaConfigRemoteService(
      RotaService instance, Provider<RotaConfigRemote> rotaConfigRemoteServiceProvider) {
    instance.rotaConfigRemoteService = rotaConfigRemoteServiceProvider.get();
  }

  public static void injectPrintRemote(
      RotaService instance, Provider<RotaPrintRemote> printRemoteProvider) {
    instance.printRemote = printRemoteProvider.get();
  }

  public static void injectGoodsRemote(
      RotaService instance, Provider<RotaGoodsRemote> goodsRemoteProvider) {
    instance.goodsRemote = goodsRemoteProvider.get();
  }

  public static void injectRotaLoginInfoDao(
      RotaService instance, Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider) {
    instance.rotaLoginInfoDao = rotaLoginInfoDaoProvider.get();
  }

  public static void injectRotaEventService(
      RotaService instance, Provider<RotaEventService> rotaEventServiceProvider) {
    // Being static, these setters need no injector instance and never read the providers held by
    // one, so they can run before, after or instead of injectMembers.
    instance.rotaEventService = rotaEventServiceProvider.get();
  }
}
