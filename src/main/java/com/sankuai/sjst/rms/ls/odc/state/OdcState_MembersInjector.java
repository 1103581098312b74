/*
 * Dagger MembersInjector for the abstract OdcState, writing its four injected fields from
 * providers. injectMembers sets all four fields in one pass, and the four static methods each set
 * one field from the provider passed to them.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdcState_MembersInjector implements MembersInjector<OdcState> {
  private final Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider;

  private final Provider<OdcOrderService> odcOrderServiceProvider;

  private final Provider<MsgSendHelper> msgSendHelperProvider;

  private final Provider<MsgCenterSender> msgCenterSenderProvider;

  public OdcState_MembersInjector(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    // Checked only with -ea enabled. Otherwise a null provider is kept and fails at its first
    // get().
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
   * Wraps the constructor and returns the MembersInjector interface type.
   */
  public static MembersInjector<OdcState> create(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider,
      Provider<OdcOrderService> odcOrderServiceProvider,
      Provider<MsgSendHelper> msgSendHelperProvider,
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    return new OdcState_MembersInjector(
        acceptOrderCenterServiceProvider,
        odcOrderServiceProvider,
        msgSendHelperProvider,
        msgCenterSenderProvider);
  }

  @Override
  public void injectMembers(OdcState instance) {
    // Rejects null before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its provider returns at this moment. The injector caches
    // nothing, so a second injectMembers call asks every provider again.
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
    instance.odcOrderService = odcOrderServiceProvider.get();
    instance.msgSendHelper = msgSendHelperProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
  }

  /**
   * Sets only acceptOrderCenterService and leaves the other three fields as they were.
   */
  public static void injectAcceptOrderCenterService(
      OdcState instance, Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider) {
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
  }

  public static void injectOdcOrderService(
      OdcState instance, Provider<OdcOrderService> odcOrderServiceProvider) {
    instance.odcOrderService = odcOrderServiceProvider.get();
  }

  public static void injectMsgSendHelper(
      OdcState instance, Provider<MsgSendHelper> msgSendHelperProvider) {
    instance.msgSendHelper = msgSendHelperProvider.get();
  }

  public static void injectMsgCenterSender(
      OdcState instance, Provider<MsgCenterSender> msgCenterSenderProvider) {
    instance.msgCenterSender = msgCenterSenderProvider.get();
  }
}
