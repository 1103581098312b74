/*
 * Fills the six dependency fields of a RotaDataDetailService from Provider objects. The
 * constructor, or the static create method, stores one Provider per field. injectMembers then
 * calls each Provider's get() and writes the result into the same-named field of the given
 * instance, in declaration order. The static inject methods each set a single field from a
 * Provider passed in by the caller.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;
import com.sankuai.sjst.rms.ls.rota.remote.OrderRemote;
import com.sankuai.sjst.rms.ls.rota.service.event.RotaEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotaDataDetailService_MembersInjector
    implements MembersInjector<RotaDataDetailService> {
  /**
   * Asked afresh on every injectMembers call, so whether instances share one DAO object depends on
   * how this Provider is bound.
   */
  private final Provider<RotaBaseDao> rotaDaoProvider;

  private final Provider<RotaSummaryDao> rotaSummaryDaoProvider;

  private final Provider<RotaBaseService> baseServiceProvider;

  private final Provider<RotaService> rotaServiceProvider;

  private final Provider<OrderRemote> orderRemoteProvider;

  private final Provider<RotaEventService> rotaEventServiceProvider;

  public RotaDataDetailService_MembersInjector(
      Provider<RotaBaseDao> rotaDaoProvider,
      Provider<RotaSummaryDao> rotaSummaryDaoProvider,
      Provider<RotaBaseService> baseServiceProvider,
      Provider<RotaService> rotaServiceProvider,
      Provider<OrderRemote> orderRemoteProvider,
      Provider<RotaEventService> rotaEventServiceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null Provider is
    // stored and fails with a NullPointerException on the first injection.
    assert rotaDaoProvider != null;
    this.rotaDaoProvider = rotaDaoProvider;
    assert rotaSummaryDaoProvider != null;
    this.rotaSummaryDaoProvider = rotaSummaryDaoProvider;
    assert baseServiceProvider != null;
    this.baseServiceProvider = baseServiceProvider;
    assert rotaServiceProvider != null;
    this.rotaServiceProvider = rotaServiceProvider;
    assert orderRemoteProvider != null;
    this.orderRemoteProvider = orderRemoteProvider;
    assert rotaEventServiceProvider != null;
    this.rotaEventServiceProvider = rotaEventServiceProvider;
  }

  /**
   * Static equivalent of the constructor that returns the interface type; argument order must
   * match the constructor's.
   */
  public static MembersInjector<RotaDataDetailService> create(
      Provider<RotaBaseDao> rotaDaoProvider,
      Provider<RotaSummaryDao> rotaSummaryDaoProvider,
      Provider<RotaBaseService> baseServiceProvider,
      Provider<RotaService> rotaServiceProvider,
      Provider<OrderRemote> orderRemoteProvider,
      Provider<RotaEventService> rotaEventServiceProvider) {
    return new RotaDataDetailService_MembersInjector(
        rotaDaoProvider,
        rotaSummaryDaoProvider,
        baseServiceProvider,
        rotaServiceProvider,
        orderRemoteProvider,
        rotaEventServiceProvider);
  }

  @Override
  public void injectMembers(RotaDataDetailService instance) {
    // Rejects a null target up front with an explicit message, before any Provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider is called once per injection; if one get() throws, the fields assigned before
    // it stay set and the rest stay unset.
    instance.rotaDao = rotaDaoProvider.get();
    instance.rotaSummaryDao = rotaSummaryDaoProvider.get();
    instance.baseService = baseServiceProvider.get();
    instance.rotaService = rotaServiceProvider.get();
    instance.orderRemote = orderRemoteProvider.get();
    instance.rotaEventService = rotaEventServiceProvider.get();
  }

  /**
   * Sets only rotaDao; unlike injectMembers, there is no null check, so a null instance fails on
   * the field write itself.
   */
  public static void injectRotaDao(
      RotaDataDetailService instance, Provider<RotaBaseDao> rotaDaoProvider) {
    instance.rotaDao = rotaDaoProvider.get();
  }

  public static void injectRotaSummaryDao(
      RotaDataDetailService instance, Provider<RotaSummaryDao> rotaSummaryDaoProvider) {
    instance.rotaSummaryDao = rotaSummaryDaoProvider.get();
  }

  public static void injectBaseService(
      RotaDataDetailService instance, Provider<RotaBaseService> baseServiceProvider) {
    instance.baseService = baseServiceProvider.get();
  }

  public static void injectRotaService(
      RotaDataDetailService instance, Provider<RotaService> rotaServiceProvider) {
    instance.rotaService = rotaServiceProvider.get();
  }

  public static void injectOrderRemote(
      RotaDataDetailService instance, Provider<OrderRemote> orderRemoteProvider) {
    instance.orderRemote = orderRemoteProvider.get();
  }

  public static void injectRotaEventService(
      RotaDataDetailService instance, Provider<RotaEventService> rotaEventServiceProvider) {
    instance.rotaEventService = rotaEventServiceProvider.get();
  }
}
