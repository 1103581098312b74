/*
 * Fills the two injectable fields of BookDataSyncService from Dagger providers. injectMembers sets
 * the DAO and the remote client in one call, while each static method sets a single field. Every
 * call asks its provider again, so the instance receives whatever the provider returns at that
 * moment.
 */
package com.sankuai.sjst.rms.ls.book.service;

import com.sankuai.sjst.rms.ls.book.db.dao.BookDataDao;
import com.sankuai.sjst.rms.ls.book.remote.RemoteReq;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDataSyncService_MembersInjector
    implements MembersInjector<BookDataSyncService> {
  private final Provider<BookDataDao> bookDataDaoProvider;

  private final Provider<RemoteReq> remoteReqProvider;

  public BookDataSyncService_MembersInjector(
      Provider<BookDataDao> bookDataDaoProvider, Provider<RemoteReq> remoteReqProvider) {
    assert bookDataDaoProvider != null;
    this.bookDataDaoProvider = bookDataDaoProvider;
    assert remoteReqProvider != null;
    this.remoteReqProvider = remoteReqProvider;
  }

  public static MembersInjector<BookDataSyncService> create(
      Provider<BookDataDao> bookDataDaoProvider, Provider<RemoteReq> remoteReqProvider) {
    return new BookDataSyncService_MembersInjector(bookDataDaoProvider, remoteReqProvider);
  }

  @Override
  public void injectMembers(BookDataSyncService instance) {
    // A null instance fails fast with NullPointerException instead of on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bookDataDao = bookDataDaoProvider.get();
    instance.remoteReq = remoteReqProvider.get();
  }

  public static void injectBookDataDao(
      BookDataSyncService instance, Provider<BookDataDao> bookDataDaoProvider) {
    instance.bookDataDao = bookDataDaoProvider.get();
  }

  public static void injectRemoteReq(
      BookDataSyncService instance, Provider<RemoteReq> remoteReqProvider) {
    instance.remoteReq = remoteReqProvider.get();
  }
}
