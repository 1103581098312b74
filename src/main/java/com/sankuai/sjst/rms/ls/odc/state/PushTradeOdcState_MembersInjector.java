/*
 * Fills the injectable fields of a PushTradeOdcState after construction. Seven providers are held,
 * one per field. On every call, injectMembers pulls a value from each provider and assigns the
 * four fields inherited from OdcState, then the three declared in PushTradeOdcState. The static
 * inject helpers each set a single one of the class's own fields from a given provider.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcConfigService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.order.service.DcOrderService;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushTradeOdcState_MembersInjector implements MembersInjector<PushTradeOdcState> {
  /**
   * The first four providers serve fields inherited from OdcState; the other three serve fields
   * declared in PushTradeOdcState itself.
   */
  private final Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider;
  private final Provider<OdcOrderService> odcOrderServiceProvider;
  private final Provider<MsgSendHelper> msgSendHelperProvider;
  private final Provider<MsgCenterSender> msgCenterSenderProvider;
  private final Provider<AcceptFinishOdcState> acceptFinishOdcStateProvider;
  private final Provider<DcOrderService.Iface> tradeDcOrderServiceProvider;
  private final Provider<OdcConfigService> odcConfigServiceProvider;

  /**
   * Only stores the providers; none is called here, so dependencies are resolved at injection
   * time, not when the injector is built.
   */
  public PushTradeOdcState_MembersInjector(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider, 
      Provider<OdcOrderService> odcOrderServiceProvider, 
      Provider<MsgSendHelper> msgSendHelperProvider, 
      Provider<MsgCenterSender> msgCenterSenderProvider, 
      Provider<AcceptFinishOdcState> acceptFinishOdcStateProvider, 
      Provider<DcOrderService.Iface> tradeDcOrderServiceProvider, 
      Provider<OdcConfigService> odcConfigServiceProvider) {
    // These null checks are asserts, active only when the JVM runs with assertions enabled.
    assert acceptOrderCenterServiceProvider != null;
    this.acceptOrderCenterServiceProvider = acceptOrderCenterServiceProvider;
    assert odcOrderServiceProvider != null;
    this.odcOrderServiceProvider = odcOrderServiceProvider;
    assert msgSendHelperProvider != null;
    this.msgSendHelperProvider = msgSendHelperProvider;
    assert msgCenterSenderProvider != null;
    this.msgCenterSenderProvider = msgCenterSenderProvider;
    assert acceptFinishOdcStateProvider != null;
    this.acceptFinishOdcStateProvider = acceptFinishOdcStateProvider;
    assert tradeDcOrderServiceProvider != null;
    this.tradeDcOrderServiceProvider = tradeDcOrderServiceProvider;
    assert odcConfigServiceProvider != null;
    this.odcConfigServiceProvider = odcConfigServiceProvider;
  }

  public static MembersInjector<PushTradeOdcState> create(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider, 
      Provider<OdcOrderService> odcOrderServiceProvider, 
      Provider<MsgSendHelper> msgSendHelperProvider, 
      Provider<MsgCenterSender> msgCenterSenderProvider, 
      Provider<AcceptFinishOdcState> acceptFinishOdcStateProvider, 
      Provider<DcOrderService.Iface> tradeDcOrderServiceProvider, 
      Provider<OdcConfigService> odcConfigServiceProvider) {
    return new PushTradeOdcState_MembersInjector(
        acceptOrderCenterServiceProvider, 
        odcOrderServiceProvider, 
        msgSendHelperProvider, 
        msgCenterSenderProvider, 
        acceptFinishOdcStateProvider, 
        tradeDcOrderServiceProvider, 
        odcConfigServiceProvider);
  }

  @Override
  public void injectMembers(PushTradeOdcState instance) {
    // Refuses a null target explicitly rather than failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call is made per injection, so whether instances are shared depends on the
    // provider's own scoping.
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
    instance.odcOrderService = odcOrderServiceProvider.get();
    instance.msgSendHelper = msgSendHelperProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
    // These three are the class's own fields; acceptFinishOdcState must be set before next can
    // forward an accepted order.
    instance.acceptFinishOdcState = acceptFinishOdcStateProvider.get();
    instance.tradeDcOrderService = tradeDcOrderServiceProvider.get();
    instance.odcConfigService = odcConfigServiceProvider.get();
  }

  /**
   * Sets only acceptFinishOdcState, leaving every other field as it is.
   */
  public static void injectAcceptFinishOdcState(PushTradeOdcState instance, Provider<AcceptFinishOdcState> acceptFinishOdcStateProvider) {
    instance.acceptFinishOdcState = acceptFinishOdcStateProvider.get();
  }

  /**
   * Sets only the trade order service that action and the checkout call use.
   */
  public static void injectTradeDcOrderService(PushTradeOdcState instance, Provider<DcOrderService.Iface> tradeDcOrderServiceProvider) {
    instance.tradeDcOrderService = tradeDcOrderServiceProvider.get();
  }

  /**
   * Sets only the config service read for the checkout-by-hand setting.
   */
  public static void injectOdcConfigService(PushTradeOdcState instance, Provider<OdcConfigService> odcConfigServiceProvider) {
    instance.odcConfigService = odcConfigServiceProvider.get();
  }
}
