/*
 * Fills BookRemote's three injected fields, the book data service, the order log DAO and the order
 * management service, from Providers held since construction. injectMembers sets all three on an
 * instance in one go and is what the factory uses. The static helpers each set a single field and
 * do no null check on the instance.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.sankuai.sjst.rms.ls.book.interfaces.IBookDataService;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.service.OrderManageService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookRemote_MembersInjector implements MembersInjector<BookRemote> {
  private final Provider<IBookDataService> bookDataServiceProvider;

  private final Provider<OrderLogDao> orderLogDaoProvider;

  private final Provider<OrderManageService> orderManageServiceProvider;

  public BookRemote_MembersInjector(
      Provider<IBookDataService> bookDataServiceProvider,
      Provider<OrderLogDao> orderLogDaoProvider,
      Provider<OrderManageService> orderManageServiceProvider) {
    // These asserts check the providers only when assertions are enabled; without -ea a null
    // provider is accepted here and fails only when get() is called on it during injection.
    assert bookDataServiceProvider != null;
    this.bookDataServiceProvider = bookDataServiceProvider;
    assert orderLogDaoProvider != null;
    this.orderLogDaoProvider = orderLogDaoProvider;
    assert orderManageServiceProvider != null;
    this.orderManageServiceProvider = orderManageServiceProvider;
  }

  public static MembersInjector<BookRemote> create(
      Provider<IBookDataService> bookDataServiceProvider,
      Provider<OrderLogDao> orderLogDaoProvider,
      Provider<OrderManageService> orderManageServiceProvider) {
    return new BookRemote_MembersInjector(
        bookDataServiceProvider, orderLogDaoProvider, orderManageServiceProvider);
  }

  @Override
  public void injectMembers(BookRemote instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called on every injection, so whether instances share a dependency
    // depends on how that provider is bound.
    instance.bookDataService = bookDataServiceProvider.get();
    instance.orderLogDao = orderLogDaoProvider.get();
    instance.orderManageService = orderManageServiceProvider.get();
  }

  public static void injectBookDataService(
      BookRemote instance, Provider<IBookDataService> bookDataServiceProvider) {
    instance.bookDataService = bookDataServiceProvider.get();
  }

  public static void injectOrderLogDao(
      BookRemote instance, Provider<OrderLogDao> orderLogDaoProvider) {
    instance.orderLogDao = orderLogDaoProvider.get();
  }

  public static void injectOrderManageService(
      BookRemote instance, Provider<OrderManageService> orderManageServiceProvider) {
    instance.orderManageService = orderManageServiceProvider.get();
  }
}
