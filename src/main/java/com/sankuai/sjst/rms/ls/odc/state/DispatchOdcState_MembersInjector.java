/*
 * Fills the nine injectable fields of a DispatchOdcState from Providers it receives at
 * construction. Four of them are the common services that every state in this package gets. The
 * other five are the states DispatchOdcState can hand an order to, plus its config service. Each
 * injectMembers call asks every Provider again with get. Because DispatchOdcState refers to the
 * other states through Providers, those states are only resolved when this injection runs. The
 * five static methods each set a single field of this second group, for callers that inject field
 * by field.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcConfigService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchOdcState_MembersInjector
    implements MembersInjector<DispatchOdcState> {
  /**
   * These four fields are filled for every state in this package. GetTaskDetailState uses them
   * without declaring them, which places them on the common superclass, and none of them has a
   * static setter here.
   */
  private final Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider;

  private final Provider<OdcOrderService> odcOrderServiceProvider;

  private final Provider<MsgSendHelper> msgSendHelperProvider;

  private final Provider<MsgCenterSender> msgCenterSenderProvider;

  /**
   * Providers for the three states that action chooses between: manual accept, auto accept and
   * push-to-trade.
   */
  private final Provider<ManualAcceptOdcState> manualAcceptOdcStateProvider;

  private final Provider<AutoAcceptOdcState> autoAcceptOdcStateProvider;

  private final Provider<PushTradeOdcState> pushTradeOdcStateProvider;

  /**
   * AcceptFinishOdcState is only reached from next, once the task status is ACCEPT.
   */
  private final Provider<AcceptFinishOdcState> acceptFinishOdcStateProvider;

  /**
   * Supplies the service that DispatchOdcState queries on every action for the store's accept
   * config.
   */
  private final Provider<OdcConfigService> odcConfigServiceProvider;

  public DispatchOdcState_MembersInjector(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider,
      Provider<ManualAcceptOdcState> manualAcceptOdcStateProvider,
      Provider<AutoAcceptOdcState> autoAcceptOdcStateProvider,
      Provider<PushTradeOdcState> pushTradeOdcStateProvider,
      Provider<AcceptFinishOdcState> acceptFinishOdcStateProvider,
      Provider<OdcConfigService> odcConfigServiceProvider) {
    // These checks only run with assertions enabled. Otherwise a null Provider is kept and only
    // fails when injectMembers calls get on it.
    assert acceptOrderCenterServiceProvider != null;
    this.acceptOrderCenterServiceProvider = acceptOrderCenterServiceProvider;
    assert odcOrderServiceProvider != null;
    this.odcOrderServiceProvider = odcOrderServiceProvider;
    assert msgSendHelperProvider != null;
    this.msgSendHelperProvider = msgSendHelperProvider;
    assert msgCenterSenderProvider != null;
    this.msgCenterSenderProvider = msgCenterSenderProvider;
    assert manualAcceptOdcStateProvider != null;
    this.manualAcceptOdcStateProvider = manualAcceptOdcStateProvider;
    assert autoAcceptOdcStateProvider != null;
    this.autoAcceptOdcStateProvider = autoAcceptOdcStateProvider;
    assert pushTradeOdcStateProvider != null;
    this.pushTradeOdcStateProvider = pushTradeOdcStateProvider;
    assert acceptFinishOdcStateProvider != null;
    this.acceptFinishOdcStateProvider = acceptFinishOdcStateProvider;
    assert odcConfigServiceProvider != null;
    this.odcConfigServiceProvider = odcConfigServiceProvider;
  }

  /**
   * Takes the same nine Providers in the same order as the constructor and only wraps it.
   */
  public static MembersInjector<DispatchOdcState> create(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider,
      Provider<ManualAcceptOdcState> manualAcceptOdcStateProvider,
      Provider<AutoAcceptOdcState> autoAcceptOdcStateProvider,
      Provider<PushTradeOdcState> pushTradeOdcStateProvider,
      Provider<AcceptFinishOdcState> acceptFinishOdcStateProvider,
      Provider<OdcConfigService> odcConfigServiceProvider) {
    return new DispatchOdcState_MembersInjector(
        acceptOrderCenterServiceProvider,
        odcOrderServiceProvider,
        msgSendHelperProvider,
        msgCenterSenderProvider,
        manualAcceptOdcStateProvider,
        autoAcceptOdcStateProvider,
        pushTradeOdcStateProvider,
        acceptFinishOdcStateProvider,
        odcConfigServiceProvider);
  }

  @Override
  public void injectMembers(DispatchOdcState instance) {
    // Rejects null before any Provider is called, so a failed call never leaves some fields set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled first and the subclass fields after. A Provider that throws
    // part-way leaves every field after it unset.
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
    instance.odcOrderService = odcOrderServiceProvider.get();
    instance.msgSendHelper = msgSendHelperProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
    // Each of these get calls may build or look up a whole state object, so the cost and failures
    // of building those states show up here.
    instance.manualAcceptOdcState = manualAcceptOdcStateProvider.get();
    instance.autoAcceptOdcState = autoAcceptOdcStateProvider.get();
    instance.pushTradeOdcState = pushTradeOdcStateProvider.get();
    instance.acceptFinishOdcState = acceptFinishOdcStateProvider.get();
    instance.odcConfigService = odcConfigServiceProvider.get();
  }

  /**
   * The static setters do not check the instance for null, and they touch exactly one field each.
   */
  public static void injectManualAcceptOdcState(
      DispatchOdcState instance, Provider<ManualAcceptOdcState> manualAcceptOdcStateProvider) {
    instance.manualAcceptOdcState = manualAcceptOdcStateProvider.get();
  }

  public static void injectAutoAcceptOdcState(
      DispatchOdcState instance, Provider<AutoAcceptOdcState> autoAcceptOdcStateProvider) {
    instance.autoAcceptOdcState = autoAcceptOdcStateProvider.get();
  }

  public static void injectPushTradeOdcState(
      DispatchOdcState instance, Provider<PushTradeOdcState> pushTradeOdcStateProvider) {
    instance.pushTradeOdcState = pushTradeOdcStateProvider.get();
  }

  public static void injectAcceptFinishOdcState(
      DispatchOdcState instance, Provider<AcceptFinishOdcState> acceptFinishOdcStateProvider) {
    instance.acceptFinishOdcState = acceptFinishOdcStateProvider.get();
  }

  /**
   * Setting odcConfigService alone is enough for autoAccept's config lookup, but action also needs
   * the four state fields to be filled.
   */
  public static void injectOdcConfigService(
      DispatchOdcState instance, Provider<OdcConfigService> odcConfigServiceProvider) {
    instance.odcConfigService = odcConfigServiceProvider.get();
  }
}
