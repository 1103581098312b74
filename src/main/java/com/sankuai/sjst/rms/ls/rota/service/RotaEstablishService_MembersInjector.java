/*
 * Fills the six dependency fields of a RotaEstablishService, namely the two DAOs, the base
 * service, both remotes and the event service, from Provider objects. Providers are stored at
 * construction, or through the static create method. injectMembers calls each Provider's get()
 * once and assigns the results in declaration order. The static inject methods each set one field
 * from a caller-supplied Provider.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;
import com.sankuai.sjst.rms.ls.rota.remote.RotaAccountRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaConfigRemote;
import com.sankuai.sjst.rms.ls.rota.service.event.RotaEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaEstablishService_MembersInjector
    implements MembersInjector<RotaEstablishService> {
  /**
   * Queried anew on every injection, so sharing of the DAO object across instances depends on this
   * Provider's binding.
   */
  private final Provider<RotaBaseDao> rotaDaoProvider;

  private final Provider<RotaSummaryDao> rotaSummaryDaoProvider;

  private final Provider<RotaBaseService> baseServiceProvider;

  private final Provider<RotaAccountRemote> rotaAccountRemoteProvider;

  private final Provider<RotaConfigRemote> configRemoteProvider;

  private final Provider<RotaEventService> rotaEventServiceProvider;

  public RotaEstablishService_MembersInjector(
      Provider<RotaBaseDao> rotaDaoProvider,
      Provider<RotaSummaryDao> rotaSummaryDaoProvider,
      Provider<RotaBaseService> baseServiceProvider,
      Provider<RotaAccountRemote> rotaAccountRemoteProvider,
      Provider<RotaConfigRemote> configRemoteProvider,
      Provider<RotaEventService> rotaEventServiceProvider) {
    // The asserts only take effect when assertions are enabled; a null Provider otherwise surfaces
    // as a NullPointerException during injectMembers.
    assert rotaDaoProvider != null;
    this.rotaDaoProvider = rotaDaoProvider;
    assert rotaSummaryDaoProvider != null;
    this.rotaSummaryDaoProvider = rotaSummaryDaoProvider;
    assert baseServiceProvider != null;
    this.baseServiceProvider = baseServiceProvider;
    assert rotaAccountRemoteProvider != null;
    this.rotaAccountRemoteProvider = rotaAccountRemoteProvider;
    assert configRemoteProvider != null;
    this.configRemoteProvider = configRemoteProvider;
    assert rotaEventServiceProvider != null;
    this.rotaEventServiceProvider = rotaEventServiceProvider;
  }

  /**
   * Static equivalent of the constructor, typed as the MembersInjector interface; the argument
   * order must match.
   */
  public static MembersInjector<RotaEstablishService> create(
      Provider<RotaBaseDao> rotaDaoProvider,
      Provider<RotaSummaryDao> rotaSummaryDaoProvider,
      Provider<RotaBaseService> baseServiceProvider,
      Provider<RotaAccountRemote> rotaAccountRemoteProvider,
      Provider<RotaConfigRemote> configRemoteProvider,
      Provider<RotaEventService> rotaEventServiceProvider) {
    return new RotaEstablishService_MembersInjector(
        rotaDaoProvider,
        rotaSummaryDaoProvider,
        baseServiceProvider,
        rotaAccountRemoteProvider,
        configRemoteProvider,
        rotaEventServiceProvider);
  }

  @Override
  public void injectMembers(RotaEstablishService instance) {
    // A null target is rejected before any Provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a get() throws partway through, earlier fields remain assigned and later ones stay null.
    instance.rotaDao = rotaDaoProvider.get();
    instance.rotaSummaryDao = rotaSummaryDaoProvider.get();
    instance.baseService = baseServiceProvider.get();
    instance.rotaAccountRemote = rotaAccountRemoteProvider.get();
    instance.configRemote = configRemoteProvider.get();
    instance.rotaEventService = rotaEventServiceProvider.get();
  }

  public static void injectRotaDao(
      RotaEstablishService instance, Provider<RotaBaseDao> rotaDaoProvider) {
    instance.rotaDao = rotaDaoProvider.get();
  }

  public static void injectRotaSummaryDao(
      RotaEstablishService instance, Provider<RotaSummaryDao> rotaSummaryDaoProvider) {
    instance.rotaSummaryDao = rotaSummaryDaoProvider.get();
  }

  public static void injectBaseService(
      RotaEstablishService instance, Provider<RotaBaseService> baseServiceProvider) {
    instance.baseService = baseServiceProvider.get();
  }

  /**
   * Sets only the remote used for operator names; there is no null check on the instance.
   */
  public static void injectRotaAccountRemote(
      RotaEstablishService instance, Provider<RotaAccountRemote> rotaAccountRemoteProvider) {
    instance.rotaAccountRemote = rotaAccountRemoteProvider.get();
  }

  public static void injectConfigRemote(
      RotaEstablishService instance, Provider<RotaConfigRemote> configRemoteProvider) {
    instance.configRemote = configRemoteProvider.get();
  }

  public static void injectRotaEventService(
      RotaEstablishService instance, Provider<RotaEventService> rotaEventServiceProvider) {
    instance.rotaEventService = rotaEventServiceProvider.get();
  }
}
