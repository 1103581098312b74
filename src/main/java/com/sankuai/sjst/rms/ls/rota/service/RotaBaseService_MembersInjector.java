/*
 * Fills the five @Inject fields of a RotaBaseService from Providers, one Provider per dependency.
 * The constructor stores the providers. injectMembers calls each provider's get() at injection
 * time and assigns the results in a fixed order: base DAO, summary DAO, login-info DAO, event
 * service, config remote. Each static injectX method sets just one field from a Provider it is
 * given, without touching the others. Whether an instance shares its DAOs or services with other
 * objects depends on the scope behind each Provider. That decision is made where the Providers are
 * built, not here.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaLoginInfoDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;
import com.sankuai.sjst.rms.ls.rota.remote.RotaConfigRemote;
import com.sankuai.sjst.rms.ls.rota.service.event.RotaEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaBaseService_MembersInjector implements MembersInjector<RotaBaseService> {
  private final Provider<RotaBaseDao> rotaDaoProvider;

  private final Provider<RotaSummaryDao> rotaSummaryDaoProvider;

  private final Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider;

  private final Provider<RotaEventService> rotaEventServiceProvider;

  private final Provider<RotaConfigRemote> configRemoteProvider;

  public RotaBaseService_MembersInjector(Provider<RotaBaseDao> rotaDaoProvider,
      Provider<RotaSummaryDao> rotaSummaryDaoProvider,
      Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider,
      Provider<RotaEventService> rotaEventServiceProvider,
      Provider<RotaConfigRemote> configRemoteProvider) {
    // These null checks run only with assertions enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException at injection time.
    assert rotaDaoProvider != null;
    this.rotaDaoProvider = rotaDaoProvider;
    assert rotaSummaryDaoProvider != null;
    this.rotaSummaryDaoProvider = rotaSummaryDaoProvider;
    assert rotaLoginInfoDaoProvider != null;
    this.rotaLoginInfoDaoProvider = rotaLoginInfoDaoProvider;
    assert rotaEventServiceProvider != null;
    this.rotaEventServiceProvider = rotaEventServiceProvider;
    assert configRemoteProvider != null;
    this.configRemoteProvider = configRemoteProvider;
  }

  /**
   * Static entry point that just forwards the five providers to the constructor.
   */
  public static MembersInjector<RotaBaseService> create(Provider<RotaBaseDao> rotaDaoProvider,
      Provider<RotaSummaryDao> rotaSummaryDaoProvider,
      Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider,
      Provider<RotaEventService> rotaEventServiceProvider,
      Provider<RotaConfigRemote> configRemoteProvider) {
    return new RotaBaseService_MembersInjector(rotaDaoProvider,
        rotaSummaryDaoProvider,
        rotaLoginInfoDaoProvider,
        rotaEventServiceProvider,
        configRemoteProvider);
  }

  @Override
  public void injectMembers(RotaBaseService instance) {
    // A null target fails at once with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one after another. If a provider throws, the fields before it are
    // already set and the ones after it stay null.
    instance.rotaDao = rotaDaoProvider.get();
    instance.rotaSummaryDao = rotaSummaryDaoProvider.get();
    instance.rotaLoginInfoDao = rotaLoginInfoDaoProvider.get();
    instance.rotaEventService = rotaEventServiceProvider.get();
    instance.configRemote = configRemoteProvider.get();
  }

  /**
   * The static setters do no null check, so a null instance raises a NullPointerException when the
   * field is assigned.
   */
  public static void injectRotaDao(RotaBaseService instance, Provider<RotaBaseDao> rotaDaoProvider) {
    instance.rotaDao = rotaDaoProvider.get();
  }

  public static void injectRotaSummaryDao(RotaBaseService instance,
      Provider<RotaSummaryDao> rotaSummaryDaoProvider) {
    instance.rotaSummaryDao = rotaSummaryDaoProvider.get();
  }

  public static void injectRotaLoginInfoDao(RotaBaseService instance,
      Provider<RotaLoginInfoDao> rotaLoginInfoDaoProvider) {
    instance.rotaLoginInfoDao = rotaLoginInfoDaoProvider.get();
  }

  public static void injectRotaEventService(RotaBaseService instance,
      Provider<RotaEventService> rotaEventServiceProvider) {
    instance.rotaEventService = rotaEventServiceProvider.get();
  }

  public static void injectConfigRemote(RotaBaseService instance,
      Provider<RotaConfigRemote> configRemoteProvider) {
    instance.configRemote = configRemoteProvider.get();
  }
}
