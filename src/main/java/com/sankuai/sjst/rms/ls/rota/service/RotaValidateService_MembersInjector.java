/*
 * Fills the eleven dependency fields of a RotaValidateService, which are non-private, from one
 * Provider per field. A container builds the injector through create or the constructor, then
 * calls injectMembers on a service that already exists. That call pulls one value from each
 * provider and assigns it straight to the matching field. The static inject methods do the same
 * for a single field, so a caller can set or replace one dependency without touching the others.
 * The injector holds only the providers and keeps no state about the instances it fills, so one
 * injector can serve any number of services.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaLoginInfoDao;
import com.sankuai.sjst.rms.ls.rota.remote.OrderRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaAccountRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaBookRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaConfigRemote;
import com.sankuai.sjst.rms.ls.rota.service.event.RotaEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaValidateService_MembersInjector implements MembersInjector<RotaValidateService> {
  /**
   * Each provider is stored unresolved and its get is called only during injection, so a value is
   * looked up for each injected instance rather than once when the injector is built.
   */
  private final Provider<RotaBaseDao> rotaDaoProvider;

  private final Provider<RotaEstablishService> rotaEstablishServiceProvider;

  private final Provider<RotaAccountRemote> rotaAccountRemoteProvider;

  private final Provider<RotaBaseService> baseServiceProvider;

  private final Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider;

  private final Provider<RotaConfigRemote> rotaConfigRemoteServiceProvider;

  private final Provider<OrderRemote> orderRemoteProvider;

  private final Provider<RotaService> rotaServiceProvider;

  private final Provider<RotaLoginInfoService> loginInfoServiceProvider;

  private final Provider<RotaEventService> rotaEventServiceProvider;

  private final Provider<RotaBookRemote> rotaBookRemoteServiceProvider;

  /**
   * Takes the providers in the same order as create, which simply forwards to this constructor.
   */
  public RotaValidateService_MembersInjector(Provider<RotaBaseDao> rotaDaoProvider, Provider<RotaEstablishService> rotaEstablishServiceProvider, Provider<RotaAccountRemote> rotaAccountRemoteProvider, Provider<RotaBaseService> baseServiceProvider, Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider, Provider<RotaConfigRemote> rotaConfigRemoteServiceProvider, Provider<OrderRemote> orderRemoteProvider, Provider<RotaService> rotaServiceProvider, Provider<RotaLoginInfoService> loginInfoServiceProvider, Provider<RotaEventService> rotaEventServiceProvider, Provider<RotaBookRemote> rotaBookRemoteServiceProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled
    // with -ea; otherwise a null provider is stored and only surfaces as a NullPointerException on
    // its first get.
    assert rotaDaoProvider != null;
    this.rotaDaoProvider = rotaDaoProvider;
    assert rotaEstablishServiceProvider != null;
    this.rotaEstablishServiceProvider = rotaEstablishServiceProvider;
    assert rotaAccountRemoteProvider != null;
    this.rotaAccountRemoteProvider = rotaAccountRemoteProvider;
    assert baseServiceProvider != null;
    this.baseServiceProvider = baseServiceProvider;
    assert rotaLoginInfoDaoProvider != null;
    this.rotaLoginInfoDaoProvider = rotaLoginInfoDaoProvider;
    assert rotaConfigRemoteServiceProvider != null;
    this.rotaConfigRemoteServiceProvider = rotaConfigRemoteServiceProvider;
    assert orderRemoteProvider != null;
    this.orderRemoteProvider = orderRemoteProvider;
    assert rotaServiceProvider != null;
    this.rotaServiceProvider = rotaServiceProvider;
    assert loginInfoServiceProvider != null;
    this.loginInfoServiceProvider = loginInfoServiceProvider;
    assert rotaEventServiceProvider != null;
    this.rotaEventServiceProvider = rotaEventServiceProvider;
    assert rotaBookRemoteServiceProvider != null;
    this.rotaBookRemoteServiceProvider = rotaBookRemoteServiceProvider;
  }

  /**
   * Forwards to the constructor; because it returns the MembersInjector interface, callers can
   * hold the injector without naming this class.
   */
  public static MembersInjector<RotaValidateService> create(Provider<RotaBaseDao> rotaDaoProvider, Provider<RotaEstablishService> rotaEstablishServiceProvider, Provider<RotaAccountRemote> rotaAccountRemoteProvider, Provider<RotaBaseService> baseServiceProvider, Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider, Provider<RotaConfigRemote> rotaConfigRemoteServiceProvider, Provider<OrderRemote> orderRemoteProvider, Provider<RotaService> rotaServiceProvider, Provider<RotaLoginInfoService> loginInfoServiceProvider, Provider<RotaEventService> rotaEventServiceProvider, Provider<RotaBookRemote> rotaBookRemoteServiceProvider) {
 
    return new RotaValidateService_MembersInjector(rotaDaoProvider, rotaEstablishServiceProvider, rotaAccountRemoteProvider, baseServiceProvider, rotaLoginInfoDaoProvider, rotaConfigRemoteServiceProvider, orderRemoteProvider, rotaServiceProvider, loginInfoServiceProvider, rotaEventServiceProvider, rotaBookRemoteServiceProvider);
  }

  /**
   * Overwrites every dependency field of the given service, including ones already set, with the
   * value each provider returns at this moment.
   */
  @Override
  public void injectMembers(RotaValidateService instance) {
    // Rejects null with an explicit NullPointerException before any provider is asked, so a null
    // argument leaves the providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one by one in this order; if a provider's get throws, the fields above
    // it are already set and the rest keep their old values.
    instance.rotaDao = rotaDaoProvider.get();
    instance.rotaEstablishService = rotaEstablishServiceProvider.get();
    instance.rotaAccountRemote = rotaAccountRemoteProvider.get();
    instance.baseService = baseServiceProvider.get();
    instance.rotaLoginInfoDao = rotaLoginInfoDaoProvider.get();
    instance.rotaConfigRemoteService = rotaConfigRemoteServiceProvider.get();
    instance.orderRemote = orderRemoteProvider.get();
    instance.rotaService = rotaServiceProvider.get();
    instance.loginInfoService = loginInfoServiceProvider.get();
    instance.rotaEventService = rotaEventServiceProvider.get();
    instance.rotaBookRemoteService = rotaBookRemoteServiceProvider.get();
  }

  /**
   * Single-field setter: unlike injectMembers it has no explicit null check, so a null instance
   * fails with a NullPointerException from the field access, and it uses the provider passed in
   * rather than a stored one.
   */
  public static void injectRotaDao(RotaValidateService instance, Provider<RotaBaseDao> rotaDaoProvider) {
    instance.rotaDao = rotaDaoProvider.get();
  }

  public static void injectRotaEstablishService(RotaValidateService instance, Provider<RotaEstablishService> rotaEstablishServiceProvider) {
    instance.rotaEstablishService = rotaEstablishServiceProvider.get();
  }

  public static void injectRotaAccountRemote(RotaValidateService instance, Provider<RotaAccountRemote> rotaAccountRemoteProvider) {
    instance.rotaAccountRemote = rotaAccountRemoteProvider.get();
  }

  public static void injectBaseService(RotaValidateService instance, Provider<RotaBaseService> baseServiceProvider) {
    instance.baseService = baseServiceProvider.get();
  }

  public static void injectRotaLoginInfoDao(RotaValidateService instance, Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider) {
    instance.rotaLoginInfoDao = rotaLoginInfoDaoProvider.get();
  }

  public static void injectRotaConfigRemoteService(RotaValidateService instance, Provider<RotaConfigRemote> rotaConfigRemoteServiceProvider) {
    instance.rotaConfigRemoteService = rotaConfigRemoteServiceProvider.get();
  }

  public static void injectOrderRemote(RotaValidateService instance, Provider<OrderRemote> orderRemoteProvider) {
    instance.orderRemote = orderRemoteProvider.get();
  }

  public static void injectRotaService(RotaValidateService instance, Provider<RotaService> rotaServiceProvider) {
    instance.rotaService = rotaServiceProvider.get();
  }

  public static void injectLoginInfoService(RotaValidateService instance, Provider<RotaLoginInfoService> loginInfoServiceProvider) {
    instance.loginInfoService = loginInfoServiceProvider.get();
  }

  public static void injectRotaEventService(RotaValidateService instance, Provider<RotaEventService> rotaEventServiceProvider) {
    instance.rotaEventService = rotaEventServiceProvider.get();
  }

  /**
   * Each per-field setter mirrors one line of injectMembers, so adding a dependency needs a field,
   * a provider in the constructor and in create, a line in injectMembers and a setter like this.
   */
  public static void injectRotaBookRemoteService(RotaValidateService instance, Provider<RotaBookRemote> rotaBookRemoteServiceProvider) {
    instance.rotaBookRemoteService = rotaBookRemoteServiceProvider.get();
  }
}
