/*
 * Fills an AckGetTaskOdcState with five values. Four are the fields it shares with the other
 * states: the accept-order center service, the order service, the message helper and the
 * message-center sender. The fifth is its own getTaskDetailState. The constructor stores one
 * provider per field. injectMembers asks every provider on each call and assigns the fields in
 * constructor order. The static injectGetTaskDetailState sets only the state field.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AckGetTaskOdcState_MembersInjector
    implements MembersInjector<AckGetTaskOdcState> {
  private final Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider;

  private final Provider<OdcOrderService> odcOrderServiceProvider;

  private final Provider<MsgSendHelper> msgSendHelperProvider;

  private final Provider<MsgCenterSender> msgCenterSenderProvider;

  private final Provider<GetTaskDetailState> getTaskDetailStateProvider;

  public AckGetTaskOdcState_MembersInjector(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider,
      Provider<GetTaskDetailState> getTaskDetailStateProvider) {
    // These asserts run only when the JVM has assertions enabled. With them off, a null provider
    // is stored and fails on its first get().
    assert acceptOrderCenterServiceProvider != null;
    this.acceptOrderCenterServiceProvider = acceptOrderCenterServiceProvider;
    assert odcOrderServiceProvider != null;
    this.odcOrderServiceProvider = odcOrderServiceProvider;
    assert msgSendHelperProvider != null;
    this.msgSendHelperProvider = msgSendHelperProvider;
    assert msgCenterSenderProvider != null;
    this.msgCenterSenderProvider = msgCenterSenderProvider;
    assert getTaskDetailStateProvider != null;
    this.getTaskDetailStateProvider = getTaskDetailStateProvider;
  }

  public static MembersInjector<AckGetTaskOdcState> create(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider,
      Provider<GetTaskDetailState> getTaskDetailStateProvider) {
    return new AckGetTaskOdcState_MembersInjector(
        acceptOrderCenterServiceProvider,
        odcOrderServiceProvider,
        msgSendHelperProvider,
        msgCenterSenderProvider,
        getTaskDetailStateProvider);
  }

  @Override
  public void injectMembers(AckGetTaskOdcState instance) {
    // The null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
    instance.odcOrderService = odcOrderServiceProvider.get();
    instance.msgSendHelper = msgSendHelperProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
    // The detail state is assigned last. AckGetTaskOdcState.next calls process on this field, so
    // the hand-off to the detail step relies on injectMembers having run.
    instance.getTaskDetailState = getTaskDetailStateProvider.get();
  }

  /**
   * Sets only the detail-state field and leaves the four inherited services as they are.
   */
  public static void injectGetTaskDetailState(
      AckGetTaskOdcState instance, Provider<GetTaskDetailState> getTaskDetailStateProvider) {
    instance.getTaskDetailState = getTaskDetailStateProvider.get();
  }
}
