/*
 * Sets the two injected fields of an existing RotaBookRemote, the login info service and the book
 * data service, from the providers given at creation. injectMembers sets both at once. The two
 * static helpers each set one field, for callers that set fields separately.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import com.sankuai.sjst.rms.ls.book.interfaces.IBookDataService;
import com.sankuai.sjst.rms.ls.rota.service.RotaLoginInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaBookRemote_MembersInjector implements MembersInjector<RotaBookRemote> {
  private final Provider<RotaLoginInfoService> loginInfoServiceProvider;
  private final Provider<IBookDataService> iBookDataServiceProvider;

  public RotaBookRemote_MembersInjector(
      Provider<RotaLoginInfoService> loginInfoServiceProvider,
      Provider<IBookDataService> iBookDataServiceProvider) {
    // These asserts are active only with assertions enabled. Without them, a null provider fails
    // later, at injection time.
    assert loginInfoServiceProvider != null;
    this.loginInfoServiceProvider = loginInfoServiceProvider;
    assert iBookDataServiceProvider != null;
    this.iBookDataServiceProvider = iBookDataServiceProvider;
  }

  public static MembersInjector<RotaBookRemote> create(
      Provider<RotaLoginInfoService> loginInfoServiceProvider,
      Provider<IBookDataService> iBookDataServiceProvider) {    
    return new RotaBookRemote_MembersInjector(loginInfoServiceProvider, iBookDataServiceProvider);
  }

  @Override
  public void injectMembers(RotaBookRemote instance) {
    // A null instance is rejected before any provider is called, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again; whether the instances are shared depends on the
    // providers' scope.
    instance.loginInfoService = loginInfoServiceProvider.get();
    instance.iBookDataService = iBookDataServiceProvider.get();
  }

  /**
   * Sets only the login service field, with no null check on the instance.
   */
  public static void injectLoginInfoService(RotaBookRemote instance,
      Provider<RotaLoginInfoService> loginInfoServiceProvider) {
    instance.loginInfoService = loginInfoServiceProvider.get();
  }

  /**
   * Sets only the book data service field. Other fields are left unchanged.
   */
  public static void injectIBookDataService(RotaBookRemote instance,
      Provider<IBookDataService> iBookDataServiceProvider) {
    instance.iBookDataService = iBookDataServiceProvider.get();
  }
}
