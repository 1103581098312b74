/*
 * Fills the five injectable fields of a GetTaskDetailState from Providers it receives at
 * construction. It sets the four services common to every state in this package, plus the
 * DispatchOdcState that next hands orders to. Each injectMembers call asks every Provider again
 * with get. The static method sets only the dispatch field.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetTaskDetailState_MembersInjector
    implements MembersInjector<GetTaskDetailState> {
  /**
   * Supplies the service that action uses both to fetch the remote order and to acknowledge its
   * status.
   */
  private final Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider;

  private final Provider<OdcOrderService> odcOrderServiceProvider;

  private final Provider<MsgSendHelper> msgSendHelperProvider;

  private final Provider<MsgCenterSender> msgCenterSenderProvider;

  /**
   * Because this is a Provider, the DispatchOdcState, with its own chain of states, is only built
   * or looked up when injection runs.
   */
  private final Provider<DispatchOdcState> dispatchOdcStateProvider;

  public GetTaskDetailState_MembersInjector(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider,
      Provider<DispatchOdcState> dispatchOdcStateProvider) {
    // These checks are active only when assertions are enabled. Otherwise a null is stored and
    // fails later in injectMembers.
    assert acceptOrderCenterServiceProvider != null;
    this.acceptOrderCenterServiceProvider = acceptOrderCenterServiceProvider;
    assert odcOrderServiceProvider != null;
    this.odcOrderServiceProvider = odcOrderServiceProvider;
    assert msgSendHelperProvider != null;
    this.msgSendHelperProvider = msgSendHelperProvider;
    assert msgCenterSenderProvider != null;
    this.msgCenterSenderProvider = msgCenterSenderProvider;
    assert dispatchOdcStateProvider != null;
    this.dispatchOdcStateProvider = dispatchOdcStateProvider;
  }

  public static MembersInjector<GetTaskDetailState> create(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider,
      Provider<DispatchOdcState> dispatchOdcStateProvider) {
    return new GetTaskDetailState_MembersInjector(
        acceptOrderCenterServiceProvider,
        odcOrderServiceProvider,
        msgSendHelperProvider,
        msgCenterSenderProvider,
        dispatchOdcStateProvider);
  }

  @Override
  public void injectMembers(GetTaskDetailState instance) {
    // Rejects null before calling any Provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a Provider throws, the fields assigned before it stay set and the later ones, including
    // dispatchOdcState, stay unset.
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
    instance.odcOrderService = odcOrderServiceProvider.get();
    instance.msgSendHelper = msgSendHelperProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
    instance.dispatchOdcState = dispatchOdcStateProvider.get();
  }

  /**
   * Does not check the instance for null, and sets only dispatchOdcState.
   */
  public static void injectDispatchOdcState(
      GetTaskDetailState instance, Provider<DispatchOdcState> dispatchOdcStateProvider) {
    instance.dispatchOdcState = dispatchOdcStateProvider.get();
  }
}
