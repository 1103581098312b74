/*
 * Dagger MembersInjector for PreAcceptOdcState. injectMembers fills the four fields inherited from
 * OdcState and the pushTradeOdcState successor, each from its own provider. The successor must be
 * set before process runs, because next calls it. injectPushTradeOdcState sets that one field
 * alone.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreAcceptOdcState_MembersInjector implements MembersInjector<PreAcceptOdcState> {
  private final Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider;

  private final Provider<OdcOrderService> odcOrderServiceProvider;

  private final Provider<MsgSendHelper> msgSendHelperProvider;

  private final Provider<MsgCenterSender> msgCenterSenderProvider;

  private final Provider<PushTradeOdcState> pushTradeOdcStateProvider;

  public PreAcceptOdcState_MembersInjector(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider,
      Provider<PushTradeOdcState> pushTradeOdcStateProvider) {
    // These null checks run only when Java assertions are enabled.
    assert acceptOrderCenterServiceProvider != null;
    this.acceptOrderCenterServiceProvider = acceptOrderCenterServiceProvider;
    assert odcOrderServiceProvider != null;
    this.odcOrderServiceProvider = odcOrderServiceProvider;
    assert msgSendHelperProvider != null;
    this.msgSendHelperProvider = msgSendHelperProvider;
    assert msgCenterSenderProvider != null;
    this.msgCenterSenderProvider = msgCenterSenderProvider;
    assert pushTradeOdcStateProvider != null;
    this.pushTradeOdcStateProvider = pushTradeOdcStateProvider;
  }

  /**
   * Static wrapper over the constructor, taking the same five providers in the same order.
   */
  public static MembersInjector<PreAcceptOdcState> create(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider,
      Provider<PushTradeOdcState> pushTradeOdcStateProvider) {
    return new PreAcceptOdcState_MembersInjector(
        acceptOrderCenterServiceProvider,
        odcOrderServiceProvider,
        msgSendHelperProvider,
        msgCenterSenderProvider,
        pushTradeOdcStateProvider);
  }

  @Override
  public void injectMembers(PreAcceptOdcState instance) {
    // Rejects a null instance before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
    instance.odcOrderService = odcOrderServiceProvider.get();
    instance.msgSendHelper = msgSendHelperProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
    // Calling this provider here means the PushTradeOdcState is obtained while this state is
    // injected, not when next first runs.
    instance.pushTradeOdcState = pushTradeOdcStateProvider.get();
  }

  /**
   * Updates only the successor link and leaves the inherited fields unchanged.
   */
  public static void injectPushTradeOdcState(
      PreAcceptOdcState instance, Provider<PushTradeOdcState> pushTradeOdcStateProvider) {
    instance.pushTradeOdcState = pushTradeOdcStateProvider.get();
  }
}
