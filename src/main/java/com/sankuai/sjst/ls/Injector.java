/*
 * Declares the Dagger component that holds the local server's object graph. From the sixteen
 * modules and providers listed in @Component and from the @Inject constructors it finds, Dagger's
 * annotation processor generates the implementing class, named DaggerInjector by Dagger's
 * convention. Each method takes no arguments and returns one fully wired object: the InjectMap, a
 * set of startup listeners, and one object per HTTP servlet class. All methods draw on one shared
 * graph, so any @Singleton binding is built once per component instance and handed to every
 * servlet and listener that asks for it. The methods may be called in any order, and neither the
 * order of modules nor the order of methods changes the wiring.
 */
package com.sankuai.sjst.ls;

import com.sankuai.sjst.local.server.mns.MnsProvider;
import com.sankuai.sjst.module.AccountModule;
import com.sankuai.sjst.module.BookModule;
import com.sankuai.sjst.module.CommonModule;
import com.sankuai.sjst.module.ConfigModule;
import com.sankuai.sjst.module.ControlModule;
import com.sankuai.sjst.module.GoodsModule;
import com.sankuai.sjst.module.OdcModule;
import com.sankuai.sjst.module.OrderModule;
import com.sankuai.sjst.module.PermissionModule;
import com.sankuai.sjst.module.PrintModule;
import com.sankuai.sjst.module.PushModule;
import com.sankuai.sjst.module.RotaModule;
import com.sankuai.sjst.module.TableModule;
import com.sankuai.sjst.rms.ls.common.cloud.CloudProvider;
import com.sankuai.sjst.rms.ls.common.listener.LsCatListener;
import com.sankuai.sjst.rms.ls.common.listener.LsRpcContextListener;
import com.sankuai.sjst.rms.ls.common.listener.LsStateMachineInitListener;
import com.sankuai.sjst.rms.ls.common.listener.PikeIotListener;
import com.sankuai.sjst.rms.ls.common.listener.PollingListener;
import com.sankuai.sjst.rms.ls.common.listener.SystemListener;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorAliveServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorErrorServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStartPullServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStartPushServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStopPullServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStopPushServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorPingCacheServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorPingServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorSignServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorStopServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorTimeResetServlet;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsCvServlet;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsFetchServlet;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsSyncServlet;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsSyncbymoduleServlet;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ServicefeeConfigsFetchServlet;
import com.sankuai.sjst.rms.ls.dcb.api.ApiV1DcbConfigsStartDownloadServlet;
import com.sankuai.sjst.rms.ls.dcb.api.ApiV1DcbConfigsStopDownloadServlet;
import com.sankuai.sjst.rms.ls.dcb.api.ApiV1DcbWxInfoServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanCancelAllServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanCancelServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanCheckServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanGetAllDetailsServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanGetDetailsServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanListServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanSetServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanUpdateStockServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSaleStatusSetServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountDeleteUserServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLoginControlServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLoginInitServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLoginServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLogoutServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountQueryUsersServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosAppQrCodeUrlServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosAppRecommandUrlServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosMasterPointsServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosMasterServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosNetStatusServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosSetPointNameDeviceTypeServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosUnbindPointDeviceTypeServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosUnbindSelfServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosWaiterQrCodeUrlServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV2AccountLoginControlServlet;
import com.sankuai.sjst.rms.ls.login.offline.OfflineAccountProvider;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcConfigsAcceptOrderServlet;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersServlet;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersTaskIdAcceptServlet;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersTaskIdRejectServlet;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersTaskIdServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsDinnerSaveServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackCountServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackDeleteServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackGetServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackListServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackSaveServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderDetailServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsLinedServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsRetreatServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsServeServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsTransferServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsUnpackServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsUrgeServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsWeightUpdateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderListServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCancelPreServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCouponCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCouponServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCouponsCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOfflineCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOfflineSaveServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnaccountCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnaccountPreServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnaccountServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnlinePreServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnlineSaveServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnlineServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPaySaveOfflineServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPreBillPrintServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPrintServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderQueryOrderServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderStrikeServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderStrikeValidateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesMergeServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesOpenServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesShareServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesTableIdsServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesTransferServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionClearServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionCreateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionUpdateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateAuto_oddmentServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateDiscountServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateDiscount_goodsServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateReductionServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateSplitDiscountServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersCalculateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersCallListServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerCheckoutServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerCustomerCountUpdateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerOrderingServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerUpdateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersPickupAllUpdateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersPickupListServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersPickupUpdateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersQrcodeUrlServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersService_feeUpdateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersSnackCheckoutServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipBindServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipDiscountServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipLoginServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipLogoutServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPayCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPayServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPrepayServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPriceServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesAreasServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesClearServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesOpenServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesQueryServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesShareServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesWaiterServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV2OrdersVipPayCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV2OrdersVipPayServlet;
import com.sankuai.sjst.rms.ls.permission.api.ApiV1PermissionAuthRegisterServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintConfigQueryListServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintJobCallbackServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintJobQueryListServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintJobReprintServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintOrderDebtPayServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterAddAutoServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterAddServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterDeleteServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterQueryKitchenListServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterQueryListServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterQueryOneServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateBindServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateConfigServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateStatusServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintReceiptQueryListServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintReportItemServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintReportOverviewServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintTestServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintVipCardServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintVipStoreServlet;
import com.sankuai.sjst.rms.ls.push.controller.ApiMonitorPushServlet;
import com.sankuai.sjst.rms.ls.push.controller.ApiMonitorPushTestConnectServlet;
import com.sankuai.sjst.rms.ls.push.controller.ApiMonitorPushTestSendServlet;
import com.sankuai.sjst.rms.ls.push.controller.ApiV1PushRemoveMessageServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaConfirmServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailCouponServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailImprestMoneyQueryServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailImprestMoneyUpdateServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailOnaccountServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailPaymentServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailStrikeQueryServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailStrikeUpdateServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaEstablishServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaExitServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaHistoryOnDutyServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaHistoryServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaInfoServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaOperatorsServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaOverviewServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaPrePrintServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaPrintServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateAbnormalServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateConfirmServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateEstablishServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateLogoutServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateNetworkServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateOnDutyServlet;
import com.sankuai.sjst.rms.ls.table.api.ApiV1TableIdValidServlet;
import com.sankuai.sjst.rms.ls.table.api.ApiV1TablesFreeServlet;
import com.sankuai.sjst.rms.ls.table.api.ApiV1WaiterTablesBindServlet;
import com.sankuai.sjst.rms.ls.table.api.ApiV1WaiterTablesServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV1WaimaiOrdersRejectServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiMetadataReasonCancellationServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersAcceptanceConfirmServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersPrintServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersRefundAgreeServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersRefundPartialDirectServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersRefundRejectServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiShopModeAcceptanceConfirmServlet;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Dagger component that creates the local server's API servlets with their dependencies.
 */
@Singleton
@Component(modules = {
        PermissionModule.class,
        OdcModule.class,
        BookModule.class,
        CommonModule.class,
        CloudProvider.class,
        OfflineAccountProvider.class,
        PrintModule.class,
        AccountModule.class,
        MnsProvider.class,
        RotaModule.class,
        TableModule.class,
        OrderModule.class,
        PushModule.class,
        ConfigModule.class,
        ControlModule.class,
        GoodsModule.class
})
public interface Injector {

    // Dagger resolves this method by its return type alone, so InjectMap needs an @Inject
    // constructor or a binding in one of the listed modules. If any dependency along its chain
    // cannot be resolved, Dagger rejects the whole component at build time, so the failure never
    // waits until this call runs. InjectMap shares the component's @Singleton instances with every
    // servlet and listener returned below.
    InjectMap create_InjectMap();

    // The @InitListener listeners with injected fields that InjectMap does not name; BeanUtils
    // finds them by their class through these.
    LsStateMachineInitListener create_LsStateMachineInitListener();

    // As a provision method, this needs SystemListener to have an @Inject constructor or a binding
    // in a module. A class with only @Inject fields and no such constructor can only be filled by
    // a void members-injection method that takes it as a parameter, and that is not the form used
    // here.
    SystemListener create_SystemListener();

    // Whether repeated calls return the same LsRpcContextListener depends on its scope. If neither
    // the class nor its binding is marked @Singleton, each call builds a new instance, so a caller
    // that needs one shared listener must keep the first result.
    LsRpcContextListener create_LsRpcContextListener();

    // The listeners' dependencies come from the same graph as the servlets' dependencies. If
    // LsCatListener and a servlet both depend on a @Singleton-scoped type, they receive the very
    // same object. That shared object is how state set during listener startup can become visible
    // to request handling.
    LsCatListener create_LsCatListener();

    // The component is annotated @Singleton, so this listener and everything it pulls in may only
    // be unscoped or @Singleton-scoped. A binding marked with any other scope annotation makes
    // Dagger reject the component.
    PollingListener create_PollingListener();

    // PikeIotListener is the last listener method. A new listener class that InjectMap does not
    // name is reachable by class only once it has its own method here and its import at the top of
    // the file.
    PikeIotListener create_PikeIotListener();

    // From here on, the servlet methods are sorted by simple class name, except for the push group
    // placed after ApiMonitorPingServlet. Dagger ignores this order, but the sort makes a missing
    // or doubled entry easy to spot when the servlet packages change.
    ApiMonitorAliveServlet create_ApiMonitorAliveServlet();

    // Dagger ignores method names and uses only the return type. The create_ plus class-name
    // pattern is a convention, so renaming a servlet class leaves its method compiling under the
    // old name until the method is renamed as well.
    ApiMonitorErrorServlet create_ApiMonitorErrorServlet();

    // Each of the four Mns start and stop servlets is a separate type with its own method. If they
    // depend on the same @Singleton binding, for example one supplied through MnsProvider, all
    // four receive one shared instance from this component.
    ApiMonitorMnsStartPullServlet create_ApiMonitorMnsStartPullServlet();

    ApiMonitorMnsStartPushServlet create_ApiMonitorMnsStartPushServlet();

    ApiMonitorMnsStopPullServlet create_ApiMonitorMnsStopPullServlet();

    ApiMonitorMnsStopPushServlet create_ApiMonitorMnsStopPushServlet();

    // If a @Singleton dependency is first requested from two threads at once, Dagger's generated
    // double-checked lock still creates it only once. Calling several of these methods
    // concurrently therefore does not duplicate shared objects.
    ApiMonitorPingCacheServlet create_ApiMonitorPingCacheServlet();

    ApiMonitorPingServlet create_ApiMonitorPingServlet();

    // The three monitor push servlets and the V1 remove-message servlet that follows are grouped
    // together out of sorted order. Their dependencies can be bound in PushModule or come straight
    // from @Inject constructors.
    ApiMonitorPushServlet create_ApiMonitorPushServlet();

    ApiMonitorPushTestConnectServlet create_ApiMonitorPushTestConnectServlet();

    ApiMonitorPushTestSendServlet create_ApiMonitorPushTestSendServlet();

    // Although this is a V1 API servlet rather than a monitor servlet, it sits in the push group.
    // Moving the method elsewhere in the interface would not change how it is wired.
    ApiV1PushRemoveMessageServlet create_ApiV1PushRemoveMessageServlet();

    ApiMonitorSignServlet create_ApiMonitorSignServlet();

    ApiMonitorStopServlet create_ApiMonitorStopServlet();

    ApiMonitorTimeResetServlet create_ApiMonitorTimeResetServlet();

    // The print servlets start here and run through ApiPrintVipStoreServlet. When several of them
    // depend on the same @Singleton-scoped print service, they hold one instance, so any state
    // that service keeps is shared by all print endpoints.
    ApiPrintConfigQueryListServlet create_ApiPrintConfigQueryListServlet();

    ApiPrintJobCallbackServlet create_ApiPrintJobCallbackServlet();

    ApiPrintJobQueryListServlet create_ApiPrintJobQueryListServlet();

    ApiPrintJobReprintServlet create_ApiPrintJobReprintServlet();

    ApiPrintOrderDebtPayServlet create_ApiPrintOrderDebtPayServlet();

    // ApiPrintPrinterAddAutoServlet and ApiPrintPrinterAddServlet are distinct types, so each
    // needs its own method. They can depend on different bindings even where their work overlaps.
    ApiPrintPrinterAddAutoServlet create_ApiPrintPrinterAddAutoServlet();

    ApiPrintPrinterAddServlet create_ApiPrintPrinterAddServlet();

    ApiPrintPrinterDeleteServlet create_ApiPrintPrinterDeleteServlet();

    ApiPrintPrinterQueryKitchenListServlet create_ApiPrintPrinterQueryKitchenListServlet();

    ApiPrintPrinterQueryListServlet create_ApiPrintPrinterQueryListServlet();

    ApiPrintPrinterQueryOneServlet create_ApiPrintPrinterQueryOneServlet();

    ApiPrintPrinterUpdateBindServlet create_ApiPrintPrinterUpdateBindServlet();

    ApiPrintPrinterUpdateConfigServlet create_ApiPrintPrinterUpdateConfigServlet();

    ApiPrintPrinterUpdateServlet create_ApiPrintPrinterUpdateServlet();

    ApiPrintPrinterUpdateStatusServlet create_ApiPrintPrinterUpdateStatusServlet();

    ApiPrintReceiptQueryListServlet create_ApiPrintReceiptQueryListServlet();

    ApiPrintReportItemServlet create_ApiPrintReportItemServlet();

    ApiPrintReportOverviewServlet create_ApiPrintReportOverviewServlet();

    ApiPrintTestServlet create_ApiPrintTestServlet();

    ApiPrintVipCardServlet create_ApiPrintVipCardServlet();

    ApiPrintVipStoreServlet create_ApiPrintVipStoreServlet();

    // The account and login servlets start here. Their bindings may come from AccountModule or
    // OfflineAccountProvider. If both modules bind the same type without a qualifier, Dagger
    // reports a duplicate binding and rejects the component.
    ApiV1AccountDeleteUserServlet create_ApiV1AccountDeleteUserServlet();

    ApiV1AccountLoginControlServlet create_ApiV1AccountLoginControlServlet();

    ApiV1AccountLoginInitServlet create_ApiV1AccountLoginInitServlet();

    ApiV1AccountLoginServlet create_ApiV1AccountLoginServlet();

    ApiV1AccountLogoutServlet create_ApiV1AccountLogoutServlet();

    ApiV1AccountQueryUsersServlet create_ApiV1AccountQueryUsersServlet();

    // The dinner cart servlet and the snack cart servlets are built independently. A dependency
    // they share is the same object only when its binding is @Singleton. Otherwise each servlet
    // gets its own copy, built at the moment its method runs.
    ApiV1CartsDinnerSaveServlet create_ApiV1CartsDinnerSaveServlet();

    ApiV1CartsSnackCountServlet create_ApiV1CartsSnackCountServlet();

    ApiV1CartsSnackDeleteServlet create_ApiV1CartsSnackDeleteServlet();

    ApiV1CartsSnackGetServlet create_ApiV1CartsSnackGetServlet();

    ApiV1CartsSnackListServlet create_ApiV1CartsSnackListServlet();

    ApiV1CartsSnackSaveServlet create_ApiV1CartsSnackSaveServlet();

    // The config servlets start here and continue with the fetch, sync and sync-by-module
    // servlets. ConfigModule is one of the modules that can supply their dependencies. The
    // service-fee configs servlet appears further down, sorted under its own name.
    ApiV1ConfigsCvServlet create_ApiV1ConfigsCvServlet();

    ApiV1ConfigsFetchServlet create_ApiV1ConfigsFetchServlet();

    ApiV1ConfigsSyncServlet create_ApiV1ConfigsSyncServlet();

    ApiV1ConfigsSyncbymoduleServlet create_ApiV1ConfigsSyncbymoduleServlet();

    // The start-download and stop-download servlets for Dcb configs are separate types with
    // separate methods. They share state only through @Singleton bindings they both inject.
    ApiV1DcbConfigsStartDownloadServlet create_ApiV1DcbConfigsStartDownloadServlet();

    ApiV1DcbConfigsStopDownloadServlet create_ApiV1DcbConfigsStopDownloadServlet();

    ApiV1DcbWxInfoServlet create_ApiV1DcbWxInfoServlet();

    // The goods sale-plan servlets run from cancel-all to update-stock, and the sale-status
    // servlet comes after them. GoodsModule is one of the modules that can bind what they need.
    ApiV1GoodsSalePlanCancelAllServlet create_ApiV1GoodsSalePlanCancelAllServlet();

    ApiV1GoodsSalePlanCancelServlet create_ApiV1GoodsSalePlanCancelServlet();

    ApiV1GoodsSalePlanCheckServlet create_ApiV1GoodsSalePlanCheckServlet();

    ApiV1GoodsSalePlanGetAllDetailsServlet create_ApiV1GoodsSalePlanGetAllDetailsServlet();

    ApiV1GoodsSalePlanGetDetailsServlet create_ApiV1GoodsSalePlanGetDetailsServlet();

    ApiV1GoodsSalePlanListServlet create_ApiV1GoodsSalePlanListServlet();

    ApiV1GoodsSalePlanSetServlet create_ApiV1GoodsSalePlanSetServlet();

    ApiV1GoodsSalePlanUpdateStockServlet create_ApiV1GoodsSalePlanUpdateStockServlet();

    ApiV1GoodsSaleStatusSetServlet create_ApiV1GoodsSaleStatusSetServlet();

    // The Odc config and order servlets start here. The task-accept and task-reject servlets are
    // distinct types, so a change to one servlet's constructor does not affect how the other is
    // wired.
    ApiV1OdcConfigsAcceptOrderServlet create_ApiV1OdcConfigsAcceptOrderServlet();

    ApiV1OdcOrdersServlet create_ApiV1OdcOrdersServlet();

    ApiV1OdcOrdersTaskIdAcceptServlet create_ApiV1OdcOrdersTaskIdAcceptServlet();

    ApiV1OdcOrdersTaskIdRejectServlet create_ApiV1OdcOrdersTaskIdRejectServlet();

    ApiV1OdcOrdersTaskIdServlet create_ApiV1OdcOrdersTaskIdServlet();

    // The singular Order servlets start here, and the plural Orders servlets follow at
    // create_ApiV1OrdersCalculateServlet. The names differ only by the trailing s, which is why
    // the sort places the two groups apart.
    ApiV1OrderCancelServlet create_ApiV1OrderCancelServlet();

    ApiV1OrderDetailServlet create_ApiV1OrderDetailServlet();

    ApiV1OrderGoodsLinedServlet create_ApiV1OrderGoodsLinedServlet();

    ApiV1OrderGoodsRetreatServlet create_ApiV1OrderGoodsRetreatServlet();

    ApiV1OrderGoodsServeServlet create_ApiV1OrderGoodsServeServlet();

    ApiV1OrderGoodsTransferServlet create_ApiV1OrderGoodsTransferServlet();

    ApiV1OrderGoodsUnpackServlet create_ApiV1OrderGoodsUnpackServlet();

    ApiV1OrderGoodsUrgeServlet create_ApiV1OrderGoodsUrgeServlet();

    ApiV1OrderGoodsWeightUpdateServlet create_ApiV1OrderGoodsWeightUpdateServlet();

    ApiV1OrderListServlet create_ApiV1OrderListServlet();

    // The pay servlets form one sorted block of pre, save and cancel variants for coupon, offline,
    // on-account and online payment. A servlet that injects Provider<T> or Lazy<T> rather than T
    // defers building that dependency until it calls get(). Those wrapper types are also Dagger's
    // way to break a dependency cycle, which it otherwise rejects at build time.
    ApiV1OrderPayCancelPreServlet create_ApiV1OrderPayCancelPreServlet();

    ApiV1OrderPayCancelServlet create_ApiV1OrderPayCancelServlet();

    ApiV1OrderPayCouponCancelServlet create_ApiV1OrderPayCouponCancelServlet();

    ApiV1OrderPayCouponServlet create_ApiV1OrderPayCouponServlet();

    ApiV1OrderPayCouponsCancelServlet create_ApiV1OrderPayCouponsCancelServlet();

    ApiV1OrderPayOfflineCancelServlet create_ApiV1OrderPayOfflineCancelServlet();

    ApiV1OrderPayOfflineSaveServlet create_ApiV1OrderPayOfflineSaveServlet();

    ApiV1OrderPayOnaccountCancelServlet create_ApiV1OrderPayOnaccountCancelServlet();

    ApiV1OrderPayOnaccountPreServlet create_ApiV1OrderPayOnaccountPreServlet();

    ApiV1OrderPayOnaccountServlet create_ApiV1OrderPayOnaccountServlet();

    ApiV1OrderPayOnlinePreServlet create_ApiV1OrderPayOnlinePreServlet();

    ApiV1OrderPayOnlineSaveServlet create_ApiV1OrderPayOnlineSaveServlet();

    ApiV1OrderPayOnlineServlet create_ApiV1OrderPayOnlineServlet();

    ApiV1OrderPaySaveOfflineServlet create_ApiV1OrderPaySaveOfflineServlet();

    ApiV1OrderPreBillPrintServlet create_ApiV1OrderPreBillPrintServlet();

    ApiV1OrderPrintServlet create_ApiV1OrderPrintServlet();

    ApiV1OrderQueryOrderServlet create_ApiV1OrderQueryOrderServlet();

    ApiV1OrderStrikeServlet create_ApiV1OrderStrikeServlet();

    ApiV1OrderStrikeValidateServlet create_ApiV1OrderStrikeValidateServlet();

    // The order-tables servlets start here, covering cancel, merge, open, share, transfer and the
    // union operations. These are not the plain table servlets further down, which are prefixed
    // ApiV1Tables or ApiV1Table and are returned from separate methods.
    ApiV1OrderTablesCancelServlet create_ApiV1OrderTablesCancelServlet();

    ApiV1OrderTablesMergeServlet create_ApiV1OrderTablesMergeServlet();

    ApiV1OrderTablesOpenServlet create_ApiV1OrderTablesOpenServlet();

    ApiV1OrderTablesShareServlet create_ApiV1OrderTablesShareServlet();

    ApiV1OrderTablesTableIdsServlet create_ApiV1OrderTablesTableIdsServlet();

    ApiV1OrderTablesTransferServlet create_ApiV1OrderTablesTransferServlet();

    ApiV1OrderTablesUnionCancelServlet create_ApiV1OrderTablesUnionCancelServlet();

    ApiV1OrderTablesUnionClearServlet create_ApiV1OrderTablesUnionClearServlet();

    ApiV1OrderTablesUnionCreateServlet create_ApiV1OrderTablesUnionCreateServlet();

    ApiV1OrderTablesUnionServlet create_ApiV1OrderTablesUnionServlet();

    ApiV1OrderTablesUnionUpdateServlet create_ApiV1OrderTablesUnionUpdateServlet();

    // Auto_oddment and Discount_goods keep the underscore of their class names, so these methods
    // carry it too. The generated component compiles against the exact type names, which means a
    // renamed class breaks the build until both the import and this method are updated.
    ApiV1OrderUpdateAuto_oddmentServlet create_ApiV1OrderUpdateAuto_oddmentServlet();

    ApiV1OrderUpdateDiscountServlet create_ApiV1OrderUpdateDiscountServlet();

    ApiV1OrderUpdateDiscount_goodsServlet create_ApiV1OrderUpdateDiscount_goodsServlet();

    ApiV1OrderUpdateReductionServlet create_ApiV1OrderUpdateReductionServlet();

    ApiV1OrderUpdateSplitDiscountServlet create_ApiV1OrderUpdateSplitDiscountServlet();

    // The plural Orders servlets start here with calculate, call-list, the dinner and pickup
    // servlets, QR code, service fee and snack checkout. OrderModule is among the modules that can
    // supply their shared dependencies.
    ApiV1OrdersCalculateServlet create_ApiV1OrdersCalculateServlet();

    ApiV1OrdersCallListServlet create_ApiV1OrdersCallListServlet();

    ApiV1OrdersDinnerCheckoutServlet create_ApiV1OrdersDinnerCheckoutServlet();

    ApiV1OrdersDinnerCustomerCountUpdateServlet create_ApiV1OrdersDinnerCustomerCountUpdateServlet();

    ApiV1OrdersDinnerOrderingServlet create_ApiV1OrdersDinnerOrderingServlet();

    ApiV1OrdersDinnerUpdateServlet create_ApiV1OrdersDinnerUpdateServlet();

    ApiV1OrdersPickupAllUpdateServlet create_ApiV1OrdersPickupAllUpdateServlet();

    ApiV1OrdersPickupListServlet create_ApiV1OrdersPickupListServlet();

    ApiV1OrdersPickupUpdateServlet create_ApiV1OrdersPickupUpdateServlet();

    ApiV1OrdersQrcodeUrlServlet create_ApiV1OrdersQrcodeUrlServlet();

    ApiV1OrdersService_feeUpdateServlet create_ApiV1OrdersService_feeUpdateServlet();

    ApiV1OrdersSnackCheckoutServlet create_ApiV1OrdersSnackCheckoutServlet();

    // The V1 member-related servlets, from bind through price, start here. Their V2 pay and
    // pay-cancel counterparts are separate classes with their own methods near the end, so V1 and
    // V2 can be wired with different dependencies.
    ApiV1OrdersVipBindServlet create_ApiV1OrdersVipBindServlet();

    ApiV1OrdersVipDiscountServlet create_ApiV1OrdersVipDiscountServlet();

    ApiV1OrdersVipLoginServlet create_ApiV1OrdersVipLoginServlet();

    ApiV1OrdersVipLogoutServlet create_ApiV1OrdersVipLogoutServlet();

    ApiV1OrdersVipPayCancelServlet create_ApiV1OrdersVipPayCancelServlet();

    ApiV1OrdersVipPayServlet create_ApiV1OrdersVipPayServlet();

    ApiV1OrdersVipPrepayServlet create_ApiV1OrdersVipPrepayServlet();

    ApiV1OrdersVipPriceServlet create_ApiV1OrdersVipPriceServlet();

    // The permission register servlet is the only servlet in the permission package listed here.
    // PermissionModule is one of the component's modules.
    ApiV1PermissionAuthRegisterServlet create_ApiV1PermissionAuthRegisterServlet();

    // The Pos servlets start here and cover QR code and recommend URLs, master points, network
    // status and point binding. They are imported from the login package and sit after Permission
    // only because of the sort.
    ApiV1PosAppQrCodeUrlServlet create_ApiV1PosAppQrCodeUrlServlet();

    ApiV1PosAppRecommandUrlServlet create_ApiV1PosAppRecommandUrlServlet();

    ApiV1PosMasterPointsServlet create_ApiV1PosMasterPointsServlet();

    ApiV1PosMasterServlet create_ApiV1PosMasterServlet();

    ApiV1PosNetStatusServlet create_ApiV1PosNetStatusServlet();

    ApiV1PosSetPointNameDeviceTypeServlet create_ApiV1PosSetPointNameDeviceTypeServlet();

    ApiV1PosUnbindPointDeviceTypeServlet create_ApiV1PosUnbindPointDeviceTypeServlet();

    ApiV1PosUnbindSelfServlet create_ApiV1PosUnbindSelfServlet();

    ApiV1PosWaiterQrCodeUrlServlet create_ApiV1PosWaiterQrCodeUrlServlet();

    // The Rota servlets start here and run through the validate group ending with ValidateOnDuty.
    // RotaModule is among the modules that can bind their dependencies. Each query servlet and its
    // matching update servlet, such as ImprestMoney or Strike, are separate types.
    ApiV1RotaConfirmServlet create_ApiV1RotaConfirmServlet();

    ApiV1RotaDetailCouponServlet create_ApiV1RotaDetailCouponServlet();

    ApiV1RotaDetailImprestMoneyQueryServlet create_ApiV1RotaDetailImprestMoneyQueryServlet();

    ApiV1RotaDetailImprestMoneyUpdateServlet create_ApiV1RotaDetailImprestMoneyUpdateServlet();

    ApiV1RotaDetailOnaccountServlet create_ApiV1RotaDetailOnaccountServlet();

    ApiV1RotaDetailPaymentServlet create_ApiV1RotaDetailPaymentServlet();

    ApiV1RotaDetailStrikeQueryServlet create_ApiV1RotaDetailStrikeQueryServlet();

    ApiV1RotaDetailStrikeUpdateServlet create_ApiV1RotaDetailStrikeUpdateServlet();

    ApiV1RotaEstablishServlet create_ApiV1RotaEstablishServlet();

    ApiV1RotaExitServlet create_ApiV1RotaExitServlet();

    ApiV1RotaHistoryOnDutyServlet create_ApiV1RotaHistoryOnDutyServlet();

    ApiV1RotaHistoryServlet create_ApiV1RotaHistoryServlet();

    ApiV1RotaInfoServlet create_ApiV1RotaInfoServlet();

    ApiV1RotaOperatorsServlet create_ApiV1RotaOperatorsServlet();

    ApiV1RotaOverviewServlet create_ApiV1RotaOverviewServlet();

    ApiV1RotaPrePrintServlet create_ApiV1RotaPrePrintServlet();

    ApiV1RotaPrintServlet create_ApiV1RotaPrintServlet();

    // The six Rota validate servlets are distinct types, each built on its own. One can gain a new
    // constructor dependency without touching the others, as long as that dependency is bound
    // somewhere in the graph.
    ApiV1RotaValidateAbnormalServlet create_ApiV1RotaValidateAbnormalServlet();

    ApiV1RotaValidateConfirmServlet create_ApiV1RotaValidateConfirmServlet();

    ApiV1RotaValidateEstablishServlet create_ApiV1RotaValidateEstablishServlet();

    ApiV1RotaValidateLogoutServlet create_ApiV1RotaValidateLogoutServlet();

    ApiV1RotaValidateNetworkServlet create_ApiV1RotaValidateNetworkServlet();

    ApiV1RotaValidateOnDutyServlet create_ApiV1RotaValidateOnDutyServlet();

    // This servlet is imported from the config package but is sorted under Servicefee, so it sits
    // apart from the other config servlets above.
    ApiV1ServicefeeConfigsFetchServlet create_ApiV1ServicefeeConfigsFetchServlet();

    // The table servlets start here and mix two packages. TableIdValid, TablesFree and the two
    // waiter-tables servlets come from the table package, while Areas, Clear, Open, Query, Share
    // and Waiter come from the order package. The import decides which class each method returns.
    ApiV1TableIdValidServlet create_ApiV1TableIdValidServlet();

    ApiV1TablesAreasServlet create_ApiV1TablesAreasServlet();

    ApiV1TablesClearServlet create_ApiV1TablesClearServlet();

    ApiV1TablesFreeServlet create_ApiV1TablesFreeServlet();

    ApiV1TablesOpenServlet create_ApiV1TablesOpenServlet();

    ApiV1TablesQueryServlet create_ApiV1TablesQueryServlet();

    ApiV1TablesShareServlet create_ApiV1TablesShareServlet();

    ApiV1TablesWaiterServlet create_ApiV1TablesWaiterServlet();

    // ApiV1WaimaiOrdersRejectServlet is the only V1 Waimai servlet, and the V2 Waimai servlets
    // follow below. The imports of the table-package waiter servlets sort between it and them.
    ApiV1WaimaiOrdersRejectServlet create_ApiV1WaimaiOrdersRejectServlet();

    ApiV1WaiterTablesBindServlet create_ApiV1WaiterTablesBindServlet();

    ApiV1WaiterTablesServlet create_ApiV1WaiterTablesServlet();

    // The V2 methods start here. Each V2 servlet is a separate class from its V1 namesake, if one
    // exists, and needs its own method to be obtainable from this component.
    ApiV2AccountLoginControlServlet create_ApiV2AccountLoginControlServlet();

    // The V2 pay and pay-cancel servlets are wired independently of their V1 counterparts above. A
    // dependency both versions use is shared only when its binding is @Singleton.
    ApiV2OrdersVipPayCancelServlet create_ApiV2OrdersVipPayCancelServlet();

    ApiV2OrdersVipPayServlet create_ApiV2OrdersVipPayServlet();

    // The V2 Waimai servlets start here and run to the end of the interface, covering cancellation
    // reasons, acceptance confirmation, printing and the refund actions.
    ApiV2WaimaiMetadataReasonCancellationServlet create_ApiV2WaimaiMetadataReasonCancellationServlet();

    ApiV2WaimaiOrdersAcceptanceConfirmServlet create_ApiV2WaimaiOrdersAcceptanceConfirmServlet();

    ApiV2WaimaiOrdersPrintServlet create_ApiV2WaimaiOrdersPrintServlet();

    ApiV2WaimaiOrdersRefundAgreeServlet create_ApiV2WaimaiOrdersRefundAgreeServlet();

    ApiV2WaimaiOrdersRefundPartialDirectServlet create_ApiV2WaimaiOrdersRefundPartialDirectServlet();

    ApiV2WaimaiOrdersRefundRejectServlet create_ApiV2WaimaiOrdersRefundRejectServlet();

    // This is the last provision method. A servlet class with no matching method here is never
    // returned by this component, even when it has an @Inject constructor and all its dependencies
    // are bound.
    ApiV2WaimaiShopModeAcceptanceConfirmServlet create_ApiV2WaimaiShopModeAcceptanceConfirmServlet();

}
