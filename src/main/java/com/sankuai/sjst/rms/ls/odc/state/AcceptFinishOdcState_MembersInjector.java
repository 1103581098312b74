/*
 * Fills the four fields that an AcceptFinishOdcState uses but does not declare itself: the
 * accept-order center service, the order service, the message helper and the message-center
 * sender. The constructor stores one provider per field. injectMembers asks each provider on every
 * call and assigns the fields in that order. No static single-field methods exist here, and
 * AcceptFinishOdcState declares no injected fields of its own.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptFinishOdcState_MembersInjector
    implements MembersInjector<AcceptFinishOdcState> {
  private final Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider;

  private final Provider<OdcOrderService> odcOrderServiceProvider;

  private final Provider<MsgSendHelper> msgSendHelperProvider;

  private final Provider<MsgCenterSender> msgCenterSenderProvider;

  public AcceptFinishOdcState_MembersInjector(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is kept and fails
    // later, at get().
    assert acceptOrderCenterServiceProvider != null;
    this.acceptOrderCenterServiceProvider = acceptOrderCenterServiceProvider;
    assert odcOrderServiceProvider != null;
    this.odcOrderServiceProvider = odcOrderServiceProvider;
    assert msgSendHelperProvider != null;
    this.msgSendHelperProvider = msgSendHelperProvider;
    assert msgCenterSenderProvider != null;
    this.msgCenterSenderProvider = msgCenterSenderProvider;
  }

  public static MembersInjector<AcceptFinishOdcState> create(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    return new AcceptFinishOdcState_MembersInjector(
        acceptOrderCenterServiceProvider,
        odcOrderServiceProvider,
        msgSendHelperProvider,
        msgCenterSenderProvider);
  }

  @Override
  public void injectMembers(AcceptFinishOdcState instance) {
    // The null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
    instance.odcOrderService = odcOrderServiceProvider.get();
    instance.msgSendHelper = msgSendHelperProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
  }
}
