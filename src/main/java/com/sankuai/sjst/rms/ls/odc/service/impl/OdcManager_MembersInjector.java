/*
 * Fills the nine dependency fields of an OdcManager from Dagger providers. The constructor stores
 * one Provider per field, and create is a static wrapper around that constructor. injectMembers
 * calls each stored provider's get once per call and writes the result into the matching field of
 * the given OdcManager, in declaration order. The static inject methods set a single field from a
 * provider passed in by the caller, so one dependency can be replaced without touching the others.
 * Whether get hands back a shared or a fresh object is decided by the provider, not by this class.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.odc.state.AckGetTaskOdcState;
import com.sankuai.sjst.rms.ls.odc.state.PreAcceptOdcState;
import com.sankuai.sjst.rms.ls.odc.state.PushTradeOdcState;
import com.sankuai.sjst.rms.ls.odc.state.RejectOdcState;
import com.sankuai.sjst.rms.ls.odc.state.TimeoutRejectOdcState;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdcManager_MembersInjector implements MembersInjector<OdcManager> {

  /**
   * Each provider field is read only by injectMembers; the static inject methods below ignore
   * these fields and use their own argument.
   */
  private final Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider;

  private final Provider<OdcOrderService> odcOrderServiceProvider;
  private final Provider<AckGetTaskOdcState> ackGetTaskOdcStateProvider;

  private final Provider<PreAcceptOdcState> preAcceptOdcStateProvider;

  private final Provider<PushTradeOdcState> pushTradeOdcStateProvider;

  private final Provider<RejectOdcState> rejectOdcStateProvider;

  private final Provider<TimeoutRejectOdcState> timeoutRejectOdcStateProvider;

  private final Provider<MsgSendHelper> msgSendHelperProvider;

  private final Provider<MsgCenterSender> msgCenterSenderProvider;

  public OdcManager_MembersInjector(Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<AckGetTaskOdcState> ackGetTaskOdcStateProvider,
      Provider<PreAcceptOdcState> preAcceptOdcStateProvider,
      Provider<PushTradeOdcState> pushTradeOdcStateProvider, Provider<RejectOdcState> rejectOdcStateProvider,
      Provider<TimeoutRejectOdcState> timeoutRejectOdcStateProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider){
    // These null checks run only when the JVM has assertions enabled (-ea); otherwise a null
    // provider is stored here and shows up later as a NullPointerException inside injectMembers.
    assert acceptOrderCenterServiceProvider != null;
    this.acceptOrderCenterServiceProvider = acceptOrderCenterServiceProvider;
    assert odcOrderServiceProvider != null;
    this.odcOrderServiceProvider = odcOrderServiceProvider;
    assert ackGetTaskOdcStateProvider != null;
    this.ackGetTaskOdcStateProvider = ackGetTaskOdcStateProvider;
    assert preAcceptOdcStateProvider != null;
    this.preAcceptOdcStateProvider = preAcceptOdcStateProvider;
    assert pushTradeOdcStateProvider != null;
    this.pushTradeOdcStateProvider = pushTradeOdcStateProvider;
    assert rejectOdcStateProvider != null;
    this.rejectOdcStateProvider = rejectOdcStateProvider;
    assert timeoutRejectOdcStateProvider != null;
    this.timeoutRejectOdcStateProvider = timeoutRejectOdcStateProvider;
    assert msgSendHelperProvider != null;
    this.msgSendHelperProvider = msgSendHelperProvider;
    assert msgCenterSenderProvider != null;
    this.msgCenterSenderProvider = msgCenterSenderProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Every parameter has a distinct
   * Provider type, so passing them in the wrong order fails to compile instead of wiring the wrong
   * dependency.
   */
  public static MembersInjector<OdcManager> create(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<AckGetTaskOdcState> ackGetTaskOdcStateProvider,
      Provider<PreAcceptOdcState> preAcceptOdcStateProvider,
      Provider<PushTradeOdcState> pushTradeOdcStateProvider, Provider<RejectOdcState> rejectOdcStateProvider,
      Provider<TimeoutRejectOdcState> timeoutRejectOdcStateProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    return new OdcManager_MembersInjector(
        acceptOrderCenterServiceProvider,
        odcOrderServiceProvider,
        ackGetTaskOdcStateProvider,
        preAcceptOdcStateProvider,
        pushTradeOdcStateProvider,
        rejectOdcStateProvider,
        timeoutRejectOdcStateProvider,
        msgSendHelperProvider,
        msgCenterSenderProvider);
  }

  /**
   * Rejects a null target first, so the failure names its cause instead of appearing at the first
   * field write. Fields are then filled in declaration order. If one provider's get throws, the
   * fields before it are already set and the ones after it keep their previous values.
   */
  @Override
  public void injectMembers(OdcManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
    instance.odcOrderService = odcOrderServiceProvider.get();
    instance.ackGetTaskOdcState = ackGetTaskOdcStateProvider.get();
    instance.preAcceptOdcState = preAcceptOdcStateProvider.get();
    instance.pushTradeOdcState = pushTradeOdcStateProvider.get();
    instance.rejectOdcState = rejectOdcStateProvider.get();
    instance.timeoutRejectOdcState = timeoutRejectOdcStateProvider.get();
    instance.msgSendHelper = msgSendHelperProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
  }

  /**
   * Sets only this field and calls get on the provider given here, not on the stored one. There is
   * no null check on instance, so a null target gives a plain NullPointerException.
   */
  public static void injectAcceptOrderCenterService(
      OdcManager instance,
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider) {
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
  }

  public static void injectOdcOrderService(
      OdcManager instance, Provider<OdcOrderService> odcOrderServiceProvider) {
    instance.odcOrderService = odcOrderServiceProvider.get();
  }

  /**
   * The state fields are set one at a time through these methods in the same way; each call
   * triggers exactly one get on the supplied provider.
   */
  public static void injectAckGetTaskOdcState(
      OdcManager instance, Provider<AckGetTaskOdcState> ackGetTaskOdcState) {
    instance.ackGetTaskOdcState = ackGetTaskOdcState.get();
  }

  public static void injectPreAcceptOdcState(
      OdcManager instance, Provider<PreAcceptOdcState> preAcceptOdcState) {
    instance.preAcceptOdcState = preAcceptOdcState.get();
  }

  public static void injectPushTradeOdcState(
      OdcManager instance, Provider<PushTradeOdcState> pushTradeOdcState) {
    instance.pushTradeOdcState = pushTradeOdcState.get();
  }

  public static void injectRejectOdcState(
      OdcManager instance, Provider<RejectOdcState> rejectOdcState) {
    instance.rejectOdcState = rejectOdcState.get();
  }

  public static void injectTimeoutRejectOdcState(
      OdcManager instance, Provider<TimeoutRejectOdcState> timeoutRejectOdcState) {
    instance.timeoutRejectOdcState = timeoutRejectOdcState.get();
  }

  /**
   * Like the other static setters, this can be called again later to swap the helper on an already
   * injected OdcManager.
   */
  public static void injectMsgSendHelper(OdcManager instance,
      Provider<MsgSendHelper> msgSendHelper) {
    instance.msgSendHelper = msgSendHelper.get();
  }

  public static void injectMsgCenterSender(
      OdcManager instance,
      Provider<MsgCenterSender> msgCenterSender) {
    instance.msgCenterSender = msgCenterSender.get();
  }
}
