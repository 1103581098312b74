/*
 * Dagger members injector that assigns BookDataRemote.remoteReq from a Provider, asking the
 * provider once for each injected instance. injectMembers rejects a null instance with a
 * NullPointerException, while the static injectRemoteReq sets the field on a given instance
 * directly.
 */
package com.sankuai.sjst.rms.ls.book.remote;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDataRemote_MembersInjector implements MembersInjector<BookDataRemote> {
  private final Provider<RemoteReq> remoteReqProvider;

  public BookDataRemote_MembersInjector(Provider<RemoteReq> remoteReqProvider) {
    assert remoteReqProvider != null;
    this.remoteReqProvider = remoteReqProvider;
  }

  public static MembersInjector<BookDataRemote> create(Provider<RemoteReq> remoteReqProvider) {
    return new BookDataRemote_MembersInjector(remoteReqProvider);
  }

  @Override
  public void injectMembers(BookDataRemote instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Possible from this class because remoteReq is package-private and both classes share a
    // package.
    instance.remoteReq = remoteReqProvider.get();
  }

  public static void injectRemoteReq(
      BookDataRemote instance, Provider<RemoteReq> remoteReqProvider) {
    // No explicit null check; a null instance fails on the field assignment itself.
    instance.remoteReq = remoteReqProvider.get();
  }
}
