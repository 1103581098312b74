/*
 * Dagger members injector for TradeEventService: it holds one provider per dependency and copies a
 * value from each into the matching field of an instance that was already constructed.
 * injectMembers fills all ten fields in one pass, while the static inject methods each fill one
 * field from a provider passed in by the caller. Each field is read from its provider on every
 * injection call, so whether instances are shared depends on the providers given to create.
 */
package com.sankuai.sjst.rms.ls.order.event.service;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderGoodsDao;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;
import com.sankuai.sjst.rms.ls.order.remote.BookRemote;
import com.sankuai.sjst.rms.ls.order.remote.ConfigServiceRemote;
import com.sankuai.sjst.rms.ls.order.remote.PrintRemote;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.remote.TableRemote;
import com.sankuai.sjst.rms.ls.order.remote.VipRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderCalculateService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeEventService_MembersInjector implements MembersInjector<TradeEventService> {
  /**
   * One provider per injected field of TradeEventService; the names pair each provider with the
   * field it fills, and calculateServiceProvider feeds the field calculateService.
   */
  private final Provider<ConfigServiceRemote> configServiceRemoteProvider;
  private final Provider<PushRemote> pushRemoteProvider;
  private final Provider<TableRemote> tableRemoteProvider;
  private final Provider<PrintRemote> printRemoteProvider;
  private final Provider<BookRemote> bookRemoteProvider;
  private final Provider<AccountRemote> accountRemoteProvider;
  private final Provider<OrderDao> orderDaoProvider;
  private final Provider<OrderGoodsDao> orderGoodsDaoProvider;
  private final Provider<OrderCalculateService> calculateServiceProvider;
  private final Provider<VipRemote> vipRemoteProvider;

  /**
   * Each provider is checked for null only when assertions are enabled, and is then kept for every
   * later injection call.
   */
  public TradeEventService_MembersInjector(Provider<ConfigServiceRemote> configServiceRemoteProvider, Provider<PushRemote> pushRemoteProvider, Provider<TableRemote> tableRemoteProvider, Provider<PrintRemote> printRemoteProvider, Provider<BookRemote> bookRemoteProvider, Provider<AccountRemote> accountRemoteProvider, Provider<OrderDao> orderDaoProvider, Provider<OrderGoodsDao> orderGoodsDaoProvider, Provider<OrderCalculateService> calculateServiceProvider, Provider<VipRemote> vipRemoteProvider) {
    assert configServiceRemoteProvider != null;
    this.configServiceRemoteProvider = configServiceRemoteProvider;
    assert pushRemoteProvider != null;
    this.pushRemoteProvider = pushRemoteProvider;
    assert tableRemoteProvider != null;
    this.tableRemoteProvider = tableRemoteProvider;
    assert printRemoteProvider != null;
    this.printRemoteProvider = printRemoteProvider;
    assert bookRemoteProvider != null;
    this.bookRemoteProvider = bookRemoteProvider;
    assert accountRemoteProvider != null;
    this.accountRemoteProvider = accountRemoteProvider;
    assert orderDaoProvider != null;
    this.orderDaoProvider = orderDaoProvider;
    assert orderGoodsDaoProvider != null;
    this.orderGoodsDaoProvider = orderGoodsDaoProvider;
    assert calculateServiceProvider != null;
    this.calculateServiceProvider = calculateServiceProvider;
    assert vipRemoteProvider != null;
    this.vipRemoteProvider = vipRemoteProvider;
  }

  /**
   * Static entry point used in place of the constructor; it takes the same ten providers in the
   * same order and adds nothing else.
   */
  public static MembersInjector<TradeEventService> create(Provider<ConfigServiceRemote> configServiceRemoteProvider, Provider<PushRemote> pushRemoteProvider, Provider<TableRemote> tableRemoteProvider, Provider<PrintRemote> printRemoteProvider, Provider<BookRemote> bookRemoteProvider, Provider<AccountRemote> accountRemoteProvider, Provider<OrderDao> orderDaoProvider, Provider<OrderGoodsDao> orderGoodsDaoProvider, Provider<OrderCalculateService> calculateServiceProvider, Provider<VipRemote> vipRemoteProvider) {  
    return new TradeEventService_MembersInjector(configServiceRemoteProvider, pushRemoteProvider, tableRemoteProvider, printRemoteProvider, bookRemoteProvider, accountRemoteProvider, orderDaoProvider, orderGoodsDaoProvider, calculateServiceProvider, vipRemoteProvider);
  }

  @Override
  public void injectMembers(TradeEventService instance) {
    // A null target is rejected before any provider is asked for a value, so no provider is called
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order with one get per provider per call; if a provider
    // throws, the fields before it are already set and the rest keep their old values.
    instance.configServiceRemote = configServiceRemoteProvider.get();
    instance.pushRemote = pushRemoteProvider.get();
    instance.tableRemote = tableRemoteProvider.get();
    instance.printRemote = printRemoteProvider.get();
    instance.bookRemote = bookRemoteProvider.get();
    instance.accountRemote = accountRemoteProvider.get();
    instance.orderDao = orderDaoProvider.get();
    instance.orderGoodsDao = orderGoodsDaoProvider.get();
    instance.calculateService = calculateServiceProvider.get();
    instance.vipRemote = vipRemoteProvider.get();
  }

  /**
   * The single-field helpers ask the given provider for one value and write only that field,
   * leaving the other nine untouched; they do not check the instance for null, so a null instance
   * throws NullPointerException at the write.
   */
  public static void injectConfigServiceRemote(TradeEventService instance, Provider<ConfigServiceRemote> configServiceRemoteProvider) {
    instance.configServiceRemote = configServiceRemoteProvider.get();
  }

  public static void injectPushRemote(TradeEventService instance, Provider<PushRemote> pushRemoteProvider) {
    instance.pushRemote = pushRemoteProvider.get();
  }

  public static void injectTableRemote(TradeEventService instance, Provider<TableRemote> tableRemoteProvider) {
    instance.tableRemote = tableRemoteProvider.get();
  }

  public static void injectPrintRemote(TradeEventService instance, Provider<PrintRemote> printRemoteProvider) {
    instance.printRemote = printRemoteProvider.get();
  }

  public static void injectBookRemote(TradeEventService instance, Provider<BookRemote> bookRemoteProvider) {
    instance.bookRemote = bookRemoteProvider.get();
  }

  public static void injectAccountRemote(TradeEventService instance, Provider<AccountRemote> accountRemoteProvider) {
    instance.accountRemote = accountRemoteProvider.get();
  }

  public static void injectOrderDao(TradeEventService instance, Provider<OrderDao> orderDaoProvider) {
    instance.orderDao = orderDaoProvider.get();
  }

  public static void injectOrderGoodsDao(TradeEventService instance, Provider<OrderGoodsDao> orderGoodsDaoProvider) {
    instance.orderGoodsDao = orderGoodsDaoProvider.get();
  }

  /**
   * The provider for OrderCalculateService fills the field named calculateService, so this
   * helper's name follows the field, not the type.
   */
  public static void injectCalculateService(TradeEventService instance, Provider<OrderCalculateService> calculateServiceProvider) {
    instance.calculateService = calculateServiceProvider.get();
  }

  /**
   * vipRemote is set here exactly as in injectMembers, so calling both writes the field twice with
   * two provider results.
   */
  public static void injectVipRemote(TradeEventService instance, Provider<VipRemote> vipRemoteProvider) {
    instance.vipRemote = vipRemoteProvider.get();
  }
}
