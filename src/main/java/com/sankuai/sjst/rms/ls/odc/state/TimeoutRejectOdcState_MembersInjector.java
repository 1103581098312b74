/*
 * Fills the four fields that TimeoutRejectOdcState inherits from OdcState, one provider each.
 * Construction only stores the providers. Every injectMembers call refuses a null target, then
 * asks each provider for a value and assigns it.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeoutRejectOdcState_MembersInjector implements MembersInjector<TimeoutRejectOdcState> {
  private final Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider;
  private final Provider<OdcOrderService> odcOrderServiceProvider;
  private final Provider<MsgSendHelper> msgSendHelperProvider;
  private final Provider<MsgCenterSender> msgCenterSenderProvider;

  /**
   * Providers are kept as given; none is called until injection.
   */
  public TimeoutRejectOdcState_MembersInjector(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider, 
      Provider<OdcOrderService> odcOrderServiceProvider, 
      Provider<MsgSendHelper> msgSendHelperProvider, 
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    // Assert-based null checks, active only with assertions enabled.
    assert acceptOrderCenterServiceProvider != null;
    this.acceptOrderCenterServiceProvider = acceptOrderCenterServiceProvider;
    assert odcOrderServiceProvider != null;
    this.odcOrderServiceProvider = odcOrderServiceProvider;
    assert msgSendHelperProvider != null;
    this.msgSendHelperProvider = msgSendHelperProvider;
    assert msgCenterSenderProvider != null;
    this.msgCenterSenderProvider = msgCenterSenderProvider;
  }

  /**
   * Static entry point that calls the constructor with the same four providers in the same order.
   */
  public static MembersInjector<TimeoutRejectOdcState> create(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider, 
      Provider<OdcOrderService> odcOrderServiceProvider, 
      Provider<MsgSendHelper> msgSendHelperProvider, 
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    return new TimeoutRejectOdcState_MembersInjector(
        acceptOrderCenterServiceProvider, 
        odcOrderServiceProvider, 
        msgSendHelperProvider, 
        msgCenterSenderProvider);
  }

  @Override
  public void injectMembers(TimeoutRejectOdcState instance) {
    // The explicit null check gives a clear message instead of a failure on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
    // In action, odcOrderService saves the FINISH status, and msgSendHelper sends the refresh
    // broadcast and the timeout notice.
    instance.odcOrderService = odcOrderServiceProvider.get();
    instance.msgSendHelper = msgSendHelperProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
  }
}
