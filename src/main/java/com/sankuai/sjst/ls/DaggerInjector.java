package com.sankuai.sjst.ls;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login.impl.LoginServiceImpl;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;
import com.sankuai.sjst.local.server.mns.ActionService;
import com.sankuai.sjst.local.server.mns.ActionService_Factory;
import com.sankuai.sjst.local.server.mns.ActionService_MembersInjector;
import com.sankuai.sjst.local.server.mns.MnsProvider;
import com.sankuai.sjst.local.server.mns.MnsProvider_ProvideConnectionFactory;
import com.sankuai.sjst.local.server.mns.MnsProvider_ProvideDataStoreFactory;
import com.sankuai.sjst.local.server.mns.MnsProvider_ProvideTableDaoFactory;
import com.sankuai.sjst.local.server.mns.PushConfig;
import com.sankuai.sjst.local.server.mns.PushConfig_Factory;
import com.sankuai.sjst.local.server.mns.PushConfig_MembersInjector;
import com.sankuai.sjst.local.server.mns.db.MsgDao;
import com.sankuai.sjst.local.server.xm.MultiXmClient;
import com.sankuai.sjst.local.server.xm.MultiXmClient_Factory;
import com.sankuai.sjst.local.server.xm.MultiXmClient_MembersInjector;
import com.sankuai.sjst.local.server.xm.XmProvider_ProvideConnectionFactory;
import com.sankuai.sjst.local.server.xm.XmProvider_ProvideDataStoreFactory;
import com.sankuai.sjst.local.server.xm.XmProvider_ProvideTableDaoFactory;
import com.sankuai.sjst.local.server.xm.db.XmUserDao;
import com.sankuai.sjst.module.AccountModule;
import com.sankuai.sjst.module.AccountModule_ProvideAccountServiceThriftFactory;
import com.sankuai.sjst.module.AccountModule_ProvideConnectionFactory;
import com.sankuai.sjst.module.AccountModule_ProvideControlServiceFactory;
import com.sankuai.sjst.module.AccountModule_ProvideDataStoreFactory;
import com.sankuai.sjst.module.AccountModule_ProvideDeviceLoginInfoDaoFactory;
import com.sankuai.sjst.module.AccountModule_ProvideLinkedVersionConfigDaoFactory;
import com.sankuai.sjst.module.AccountModule_ProvideLoginInterfaceImplFactory;
import com.sankuai.sjst.module.AccountModule_ProvideOfflineAccountDaoFactory;
import com.sankuai.sjst.module.AccountModule_ProvideUserDaoFactory;
import com.sankuai.sjst.module.BookModule;
import com.sankuai.sjst.module.BookModule_ProvideBookDataServiceImplFactory;
import com.sankuai.sjst.module.BookModule_ProvideBookOrderDataDaoFactory;
import com.sankuai.sjst.module.BookModule_ProvideBookOrderPaySeqDaoFactory;
import com.sankuai.sjst.module.BookModule_ProvideConnectionFactory;
import com.sankuai.sjst.module.BookModule_ProvideDataStoreFactory;
import com.sankuai.sjst.module.CommonModule;
import com.sankuai.sjst.module.CommonModule_ProvideEventServiceImplFactory;
import com.sankuai.sjst.module.ConfigModule;
import com.sankuai.sjst.module.ConfigModule_ProvideCashierConfigDaoFactory;
import com.sankuai.sjst.module.ConfigModule_ProvideConfigServiceFacadeImplFactory;
import com.sankuai.sjst.module.ConfigModule_ProvideConnectionFactory;
import com.sankuai.sjst.module.ConfigModule_ProvideDataStoreFactory;
import com.sankuai.sjst.module.ControlModule;
import com.sankuai.sjst.module.ControlModule_ProvideConnectionFactory;
import com.sankuai.sjst.module.ControlModule_ProvideDataStoreFactory;
import com.sankuai.sjst.module.ControlModule_ProvideQuotaRemainderDaoFactory;
import com.sankuai.sjst.module.GoodsModule;
import com.sankuai.sjst.module.GoodsModule_ProvideConnectionFactory;
import com.sankuai.sjst.module.GoodsModule_ProvideDataStoreFactory;
import com.sankuai.sjst.module.GoodsModule_ProvideGoodsCheckServiceImplFactory;
import com.sankuai.sjst.module.GoodsModule_ProvideGoodsSalePlanCheckServiceImplFactory;
import com.sankuai.sjst.module.GoodsModule_ProvideGoodsSalePlanDaoFactory;
import com.sankuai.sjst.module.GoodsModule_ProvideGoodsSalePlanLogDaoFactory;
import com.sankuai.sjst.module.GoodsModule_ProvideGoodsSalePlanServiceImplFactory;
import com.sankuai.sjst.module.GoodsModule_ProvideGoodsSalePlanTimeIntervalDaoFactory;
import com.sankuai.sjst.module.GoodsModule_ProvideGoodsSalePlanTotalDaoFactory;
import com.sankuai.sjst.module.GoodsModule_ProvideGoodsSaleStatusDaoFactory;
import com.sankuai.sjst.module.GoodsModule_ProvideGoodsServiceImplFactory;
import com.sankuai.sjst.module.OdcModule;
import com.sankuai.sjst.module.OdcModule_ProvideAcceptOrderCenterServiceImplFactory;
import com.sankuai.sjst.module.OdcModule_ProvideConnectionFactory;
import com.sankuai.sjst.module.OdcModule_ProvideDataStoreFactory;
import com.sankuai.sjst.module.OdcModule_ProvideOdcClearServiceImplFactory;
import com.sankuai.sjst.module.OdcModule_ProvideOdcConfigDaoFactory;
import com.sankuai.sjst.module.OdcModule_ProvideOdcConfigServiceImplFactory;
import com.sankuai.sjst.module.OdcModule_ProvideOdcOrderBaseDaoFactory;
import com.sankuai.sjst.module.OdcModule_ProvideOdcOrderServiceImplFactory;
import com.sankuai.sjst.module.OdcModule_ProvideOdcVerifyServiceImplFactory;
import com.sankuai.sjst.module.OrderModule;
import com.sankuai.sjst.module.OrderModule_ProvideConnectionFactory;
import com.sankuai.sjst.module.OrderModule_ProvideDataStoreFactory;
import com.sankuai.sjst.module.OrderModule_ProvideDcOrderServiceImplFactory;
import com.sankuai.sjst.module.OrderModule_ProvideOrderBaseDaoFactory;
import com.sankuai.sjst.module.OrderModule_ProvideOrderBatchDaoFactory;
import com.sankuai.sjst.module.OrderModule_ProvideOrderDiscountDaoFactory;
import com.sankuai.sjst.module.OrderModule_ProvideOrderGoodsDaoFactory;
import com.sankuai.sjst.module.OrderModule_ProvideOrderInterfaceImplFactory;
import com.sankuai.sjst.module.OrderModule_ProvideOrderLastNumbersDaoFactory;
import com.sankuai.sjst.module.OrderModule_ProvideOrderLogDaoFactory;
import com.sankuai.sjst.module.OrderModule_ProvideOrderPayDaoFactory;
import com.sankuai.sjst.module.OrderModule_ProvideOrderRotaInterfaceImplFactory;
import com.sankuai.sjst.module.OrderModule_ProvideOrderServiceFeeDaoFactory;
import com.sankuai.sjst.module.OrderModule_ProvideOrderStaffDaoFactory;
import com.sankuai.sjst.module.OrderModule_ProvideOrderThirdDaoFactory;
import com.sankuai.sjst.module.OrderModule_ProvideTradeInterfaceImplFactory;
import com.sankuai.sjst.module.PermissionModule;
import com.sankuai.sjst.module.PermissionModule_ProvideDcbPermissionServiceImplFactory;
import com.sankuai.sjst.module.PermissionModule_ProvidePermissionServiceImplFactory;
import com.sankuai.sjst.module.PrintModule;
import com.sankuai.sjst.module.PrintModule_ProvideCloudConfigServiceImplFactory;
import com.sankuai.sjst.module.PrintModule_ProvideConfigServiceImplFactory;
import com.sankuai.sjst.module.PrintModule_ProvideConnectionFactory;
import com.sankuai.sjst.module.PrintModule_ProvideDataStoreFactory;
import com.sankuai.sjst.module.PrintModule_ProvideJobDaoFactory;
import com.sankuai.sjst.module.PrintModule_ProvideJobServiceImplFactory;
import com.sankuai.sjst.module.PrintModule_ProvidePrintInterfaceImplFactory;
import com.sankuai.sjst.module.PrintModule_ProvidePrintServiceImplFactory;
import com.sankuai.sjst.module.PrintModule_ProvidePrinterBindDaoFactory;
import com.sankuai.sjst.module.PrintModule_ProvidePrinterConfigDaoFactory;
import com.sankuai.sjst.module.PrintModule_ProvidePrinterDaoFactory;
import com.sankuai.sjst.module.PrintModule_ProvidePrinterExtraServiceImplFactory;
import com.sankuai.sjst.module.PrintModule_ProvidePrinterServiceImplFactory;
import com.sankuai.sjst.module.PrintModule_ProvideReceiptServiceImplFactory;
import com.sankuai.sjst.module.PushModule;
import com.sankuai.sjst.module.PushModule_ProvideConnectionFactory;
import com.sankuai.sjst.module.PushModule_ProvideDataStoreFactory;
import com.sankuai.sjst.module.PushModule_ProvideMessageDaoFactory;
import com.sankuai.sjst.module.RotaModule;
import com.sankuai.sjst.module.RotaModule_ProvideConnectionFactory;
import com.sankuai.sjst.module.RotaModule_ProvideDataStoreFactory;
import com.sankuai.sjst.module.RotaModule_ProvideRotaBaseDaoFactory;
import com.sankuai.sjst.module.RotaModule_ProvideRotaLoginInfoDaoFactory;
import com.sankuai.sjst.module.RotaModule_ProvideRotaRemoteServiceImplFactory;
import com.sankuai.sjst.module.RotaModule_ProvideRotaSummaryDaoFactory;
import com.sankuai.sjst.module.TableModule;
import com.sankuai.sjst.module.TableModule_ProvideAreaDaoFactory;
import com.sankuai.sjst.module.TableModule_ProvideConnectionFactory;
import com.sankuai.sjst.module.TableModule_ProvideDataStoreFactory;
import com.sankuai.sjst.module.TableModule_ProvideTableActivityDaoFactory;
import com.sankuai.sjst.module.TableModule_ProvideTableDaoFactory;
import com.sankuai.sjst.module.TableModule_ProvideTableServiceImplFactory;
import com.sankuai.sjst.module.TableModule_ProvideWaiterTablesDaoFactory;
import com.sankuai.sjst.rms.ls.book.db.dao.BookDataDao;
import com.sankuai.sjst.rms.ls.book.db.dao.BookDataDao_Factory;
import com.sankuai.sjst.rms.ls.book.db.dao.BookDataDao_MembersInjector;
import com.sankuai.sjst.rms.ls.book.db.dao.BookOrderDataDao;
import com.sankuai.sjst.rms.ls.book.db.dao.BookOrderPaySeqDao;
import com.sankuai.sjst.rms.ls.book.interfaces.IBookDataService;
import com.sankuai.sjst.rms.ls.book.remote.BookDataRemote;
import com.sankuai.sjst.rms.ls.book.remote.BookDataRemote_Factory;
import com.sankuai.sjst.rms.ls.book.remote.BookDataRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.book.remote.RemoteReq;
import com.sankuai.sjst.rms.ls.book.remote.RemoteReq_Factory;
import com.sankuai.sjst.rms.ls.book.remote.RemoteReq_MembersInjector;
import com.sankuai.sjst.rms.ls.book.service.BookDataClearService;
import com.sankuai.sjst.rms.ls.book.service.BookDataClearService_Factory;
import com.sankuai.sjst.rms.ls.book.service.BookDataClearService_MembersInjector;
import com.sankuai.sjst.rms.ls.book.service.BookDataConvertService;
import com.sankuai.sjst.rms.ls.book.service.BookDataConvertService_Factory;
import com.sankuai.sjst.rms.ls.book.service.BookDataConvertService_MembersInjector;
import com.sankuai.sjst.rms.ls.book.service.BookDataServiceImpl;
import com.sankuai.sjst.rms.ls.book.service.BookDataServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.book.service.BookDataServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.book.service.BookDataSyncEventService;
import com.sankuai.sjst.rms.ls.book.service.BookDataSyncEventService_Factory;
import com.sankuai.sjst.rms.ls.book.service.BookDataSyncEventService_MembersInjector;
import com.sankuai.sjst.rms.ls.book.service.BookDataSyncService;
import com.sankuai.sjst.rms.ls.book.service.BookDataSyncService_Factory;
import com.sankuai.sjst.rms.ls.book.service.BookDataSyncService_MembersInjector;
import com.sankuai.sjst.rms.ls.book.sync.BookDataContextListener;
import com.sankuai.sjst.rms.ls.book.sync.BookDataContextListener_Factory;
import com.sankuai.sjst.rms.ls.book.sync.BookDataContextListener_MembersInjector;
import com.sankuai.sjst.rms.ls.book.sync.BookDataSyncTask;
import com.sankuai.sjst.rms.ls.book.sync.BookDataSyncTask_Factory;
import com.sankuai.sjst.rms.ls.book.sync.BookDataSyncTask_MembersInjector;
import com.sankuai.sjst.rms.ls.common.cloud.CanyinApi;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.CloudProvider;
import com.sankuai.sjst.rms.ls.common.cloud.CloudProvider_ProvideCanyinApiServiceFactory;
import com.sankuai.sjst.rms.ls.common.cloud.CloudProvider_ProvideCloudApiServiceFactory;
import com.sankuai.sjst.rms.ls.common.crypto.DesensitizationListener;
import com.sankuai.sjst.rms.ls.common.crypto.DesensitizationListener_Factory;
import com.sankuai.sjst.rms.ls.common.crypto.DesensitizationListener_MembersInjector;
import com.sankuai.sjst.rms.ls.common.db.interceptor.CommonInterceptor;
import com.sankuai.sjst.rms.ls.common.db.interceptor.CommonInterceptor_Factory;
import com.sankuai.sjst.rms.ls.common.db.interceptor.CommonInterceptor_MembersInjector;
import com.sankuai.sjst.rms.ls.common.event.EventServiceImpl;
import com.sankuai.sjst.rms.ls.common.event.EventServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.listener.LsCatListener;
import com.sankuai.sjst.rms.ls.common.listener.LsCatListener_Factory;
import com.sankuai.sjst.rms.ls.common.listener.LsCatListener_MembersInjector;
import com.sankuai.sjst.rms.ls.common.listener.LsRpcContextListener;
import com.sankuai.sjst.rms.ls.common.listener.LsRpcContextListener_Factory;
import com.sankuai.sjst.rms.ls.common.listener.LsRpcContextListener_MembersInjector;
import com.sankuai.sjst.rms.ls.common.listener.LsStateMachineInitListener;
import com.sankuai.sjst.rms.ls.common.listener.LsStateMachineInitListener_Factory;
import com.sankuai.sjst.rms.ls.common.listener.LsStateMachineInitListener_MembersInjector;
import com.sankuai.sjst.rms.ls.common.listener.PikeIotListener;
import com.sankuai.sjst.rms.ls.common.listener.PikeIotListener_Factory;
import com.sankuai.sjst.rms.ls.common.listener.PikeIotListener_MembersInjector;
import com.sankuai.sjst.rms.ls.common.listener.PollingListener;
import com.sankuai.sjst.rms.ls.common.listener.PollingListener_Factory;
import com.sankuai.sjst.rms.ls.common.listener.PollingListener_MembersInjector;
import com.sankuai.sjst.rms.ls.common.listener.SystemListener;
import com.sankuai.sjst.rms.ls.common.listener.SystemListener_Factory;
import com.sankuai.sjst.rms.ls.common.listener.SystemListener_MembersInjector;
import com.sankuai.sjst.rms.ls.common.monitor.VirtualMonitorReporterManager;
import com.sankuai.sjst.rms.ls.common.monitor.VirtualMonitorReporterManager_Factory;
import com.sankuai.sjst.rms.ls.common.monitor.VirtualMonitorReporterManager_MembersInjector;
import com.sankuai.sjst.rms.ls.common.statemachine.LsBeanProvider;
import com.sankuai.sjst.rms.ls.common.statemachine.LsBeanProvider_Factory;
import com.sankuai.sjst.rms.ls.common.statemachine.LsBeanProvider_MembersInjector;
import com.sankuai.sjst.rms.ls.common.listener.MnsContextListener;
import com.sankuai.sjst.rms.ls.common.listener.MnsContextListener_Factory;
import com.sankuai.sjst.rms.ls.common.listener.MnsContextListener_MembersInjector;
import com.sankuai.sjst.rms.ls.common.listener.MonitorListener;
import com.sankuai.sjst.rms.ls.common.listener.MonitorListener_Factory;
import com.sankuai.sjst.rms.ls.common.listener.MonitorListener_MembersInjector;
import com.sankuai.sjst.rms.ls.common.listener.NetworkListener;
import com.sankuai.sjst.rms.ls.common.listener.NetworkListener_Factory;
import com.sankuai.sjst.rms.ls.common.listener.XmListener;
import com.sankuai.sjst.rms.ls.common.listener.XmListener_Factory;
import com.sankuai.sjst.rms.ls.common.listener.XmListener_MembersInjector;
import com.sankuai.sjst.rms.ls.common.listener.XmMonitor;
import com.sankuai.sjst.rms.ls.common.listener.XmMonitor_Factory;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorAliveServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorAliveServlet_Factory;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorAliveServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorErrorServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorErrorServlet_Factory;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorErrorServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStartPullServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStartPullServlet_Factory;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStartPullServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStartPushServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStartPushServlet_Factory;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStartPushServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStopPullServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStopPullServlet_Factory;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStopPullServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStopPushServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStopPushServlet_Factory;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorMnsStopPushServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorPingCacheServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorPingCacheServlet_Factory;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorPingCacheServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorPingServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorPingServlet_Factory;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorPingServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorSignServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorSignServlet_Factory;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorSignServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorStopServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorStopServlet_Factory;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorStopServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorTimeResetServlet;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorTimeResetServlet_Factory;
import com.sankuai.sjst.rms.ls.common.monitor.ApiMonitorTimeResetServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.common.monitor.MonitorApiController;
import com.sankuai.sjst.rms.ls.common.monitor.MonitorApiController_Factory;
import com.sankuai.sjst.rms.ls.common.monitor.MonitorApiController_MembersInjector;
import com.sankuai.sjst.rms.ls.common.statemachine.StateMachineUtil;
import com.sankuai.sjst.rms.ls.common.statemachine.StateMachineUtil_Factory;
import com.sankuai.sjst.rms.ls.common.storage.StorageContextListener;
import com.sankuai.sjst.rms.ls.common.storage.StorageContextListener_Factory;
import com.sankuai.sjst.rms.ls.common.time.TimeSyncListener;
import com.sankuai.sjst.rms.ls.common.time.TimeSyncListener_Factory;
import com.sankuai.sjst.rms.ls.common.time.TimeSyncListener_MembersInjector;
import com.sankuai.sjst.rms.ls.common.xm.XmDisconnectMsgHandler;
import com.sankuai.sjst.rms.ls.common.xm.XmDisconnectMsgHandler_Factory;
import com.sankuai.sjst.rms.ls.common.xm.XmDisconnectMsgHandler_MembersInjector;
import com.sankuai.sjst.rms.ls.common.xm.XmSyncImpl;
import com.sankuai.sjst.rms.ls.common.xm.XmSyncImpl_Factory;
import com.sankuai.sjst.rms.ls.common.xm.XmSyncImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsCvServlet;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsCvServlet_Factory;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsCvServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsFetchServlet;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsFetchServlet_Factory;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsFetchServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsSyncServlet;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsSyncServlet_Factory;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsSyncServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsSyncbymoduleServlet;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsSyncbymoduleServlet_Factory;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ConfigsSyncbymoduleServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ServicefeeConfigsFetchServlet;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ServicefeeConfigsFetchServlet_Factory;
import com.sankuai.sjst.rms.ls.config.api.ApiV1ServicefeeConfigsFetchServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.config.db.dao.CashierConfigDao;
import com.sankuai.sjst.rms.ls.config.listener.ConfigListener;
import com.sankuai.sjst.rms.ls.config.listener.ConfigListener_Factory;
import com.sankuai.sjst.rms.ls.config.listener.ConfigListener_MembersInjector;
import com.sankuai.sjst.rms.ls.config.msg.ConfigMsgHandler;
import com.sankuai.sjst.rms.ls.config.msg.ConfigMsgHandler_Factory;
import com.sankuai.sjst.rms.ls.config.msg.ConfigMsgHandler_MembersInjector;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.config.service.impl.ResetCVService;
import com.sankuai.sjst.rms.ls.config.service.impl.ResetCVService_Factory;
import com.sankuai.sjst.rms.ls.config.service.impl.ResetCVService_MembersInjector;
import com.sankuai.sjst.rms.ls.config.thrift.ConfigServiceFacadeImpl;
import com.sankuai.sjst.rms.ls.config.thrift.ConfigServiceFacadeImpl_Factory;
import com.sankuai.sjst.rms.ls.config.thrift.ConfigServiceFacadeImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.control.db.dao.QuotaRemainderDao;
import com.sankuai.sjst.rms.ls.control.listener.ControlConfigListener;
import com.sankuai.sjst.rms.ls.control.listener.ControlConfigListener_Factory;
import com.sankuai.sjst.rms.ls.control.listener.ControlConfigListener_MembersInjector;
import com.sankuai.sjst.rms.ls.control.service.ControlConfigService;
import com.sankuai.sjst.rms.ls.control.service.ControlConfigService_Factory;
import com.sankuai.sjst.rms.ls.control.service.ControlConfigService_MembersInjector;
import com.sankuai.sjst.rms.ls.control.service.ControlSyncService;
import com.sankuai.sjst.rms.ls.control.service.ControlSyncService_Factory;
import com.sankuai.sjst.rms.ls.control.service.ControlSyncService_MembersInjector;
import com.sankuai.sjst.rms.ls.control.service.VerifyService;
import com.sankuai.sjst.rms.ls.control.service.VerifyService_Factory;
import com.sankuai.sjst.rms.ls.control.service.VerifyService_MembersInjector;
import com.sankuai.sjst.rms.ls.control.sync.QuotaRemainderSyncTask;
import com.sankuai.sjst.rms.ls.control.sync.QuotaRemainderSyncTask_Factory;
import com.sankuai.sjst.rms.ls.control.sync.QuotaRemainderSyncTask_MembersInjector;
import com.sankuai.sjst.rms.ls.dcb.api.ApiV1DcbConfigsStartDownloadServlet;
import com.sankuai.sjst.rms.ls.dcb.api.ApiV1DcbConfigsStartDownloadServlet_Factory;
import com.sankuai.sjst.rms.ls.dcb.api.ApiV1DcbConfigsStartDownloadServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.dcb.api.ApiV1DcbConfigsStopDownloadServlet;
import com.sankuai.sjst.rms.ls.dcb.api.ApiV1DcbConfigsStopDownloadServlet_Factory;
import com.sankuai.sjst.rms.ls.dcb.api.ApiV1DcbConfigsStopDownloadServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.dcb.api.ApiV1DcbWxInfoServlet;
import com.sankuai.sjst.rms.ls.dcb.api.ApiV1DcbWxInfoServlet_Factory;
import com.sankuai.sjst.rms.ls.dcb.api.ApiV1DcbWxInfoServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.dcb.api.DianCaiBaoController;
import com.sankuai.sjst.rms.ls.dcb.api.DianCaiBaoController_Factory;
import com.sankuai.sjst.rms.ls.dcb.api.DianCaiBaoController_MembersInjector;
import com.sankuai.sjst.rms.ls.dcb.listener.DianCaiBaoContextListener;
import com.sankuai.sjst.rms.ls.dcb.listener.DianCaiBaoContextListener_Factory;
import com.sankuai.sjst.rms.ls.dcb.listener.DianCaiBaoContextListener_MembersInjector;
import com.sankuai.sjst.rms.ls.dcb.manager.DianCaiBaoManager;
import com.sankuai.sjst.rms.ls.dcb.manager.DianCaiBaoManager_Factory;
import com.sankuai.sjst.rms.ls.dcb.manager.DianCaiBaoManager_MembersInjector;
import com.sankuai.sjst.rms.ls.dcb.service.DianCaiBaoService;
import com.sankuai.sjst.rms.ls.dcb.service.DianCaiBaoService_Factory;
import com.sankuai.sjst.rms.ls.dcb.service.DianCaiBaoService_MembersInjector;
import com.sankuai.sjst.rms.ls.dcb.service.DianCaiBaoStartService;
import com.sankuai.sjst.rms.ls.dcb.service.DianCaiBaoStartService_Factory;
import com.sankuai.sjst.rms.ls.dcb.service.DianCaiBaoStartService_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanCancelAllServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanCancelAllServlet_Factory;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanCancelAllServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanCancelServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanCancelServlet_Factory;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanCancelServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanCheckServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanCheckServlet_Factory;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanCheckServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanGetAllDetailsServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanGetAllDetailsServlet_Factory;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanGetAllDetailsServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanGetDetailsServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanGetDetailsServlet_Factory;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanGetDetailsServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanListServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanListServlet_Factory;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanListServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanSetServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanSetServlet_Factory;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanSetServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanUpdateStockServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanUpdateStockServlet_Factory;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSalePlanUpdateStockServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSaleStatusSetServlet;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSaleStatusSetServlet_Factory;
import com.sankuai.sjst.rms.ls.goods.api.ApiV1GoodsSaleStatusSetServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.api.GoodsSalePlanController;
import com.sankuai.sjst.rms.ls.goods.api.GoodsSalePlanController_Factory;
import com.sankuai.sjst.rms.ls.goods.api.GoodsSalePlanController_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanLogDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTimeIntervalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTotalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSaleStatusDao;
import com.sankuai.sjst.rms.ls.goods.listener.GoodsSalePlanListener;
import com.sankuai.sjst.rms.ls.goods.listener.GoodsSalePlanListener_Factory;
import com.sankuai.sjst.rms.ls.goods.listener.GoodsSalePlanListener_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.service.GoodsCheckServiceImpl;
import com.sankuai.sjst.rms.ls.goods.service.GoodsCheckServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.goods.service.GoodsCheckServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.service.GoodsSalePlanCheckServiceImpl;
import com.sankuai.sjst.rms.ls.goods.service.GoodsSalePlanCheckServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.goods.service.GoodsSalePlanCheckServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.service.GoodsSalePlanServiceImpl;
import com.sankuai.sjst.rms.ls.goods.service.GoodsSalePlanServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.goods.service.GoodsSalePlanServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.service.GoodsServiceImpl;
import com.sankuai.sjst.rms.ls.goods.service.GoodsServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.goods.service.GoodsServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsCheckService;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanCheckService;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanService;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsService;
import com.sankuai.sjst.rms.ls.goods.sync.GoodsSalePlanDataDownloadTask;
import com.sankuai.sjst.rms.ls.goods.sync.GoodsSalePlanDataDownloadTask_Factory;
import com.sankuai.sjst.rms.ls.goods.sync.GoodsSalePlanDataDownloadTask_MembersInjector;
import com.sankuai.sjst.rms.ls.goods.sync.GoodsSalePlanDataUploadTask;
import com.sankuai.sjst.rms.ls.goods.sync.GoodsSalePlanDataUploadTask_Factory;
import com.sankuai.sjst.rms.ls.goods.sync.GoodsSalePlanDataUploadTask_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.AccountController;
import com.sankuai.sjst.rms.ls.login.api.AccountController_Factory;
import com.sankuai.sjst.rms.ls.login.api.AccountController_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountDeleteUserServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountDeleteUserServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountDeleteUserServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLoginControlServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLoginControlServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLoginControlServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLoginInitServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLoginInitServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLoginInitServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLoginServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLoginServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLoginServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLogoutServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLogoutServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountLogoutServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountQueryUsersServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountQueryUsersServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV1AccountQueryUsersServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosAppQrCodeUrlServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosAppQrCodeUrlServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosAppQrCodeUrlServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosAppRecommandUrlServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosAppRecommandUrlServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosAppRecommandUrlServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosMasterPointsServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosMasterPointsServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosMasterPointsServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosMasterServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosMasterServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosMasterServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosNetStatusServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosNetStatusServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosNetStatusServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosSetPointNameDeviceTypeServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosSetPointNameDeviceTypeServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosSetPointNameDeviceTypeServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosUnbindPointDeviceTypeServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosUnbindPointDeviceTypeServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosUnbindPointDeviceTypeServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosUnbindSelfServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosUnbindSelfServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosUnbindSelfServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosWaiterQrCodeUrlServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosWaiterQrCodeUrlServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV1PosWaiterQrCodeUrlServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.ApiV2AccountLoginControlServlet;
import com.sankuai.sjst.rms.ls.login.api.ApiV2AccountLoginControlServlet_Factory;
import com.sankuai.sjst.rms.ls.login.api.ApiV2AccountLoginControlServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.login.api.MasterPosInfoController;
import com.sankuai.sjst.rms.ls.login.api.MasterPosInfoController_Factory;
import com.sankuai.sjst.rms.ls.login.api.MasterPosInfoController_MembersInjector;
import com.sankuai.sjst.rms.ls.login.cache.LinkedVersionConfigsCache;
import com.sankuai.sjst.rms.ls.login.cache.LinkedVersionConfigsCache_Factory;
import com.sankuai.sjst.rms.ls.login.cache.LinkedVersionConfigsCache_MembersInjector;
import com.sankuai.sjst.rms.ls.login.db.dao.DeviceLoginInfoDao;
import com.sankuai.sjst.rms.ls.login.db.dao.LinkedVersionConfigDao;
import com.sankuai.sjst.rms.ls.login.db.dao.UserDao;
import com.sankuai.sjst.rms.ls.login.interfaces.LoginInterface;
import com.sankuai.sjst.rms.ls.login.interfaces.LoginInterfaceImpl;
import com.sankuai.sjst.rms.ls.login.interfaces.LoginInterfaceImpl_Factory;
import com.sankuai.sjst.rms.ls.login.interfaces.LoginInterfaceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.login.listener.LinkedVersionListener;
import com.sankuai.sjst.rms.ls.login.listener.LinkedVersionListener_Factory;
import com.sankuai.sjst.rms.ls.login.listener.LinkedVersionListener_MembersInjector;
import com.sankuai.sjst.rms.ls.login.listener.LoginContextListener;
import com.sankuai.sjst.rms.ls.login.listener.LoginContextListener_Factory;
import com.sankuai.sjst.rms.ls.login.listener.LoginContextListener_MembersInjector;
import com.sankuai.sjst.rms.ls.login.listener.RmsContextListener;
import com.sankuai.sjst.rms.ls.login.listener.RmsContextListener_Factory;
import com.sankuai.sjst.rms.ls.login.listener.RmsContextListener_MembersInjector;
import com.sankuai.sjst.rms.ls.login.manager.LoginManager;
import com.sankuai.sjst.rms.ls.login.manager.LoginManager_Factory;
import com.sankuai.sjst.rms.ls.login.manager.LoginManager_MembersInjector;
import com.sankuai.sjst.rms.ls.login.msg.LinkedVersionMsgHandler;
import com.sankuai.sjst.rms.ls.login.msg.LinkedVersionMsgHandler_Factory;
import com.sankuai.sjst.rms.ls.login.msg.LinkedVersionMsgHandler_MembersInjector;
import com.sankuai.sjst.rms.ls.login.offline.OfflineAccountDao;
import com.sankuai.sjst.rms.ls.login.offline.OfflineAccountProvider;
import com.sankuai.sjst.rms.ls.login.offline.OfflineAccountProvider_ProvideLoginServiceFactory;
import com.sankuai.sjst.rms.ls.login.offline.OfflineAccountServiceImpl;
import com.sankuai.sjst.rms.ls.login.offline.OfflineAccountServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.login.offline.OfflineAccountServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.login.service.AccountService;
import com.sankuai.sjst.rms.ls.login.service.AccountService_Factory;
import com.sankuai.sjst.rms.ls.login.service.AccountService_MembersInjector;
import com.sankuai.sjst.rms.ls.login.service.ControlService;
import com.sankuai.sjst.rms.ls.login.service.ControlService_Factory;
import com.sankuai.sjst.rms.ls.login.service.ControlService_MembersInjector;
import com.sankuai.sjst.rms.ls.login.service.IDeviceService;
import com.sankuai.sjst.rms.ls.login.service.LinkedVersionService;
import com.sankuai.sjst.rms.ls.login.service.LinkedVersionService_Factory;
import com.sankuai.sjst.rms.ls.login.service.LinkedVersionService_MembersInjector;
import com.sankuai.sjst.rms.ls.login.service.LoginService;
import com.sankuai.sjst.rms.ls.login.service.LoginService_Factory;
import com.sankuai.sjst.rms.ls.login.service.LoginService_MembersInjector;
import com.sankuai.sjst.rms.ls.login.thrift.AccountServiceThrift;
import com.sankuai.sjst.rms.ls.login.thrift.AccountServiceThrift_Factory;
import com.sankuai.sjst.rms.ls.login.thrift.AccountServiceThrift_MembersInjector;
import com.sankuai.sjst.rms.ls.login.thrift.service.IAccountServiceThrift;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcConfigsAcceptOrderServlet;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcConfigsAcceptOrderServlet_Factory;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcConfigsAcceptOrderServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersServlet;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersServlet_Factory;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersTaskIdAcceptServlet;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersTaskIdAcceptServlet_Factory;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersTaskIdAcceptServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersTaskIdRejectServlet;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersTaskIdRejectServlet_Factory;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersTaskIdRejectServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersTaskIdServlet;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersTaskIdServlet_Factory;
import com.sankuai.sjst.rms.ls.odc.api.ApiV1OdcOrdersTaskIdServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.api.OdcConfigController;
import com.sankuai.sjst.rms.ls.odc.api.OdcConfigController_Factory;
import com.sankuai.sjst.rms.ls.odc.api.OdcConfigController_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.api.OdcOrderController;
import com.sankuai.sjst.rms.ls.odc.api.OdcOrderController_Factory;
import com.sankuai.sjst.rms.ls.odc.api.OdcOrderController_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.db.dao.OdcConfigDao;
import com.sankuai.sjst.rms.ls.odc.db.dao.OdcOrderBaseDao;
import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper_Factory;
import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.listener.OdcContextListener;
import com.sankuai.sjst.rms.ls.odc.listener.OdcContextListener_Factory;
import com.sankuai.sjst.rms.ls.odc.listener.OdcContextListener_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.msg.OdcMsgHandler;
import com.sankuai.sjst.rms.ls.odc.msg.OdcMsgHandler_Factory;
import com.sankuai.sjst.rms.ls.odc.msg.OdcMsgHandler_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.msg.WaiterMsgHandler;
import com.sankuai.sjst.rms.ls.odc.msg.WaiterMsgHandler_Factory;
import com.sankuai.sjst.rms.ls.odc.msg.WaiterMsgHandler_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcClearService;
import com.sankuai.sjst.rms.ls.odc.service.OdcConfigService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.odc.service.OdcVerifyService;
import com.sankuai.sjst.rms.ls.odc.service.impl.AcceptOrderCenterServiceImpl;
import com.sankuai.sjst.rms.ls.odc.service.impl.AcceptOrderCenterServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.odc.service.impl.AcceptOrderCenterServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcClearServiceImpl;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcClearServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcClearServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcConfigServiceImpl;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcConfigServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcConfigServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcManager;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcManager_Factory;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcManager_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcOrderServiceImpl;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcOrderServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcOrderServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcVerifyServiceImpl;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcVerifyServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcVerifyServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.state.AcceptFinishOdcState;
import com.sankuai.sjst.rms.ls.odc.state.AcceptFinishOdcState_Factory;
import com.sankuai.sjst.rms.ls.odc.state.AcceptFinishOdcState_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.state.AckGetTaskOdcState;
import com.sankuai.sjst.rms.ls.odc.state.AckGetTaskOdcState_Factory;
import com.sankuai.sjst.rms.ls.odc.state.AckGetTaskOdcState_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.state.AutoAcceptOdcState;
import com.sankuai.sjst.rms.ls.odc.state.AutoAcceptOdcState_Factory;
import com.sankuai.sjst.rms.ls.odc.state.AutoAcceptOdcState_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.state.DispatchOdcState;
import com.sankuai.sjst.rms.ls.odc.state.DispatchOdcState_Factory;
import com.sankuai.sjst.rms.ls.odc.state.DispatchOdcState_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.state.GetTaskDetailState;
import com.sankuai.sjst.rms.ls.odc.state.GetTaskDetailState_Factory;
import com.sankuai.sjst.rms.ls.odc.state.GetTaskDetailState_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.state.ManualAcceptOdcState;
import com.sankuai.sjst.rms.ls.odc.state.ManualAcceptOdcState_Factory;
import com.sankuai.sjst.rms.ls.odc.state.ManualAcceptOdcState_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.state.PreAcceptOdcState;
import com.sankuai.sjst.rms.ls.odc.state.PreAcceptOdcState_Factory;
import com.sankuai.sjst.rms.ls.odc.state.PreAcceptOdcState_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.state.PushTradeOdcState;
import com.sankuai.sjst.rms.ls.odc.state.PushTradeOdcState_Factory;
import com.sankuai.sjst.rms.ls.odc.state.PushTradeOdcState_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.state.RejectOdcState;
import com.sankuai.sjst.rms.ls.odc.state.RejectOdcState_Factory;
import com.sankuai.sjst.rms.ls.odc.state.RejectOdcState_MembersInjector;
import com.sankuai.sjst.rms.ls.odc.state.TimeoutRejectOdcState;
import com.sankuai.sjst.rms.ls.odc.state.TimeoutRejectOdcState_Factory;
import com.sankuai.sjst.rms.ls.odc.state.TimeoutRejectOdcState_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsDinnerSaveServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsDinnerSaveServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsDinnerSaveServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackCountServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackCountServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackCountServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackDeleteServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackDeleteServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackDeleteServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackGetServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackGetServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackGetServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackListServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackListServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackListServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackSaveServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackSaveServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1CartsSnackSaveServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderCancelServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderCancelServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderDetailServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderDetailServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderDetailServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsLinedServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsLinedServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsLinedServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsRetreatServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsRetreatServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsRetreatServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsServeServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsServeServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsServeServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsTransferServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsTransferServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsTransferServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsUnpackServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsUnpackServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsUnpackServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsUrgeServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsUrgeServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsUrgeServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsWeightUpdateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsWeightUpdateServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderGoodsWeightUpdateServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderListServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderListServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderListServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCancelPreServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCancelPreServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCancelPreServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCancelServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCancelServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCouponCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCouponCancelServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCouponCancelServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCouponServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCouponServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCouponServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCouponsCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCouponsCancelServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayCouponsCancelServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOfflineCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOfflineCancelServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOfflineCancelServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOfflineSaveServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOfflineSaveServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOfflineSaveServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnaccountCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnaccountCancelServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnaccountCancelServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnaccountPreServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnaccountPreServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnaccountPreServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnaccountServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnaccountServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnaccountServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnlinePreServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnlinePreServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnlinePreServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnlineSaveServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnlineSaveServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnlineSaveServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnlineServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnlineServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPayOnlineServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPaySaveOfflineServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPaySaveOfflineServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPaySaveOfflineServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPreBillPrintServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPreBillPrintServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPreBillPrintServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPrintServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPrintServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderPrintServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderQueryOrderServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderQueryOrderServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderQueryOrderServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderStrikeServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderStrikeServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderStrikeServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderStrikeValidateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderStrikeValidateServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderStrikeValidateServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesCancelServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesCancelServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesMergeServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesMergeServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesMergeServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesOpenServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesOpenServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesOpenServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesShareServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesShareServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesShareServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesTableIdsServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesTableIdsServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesTableIdsServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesTransferServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesTransferServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesTransferServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionCancelServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionCancelServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionClearServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionClearServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionClearServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionCreateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionCreateServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionCreateServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionUpdateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionUpdateServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderTablesUnionUpdateServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateAuto_oddmentServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateAuto_oddmentServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateAuto_oddmentServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateDiscountServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateDiscountServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateDiscountServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateDiscount_goodsServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateDiscount_goodsServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateDiscount_goodsServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateReductionServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateReductionServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateReductionServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateSplitDiscountServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateSplitDiscountServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrderUpdateSplitDiscountServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersCalculateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersCalculateServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersCalculateServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersCallListServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersCallListServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersCallListServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerCheckoutServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerCheckoutServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerCheckoutServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerCustomerCountUpdateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerCustomerCountUpdateServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerCustomerCountUpdateServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerOrderingServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerOrderingServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerOrderingServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerUpdateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerUpdateServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersDinnerUpdateServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersPickupAllUpdateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersPickupAllUpdateServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersPickupAllUpdateServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersPickupListServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersPickupListServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersPickupListServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersPickupUpdateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersPickupUpdateServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersPickupUpdateServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersQrcodeUrlServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersQrcodeUrlServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersQrcodeUrlServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersService_feeUpdateServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersService_feeUpdateServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersService_feeUpdateServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersSnackCheckoutServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersSnackCheckoutServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersSnackCheckoutServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipBindServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipBindServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipBindServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipDiscountServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipDiscountServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipDiscountServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipLoginServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipLoginServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipLoginServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipLogoutServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipLogoutServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipLogoutServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPayCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPayCancelServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPayCancelServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPayServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPayServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPayServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPrepayServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPrepayServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPrepayServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPriceServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPriceServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1OrdersVipPriceServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesAreasServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesAreasServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesAreasServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesClearServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesClearServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesClearServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesOpenServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesOpenServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesOpenServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesQueryServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesQueryServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesQueryServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesShareServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesShareServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesShareServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesWaiterServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesWaiterServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV1TablesWaiterServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV2OrdersVipPayCancelServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV2OrdersVipPayCancelServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV2OrdersVipPayCancelServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ApiV2OrdersVipPayServlet;
import com.sankuai.sjst.rms.ls.order.api.ApiV2OrdersVipPayServlet_Factory;
import com.sankuai.sjst.rms.ls.order.api.ApiV2OrdersVipPayServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.CartController;
import com.sankuai.sjst.rms.ls.order.api.CartController_Factory;
import com.sankuai.sjst.rms.ls.order.api.CartController_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.DinnerOrderController;
import com.sankuai.sjst.rms.ls.order.api.DinnerOrderController_Factory;
import com.sankuai.sjst.rms.ls.order.api.DinnerOrderController_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.OrderCalculateController;
import com.sankuai.sjst.rms.ls.order.api.OrderCalculateController_Factory;
import com.sankuai.sjst.rms.ls.order.api.OrderCouponController;
import com.sankuai.sjst.rms.ls.order.api.OrderCouponController_Factory;
import com.sankuai.sjst.rms.ls.order.api.OrderCouponController_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.OrderGoodsController;
import com.sankuai.sjst.rms.ls.order.api.OrderGoodsController_Factory;
import com.sankuai.sjst.rms.ls.order.api.OrderGoodsController_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.OrderManageController;
import com.sankuai.sjst.rms.ls.order.api.OrderManageController_Factory;
import com.sankuai.sjst.rms.ls.order.api.OrderManageController_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.OrderOnAccountController;
import com.sankuai.sjst.rms.ls.order.api.OrderOnAccountController_Factory;
import com.sankuai.sjst.rms.ls.order.api.OrderOnAccountController_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.OrderPayController;
import com.sankuai.sjst.rms.ls.order.api.OrderPayController_Factory;
import com.sankuai.sjst.rms.ls.order.api.OrderPayController_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.OrderPickupController;
import com.sankuai.sjst.rms.ls.order.api.OrderPickupController_Factory;
import com.sankuai.sjst.rms.ls.order.api.OrderPickupController_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.OrderTableController;
import com.sankuai.sjst.rms.ls.order.api.OrderTableController_Factory;
import com.sankuai.sjst.rms.ls.order.api.OrderTableController_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.OrderUpdateController;
import com.sankuai.sjst.rms.ls.order.api.OrderUpdateController_Factory;
import com.sankuai.sjst.rms.ls.order.api.OrderUpdateController_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.OrderVipController;
import com.sankuai.sjst.rms.ls.order.api.OrderVipController_Factory;
import com.sankuai.sjst.rms.ls.order.api.OrderVipController_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.PrintPreBillController;
import com.sankuai.sjst.rms.ls.order.api.PrintPreBillController_Factory;
import com.sankuai.sjst.rms.ls.order.api.PrintPreBillController_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.QrCodeController;
import com.sankuai.sjst.rms.ls.order.api.QrCodeController_Factory;
import com.sankuai.sjst.rms.ls.order.api.QrCodeController_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.ServiceFeeController;
import com.sankuai.sjst.rms.ls.order.api.ServiceFeeController_Factory;
import com.sankuai.sjst.rms.ls.order.api.ServiceFeeController_MembersInjector;
import com.sankuai.sjst.rms.ls.order.api.SnackOrderController;
import com.sankuai.sjst.rms.ls.order.api.SnackOrderController_Factory;
import com.sankuai.sjst.rms.ls.order.api.SnackOrderController_MembersInjector;
import com.sankuai.sjst.rms.ls.order.cache.MDConfigCacheService;
import com.sankuai.sjst.rms.ls.order.cache.MDConfigCacheService_Factory;
import com.sankuai.sjst.rms.ls.order.cache.MDConfigCacheService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBatchDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao_Factory;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDiscountDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderGoodsDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLastNumbersDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderServiceFeeDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderStaffDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderThirdDao;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService_Factory;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService;
import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService_Factory;
import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderInterface;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderInterfaceImpl;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderInterfaceImpl_Factory;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderInterfaceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderRotaInterface;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderRotaInterfaceImpl;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderRotaInterfaceImpl_Factory;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderRotaInterfaceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.order.listener.MDConfigListener;
import com.sankuai.sjst.rms.ls.order.listener.MDConfigListener_Factory;
import com.sankuai.sjst.rms.ls.order.listener.MDConfigListener_MembersInjector;
import com.sankuai.sjst.rms.ls.order.listener.OrderContextListener;
import com.sankuai.sjst.rms.ls.order.listener.OrderContextListener_Factory;
import com.sankuai.sjst.rms.ls.order.listener.OrderContextListener_MembersInjector;
import com.sankuai.sjst.rms.ls.order.manager.OrderGoodsManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderGoodsManager_Factory;
import com.sankuai.sjst.rms.ls.order.manager.OrderGoodsManager_MembersInjector;
import com.sankuai.sjst.rms.ls.order.manager.OrderManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderManager_Factory;
import com.sankuai.sjst.rms.ls.order.manager.OrderManager_MembersInjector;
import com.sankuai.sjst.rms.ls.order.manager.OrderPayManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderPayManager_Factory;
import com.sankuai.sjst.rms.ls.order.manager.OrderPayManager_MembersInjector;
import com.sankuai.sjst.rms.ls.order.manager.OrderPrintManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderPrintManager_Factory;
import com.sankuai.sjst.rms.ls.order.manager.OrderPrintManager_MembersInjector;
import com.sankuai.sjst.rms.ls.order.manager.OrderServiceFeeManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderServiceFeeManager_Factory;
import com.sankuai.sjst.rms.ls.order.manager.OrderServiceFeeManager_MembersInjector;
import com.sankuai.sjst.rms.ls.order.manager.OrderTableManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderTableManager_Factory;
import com.sankuai.sjst.rms.ls.order.manager.OrderTableManager_MembersInjector;
import com.sankuai.sjst.rms.ls.order.manager.OrderUpdateManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderUpdateManager_Factory;
import com.sankuai.sjst.rms.ls.order.manager.OrderUpdateManager_MembersInjector;
import com.sankuai.sjst.rms.ls.order.manager.SnackOrderManager;
import com.sankuai.sjst.rms.ls.order.manager.SnackOrderManager_Factory;
import com.sankuai.sjst.rms.ls.order.manager.SnackOrderManager_MembersInjector;
import com.sankuai.sjst.rms.ls.order.message.PayResultMsgHandler;
import com.sankuai.sjst.rms.ls.order.message.PayResultMsgHandler_Factory;
import com.sankuai.sjst.rms.ls.order.message.PayResultMsgHandler_MembersInjector;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote_Factory;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.order.remote.BookRemote;
import com.sankuai.sjst.rms.ls.order.remote.BookRemote_Factory;
import com.sankuai.sjst.rms.ls.order.remote.BookRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.order.remote.ConfigServiceRemote;
import com.sankuai.sjst.rms.ls.order.remote.ConfigServiceRemote_Factory;
import com.sankuai.sjst.rms.ls.order.remote.ConfigServiceRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.order.remote.PrintRemote;
import com.sankuai.sjst.rms.ls.order.remote.PrintRemote_Factory;
import com.sankuai.sjst.rms.ls.order.remote.PrintRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote_Factory;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.order.remote.QrCodeRemote;
import com.sankuai.sjst.rms.ls.order.remote.QrCodeRemote_Factory;
import com.sankuai.sjst.rms.ls.order.remote.QrCodeRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.order.remote.RotaRemote;
import com.sankuai.sjst.rms.ls.order.remote.RotaRemote_Factory;
import com.sankuai.sjst.rms.ls.order.remote.RotaRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.order.remote.SellingOffRemote;
import com.sankuai.sjst.rms.ls.order.remote.SellingOffRemote_Factory;
import com.sankuai.sjst.rms.ls.order.remote.SellingOffRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.order.remote.TableRemote;
import com.sankuai.sjst.rms.ls.order.remote.TableRemote_Factory;
import com.sankuai.sjst.rms.ls.order.remote.TableRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.order.remote.VipRemote;
import com.sankuai.sjst.rms.ls.order.remote.VipRemote_Factory;
import com.sankuai.sjst.rms.ls.order.remote.VipRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.CartService;
import com.sankuai.sjst.rms.ls.order.service.CartService_Factory;
import com.sankuai.sjst.rms.ls.order.service.CartService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.DcOrderService;
import com.sankuai.sjst.rms.ls.order.service.DcOrderServiceImpl;
import com.sankuai.sjst.rms.ls.order.service.DcOrderServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.order.service.DcOrderServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.OrderCalculateService;
import com.sankuai.sjst.rms.ls.order.service.OrderCalculateService_Factory;
import com.sankuai.sjst.rms.ls.order.service.OrderCalculateService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.OrderClearService;
import com.sankuai.sjst.rms.ls.order.service.OrderClearService_Factory;
import com.sankuai.sjst.rms.ls.order.service.OrderClearService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.OrderCouponService;
import com.sankuai.sjst.rms.ls.order.service.OrderCouponService_Factory;
import com.sankuai.sjst.rms.ls.order.service.OrderCouponService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.OrderGoodsService;
import com.sankuai.sjst.rms.ls.order.service.OrderGoodsService_Factory;
import com.sankuai.sjst.rms.ls.order.service.OrderGoodsService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.OrderManageService;
import com.sankuai.sjst.rms.ls.order.service.OrderManageService_Factory;
import com.sankuai.sjst.rms.ls.order.service.OrderManageService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.OrderNoService;
import com.sankuai.sjst.rms.ls.order.service.OrderNoService_Factory;
import com.sankuai.sjst.rms.ls.order.service.OrderNoService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.OrderOnAccountPayService;
import com.sankuai.sjst.rms.ls.order.service.OrderOnAccountPayService_Factory;
import com.sankuai.sjst.rms.ls.order.service.OrderOnAccountPayService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.OrderPayService;
import com.sankuai.sjst.rms.ls.order.service.OrderPayService_Factory;
import com.sankuai.sjst.rms.ls.order.service.OrderPayService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.OrderRotaService;
import com.sankuai.sjst.rms.ls.order.service.OrderRotaService_Factory;
import com.sankuai.sjst.rms.ls.order.service.OrderRotaService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.OrderService;
import com.sankuai.sjst.rms.ls.order.service.OrderServiceFeeService;
import com.sankuai.sjst.rms.ls.order.service.OrderServiceFeeService_Factory;
import com.sankuai.sjst.rms.ls.order.service.OrderServiceFeeService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.OrderService_Factory;
import com.sankuai.sjst.rms.ls.order.service.OrderService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.OrderSyncService;
import com.sankuai.sjst.rms.ls.order.service.OrderSyncService_Factory;
import com.sankuai.sjst.rms.ls.order.service.OrderSyncService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.OrderTableService;
import com.sankuai.sjst.rms.ls.order.service.OrderTableService_Factory;
import com.sankuai.sjst.rms.ls.order.service.OrderTableService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.OrderUpdateService;
import com.sankuai.sjst.rms.ls.order.service.OrderUpdateService_Factory;
import com.sankuai.sjst.rms.ls.order.service.OrderUpdateService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.service.OrderVipService;
import com.sankuai.sjst.rms.ls.order.service.OrderVipService_Factory;
import com.sankuai.sjst.rms.ls.order.service.OrderVipService_MembersInjector;
import com.sankuai.sjst.rms.ls.order.sync.OrderDataSyncTask;
import com.sankuai.sjst.rms.ls.order.sync.OrderDataSyncTask_Factory;
import com.sankuai.sjst.rms.ls.order.sync.OrderDataSyncTask_MembersInjector;
import com.sankuai.sjst.rms.ls.permission.api.ApiV1PermissionAuthRegisterServlet;
import com.sankuai.sjst.rms.ls.permission.api.ApiV1PermissionAuthRegisterServlet_Factory;
import com.sankuai.sjst.rms.ls.permission.api.ApiV1PermissionAuthRegisterServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.permission.helper.PermissionHelper;
import com.sankuai.sjst.rms.ls.permission.helper.PermissionHelper_Factory;
import com.sankuai.sjst.rms.ls.permission.listener.PermissionConfigListener;
import com.sankuai.sjst.rms.ls.permission.listener.PermissionConfigListener_Factory;
import com.sankuai.sjst.rms.ls.permission.listener.PermissionConfigListener_MembersInjector;
import com.sankuai.sjst.rms.ls.permission.service.DcbPermissionService;
import com.sankuai.sjst.rms.ls.permission.service.DcbPermissionServiceImpl;
import com.sankuai.sjst.rms.ls.permission.service.DcbPermissionServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.permission.service.DcbPermissionServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.permission.service.PermissionConfigService;
import com.sankuai.sjst.rms.ls.permission.service.PermissionConfigService_Factory;
import com.sankuai.sjst.rms.ls.permission.service.PermissionConfigService_MembersInjector;
import com.sankuai.sjst.rms.ls.permission.service.PermissionService;
import com.sankuai.sjst.rms.ls.permission.service.PermissionServiceImpl;
import com.sankuai.sjst.rms.ls.permission.service.PermissionServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.permission.service.PermissionServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.permission.service.checker.BizPermissionCheckerFactory;
import com.sankuai.sjst.rms.ls.permission.service.checker.BizPermissionCheckerFactory_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintConfigQueryListServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintConfigQueryListServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintConfigQueryListServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintJobCallbackServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintJobCallbackServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintJobCallbackServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintJobQueryListServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintJobQueryListServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintJobQueryListServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintJobReprintServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintJobReprintServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintJobReprintServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintOrderDebtPayServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintOrderDebtPayServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintOrderDebtPayServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterAddAutoServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterAddAutoServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterAddAutoServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterAddServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterAddServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterAddServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterDeleteServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterDeleteServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterDeleteServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterQueryKitchenListServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterQueryKitchenListServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterQueryKitchenListServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterQueryListServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterQueryListServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterQueryListServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterQueryOneServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterQueryOneServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterQueryOneServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateBindServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateBindServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateBindServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateConfigServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateConfigServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateConfigServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateStatusServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateStatusServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintPrinterUpdateStatusServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintReceiptQueryListServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintReceiptQueryListServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintReceiptQueryListServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintReportItemServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintReportItemServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintReportItemServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintReportOverviewServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintReportOverviewServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintReportOverviewServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintTestServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintTestServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintTestServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintVipCardServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintVipCardServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintVipCardServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintVipStoreServlet;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintVipStoreServlet_Factory;
import com.sankuai.sjst.rms.ls.print.api.ApiPrintVipStoreServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.ConfigController;
import com.sankuai.sjst.rms.ls.print.api.ConfigController_Factory;
import com.sankuai.sjst.rms.ls.print.api.ConfigController_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.JobController;
import com.sankuai.sjst.rms.ls.print.api.JobController_Factory;
import com.sankuai.sjst.rms.ls.print.api.JobController_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.PrintController;
import com.sankuai.sjst.rms.ls.print.api.PrintController_Factory;
import com.sankuai.sjst.rms.ls.print.api.PrintController_MembersInjector;
import com.sankuai.sjst.rms.ls.print.api.PrinterController;
import com.sankuai.sjst.rms.ls.print.api.PrinterController_Factory;
import com.sankuai.sjst.rms.ls.print.api.PrinterController_MembersInjector;
import com.sankuai.sjst.rms.ls.print.common.listener.PrintContextListener;
import com.sankuai.sjst.rms.ls.print.common.listener.PrintContextListener_Factory;
import com.sankuai.sjst.rms.ls.print.common.listener.PrintContextListener_MembersInjector;
import com.sankuai.sjst.rms.ls.print.common.msg.MessageSender;
import com.sankuai.sjst.rms.ls.print.common.msg.MessageSender_Factory;
import com.sankuai.sjst.rms.ls.print.common.msg.MessageSender_MembersInjector;
import com.sankuai.sjst.rms.ls.print.common.msg.PrintMsgHandler;
import com.sankuai.sjst.rms.ls.print.common.msg.PrintMsgHandler_Factory;
import com.sankuai.sjst.rms.ls.print.common.msg.PrintMsgHandler_MembersInjector;
import com.sankuai.sjst.rms.ls.print.db.dao.ConfigDao;
import com.sankuai.sjst.rms.ls.print.db.dao.ConfigDao_Factory;
import com.sankuai.sjst.rms.ls.print.db.dao.ConfigDao_MembersInjector;
import com.sankuai.sjst.rms.ls.print.db.dao.JobDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterBindDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterConfigDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterDao;
import com.sankuai.sjst.rms.ls.print.interfaced.PrintInterface;
import com.sankuai.sjst.rms.ls.print.interfaced.impl.PrintInterfaceImpl;
import com.sankuai.sjst.rms.ls.print.interfaced.impl.PrintInterfaceImpl_Factory;
import com.sankuai.sjst.rms.ls.print.interfaced.impl.PrintInterfaceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.print.service.CloudConfigService;
import com.sankuai.sjst.rms.ls.print.service.ConfigService;
import com.sankuai.sjst.rms.ls.print.service.JobService;
import com.sankuai.sjst.rms.ls.print.service.PrintService;
import com.sankuai.sjst.rms.ls.print.service.PrinterExtraService;
import com.sankuai.sjst.rms.ls.print.service.PrinterService;
import com.sankuai.sjst.rms.ls.print.service.ReceiptService;
import com.sankuai.sjst.rms.ls.print.service.impl.CloudConfigServiceImpl;
import com.sankuai.sjst.rms.ls.print.service.impl.CloudConfigServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.print.service.impl.CloudConfigServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.print.service.impl.ConfigServiceImpl;
import com.sankuai.sjst.rms.ls.print.service.impl.ConfigServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.print.service.impl.ConfigServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.print.service.impl.JobServiceImpl;
import com.sankuai.sjst.rms.ls.print.service.impl.JobServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.print.service.impl.JobServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.print.service.impl.PrintServiceImpl;
import com.sankuai.sjst.rms.ls.print.service.impl.PrintServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.print.service.impl.PrintServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.print.service.impl.PrinterExtraServiceImpl;
import com.sankuai.sjst.rms.ls.print.service.impl.PrinterExtraServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.print.service.impl.PrinterExtraServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.print.service.impl.PrinterServiceImpl;
import com.sankuai.sjst.rms.ls.print.service.impl.PrinterServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.print.service.impl.PrinterServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.print.service.impl.ReceiptServiceImpl;
import com.sankuai.sjst.rms.ls.print.service.impl.ReceiptServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.print.service.impl.ReceiptServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.push.LsPikeIotSocketServer;
import com.sankuai.sjst.rms.ls.push.LsPikeIotSocketServer_Factory;
import com.sankuai.sjst.rms.ls.push.LsPikeIotSocketServer_MembersInjector;
import com.sankuai.sjst.rms.ls.push.LsWebSocketServer;
import com.sankuai.sjst.rms.ls.push.LsWebSocketServer_Factory;
import com.sankuai.sjst.rms.ls.push.LsWebSocketServer_MembersInjector;
import com.sankuai.sjst.rms.ls.push.LsXmSocketServer;
import com.sankuai.sjst.rms.ls.push.LsXmSocketServer_Factory;
import com.sankuai.sjst.rms.ls.push.LsXmSocketServer_MembersInjector;
import com.sankuai.sjst.rms.ls.push.PushServer;
import com.sankuai.sjst.rms.ls.push.PushServer_Factory;
import com.sankuai.sjst.rms.ls.push.PushServer_MembersInjector;
import com.sankuai.sjst.rms.ls.push.ReverseWebSocketServer;
import com.sankuai.sjst.rms.ls.push.ReverseWebSocketServer_Factory;
import com.sankuai.sjst.rms.ls.push.ReverseWebSocketServer_MembersInjector;
import com.sankuai.sjst.rms.ls.push.cloud.PushCloudApi;
import com.sankuai.sjst.rms.ls.push.cloud.PushCloudApi_ApiModule_ProvideCloudApiServiceFactory;
import com.sankuai.sjst.rms.ls.push.controller.ApiMonitorPushServlet;
import com.sankuai.sjst.rms.ls.push.controller.ApiMonitorPushServlet_Factory;
import com.sankuai.sjst.rms.ls.push.controller.ApiMonitorPushServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.push.controller.ApiMonitorPushTestConnectServlet;
import com.sankuai.sjst.rms.ls.push.controller.ApiMonitorPushTestConnectServlet_Factory;
import com.sankuai.sjst.rms.ls.push.controller.ApiMonitorPushTestConnectServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.push.controller.ApiMonitorPushTestSendServlet;
import com.sankuai.sjst.rms.ls.push.controller.ApiMonitorPushTestSendServlet_Factory;
import com.sankuai.sjst.rms.ls.push.controller.ApiMonitorPushTestSendServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.push.controller.ApiV1PushRemoveMessageServlet;
import com.sankuai.sjst.rms.ls.push.controller.ApiV1PushRemoveMessageServlet_Factory;
import com.sankuai.sjst.rms.ls.push.controller.ApiV1PushRemoveMessageServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.push.controller.PushController;
import com.sankuai.sjst.rms.ls.push.controller.PushController_Factory;
import com.sankuai.sjst.rms.ls.push.controller.PushController_MembersInjector;
import com.sankuai.sjst.rms.ls.push.db.MessageDao;
import com.sankuai.sjst.rms.ls.push.listener.PushContextListener;
import com.sankuai.sjst.rms.ls.push.listener.PushContextListener_Factory;
import com.sankuai.sjst.rms.ls.push.listener.PushContextListener_MembersInjector;
import com.sankuai.sjst.rms.ls.push.listener.PushLoaderContextListener;
import com.sankuai.sjst.rms.ls.push.listener.PushLoaderContextListener_Factory;
import com.sankuai.sjst.rms.ls.push.listener.PushLoaderContextListener_MembersInjector;
import com.sankuai.sjst.rms.ls.push.lmq.LmqPushServer;
import com.sankuai.sjst.rms.ls.push.lmq.LmqPushServer_Factory;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender_Factory;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender_MembersInjector;
import com.sankuai.sjst.rms.ls.push.service.MessageManageService;
import com.sankuai.sjst.rms.ls.push.service.MessageManageService_Factory;
import com.sankuai.sjst.rms.ls.push.service.MessageManageService_MembersInjector;
import com.sankuai.sjst.rms.ls.push.service.PushSender;
import com.sankuai.sjst.rms.ls.push.service.PushSender_Factory;
import com.sankuai.sjst.rms.ls.push.service.PushSender_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaConfirmServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaConfirmServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaConfirmServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailCouponServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailCouponServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailCouponServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailImprestMoneyQueryServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailImprestMoneyQueryServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailImprestMoneyQueryServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailImprestMoneyUpdateServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailImprestMoneyUpdateServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailImprestMoneyUpdateServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailOnaccountServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailOnaccountServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailOnaccountServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailPaymentServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailPaymentServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailPaymentServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailStrikeQueryServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailStrikeQueryServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailStrikeQueryServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailStrikeUpdateServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailStrikeUpdateServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaDetailStrikeUpdateServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaEstablishServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaEstablishServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaEstablishServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaExitServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaExitServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaExitServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaHistoryOnDutyServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaHistoryOnDutyServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaHistoryOnDutyServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaHistoryServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaHistoryServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaHistoryServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaInfoServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaInfoServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaInfoServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaOperatorsServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaOperatorsServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaOperatorsServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaOverviewServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaOverviewServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaOverviewServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaPrePrintServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaPrePrintServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaPrePrintServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaPrintServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaPrintServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaPrintServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateAbnormalServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateAbnormalServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateAbnormalServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateConfirmServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateConfirmServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateConfirmServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateEstablishServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateEstablishServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateEstablishServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateLogoutServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateLogoutServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateLogoutServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateNetworkServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateNetworkServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateNetworkServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateOnDutyServlet;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateOnDutyServlet_Factory;
import com.sankuai.sjst.rms.ls.rota.api.ApiV1RotaValidateOnDutyServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.RotaController;
import com.sankuai.sjst.rms.ls.rota.api.RotaController_Factory;
import com.sankuai.sjst.rms.ls.rota.api.RotaController_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.RotaDataDetailController;
import com.sankuai.sjst.rms.ls.rota.api.RotaDataDetailController_Factory;
import com.sankuai.sjst.rms.ls.rota.api.RotaDataDetailController_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.api.RotaValidateController;
import com.sankuai.sjst.rms.ls.rota.api.RotaValidateController_Factory;
import com.sankuai.sjst.rms.ls.rota.api.RotaValidateController_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaLoginInfoDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;
import com.sankuai.sjst.rms.ls.rota.interfaces.RotaRemoteService;
import com.sankuai.sjst.rms.ls.rota.listener.RotaListener;
import com.sankuai.sjst.rms.ls.rota.listener.RotaListener_Factory;
import com.sankuai.sjst.rms.ls.rota.listener.RotaListener_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.remote.OrderRemote;
import com.sankuai.sjst.rms.ls.rota.remote.OrderRemote_Factory;
import com.sankuai.sjst.rms.ls.rota.remote.OrderRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.remote.RotaAccountRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaAccountRemote_Factory;
import com.sankuai.sjst.rms.ls.rota.remote.RotaAccountRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.remote.RotaBookRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaBookRemote_Factory;
import com.sankuai.sjst.rms.ls.rota.remote.RotaBookRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.remote.RotaConfigRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaConfigRemote_Factory;
import com.sankuai.sjst.rms.ls.rota.remote.RotaConfigRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.remote.RotaGoodsRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaGoodsRemote_Factory;
import com.sankuai.sjst.rms.ls.rota.remote.RotaGoodsRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.remote.RotaPrintRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaPrintRemote_Factory;
import com.sankuai.sjst.rms.ls.rota.remote.RotaPrintRemote_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.service.RotaBaseService;
import com.sankuai.sjst.rms.ls.rota.service.RotaBaseService_Factory;
import com.sankuai.sjst.rms.ls.rota.service.RotaBaseService_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.service.RotaDataDetailService;
import com.sankuai.sjst.rms.ls.rota.service.RotaDataDetailService_Factory;
import com.sankuai.sjst.rms.ls.rota.service.RotaDataDetailService_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.service.RotaEstablishService;
import com.sankuai.sjst.rms.ls.rota.service.RotaEstablishService_Factory;
import com.sankuai.sjst.rms.ls.rota.service.RotaEstablishService_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.service.RotaLoginInfoService;
import com.sankuai.sjst.rms.ls.rota.service.RotaLoginInfoService_Factory;
import com.sankuai.sjst.rms.ls.rota.service.RotaLoginInfoService_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.service.RotaRemoteServiceImpl;
import com.sankuai.sjst.rms.ls.rota.service.RotaRemoteServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.rota.service.RotaRemoteServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.service.RotaService;
import com.sankuai.sjst.rms.ls.rota.service.RotaService_Factory;
import com.sankuai.sjst.rms.ls.rota.service.RotaService_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.service.RotaValidateService;
import com.sankuai.sjst.rms.ls.rota.service.RotaValidateService_Factory;
import com.sankuai.sjst.rms.ls.rota.service.RotaValidateService_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.service.event.RotaEventService;
import com.sankuai.sjst.rms.ls.rota.service.event.RotaEventService_Factory;
import com.sankuai.sjst.rms.ls.rota.service.event.RotaEventService_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.service.sync.RotaSyncService;
import com.sankuai.sjst.rms.ls.rota.service.sync.RotaSyncService_Factory;
import com.sankuai.sjst.rms.ls.rota.service.sync.RotaSyncService_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.sync.RotaDataSyncTask;
import com.sankuai.sjst.rms.ls.rota.sync.RotaDataSyncTask_Factory;
import com.sankuai.sjst.rms.ls.rota.sync.RotaDataSyncTask_MembersInjector;
import com.sankuai.sjst.rms.ls.rota.sync.RotaLoginDataSyncTask;
import com.sankuai.sjst.rms.ls.rota.sync.RotaLoginDataSyncTask_Factory;
import com.sankuai.sjst.rms.ls.rota.sync.RotaLoginDataSyncTask_MembersInjector;
import com.sankuai.sjst.rms.ls.sync.listener.DataSyncListener;
import com.sankuai.sjst.rms.ls.sync.listener.DataSyncListener_Factory;
import com.sankuai.sjst.rms.ls.sync.listener.DataSyncListener_MembersInjector;
import com.sankuai.sjst.rms.ls.table.api.ApiV1TableIdValidServlet;
import com.sankuai.sjst.rms.ls.table.api.ApiV1TableIdValidServlet_Factory;
import com.sankuai.sjst.rms.ls.table.api.ApiV1TableIdValidServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.table.api.ApiV1TablesFreeServlet;
import com.sankuai.sjst.rms.ls.table.api.ApiV1TablesFreeServlet_Factory;
import com.sankuai.sjst.rms.ls.table.api.ApiV1TablesFreeServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.table.api.ApiV1WaiterTablesBindServlet;
import com.sankuai.sjst.rms.ls.table.api.ApiV1WaiterTablesBindServlet_Factory;
import com.sankuai.sjst.rms.ls.table.api.ApiV1WaiterTablesBindServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.table.api.ApiV1WaiterTablesServlet;
import com.sankuai.sjst.rms.ls.table.api.ApiV1WaiterTablesServlet_Factory;
import com.sankuai.sjst.rms.ls.table.api.ApiV1WaiterTablesServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.table.api.WaiterTableController;
import com.sankuai.sjst.rms.ls.table.api.WaiterTableController_Factory;
import com.sankuai.sjst.rms.ls.table.api.WaiterTableController_MembersInjector;
import com.sankuai.sjst.rms.ls.table.cache.TableConfigCacheService;
import com.sankuai.sjst.rms.ls.table.cache.TableConfigCacheService_Factory;
import com.sankuai.sjst.rms.ls.table.cache.TableConfigCacheService_MembersInjector;
import com.sankuai.sjst.rms.ls.table.db.dao.AreaDao;
import com.sankuai.sjst.rms.ls.table.db.dao.TableActivityDao;
import com.sankuai.sjst.rms.ls.table.db.dao.TableDao;
import com.sankuai.sjst.rms.ls.table.db.dao.WaiterTablesDao;
import com.sankuai.sjst.rms.ls.table.listener.TableConfigListener;
import com.sankuai.sjst.rms.ls.table.listener.TableConfigListener_Factory;
import com.sankuai.sjst.rms.ls.table.listener.TableConfigListener_MembersInjector;
import com.sankuai.sjst.rms.ls.table.service.ActivityClearService;
import com.sankuai.sjst.rms.ls.table.service.ActivityClearService_Factory;
import com.sankuai.sjst.rms.ls.table.service.ActivityClearService_MembersInjector;
import com.sankuai.sjst.rms.ls.table.service.ActivityEventService;
import com.sankuai.sjst.rms.ls.table.service.ActivityEventService_Factory;
import com.sankuai.sjst.rms.ls.table.service.ActivityEventService_MembersInjector;
import com.sankuai.sjst.rms.ls.table.service.TableService;
import com.sankuai.sjst.rms.ls.table.service.TableServiceImpl;
import com.sankuai.sjst.rms.ls.table.service.TableServiceImpl_Factory;
import com.sankuai.sjst.rms.ls.table.service.TableServiceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.table.service.TableSyncService;
import com.sankuai.sjst.rms.ls.table.service.TableSyncService_Factory;
import com.sankuai.sjst.rms.ls.table.service.TableSyncService_MembersInjector;
import com.sankuai.sjst.rms.ls.table.sync.TableDataSyncTask;
import com.sankuai.sjst.rms.ls.table.sync.TableDataSyncTask_Factory;
import com.sankuai.sjst.rms.ls.table.sync.TableDataSyncTask_MembersInjector;
import com.sankuai.sjst.rms.ls.trade.interfaces.TradeInterface;
import com.sankuai.sjst.rms.ls.trade.interfaces.TradeInterfaceImpl;
import com.sankuai.sjst.rms.ls.trade.interfaces.TradeInterfaceImpl_Factory;
import com.sankuai.sjst.rms.ls.trade.interfaces.TradeInterfaceImpl_MembersInjector;
import com.sankuai.sjst.rms.ls.wm.api.ApiV1WaimaiOrdersRejectServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV1WaimaiOrdersRejectServlet_Factory;
import com.sankuai.sjst.rms.ls.wm.api.ApiV1WaimaiOrdersRejectServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiMetadataReasonCancellationServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiMetadataReasonCancellationServlet_Factory;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiMetadataReasonCancellationServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersAcceptanceConfirmServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersAcceptanceConfirmServlet_Factory;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersAcceptanceConfirmServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersPrintServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersPrintServlet_Factory;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersPrintServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersRefundAgreeServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersRefundAgreeServlet_Factory;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersRefundAgreeServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersRefundPartialDirectServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersRefundPartialDirectServlet_Factory;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersRefundPartialDirectServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersRefundRejectServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersRefundRejectServlet_Factory;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiOrdersRefundRejectServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiShopModeAcceptanceConfirmServlet;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiShopModeAcceptanceConfirmServlet_Factory;
import com.sankuai.sjst.rms.ls.wm.api.ApiV2WaimaiShopModeAcceptanceConfirmServlet_MembersInjector;
import com.sankuai.sjst.rms.ls.wm.api.WmController;
import com.sankuai.sjst.rms.ls.wm.api.WmController_Factory;
import com.sankuai.sjst.rms.ls.wm.api.WmController_MembersInjector;
import com.sankuai.sjst.rms.ls.wm.cache.ConfirmModeCache;
import com.sankuai.sjst.rms.ls.wm.cache.ConfirmModeCache_Factory;
import com.sankuai.sjst.rms.ls.wm.cache.ConfirmModeCache_MembersInjector;
import com.sankuai.sjst.rms.ls.wm.event.service.WaimaiEventService;
import com.sankuai.sjst.rms.ls.wm.event.service.WaimaiEventService_Factory;
import com.sankuai.sjst.rms.ls.wm.event.service.WaimaiEventService_MembersInjector;
import com.sankuai.sjst.rms.ls.wm.listener.WmListener;
import com.sankuai.sjst.rms.ls.wm.listener.WmListener_Factory;
import com.sankuai.sjst.rms.ls.wm.listener.WmListener_MembersInjector;
import com.sankuai.sjst.rms.ls.wm.msg.WmMsgHandler;
import com.sankuai.sjst.rms.ls.wm.msg.WmMsgHandler_Factory;
import com.sankuai.sjst.rms.ls.wm.msg.WmMsgHandler_MembersInjector;
import com.sankuai.sjst.rms.ls.wm.service.WmService;
import com.sankuai.sjst.rms.ls.wm.service.WmService_Factory;
import com.sankuai.sjst.rms.ls.wm.service.WmService_MembersInjector;
import com.service.SlavePosConfigService;
import com.service.SlavePosConfigService_Factory;
import com.service.SlavePosConfigService_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerInjector implements Injector {
  private Provider<InjectMap> injectMapProvider;
  private Provider<OrderDataSyncTask> orderDataSyncTaskProvider;
  private Provider<OrderSyncService> orderSyncServiceProvider;
  private Provider<CloudApi> provideCloudApiServiceProvider;
  private Provider<OrderDao> orderDaoProvider;
  private Provider<OrderBaseDao> provideOrderBaseDaoProvider;
  private Provider<ConnectionSource> provideConnectionProvider;
  private Provider<DefaultDataSourceStore> provideDataStoreProvider;
  private Provider<OrderGoodsDao> provideOrderGoodsDaoProvider;
  private Provider<OrderPayDao> provideOrderPayDaoProvider;
  private Provider<OrderDiscountDao> provideOrderDiscountDaoProvider;
  private Provider<OrderStaffDao> provideOrderStaffDaoProvider;
  private Provider<OrderServiceFeeDao> provideOrderServiceFeeDaoProvider;
  private Provider<OrderBatchDao> provideOrderBatchDaoProvider;
  private MembersInjector<OrderSyncService> orderSyncServiceMembersInjector;
  private MembersInjector<OrderDataSyncTask> orderDataSyncTaskMembersInjector;
  private Provider<OdcMsgHandler> odcMsgHandlerProvider;
  private Provider<OdcManager> odcManagerProvider;
  private Provider<AcceptOrderCenterService> provideAcceptOrderCenterServiceImplProvider;
  private Provider<AcceptOrderCenterServiceImpl> acceptOrderCenterServiceImplProvider;
  private MembersInjector<AcceptOrderCenterServiceImpl> acceptOrderCenterServiceImplMembersInjector;
  private Provider<OdcOrderService> provideOdcOrderServiceImplProvider;
  private Provider<OdcOrderServiceImpl> odcOrderServiceImplProvider;
  private Provider<OdcOrderBaseDao> provideOdcOrderBaseDaoProvider;
  private Provider<ConnectionSource> provideConnectionProvider2;
  private Provider<DefaultDataSourceStore> provideDataStoreProvider2;
  private Provider<OdcVerifyService> provideOdcVerifyServiceImplProvider;
  private Provider<OdcVerifyServiceImpl> odcVerifyServiceImplProvider;
  private Provider<DcOrderService.Iface> provideDcOrderServiceImplProvider;
  private Provider<DcOrderServiceImpl> dcOrderServiceImplProvider;
  private Provider<TradeInterface> provideTradeInterfaceImplProvider;
  private Provider<TradeInterfaceImpl> tradeInterfaceImplProvider;
  private Provider<OrderService> orderServiceProvider;
  private Provider<AccountRemote> accountRemoteProvider;
  private Provider<IAccountServiceThrift.Iface> provideAccountServiceThriftProvider;
  private Provider<AccountServiceThrift> accountServiceThriftProvider;
  private Provider<ConfigServiceFacade.Iface> provideConfigServiceFacadeImplProvider;
  private Provider<ConfigServiceFacadeImpl> configServiceFacadeImplProvider;
  private Provider<CashierConfigDao> provideCashierConfigDaoProvider;
  private Provider<ConnectionSource> provideConnectionProvider3;
  private Provider<DefaultDataSourceStore> provideDataStoreProvider3;
  private Provider<PushSender> pushSenderProvider;
  private Provider<IEventService> provideEventServiceImplProvider;
  private Provider<EventServiceImpl> eventServiceImplProvider;
  private Provider<PushServer> pushServerProvider;
  private Provider<LsWebSocketServer> lsWebSocketServerProvider;
  private Provider<LmqPushServer> lmqPushServerProvider;
  private MembersInjector<LsWebSocketServer> lsWebSocketServerMembersInjector;
  private Provider<LsXmSocketServer> lsXmSocketServerProvider;
  private Provider<MultiXmClient> multiXmClientProvider;
  private Provider<XmUserDao> provideTableDaoProvider;
  private Provider<ConnectionSource> provideConnectionProvider4;
  private Provider<DefaultDataSourceStore> provideDataStoreProvider4;
  private MembersInjector<MultiXmClient> multiXmClientMembersInjector;
  private Provider<IDeviceService> provideControlServiceProvider;
  private Provider<ControlService> controlServiceProvider;
  private Provider<DeviceLoginInfoDao> provideDeviceLoginInfoDaoProvider;
  private Provider<ConnectionSource> provideConnectionProvider5;
  private Provider<DefaultDataSourceStore> provideDataStoreProvider5;
  private Provider<UserDao> provideUserDaoProvider;
  private Provider<LinkedVersionService> linkedVersionServiceProvider;
  private Provider<LinkedVersionConfigDao> provideLinkedVersionConfigDaoProvider;
  private Provider<LinkedVersionConfigsCache> linkedVersionConfigsCacheProvider;
  private MembersInjector<LinkedVersionConfigsCache> linkedVersionConfigsCacheMembersInjector;
  private MembersInjector<LinkedVersionService> linkedVersionServiceMembersInjector;
  private MembersInjector<ControlService> controlServiceMembersInjector;
  private MembersInjector<LsXmSocketServer> lsXmSocketServerMembersInjector;
  private Provider<ReverseWebSocketServer> reverseWebSocketServerProvider;
  private MembersInjector<ReverseWebSocketServer> reverseWebSocketServerMembersInjector;
  private Provider<LsPikeIotSocketServer> lsPikeIotSocketServerProvider;
  private Provider<PushCloudApi> provideCloudApiServiceProvider2;
  private MembersInjector<LsPikeIotSocketServer> lsPikeIotSocketServerMembersInjector;
  private Provider<MessageDao> provideMessageDaoProvider;
  private Provider<ConnectionSource> provideConnectionProvider6;
  private Provider<DefaultDataSourceStore> provideDataStoreProvider6;
  private MembersInjector<PushServer> pushServerMembersInjector;
  private MembersInjector<PushSender> pushSenderMembersInjector;
  private MembersInjector<ConfigServiceFacadeImpl> configServiceFacadeImplMembersInjector;
  private Provider<LoginServiceImpl> provideLoginServiceProvider;
  private Provider<OfflineAccountServiceImpl> offlineAccountServiceImplProvider;
  private Provider<OfflineAccountDao> provideOfflineAccountDaoProvider;
  private MembersInjector<OfflineAccountServiceImpl> offlineAccountServiceImplMembersInjector;
  private MembersInjector<AccountServiceThrift> accountServiceThriftMembersInjector;
  private MembersInjector<AccountRemote> accountRemoteMembersInjector;
  private Provider<OrderNoService> orderNoServiceProvider;
  private Provider<OrderLastNumbersDao> provideOrderLastNumbersDaoProvider;
  private MembersInjector<OrderNoService> orderNoServiceMembersInjector;
  private Provider<OrderEventService> orderEventServiceProvider;
  private Provider<VipRemote> vipRemoteProvider;
  private MembersInjector<VipRemote> vipRemoteMembersInjector;
  private MembersInjector<OrderEventService> orderEventServiceMembersInjector;
  private Provider<OrderLogDao> provideOrderLogDaoProvider;
  private Provider<OrderCalculateService> orderCalculateServiceProvider;
  private MembersInjector<OrderCalculateService> orderCalculateServiceMembersInjector;
  private Provider<ConfigServiceRemote> configServiceRemoteProvider;
  private MembersInjector<ConfigServiceRemote> configServiceRemoteMembersInjector;
  private Provider<RotaRemote> rotaRemoteProvider;
  private Provider<RotaRemoteService> provideRotaRemoteServiceImplProvider;
  private Provider<RotaRemoteServiceImpl> rotaRemoteServiceImplProvider;
  private Provider<RotaBaseService> rotaBaseServiceProvider;
  private Provider<RotaBaseDao> provideRotaBaseDaoProvider;
  private Provider<ConnectionSource> provideConnectionProvider7;
  private Provider<DefaultDataSourceStore> provideDataStoreProvider7;
  private Provider<RotaSummaryDao> provideRotaSummaryDaoProvider;
  private Provider<RotaLoginInfoDao> provideRotaLoginInfoDaoProvider;
  private Provider<RotaEventService> rotaEventServiceProvider;
  private MembersInjector<RotaEventService> rotaEventServiceMembersInjector;
  private Provider<RotaConfigRemote> rotaConfigRemoteProvider;
  private MembersInjector<RotaConfigRemote> rotaConfigRemoteMembersInjector;
  private MembersInjector<RotaBaseService> rotaBaseServiceMembersInjector;
  private MembersInjector<RotaRemoteServiceImpl> rotaRemoteServiceImplMembersInjector;
  private MembersInjector<RotaRemote> rotaRemoteMembersInjector;
  private Provider<TableRemote> tableRemoteProvider;
  private Provider<TableService.Iface> provideTableServiceImplProvider;
  private Provider<TableServiceImpl> tableServiceImplProvider;
  private Provider<TableActivityDao> provideTableActivityDaoProvider;
  private Provider<ConnectionSource> provideConnectionProvider8;
  private Provider<DefaultDataSourceStore> provideDataStoreProvider8;
  private Provider<TableDao> provideTableDaoProvider2;
  private Provider<AreaDao> provideAreaDaoProvider;
  private Provider<WaiterTablesDao> provideWaiterTablesDaoProvider;
  private Provider<TableConfigCacheService> tableConfigCacheServiceProvider;
  private MembersInjector<TableConfigCacheService> tableConfigCacheServiceMembersInjector;
  private Provider<ActivityEventService> activityEventServiceProvider;
  private MembersInjector<ActivityEventService> activityEventServiceMembersInjector;
  private MembersInjector<TableServiceImpl> tableServiceImplMembersInjector;
  private MembersInjector<TableRemote> tableRemoteMembersInjector;
  private Provider<SellingOffRemote> sellingOffRemoteProvider;
  private Provider<IGoodsSalePlanCheckService> provideGoodsSalePlanCheckServiceImplProvider;
  private Provider<GoodsSalePlanCheckServiceImpl> goodsSalePlanCheckServiceImplProvider;
  private MembersInjector<GoodsSalePlanCheckServiceImpl> goodsSalePlanCheckServiceImplMembersInjector;
  private MembersInjector<SellingOffRemote> sellingOffRemoteMembersInjector;
  private MembersInjector<OrderService> orderServiceMembersInjector;
  private Provider<OrderManager> orderManagerProvider;
  private Provider<OrderManageService> orderManageServiceProvider;
  private MembersInjector<OrderManageService> orderManageServiceMembersInjector;
  private Provider<PushRemote> pushRemoteProvider;
  private MembersInjector<PushRemote> pushRemoteMembersInjector;
  private Provider<TradeEventService> tradeEventServiceProvider;
  private Provider<PrintRemote> printRemoteProvider;
  private Provider<PrintInterface> providePrintInterfaceImplProvider;
  private Provider<PrintInterfaceImpl> printInterfaceImplProvider;
  private Provider<PrinterService> providePrinterServiceImplProvider;
  private Provider<PrinterServiceImpl> printerServiceImplProvider;
  private Provider<PrinterDao> providePrinterDaoProvider;
  private Provider<ConnectionSource> provideConnectionProvider9;
  private Provider<DefaultDataSourceStore> provideDataStoreProvider9;
  private Provider<PrinterConfigDao> providePrinterConfigDaoProvider;
  private Provider<PrinterBindDao> providePrinterBindDaoProvider;
  private Provider<ConfigDao> configDaoProvider;
  private MembersInjector<ConfigDao> configDaoMembersInjector;
  private Provider<JobDao> provideJobDaoProvider;
  private Provider<MessageSender> messageSenderProvider;
  private MembersInjector<MessageSender> messageSenderMembersInjector;
  private Provider<MsgCenterSender> msgCenterSenderProvider;
  private MembersInjector<MsgCenterSender> msgCenterSenderMembersInjector;
  private MembersInjector<PrinterServiceImpl> printerServiceImplMembersInjector;
  private Provider<PrintService> providePrintServiceImplProvider;
  private Provider<PrintServiceImpl> printServiceImplProvider;
  private Provider<CloudConfigService> provideCloudConfigServiceImplProvider;
  private Provider<CloudConfigServiceImpl> cloudConfigServiceImplProvider;
  private MembersInjector<CloudConfigServiceImpl> cloudConfigServiceImplMembersInjector;
  private MembersInjector<PrintServiceImpl> printServiceImplMembersInjector;
  private Provider<PrinterExtraService> providePrinterExtraServiceImplProvider;
  private Provider<PrinterExtraServiceImpl> printerExtraServiceImplProvider;
  private MembersInjector<PrinterExtraServiceImpl> printerExtraServiceImplMembersInjector;
  private MembersInjector<PrintInterfaceImpl> printInterfaceImplMembersInjector;
  private Provider<IGoodsService> provideGoodsServiceImplProvider;
  private Provider<GoodsServiceImpl> goodsServiceImplProvider;
  private MembersInjector<GoodsServiceImpl> goodsServiceImplMembersInjector;
  private Provider<QrCodeRemote> qrCodeRemoteProvider;
  private MembersInjector<QrCodeRemote> qrCodeRemoteMembersInjector;
  private MembersInjector<PrintRemote> printRemoteMembersInjector;
  private Provider<BookRemote> bookRemoteProvider;
  private Provider<IBookDataService> provideBookDataServiceImplProvider;
  private Provider<BookDataServiceImpl> bookDataServiceImplProvider;
  private Provider<BookDataDao> bookDataDaoProvider;
  private Provider<BookOrderDataDao> provideBookOrderDataDaoProvider;
  private Provider<ConnectionSource> provideConnectionProvider10;
  private Provider<DefaultDataSourceStore> provideDataStoreProvider10;
  private Provider<BookOrderPaySeqDao> provideBookOrderPaySeqDaoProvider;
  private MembersInjector<BookDataDao> bookDataDaoMembersInjector;
  private Provider<BookDataRemote> bookDataRemoteProvider;
  private Provider<RemoteReq> remoteReqProvider;
  private MembersInjector<RemoteReq> remoteReqMembersInjector;
  private MembersInjector<BookDataRemote> bookDataRemoteMembersInjector;
  private Provider<BookDataConvertService> bookDataConvertServiceProvider;
  private MembersInjector<BookDataConvertService> bookDataConvertServiceMembersInjector;
  private Provider<BookDataSyncEventService> bookDataSyncEventServiceProvider;
  private MembersInjector<BookDataSyncEventService> bookDataSyncEventServiceMembersInjector;
  private MembersInjector<BookDataServiceImpl> bookDataServiceImplMembersInjector;
  private MembersInjector<BookRemote> bookRemoteMembersInjector;
  private MembersInjector<TradeEventService> tradeEventServiceMembersInjector;
  private MembersInjector<OrderManager> orderManagerMembersInjector;
  private Provider<OrderPrintManager> orderPrintManagerProvider;
  private MembersInjector<OrderPrintManager> orderPrintManagerMembersInjector;
  private MembersInjector<TradeInterfaceImpl> tradeInterfaceImplMembersInjector;
  private MembersInjector<DcOrderServiceImpl> dcOrderServiceImplMembersInjector;
  private Provider<IGoodsCheckService> provideGoodsCheckServiceImplProvider;
  private Provider<GoodsCheckServiceImpl> goodsCheckServiceImplProvider;
  private MembersInjector<GoodsCheckServiceImpl> goodsCheckServiceImplMembersInjector;
  private MembersInjector<OdcVerifyServiceImpl> odcVerifyServiceImplMembersInjector;
  private MembersInjector<OdcOrderServiceImpl> odcOrderServiceImplMembersInjector;
  private Provider<AckGetTaskOdcState> ackGetTaskOdcStateProvider;
  private Provider<MsgSendHelper> msgSendHelperProvider;
  private MembersInjector<MsgSendHelper> msgSendHelperMembersInjector;
  private Provider<GetTaskDetailState> getTaskDetailStateProvider;
  private Provider<DispatchOdcState> dispatchOdcStateProvider;
  private Provider<ManualAcceptOdcState> manualAcceptOdcStateProvider;
  private MembersInjector<ManualAcceptOdcState> manualAcceptOdcStateMembersInjector;
  private Provider<AutoAcceptOdcState> autoAcceptOdcStateProvider;
  private Provider<PreAcceptOdcState> preAcceptOdcStateProvider;
  private Provider<PushTradeOdcState> pushTradeOdcStateProvider;
  private Provider<AcceptFinishOdcState> acceptFinishOdcStateProvider;
  private MembersInjector<AcceptFinishOdcState> acceptFinishOdcStateMembersInjector;
  private Provider<OdcConfigService> provideOdcConfigServiceImplProvider;
  private Provider<OdcConfigServiceImpl> odcConfigServiceImplProvider;
  private Provider<OdcConfigDao> provideOdcConfigDaoProvider;
  private MembersInjector<OdcConfigServiceImpl> odcConfigServiceImplMembersInjector;
  private MembersInjector<PushTradeOdcState> pushTradeOdcStateMembersInjector;
  private MembersInjector<PreAcceptOdcState> preAcceptOdcStateMembersInjector;
  private MembersInjector<AutoAcceptOdcState> autoAcceptOdcStateMembersInjector;
  private MembersInjector<DispatchOdcState> dispatchOdcStateMembersInjector;
  private MembersInjector<GetTaskDetailState> getTaskDetailStateMembersInjector;
  private MembersInjector<AckGetTaskOdcState> ackGetTaskOdcStateMembersInjector;
  private Provider<RejectOdcState> rejectOdcStateProvider;
  private MembersInjector<RejectOdcState> rejectOdcStateMembersInjector;
  private Provider<TimeoutRejectOdcState> timeoutRejectOdcStateProvider;
  private MembersInjector<TimeoutRejectOdcState> timeoutRejectOdcStateMembersInjector;
  private MembersInjector<OdcManager> odcManagerMembersInjector;
  private MembersInjector<OdcMsgHandler> odcMsgHandlerMembersInjector;
  private Provider<TableDataSyncTask> tableDataSyncTaskProvider;
  private Provider<TableSyncService> tableSyncServiceProvider;
  private MembersInjector<TableSyncService> tableSyncServiceMembersInjector;
  private MembersInjector<TableDataSyncTask> tableDataSyncTaskMembersInjector;
  private Provider<MnsContextListener> mnsContextListenerProvider;
  private MembersInjector<MnsContextListener> mnsContextListenerMembersInjector;
  private Provider<MDConfigListener> mDConfigListenerProvider;
  private Provider<MDConfigCacheService> mDConfigCacheServiceProvider;
  private MembersInjector<MDConfigCacheService> mDConfigCacheServiceMembersInjector;
  private MembersInjector<MDConfigListener> mDConfigListenerMembersInjector;
  private Provider<RotaDataSyncTask> rotaDataSyncTaskProvider;
  private Provider<RotaSyncService> rotaSyncServiceProvider;
  private MembersInjector<RotaSyncService> rotaSyncServiceMembersInjector;
  private MembersInjector<RotaDataSyncTask> rotaDataSyncTaskMembersInjector;
  private Provider<ControlConfigListener> controlConfigListenerProvider;
  private Provider<ControlConfigService> controlConfigServiceProvider;
  private Provider<QuotaRemainderDao> provideQuotaRemainderDaoProvider;
  private Provider<ConnectionSource> provideConnectionProvider11;
  private Provider<DefaultDataSourceStore> provideDataStoreProvider11;
  private MembersInjector<ControlConfigService> controlConfigServiceMembersInjector;
  private MembersInjector<ControlConfigListener> controlConfigListenerMembersInjector;
  private Provider<TableConfigListener> tableConfigListenerProvider;
  private Provider<com.sankuai.sjst.rms.ls.table.helper.MsgSendHelper> msgSendHelperProvider2;
  private MembersInjector<com.sankuai.sjst.rms.ls.table.helper.MsgSendHelper> msgSendHelperMembersInjector2;
  private Provider<ActivityClearService> activityClearServiceProvider;
  private MembersInjector<ActivityClearService> activityClearServiceMembersInjector;
  private MembersInjector<TableConfigListener> tableConfigListenerMembersInjector;
  private Provider<XmListener> xmListenerProvider;
  private Provider<XmSyncImpl> xmSyncImplProvider;
  private MembersInjector<XmSyncImpl> xmSyncImplMembersInjector;
  private Provider<XmMonitor> xmMonitorProvider;
  private MembersInjector<XmListener> xmListenerMembersInjector;
  private Provider<PermissionServiceImpl> permissionServiceImplProvider;
  private Provider<PermissionConfigService> permissionConfigServiceProvider;
  private Provider<PermissionHelper> permissionHelperProvider;
  private MembersInjector<PermissionConfigService> permissionConfigServiceMembersInjector;
  private Provider<BizPermissionCheckerFactory> bizPermissionCheckerFactoryProvider;
  private MembersInjector<PermissionServiceImpl> permissionServiceImplMembersInjector;
  private Provider<VerifyService> verifyServiceProvider;
  private MembersInjector<VerifyService> verifyServiceMembersInjector;
  private Provider<OrderContextListener> orderContextListenerProvider;
  private Provider<OrderClearService> orderClearServiceProvider;
  private Provider<OrderThirdDao> provideOrderThirdDaoProvider;
  private MembersInjector<OrderClearService> orderClearServiceMembersInjector;
  private MembersInjector<OrderContextListener> orderContextListenerMembersInjector;
  private Provider<LoginContextListener> loginContextListenerProvider;
  private MembersInjector<LoginContextListener> loginContextListenerMembersInjector;
  private Provider<GoodsSalePlanDataDownloadTask> goodsSalePlanDataDownloadTaskProvider;
  private Provider<IGoodsSalePlanService> provideGoodsSalePlanServiceImplProvider;
  private Provider<GoodsSalePlanServiceImpl> goodsSalePlanServiceImplProvider;
  private Provider<GoodsSalePlanDao> provideGoodsSalePlanDaoProvider;
  private Provider<ConnectionSource> provideConnectionProvider12;
  private Provider<DefaultDataSourceStore> provideDataStoreProvider12;
  private Provider<GoodsSalePlanTotalDao> provideGoodsSalePlanTotalDaoProvider;
  private Provider<GoodsSalePlanTimeIntervalDao> provideGoodsSalePlanTimeIntervalDaoProvider;
  private Provider<GoodsSaleStatusDao> provideGoodsSaleStatusDaoProvider;
  private Provider<GoodsSalePlanLogDao> provideGoodsSalePlanLogDaoProvider;
  private MembersInjector<GoodsSalePlanServiceImpl> goodsSalePlanServiceImplMembersInjector;
  private MembersInjector<GoodsSalePlanDataDownloadTask> goodsSalePlanDataDownloadTaskMembersInjector;
  private Provider<PrintMsgHandler> printMsgHandlerProvider;
  private Provider<CanyinApi> provideCanyinApiServiceProvider;
  private MembersInjector<PrintMsgHandler> printMsgHandlerMembersInjector;
  private Provider<PermissionConfigListener> permissionConfigListenerProvider;
  private MembersInjector<PermissionConfigListener> permissionConfigListenerMembersInjector;
  private Provider<ConfigListener> configListenerProvider;
  private Provider<ResetCVService> resetCVServiceProvider;
  private MembersInjector<ResetCVService> resetCVServiceMembersInjector;
  private MembersInjector<ConfigListener> configListenerMembersInjector;
  private Provider<GoodsSalePlanDataUploadTask> goodsSalePlanDataUploadTaskProvider;
  private MembersInjector<GoodsSalePlanDataUploadTask> goodsSalePlanDataUploadTaskMembersInjector;
  private Provider<WmListener> wmListenerProvider;
  private Provider<ConfirmModeCache> confirmModeCacheProvider;
  private MembersInjector<ConfirmModeCache> confirmModeCacheMembersInjector;
  private MembersInjector<WmListener> wmListenerMembersInjector;
  private Provider<DataSyncListener> dataSyncListenerProvider;
  private MembersInjector<DataSyncListener> dataSyncListenerMembersInjector;
  private Provider<BookDataContextListener> bookDataContextListenerProvider;
  private Provider<BookDataClearService> bookDataClearServiceProvider;
  private MembersInjector<BookDataClearService> bookDataClearServiceMembersInjector;
  private Provider<BookDataSyncService> bookDataSyncServiceProvider;
  private MembersInjector<BookDataSyncService> bookDataSyncServiceMembersInjector;
  private MembersInjector<BookDataContextListener> bookDataContextListenerMembersInjector;
  private Provider<RmsContextListener> rmsContextListenerProvider;
  private MembersInjector<RmsContextListener> rmsContextListenerMembersInjector;
  private Provider<WaiterMsgHandler> waiterMsgHandlerProvider;
  private MembersInjector<WaiterMsgHandler> waiterMsgHandlerMembersInjector;
  private Provider<OdcContextListener> odcContextListenerProvider;
  private Provider<OdcClearService> provideOdcClearServiceImplProvider;
  private Provider<OdcClearServiceImpl> odcClearServiceImplProvider;
  private MembersInjector<OdcClearServiceImpl> odcClearServiceImplMembersInjector;
  private MembersInjector<OdcContextListener> odcContextListenerMembersInjector;
  private Provider<PushContextListener> pushContextListenerProvider;
  private MembersInjector<PushContextListener> pushContextListenerMembersInjector;
  private Provider<PushConfig> pushConfigProvider;
  private Provider<ActionService> actionServiceProvider;
  private Provider<MsgDao> provideTableDaoProvider3;
  private Provider<ConnectionSource> provideConnectionProvider13;
  private Provider<DefaultDataSourceStore> provideDataStoreProvider13;
  private MembersInjector<ActionService> actionServiceMembersInjector;
  private MembersInjector<PushConfig> pushConfigMembersInjector;
  private Provider<DesensitizationListener> desensitizationListenerProvider;
  private MembersInjector<DesensitizationListener> desensitizationListenerMembersInjector;
  private Provider<RotaLoginDataSyncTask> rotaLoginDataSyncTaskProvider;
  private MembersInjector<RotaLoginDataSyncTask> rotaLoginDataSyncTaskMembersInjector;
  private Provider<QuotaRemainderSyncTask> quotaRemainderSyncTaskProvider;
  private Provider<ControlSyncService> controlSyncServiceProvider;
  private MembersInjector<ControlSyncService> controlSyncServiceMembersInjector;
  private MembersInjector<QuotaRemainderSyncTask> quotaRemainderSyncTaskMembersInjector;
  private Provider<LinkedVersionMsgHandler> linkedVersionMsgHandlerProvider;
  private MembersInjector<LinkedVersionMsgHandler> linkedVersionMsgHandlerMembersInjector;
  private Provider<PayResultMsgHandler> payResultMsgHandlerProvider;
  private Provider<OrderPayManager> orderPayManagerProvider;
  private Provider<OrderPayService> orderPayServiceProvider;
  private MembersInjector<OrderPayService> orderPayServiceMembersInjector;
  private MembersInjector<OrderPayManager> orderPayManagerMembersInjector;
  private MembersInjector<PayResultMsgHandler> payResultMsgHandlerMembersInjector;
  private Provider<RotaListener> rotaListenerProvider;
  private Provider<RotaValidateService> rotaValidateServiceProvider;
  private Provider<RotaEstablishService> rotaEstablishServiceProvider;
  private Provider<RotaAccountRemote> rotaAccountRemoteProvider;
  private MembersInjector<RotaAccountRemote> rotaAccountRemoteMembersInjector;
  private MembersInjector<RotaEstablishService> rotaEstablishServiceMembersInjector;
  private Provider<OrderRemote> orderRemoteProvider;
  private Provider<RotaLoginInfoService> rotaLoginInfoServiceProvider;
  private MembersInjector<RotaLoginInfoService> rotaLoginInfoServiceMembersInjector;
  private Provider<OrderRotaInterface> provideOrderRotaInterfaceImplProvider;
  private Provider<OrderRotaInterfaceImpl> orderRotaInterfaceImplProvider;
  private Provider<OrderRotaService> orderRotaServiceProvider;
  private MembersInjector<OrderRotaService> orderRotaServiceMembersInjector;
  private MembersInjector<OrderRotaInterfaceImpl> orderRotaInterfaceImplMembersInjector;
  private MembersInjector<OrderRemote> orderRemoteMembersInjector;
  private Provider<RotaService> rotaServiceProvider;
  private Provider<RotaBookRemote> rotaBookRemoteProvider;
  private MembersInjector<RotaBookRemote> rotaBookRemoteMembersInjector;
  private Provider<RotaPrintRemote> rotaPrintRemoteProvider;
  private MembersInjector<RotaPrintRemote> rotaPrintRemoteMembersInjector;
  private Provider<RotaGoodsRemote> rotaGoodsRemoteProvider;
  private MembersInjector<RotaGoodsRemote> rotaGoodsRemoteMembersInjector;
  private MembersInjector<RotaService> rotaServiceMembersInjector;
  private MembersInjector<RotaValidateService> rotaValidateServiceMembersInjector;
  private MembersInjector<RotaListener> rotaListenerMembersInjector;
  private Provider<TimeSyncListener> timeSyncListenerProvider;
  private MembersInjector<TimeSyncListener> timeSyncListenerMembersInjector;
  private Provider<BookDataSyncTask> bookDataSyncTaskProvider;
  private MembersInjector<BookDataSyncTask> bookDataSyncTaskMembersInjector;
  private Provider<ConfigMsgHandler> configMsgHandlerProvider;
  private MembersInjector<ConfigMsgHandler> configMsgHandlerMembersInjector;
  private Provider<MonitorListener> monitorListenerProvider;
  private MembersInjector<MonitorListener> monitorListenerMembersInjector;
  private Provider<PrintContextListener> printContextListenerProvider;
  private Provider<ConfigService> provideConfigServiceImplProvider;
  private Provider<ConfigServiceImpl> configServiceImplProvider;
  private MembersInjector<ConfigServiceImpl> configServiceImplMembersInjector;
  private Provider<ReceiptService> provideReceiptServiceImplProvider;
  private Provider<ReceiptServiceImpl> receiptServiceImplProvider;
  private MembersInjector<ReceiptServiceImpl> receiptServiceImplMembersInjector;
  private Provider<JobService> provideJobServiceImplProvider;
  private Provider<JobServiceImpl> jobServiceImplProvider;
  private MembersInjector<JobServiceImpl> jobServiceImplMembersInjector;
  private MembersInjector<PrintContextListener> printContextListenerMembersInjector;
  private Provider<GoodsSalePlanListener> goodsSalePlanListenerProvider;
  private MembersInjector<GoodsSalePlanListener> goodsSalePlanListenerMembersInjector;
  private Provider<CommonInterceptor> commonInterceptorProvider;
  private MembersInjector<CommonInterceptor> commonInterceptorMembersInjector;
  private Provider<LinkedVersionListener> linkedVersionListenerProvider;
  private MembersInjector<LinkedVersionListener> linkedVersionListenerMembersInjector;
  private Provider<NetworkListener> networkListenerProvider;
  private Provider<WmMsgHandler> wmMsgHandlerProvider;
  private Provider<WaimaiEventService> waimaiEventServiceProvider;
  private Provider<com.sankuai.sjst.rms.ls.wm.print.PrintRemote> printRemoteProvider2;
  private MembersInjector<com.sankuai.sjst.rms.ls.wm.print.PrintRemote> printRemoteMembersInjector2;
  private MembersInjector<WaimaiEventService> waimaiEventServiceMembersInjector;
  private MembersInjector<WmMsgHandler> wmMsgHandlerMembersInjector;
  private Provider<StorageContextListener> storageContextListenerProvider;
  private Provider<PushLoaderContextListener> pushLoaderContextListenerProvider;
  private MembersInjector<PushLoaderContextListener> pushLoaderContextListenerMembersInjector;
  private Provider<DianCaiBaoContextListener> dianCaiBaoContextListenerProvider;
  private Provider<DianCaiBaoStartService> dianCaiBaoStartServiceProvider;
  private Provider<DianCaiBaoService> dianCaiBaoServiceProvider;
  private Provider<DianCaiBaoManager> dianCaiBaoManagerProvider;
  private Provider<OrderInterface> provideOrderInterfaceImplProvider;
  private Provider<OrderInterfaceImpl> orderInterfaceImplProvider;
  private Provider<OrderTableService> orderTableServiceProvider;
  private MembersInjector<OrderTableService> orderTableServiceMembersInjector;
  private Provider<OrderTableManager> orderTableManagerProvider;
  private MembersInjector<OrderTableManager> orderTableManagerMembersInjector;
  private Provider<OrderGoodsManager> orderGoodsManagerProvider;
  private Provider<OrderGoodsService> orderGoodsServiceProvider;
  private MembersInjector<OrderGoodsService> orderGoodsServiceMembersInjector;
  private MembersInjector<OrderGoodsManager> orderGoodsManagerMembersInjector;
  private Provider<OrderUpdateManager> orderUpdateManagerProvider;
  private Provider<OrderUpdateService> orderUpdateServiceProvider;
  private MembersInjector<OrderUpdateService> orderUpdateServiceMembersInjector;
  private MembersInjector<OrderUpdateManager> orderUpdateManagerMembersInjector;
  private MembersInjector<OrderInterfaceImpl> orderInterfaceImplMembersInjector;
  private Provider<DcbPermissionService> provideDcbPermissionServiceImplProvider;
  private Provider<DcbPermissionServiceImpl> dcbPermissionServiceImplProvider;
  private MembersInjector<DcbPermissionServiceImpl> dcbPermissionServiceImplMembersInjector;
  private Provider<LoginInterface> provideLoginInterfaceImplProvider;
  private Provider<LoginInterfaceImpl> loginInterfaceImplProvider;
  private Provider<LoginManager> loginManagerProvider;
  private Provider<LoginService> loginServiceProvider;
  private Provider<AccountService> accountServiceProvider;
  private MembersInjector<AccountService> accountServiceMembersInjector;
  private MembersInjector<LoginService> loginServiceMembersInjector;
  private MembersInjector<LoginManager> loginManagerMembersInjector;
  private MembersInjector<LoginInterfaceImpl> loginInterfaceImplMembersInjector;
  private MembersInjector<DianCaiBaoManager> dianCaiBaoManagerMembersInjector;
  private Provider<PermissionService> providePermissionServiceImplProvider;
  private MembersInjector<DianCaiBaoService> dianCaiBaoServiceMembersInjector;
  private MembersInjector<DianCaiBaoStartService> dianCaiBaoStartServiceMembersInjector;
  private MembersInjector<DianCaiBaoContextListener> dianCaiBaoContextListenerMembersInjector;
  private MembersInjector<InjectMap> injectMapMembersInjector;
  private Provider<ApiMonitorAliveServlet> apiMonitorAliveServletProvider;
  private MembersInjector<ApiMonitorAliveServlet> apiMonitorAliveServletMembersInjector;
  private Provider<ApiMonitorErrorServlet> apiMonitorErrorServletProvider;
  private MembersInjector<ApiMonitorErrorServlet> apiMonitorErrorServletMembersInjector;
  private Provider<ApiMonitorMnsStartPullServlet> apiMonitorMnsStartPullServletProvider;
  private MembersInjector<ApiMonitorMnsStartPullServlet> apiMonitorMnsStartPullServletMembersInjector;
  private Provider<ApiMonitorMnsStartPushServlet> apiMonitorMnsStartPushServletProvider;
  private MembersInjector<ApiMonitorMnsStartPushServlet> apiMonitorMnsStartPushServletMembersInjector;
  private Provider<ApiMonitorMnsStopPullServlet> apiMonitorMnsStopPullServletProvider;
  private MembersInjector<ApiMonitorMnsStopPullServlet> apiMonitorMnsStopPullServletMembersInjector;
  private Provider<ApiMonitorMnsStopPushServlet> apiMonitorMnsStopPushServletProvider;
  private MembersInjector<ApiMonitorMnsStopPushServlet> apiMonitorMnsStopPushServletMembersInjector;
  private Provider<ApiMonitorPingCacheServlet> apiMonitorPingCacheServletProvider;
  private MembersInjector<ApiMonitorPingCacheServlet> apiMonitorPingCacheServletMembersInjector;
  private Provider<ApiMonitorPingServlet> apiMonitorPingServletProvider;
  private MembersInjector<ApiMonitorPingServlet> apiMonitorPingServletMembersInjector;
  private Provider<ApiMonitorPushServlet> apiMonitorPushServletProvider;
  private Provider<PushController> pushControllerProvider;
  private MembersInjector<PushController> pushControllerMembersInjector;
  private MembersInjector<ApiMonitorPushServlet> apiMonitorPushServletMembersInjector;
  private Provider<ApiMonitorPushTestSendServlet> apiMonitorPushTestSendServletProvider;
  private MembersInjector<ApiMonitorPushTestSendServlet> apiMonitorPushTestSendServletMembersInjector;
  private Provider<ApiMonitorPushTestConnectServlet> apiMonitorPushTestConnectServletProvider;
  private MembersInjector<ApiMonitorPushTestConnectServlet> apiMonitorPushTestConnectServletMembersInjector;
  private Provider<SlavePosConfigService> slavePosConfigServiceProvider;
  private MembersInjector<SlavePosConfigService> slavePosConfigServiceMembersInjector;
  private Provider<MessageManageService> messageManageServiceProvider;
  private MembersInjector<MessageManageService> messageManageServiceMembersInjector;
  private Provider<ApiV1PushRemoveMessageServlet> apiV1PushRemoveMessageServletProvider;
  private MembersInjector<ApiV1PushRemoveMessageServlet> apiV1PushRemoveMessageServletMembersInjector;
  private Provider<ApiMonitorSignServlet> apiMonitorSignServletProvider;
  private Provider<MonitorApiController> monitorApiControllerProvider;
  private Provider<StateMachineUtil> stateMachineUtilProvider;
  private Provider<XmDisconnectMsgHandler> xmDisconnectMsgHandlerProvider;
  private MembersInjector<XmDisconnectMsgHandler> xmDisconnectMsgHandlerMembersInjector;
  private MembersInjector<MonitorApiController> monitorApiControllerMembersInjector;
  private MembersInjector<ApiMonitorSignServlet> apiMonitorSignServletMembersInjector;
  private Provider<ApiMonitorStopServlet> apiMonitorStopServletProvider;
  private MembersInjector<ApiMonitorStopServlet> apiMonitorStopServletMembersInjector;
  private Provider<ApiMonitorTimeResetServlet> apiMonitorTimeResetServletProvider;
  private MembersInjector<ApiMonitorTimeResetServlet> apiMonitorTimeResetServletMembersInjector;
  private Provider<ApiPrintConfigQueryListServlet> apiPrintConfigQueryListServletProvider;
  private Provider<ConfigController> configControllerProvider;
  private MembersInjector<ConfigController> configControllerMembersInjector;
  private MembersInjector<ApiPrintConfigQueryListServlet> apiPrintConfigQueryListServletMembersInjector;
  private Provider<ApiPrintJobCallbackServlet> apiPrintJobCallbackServletProvider;
  private Provider<JobController> jobControllerProvider;
  private MembersInjector<JobController> jobControllerMembersInjector;
  private MembersInjector<ApiPrintJobCallbackServlet> apiPrintJobCallbackServletMembersInjector;
  private Provider<ApiPrintJobQueryListServlet> apiPrintJobQueryListServletProvider;
  private MembersInjector<ApiPrintJobQueryListServlet> apiPrintJobQueryListServletMembersInjector;
  private Provider<ApiPrintJobReprintServlet> apiPrintJobReprintServletProvider;
  private MembersInjector<ApiPrintJobReprintServlet> apiPrintJobReprintServletMembersInjector;
  private Provider<ApiPrintOrderDebtPayServlet> apiPrintOrderDebtPayServletProvider;
  private Provider<PrintController> printControllerProvider;
  private MembersInjector<PrintController> printControllerMembersInjector;
  private MembersInjector<ApiPrintOrderDebtPayServlet> apiPrintOrderDebtPayServletMembersInjector;
  private Provider<ApiPrintPrinterAddAutoServlet> apiPrintPrinterAddAutoServletProvider;
  private Provider<PrinterController> printerControllerProvider;
  private MembersInjector<PrinterController> printerControllerMembersInjector;
  private MembersInjector<ApiPrintPrinterAddAutoServlet> apiPrintPrinterAddAutoServletMembersInjector;
  private Provider<ApiPrintPrinterAddServlet> apiPrintPrinterAddServletProvider;
  private MembersInjector<ApiPrintPrinterAddServlet> apiPrintPrinterAddServletMembersInjector;
  private Provider<ApiPrintPrinterDeleteServlet> apiPrintPrinterDeleteServletProvider;
  private MembersInjector<ApiPrintPrinterDeleteServlet> apiPrintPrinterDeleteServletMembersInjector;
  private Provider<ApiPrintPrinterQueryKitchenListServlet> apiPrintPrinterQueryKitchenListServletProvider;
  private MembersInjector<ApiPrintPrinterQueryKitchenListServlet> apiPrintPrinterQueryKitchenListServletMembersInjector;
  private Provider<ApiPrintPrinterQueryListServlet> apiPrintPrinterQueryListServletProvider;
  private MembersInjector<ApiPrintPrinterQueryListServlet> apiPrintPrinterQueryListServletMembersInjector;
  private Provider<ApiPrintPrinterQueryOneServlet> apiPrintPrinterQueryOneServletProvider;
  private MembersInjector<ApiPrintPrinterQueryOneServlet> apiPrintPrinterQueryOneServletMembersInjector;
  private Provider<ApiPrintPrinterUpdateBindServlet> apiPrintPrinterUpdateBindServletProvider;
  private MembersInjector<ApiPrintPrinterUpdateBindServlet> apiPrintPrinterUpdateBindServletMembersInjector;
  private Provider<ApiPrintPrinterUpdateConfigServlet> apiPrintPrinterUpdateConfigServletProvider;
  private MembersInjector<ApiPrintPrinterUpdateConfigServlet> apiPrintPrinterUpdateConfigServletMembersInjector;
  private Provider<ApiPrintPrinterUpdateServlet> apiPrintPrinterUpdateServletProvider;
  private MembersInjector<ApiPrintPrinterUpdateServlet> apiPrintPrinterUpdateServletMembersInjector;
  private Provider<ApiPrintPrinterUpdateStatusServlet> apiPrintPrinterUpdateStatusServletProvider;
  private MembersInjector<ApiPrintPrinterUpdateStatusServlet> apiPrintPrinterUpdateStatusServletMembersInjector;
  private Provider<ApiPrintReceiptQueryListServlet> apiPrintReceiptQueryListServletProvider;
  private MembersInjector<ApiPrintReceiptQueryListServlet> apiPrintReceiptQueryListServletMembersInjector;
  private Provider<ApiPrintReportItemServlet> apiPrintReportItemServletProvider;
  private MembersInjector<ApiPrintReportItemServlet> apiPrintReportItemServletMembersInjector;
  private Provider<ApiPrintReportOverviewServlet> apiPrintReportOverviewServletProvider;
  private MembersInjector<ApiPrintReportOverviewServlet> apiPrintReportOverviewServletMembersInjector;
  private Provider<ApiPrintTestServlet> apiPrintTestServletProvider;
  private MembersInjector<ApiPrintTestServlet> apiPrintTestServletMembersInjector;
  private Provider<ApiPrintVipCardServlet> apiPrintVipCardServletProvider;
  private MembersInjector<ApiPrintVipCardServlet> apiPrintVipCardServletMembersInjector;
  private Provider<ApiPrintVipStoreServlet> apiPrintVipStoreServletProvider;
  private MembersInjector<ApiPrintVipStoreServlet> apiPrintVipStoreServletMembersInjector;
  private Provider<ApiV1AccountDeleteUserServlet> apiV1AccountDeleteUserServletProvider;
  private Provider<AccountController> accountControllerProvider;
  private MembersInjector<AccountController> accountControllerMembersInjector;
  private MembersInjector<ApiV1AccountDeleteUserServlet> apiV1AccountDeleteUserServletMembersInjector;
  private Provider<ApiV1AccountLoginControlServlet> apiV1AccountLoginControlServletProvider;
  private MembersInjector<ApiV1AccountLoginControlServlet> apiV1AccountLoginControlServletMembersInjector;
  private Provider<ApiV1AccountLoginInitServlet> apiV1AccountLoginInitServletProvider;
  private MembersInjector<ApiV1AccountLoginInitServlet> apiV1AccountLoginInitServletMembersInjector;
  private Provider<ApiV1AccountLoginServlet> apiV1AccountLoginServletProvider;
  private MembersInjector<ApiV1AccountLoginServlet> apiV1AccountLoginServletMembersInjector;
  private Provider<ApiV1AccountLogoutServlet> apiV1AccountLogoutServletProvider;
  private MembersInjector<ApiV1AccountLogoutServlet> apiV1AccountLogoutServletMembersInjector;
  private Provider<ApiV1AccountQueryUsersServlet> apiV1AccountQueryUsersServletProvider;
  private MembersInjector<ApiV1AccountQueryUsersServlet> apiV1AccountQueryUsersServletMembersInjector;
  private Provider<ApiV1CartsDinnerSaveServlet> apiV1CartsDinnerSaveServletProvider;
  private Provider<CartController> cartControllerProvider;
  private Provider<CartService> cartServiceProvider;
  private MembersInjector<CartService> cartServiceMembersInjector;
  private MembersInjector<CartController> cartControllerMembersInjector;
  private MembersInjector<ApiV1CartsDinnerSaveServlet> apiV1CartsDinnerSaveServletMembersInjector;
  private Provider<ApiV1CartsSnackCountServlet> apiV1CartsSnackCountServletProvider;
  private MembersInjector<ApiV1CartsSnackCountServlet> apiV1CartsSnackCountServletMembersInjector;
  private Provider<ApiV1CartsSnackDeleteServlet> apiV1CartsSnackDeleteServletProvider;
  private MembersInjector<ApiV1CartsSnackDeleteServlet> apiV1CartsSnackDeleteServletMembersInjector;
  private Provider<ApiV1CartsSnackGetServlet> apiV1CartsSnackGetServletProvider;
  private MembersInjector<ApiV1CartsSnackGetServlet> apiV1CartsSnackGetServletMembersInjector;
  private Provider<ApiV1CartsSnackListServlet> apiV1CartsSnackListServletProvider;
  private MembersInjector<ApiV1CartsSnackListServlet> apiV1CartsSnackListServletMembersInjector;
  private Provider<ApiV1CartsSnackSaveServlet> apiV1CartsSnackSaveServletProvider;
  private MembersInjector<ApiV1CartsSnackSaveServlet> apiV1CartsSnackSaveServletMembersInjector;
  private Provider<ApiV1ConfigsCvServlet> apiV1ConfigsCvServletProvider;
  private Provider<com.sankuai.sjst.rms.ls.config.api.ConfigController> configControllerProvider2;
  private MembersInjector<com.sankuai.sjst.rms.ls.config.api.ConfigController> configControllerMembersInjector2;
  private MembersInjector<ApiV1ConfigsCvServlet> apiV1ConfigsCvServletMembersInjector;
  private Provider<ApiV1ConfigsFetchServlet> apiV1ConfigsFetchServletProvider;
  private MembersInjector<ApiV1ConfigsFetchServlet> apiV1ConfigsFetchServletMembersInjector;
  private Provider<ApiV1ConfigsSyncServlet> apiV1ConfigsSyncServletProvider;
  private MembersInjector<ApiV1ConfigsSyncServlet> apiV1ConfigsSyncServletMembersInjector;
  private Provider<ApiV1ConfigsSyncbymoduleServlet> apiV1ConfigsSyncbymoduleServletProvider;
  private MembersInjector<ApiV1ConfigsSyncbymoduleServlet> apiV1ConfigsSyncbymoduleServletMembersInjector;
  private Provider<ApiV1DcbConfigsStartDownloadServlet> apiV1DcbConfigsStartDownloadServletProvider;
  private Provider<DianCaiBaoController> dianCaiBaoControllerProvider;
  private MembersInjector<DianCaiBaoController> dianCaiBaoControllerMembersInjector;
  private MembersInjector<ApiV1DcbConfigsStartDownloadServlet> apiV1DcbConfigsStartDownloadServletMembersInjector;
  private Provider<ApiV1DcbConfigsStopDownloadServlet> apiV1DcbConfigsStopDownloadServletProvider;
  private MembersInjector<ApiV1DcbConfigsStopDownloadServlet> apiV1DcbConfigsStopDownloadServletMembersInjector;
  private Provider<ApiV1DcbWxInfoServlet> apiV1DcbWxInfoServletProvider;
  private MembersInjector<ApiV1DcbWxInfoServlet> apiV1DcbWxInfoServletMembersInjector;
  private Provider<ApiV1GoodsSalePlanCancelAllServlet> apiV1GoodsSalePlanCancelAllServletProvider;
  private Provider<GoodsSalePlanController> goodsSalePlanControllerProvider;
  private MembersInjector<GoodsSalePlanController> goodsSalePlanControllerMembersInjector;
  private MembersInjector<ApiV1GoodsSalePlanCancelAllServlet> apiV1GoodsSalePlanCancelAllServletMembersInjector;
  private Provider<ApiV1GoodsSalePlanCancelServlet> apiV1GoodsSalePlanCancelServletProvider;
  private MembersInjector<ApiV1GoodsSalePlanCancelServlet> apiV1GoodsSalePlanCancelServletMembersInjector;
  private Provider<ApiV1GoodsSalePlanCheckServlet> apiV1GoodsSalePlanCheckServletProvider;
  private MembersInjector<ApiV1GoodsSalePlanCheckServlet> apiV1GoodsSalePlanCheckServletMembersInjector;
  private Provider<ApiV1GoodsSalePlanGetAllDetailsServlet> apiV1GoodsSalePlanGetAllDetailsServletProvider;
  private MembersInjector<ApiV1GoodsSalePlanGetAllDetailsServlet> apiV1GoodsSalePlanGetAllDetailsServletMembersInjector;
  private Provider<ApiV1GoodsSalePlanGetDetailsServlet> apiV1GoodsSalePlanGetDetailsServletProvider;
  private MembersInjector<ApiV1GoodsSalePlanGetDetailsServlet> apiV1GoodsSalePlanGetDetailsServletMembersInjector;
  private Provider<ApiV1GoodsSalePlanListServlet> apiV1GoodsSalePlanListServletProvider;
  private MembersInjector<ApiV1GoodsSalePlanListServlet> apiV1GoodsSalePlanListServletMembersInjector;
  private Provider<ApiV1GoodsSalePlanSetServlet> apiV1GoodsSalePlanSetServletProvider;
  private MembersInjector<ApiV1GoodsSalePlanSetServlet> apiV1GoodsSalePlanSetServletMembersInjector;
  private Provider<ApiV1GoodsSalePlanUpdateStockServlet> apiV1GoodsSalePlanUpdateStockServletProvider;
  private MembersInjector<ApiV1GoodsSalePlanUpdateStockServlet> apiV1GoodsSalePlanUpdateStockServletMembersInjector;
  private Provider<ApiV1GoodsSaleStatusSetServlet> apiV1GoodsSaleStatusSetServletProvider;
  private MembersInjector<ApiV1GoodsSaleStatusSetServlet> apiV1GoodsSaleStatusSetServletMembersInjector;
  private Provider<ApiV1OdcConfigsAcceptOrderServlet> apiV1OdcConfigsAcceptOrderServletProvider;
  private Provider<OdcConfigController> odcConfigControllerProvider;
  private MembersInjector<OdcConfigController> odcConfigControllerMembersInjector;
  private MembersInjector<ApiV1OdcConfigsAcceptOrderServlet> apiV1OdcConfigsAcceptOrderServletMembersInjector;
  private Provider<ApiV1OdcOrdersServlet> apiV1OdcOrdersServletProvider;
  private Provider<OdcOrderController> odcOrderControllerProvider;
  private MembersInjector<OdcOrderController> odcOrderControllerMembersInjector;
  private MembersInjector<ApiV1OdcOrdersServlet> apiV1OdcOrdersServletMembersInjector;
  private Provider<ApiV1OdcOrdersTaskIdAcceptServlet> apiV1OdcOrdersTaskIdAcceptServletProvider;
  private MembersInjector<ApiV1OdcOrdersTaskIdAcceptServlet> apiV1OdcOrdersTaskIdAcceptServletMembersInjector;
  private Provider<ApiV1OdcOrdersTaskIdRejectServlet> apiV1OdcOrdersTaskIdRejectServletProvider;
  private MembersInjector<ApiV1OdcOrdersTaskIdRejectServlet> apiV1OdcOrdersTaskIdRejectServletMembersInjector;
  private Provider<ApiV1OdcOrdersTaskIdServlet> apiV1OdcOrdersTaskIdServletProvider;
  private MembersInjector<ApiV1OdcOrdersTaskIdServlet> apiV1OdcOrdersTaskIdServletMembersInjector;
  private Provider<ApiV1OrderCancelServlet> apiV1OrderCancelServletProvider;
  private Provider<OrderManageController> orderManageControllerProvider;
  private MembersInjector<OrderManageController> orderManageControllerMembersInjector;
  private MembersInjector<ApiV1OrderCancelServlet> apiV1OrderCancelServletMembersInjector;
  private Provider<ApiV1OrderDetailServlet> apiV1OrderDetailServletProvider;
  private MembersInjector<ApiV1OrderDetailServlet> apiV1OrderDetailServletMembersInjector;
  private Provider<ApiV1OrderGoodsLinedServlet> apiV1OrderGoodsLinedServletProvider;
  private Provider<OrderGoodsController> orderGoodsControllerProvider;
  private MembersInjector<OrderGoodsController> orderGoodsControllerMembersInjector;
  private MembersInjector<ApiV1OrderGoodsLinedServlet> apiV1OrderGoodsLinedServletMembersInjector;
  private Provider<ApiV1OrderGoodsRetreatServlet> apiV1OrderGoodsRetreatServletProvider;
  private MembersInjector<ApiV1OrderGoodsRetreatServlet> apiV1OrderGoodsRetreatServletMembersInjector;
  private Provider<ApiV1OrderGoodsServeServlet> apiV1OrderGoodsServeServletProvider;
  private MembersInjector<ApiV1OrderGoodsServeServlet> apiV1OrderGoodsServeServletMembersInjector;
  private Provider<ApiV1OrderGoodsTransferServlet> apiV1OrderGoodsTransferServletProvider;
  private MembersInjector<ApiV1OrderGoodsTransferServlet> apiV1OrderGoodsTransferServletMembersInjector;
  private Provider<ApiV1OrderGoodsUnpackServlet> apiV1OrderGoodsUnpackServletProvider;
  private MembersInjector<ApiV1OrderGoodsUnpackServlet> apiV1OrderGoodsUnpackServletMembersInjector;
  private Provider<ApiV1OrderGoodsUrgeServlet> apiV1OrderGoodsUrgeServletProvider;
  private MembersInjector<ApiV1OrderGoodsUrgeServlet> apiV1OrderGoodsUrgeServletMembersInjector;
  private Provider<ApiV1OrderGoodsWeightUpdateServlet> apiV1OrderGoodsWeightUpdateServletProvider;
  private MembersInjector<ApiV1OrderGoodsWeightUpdateServlet> apiV1OrderGoodsWeightUpdateServletMembersInjector;
  private Provider<ApiV1OrderListServlet> apiV1OrderListServletProvider;
  private MembersInjector<ApiV1OrderListServlet> apiV1OrderListServletMembersInjector;
  private Provider<ApiV1OrderPayCancelPreServlet> apiV1OrderPayCancelPreServletProvider;
  private Provider<OrderPayController> orderPayControllerProvider;
  private MembersInjector<OrderPayController> orderPayControllerMembersInjector;
  private MembersInjector<ApiV1OrderPayCancelPreServlet> apiV1OrderPayCancelPreServletMembersInjector;
  private Provider<ApiV1OrderPayCancelServlet> apiV1OrderPayCancelServletProvider;
  private MembersInjector<ApiV1OrderPayCancelServlet> apiV1OrderPayCancelServletMembersInjector;
  private Provider<ApiV1OrderPayCouponCancelServlet> apiV1OrderPayCouponCancelServletProvider;
  private Provider<OrderCouponController> orderCouponControllerProvider;
  private Provider<OrderCouponService> orderCouponServiceProvider;
  private MembersInjector<OrderCouponService> orderCouponServiceMembersInjector;
  private MembersInjector<OrderCouponController> orderCouponControllerMembersInjector;
  private MembersInjector<ApiV1OrderPayCouponCancelServlet> apiV1OrderPayCouponCancelServletMembersInjector;
  private Provider<ApiV1OrderPayCouponServlet> apiV1OrderPayCouponServletProvider;
  private MembersInjector<ApiV1OrderPayCouponServlet> apiV1OrderPayCouponServletMembersInjector;
  private Provider<ApiV1OrderPayCouponsCancelServlet> apiV1OrderPayCouponsCancelServletProvider;
  private MembersInjector<ApiV1OrderPayCouponsCancelServlet> apiV1OrderPayCouponsCancelServletMembersInjector;
  private Provider<ApiV1OrderPayOfflineCancelServlet> apiV1OrderPayOfflineCancelServletProvider;
  private MembersInjector<ApiV1OrderPayOfflineCancelServlet> apiV1OrderPayOfflineCancelServletMembersInjector;
  private Provider<ApiV1OrderPayOfflineSaveServlet> apiV1OrderPayOfflineSaveServletProvider;
  private MembersInjector<ApiV1OrderPayOfflineSaveServlet> apiV1OrderPayOfflineSaveServletMembersInjector;
  private Provider<ApiV1OrderPayOnaccountCancelServlet> apiV1OrderPayOnaccountCancelServletProvider;
  private Provider<OrderOnAccountController> orderOnAccountControllerProvider;
  private Provider<OrderOnAccountPayService> orderOnAccountPayServiceProvider;
  private MembersInjector<OrderOnAccountPayService> orderOnAccountPayServiceMembersInjector;
  private MembersInjector<OrderOnAccountController> orderOnAccountControllerMembersInjector;
  private MembersInjector<ApiV1OrderPayOnaccountCancelServlet> apiV1OrderPayOnaccountCancelServletMembersInjector;
  private Provider<ApiV1OrderPayOnaccountPreServlet> apiV1OrderPayOnaccountPreServletProvider;
  private MembersInjector<ApiV1OrderPayOnaccountPreServlet> apiV1OrderPayOnaccountPreServletMembersInjector;
  private Provider<ApiV1OrderPayOnaccountServlet> apiV1OrderPayOnaccountServletProvider;
  private MembersInjector<ApiV1OrderPayOnaccountServlet> apiV1OrderPayOnaccountServletMembersInjector;
  private Provider<ApiV1OrderPayOnlinePreServlet> apiV1OrderPayOnlinePreServletProvider;
  private MembersInjector<ApiV1OrderPayOnlinePreServlet> apiV1OrderPayOnlinePreServletMembersInjector;
  private Provider<ApiV1OrderPayOnlineSaveServlet> apiV1OrderPayOnlineSaveServletProvider;
  private MembersInjector<ApiV1OrderPayOnlineSaveServlet> apiV1OrderPayOnlineSaveServletMembersInjector;
  private Provider<ApiV1OrderPayOnlineServlet> apiV1OrderPayOnlineServletProvider;
  private MembersInjector<ApiV1OrderPayOnlineServlet> apiV1OrderPayOnlineServletMembersInjector;
  private Provider<ApiV1OrderPaySaveOfflineServlet> apiV1OrderPaySaveOfflineServletProvider;
  private MembersInjector<ApiV1OrderPaySaveOfflineServlet> apiV1OrderPaySaveOfflineServletMembersInjector;
  private Provider<ApiV1OrderPreBillPrintServlet> apiV1OrderPreBillPrintServletProvider;
  private Provider<PrintPreBillController> printPreBillControllerProvider;
  private MembersInjector<PrintPreBillController> printPreBillControllerMembersInjector;
  private MembersInjector<ApiV1OrderPreBillPrintServlet> apiV1OrderPreBillPrintServletMembersInjector;
  private Provider<ApiV1OrderPrintServlet> apiV1OrderPrintServletProvider;
  private MembersInjector<ApiV1OrderPrintServlet> apiV1OrderPrintServletMembersInjector;
  private Provider<ApiV1OrderQueryOrderServlet> apiV1OrderQueryOrderServletProvider;
  private MembersInjector<ApiV1OrderQueryOrderServlet> apiV1OrderQueryOrderServletMembersInjector;
  private Provider<ApiV1OrderStrikeServlet> apiV1OrderStrikeServletProvider;
  private MembersInjector<ApiV1OrderStrikeServlet> apiV1OrderStrikeServletMembersInjector;
  private Provider<ApiV1OrderStrikeValidateServlet> apiV1OrderStrikeValidateServletProvider;
  private MembersInjector<ApiV1OrderStrikeValidateServlet> apiV1OrderStrikeValidateServletMembersInjector;
  private Provider<ApiV1OrderTablesCancelServlet> apiV1OrderTablesCancelServletProvider;
  private Provider<OrderTableController> orderTableControllerProvider;
  private MembersInjector<OrderTableController> orderTableControllerMembersInjector;
  private MembersInjector<ApiV1OrderTablesCancelServlet> apiV1OrderTablesCancelServletMembersInjector;
  private Provider<ApiV1OrderTablesMergeServlet> apiV1OrderTablesMergeServletProvider;
  private MembersInjector<ApiV1OrderTablesMergeServlet> apiV1OrderTablesMergeServletMembersInjector;
  private Provider<ApiV1OrderTablesOpenServlet> apiV1OrderTablesOpenServletProvider;
  private MembersInjector<ApiV1OrderTablesOpenServlet> apiV1OrderTablesOpenServletMembersInjector;
  private Provider<ApiV1OrderTablesShareServlet> apiV1OrderTablesShareServletProvider;
  private MembersInjector<ApiV1OrderTablesShareServlet> apiV1OrderTablesShareServletMembersInjector;
  private Provider<ApiV1OrderTablesTableIdsServlet> apiV1OrderTablesTableIdsServletProvider;
  private MembersInjector<ApiV1OrderTablesTableIdsServlet> apiV1OrderTablesTableIdsServletMembersInjector;
  private Provider<ApiV1OrderTablesTransferServlet> apiV1OrderTablesTransferServletProvider;
  private MembersInjector<ApiV1OrderTablesTransferServlet> apiV1OrderTablesTransferServletMembersInjector;
  private Provider<ApiV1OrderTablesUnionCancelServlet> apiV1OrderTablesUnionCancelServletProvider;
  private MembersInjector<ApiV1OrderTablesUnionCancelServlet> apiV1OrderTablesUnionCancelServletMembersInjector;
  private Provider<ApiV1OrderTablesUnionClearServlet> apiV1OrderTablesUnionClearServletProvider;
  private MembersInjector<ApiV1OrderTablesUnionClearServlet> apiV1OrderTablesUnionClearServletMembersInjector;
  private Provider<ApiV1OrderTablesUnionCreateServlet> apiV1OrderTablesUnionCreateServletProvider;
  private MembersInjector<ApiV1OrderTablesUnionCreateServlet> apiV1OrderTablesUnionCreateServletMembersInjector;
  private Provider<ApiV1OrderTablesUnionServlet> apiV1OrderTablesUnionServletProvider;
  private MembersInjector<ApiV1OrderTablesUnionServlet> apiV1OrderTablesUnionServletMembersInjector;
  private Provider<ApiV1OrderTablesUnionUpdateServlet> apiV1OrderTablesUnionUpdateServletProvider;
  private MembersInjector<ApiV1OrderTablesUnionUpdateServlet> apiV1OrderTablesUnionUpdateServletMembersInjector;
  private Provider<ApiV1OrderUpdateAuto_oddmentServlet> apiV1OrderUpdateAuto_oddmentServletProvider;
  private Provider<OrderUpdateController> orderUpdateControllerProvider;
  private MembersInjector<OrderUpdateController> orderUpdateControllerMembersInjector;
  private MembersInjector<ApiV1OrderUpdateAuto_oddmentServlet> apiV1OrderUpdateAuto_oddmentServletMembersInjector;
  private Provider<ApiV1OrderUpdateDiscountServlet> apiV1OrderUpdateDiscountServletProvider;
  private MembersInjector<ApiV1OrderUpdateDiscountServlet> apiV1OrderUpdateDiscountServletMembersInjector;
  private Provider<ApiV1OrderUpdateDiscount_goodsServlet> apiV1OrderUpdateDiscount_goodsServletProvider;
  private MembersInjector<ApiV1OrderUpdateDiscount_goodsServlet> apiV1OrderUpdateDiscount_goodsServletMembersInjector;
  private Provider<ApiV1OrderUpdateReductionServlet> apiV1OrderUpdateReductionServletProvider;
  private MembersInjector<ApiV1OrderUpdateReductionServlet> apiV1OrderUpdateReductionServletMembersInjector;
  private Provider<ApiV1OrderUpdateSplitDiscountServlet> apiV1OrderUpdateSplitDiscountServletProvider;
  private MembersInjector<ApiV1OrderUpdateSplitDiscountServlet> apiV1OrderUpdateSplitDiscountServletMembersInjector;
  private Provider<ApiV1OrdersCalculateServlet> apiV1OrdersCalculateServletProvider;
  private Provider<OrderCalculateController> orderCalculateControllerProvider;
  private MembersInjector<ApiV1OrdersCalculateServlet> apiV1OrdersCalculateServletMembersInjector;
  private Provider<ApiV1OrdersCallListServlet> apiV1OrdersCallListServletProvider;
  private Provider<OrderPickupController> orderPickupControllerProvider;
  private MembersInjector<OrderPickupController> orderPickupControllerMembersInjector;
  private MembersInjector<ApiV1OrdersCallListServlet> apiV1OrdersCallListServletMembersInjector;
  private Provider<ApiV1OrdersDinnerCheckoutServlet> apiV1OrdersDinnerCheckoutServletProvider;
  private Provider<DinnerOrderController> dinnerOrderControllerProvider;
  private MembersInjector<DinnerOrderController> dinnerOrderControllerMembersInjector;
  private MembersInjector<ApiV1OrdersDinnerCheckoutServlet> apiV1OrdersDinnerCheckoutServletMembersInjector;
  private Provider<ApiV1OrdersDinnerCustomerCountUpdateServlet> apiV1OrdersDinnerCustomerCountUpdateServletProvider;
  private MembersInjector<ApiV1OrdersDinnerCustomerCountUpdateServlet> apiV1OrdersDinnerCustomerCountUpdateServletMembersInjector;
  private Provider<ApiV1OrdersDinnerOrderingServlet> apiV1OrdersDinnerOrderingServletProvider;
  private MembersInjector<ApiV1OrdersDinnerOrderingServlet> apiV1OrdersDinnerOrderingServletMembersInjector;
  private Provider<ApiV1OrdersDinnerUpdateServlet> apiV1OrdersDinnerUpdateServletProvider;
  private MembersInjector<ApiV1OrdersDinnerUpdateServlet> apiV1OrdersDinnerUpdateServletMembersInjector;
  private Provider<ApiV1OrdersPickupAllUpdateServlet> apiV1OrdersPickupAllUpdateServletProvider;
  private MembersInjector<ApiV1OrdersPickupAllUpdateServlet> apiV1OrdersPickupAllUpdateServletMembersInjector;
  private Provider<ApiV1OrdersPickupListServlet> apiV1OrdersPickupListServletProvider;
  private MembersInjector<ApiV1OrdersPickupListServlet> apiV1OrdersPickupListServletMembersInjector;
  private Provider<ApiV1OrdersPickupUpdateServlet> apiV1OrdersPickupUpdateServletProvider;
  private MembersInjector<ApiV1OrdersPickupUpdateServlet> apiV1OrdersPickupUpdateServletMembersInjector;
  private Provider<ApiV1OrdersQrcodeUrlServlet> apiV1OrdersQrcodeUrlServletProvider;
  private Provider<QrCodeController> qrCodeControllerProvider;
  private MembersInjector<QrCodeController> qrCodeControllerMembersInjector;
  private MembersInjector<ApiV1OrdersQrcodeUrlServlet> apiV1OrdersQrcodeUrlServletMembersInjector;
  private Provider<ApiV1OrdersService_feeUpdateServlet> apiV1OrdersService_feeUpdateServletProvider;
  private Provider<ServiceFeeController> serviceFeeControllerProvider;
  private Provider<OrderServiceFeeManager> orderServiceFeeManagerProvider;
  private Provider<OrderServiceFeeService> orderServiceFeeServiceProvider;
  private MembersInjector<OrderServiceFeeService> orderServiceFeeServiceMembersInjector;
  private MembersInjector<OrderServiceFeeManager> orderServiceFeeManagerMembersInjector;
  private MembersInjector<ServiceFeeController> serviceFeeControllerMembersInjector;
  private MembersInjector<ApiV1OrdersService_feeUpdateServlet> apiV1OrdersService_feeUpdateServletMembersInjector;
  private Provider<ApiV1OrdersSnackCheckoutServlet> apiV1OrdersSnackCheckoutServletProvider;
  private Provider<SnackOrderController> snackOrderControllerProvider;
  private Provider<SnackOrderManager> snackOrderManagerProvider;
  private MembersInjector<SnackOrderManager> snackOrderManagerMembersInjector;
  private MembersInjector<SnackOrderController> snackOrderControllerMembersInjector;
  private MembersInjector<ApiV1OrdersSnackCheckoutServlet> apiV1OrdersSnackCheckoutServletMembersInjector;
  private Provider<ApiV1OrdersVipBindServlet> apiV1OrdersVipBindServletProvider;
  private Provider<OrderVipController> orderVipControllerProvider;
  private Provider<OrderVipService> orderVipServiceProvider;
  private MembersInjector<OrderVipService> orderVipServiceMembersInjector;
  private MembersInjector<OrderVipController> orderVipControllerMembersInjector;
  private MembersInjector<ApiV1OrdersVipBindServlet> apiV1OrdersVipBindServletMembersInjector;
  private Provider<ApiV1OrdersVipDiscountServlet> apiV1OrdersVipDiscountServletProvider;
  private MembersInjector<ApiV1OrdersVipDiscountServlet> apiV1OrdersVipDiscountServletMembersInjector;
  private Provider<ApiV1OrdersVipLoginServlet> apiV1OrdersVipLoginServletProvider;
  private MembersInjector<ApiV1OrdersVipLoginServlet> apiV1OrdersVipLoginServletMembersInjector;
  private Provider<ApiV1OrdersVipLogoutServlet> apiV1OrdersVipLogoutServletProvider;
  private MembersInjector<ApiV1OrdersVipLogoutServlet> apiV1OrdersVipLogoutServletMembersInjector;
  private Provider<ApiV1OrdersVipPayCancelServlet> apiV1OrdersVipPayCancelServletProvider;
  private MembersInjector<ApiV1OrdersVipPayCancelServlet> apiV1OrdersVipPayCancelServletMembersInjector;
  private Provider<ApiV1OrdersVipPayServlet> apiV1OrdersVipPayServletProvider;
  private MembersInjector<ApiV1OrdersVipPayServlet> apiV1OrdersVipPayServletMembersInjector;
  private Provider<ApiV1OrdersVipPrepayServlet> apiV1OrdersVipPrepayServletProvider;
  private MembersInjector<ApiV1OrdersVipPrepayServlet> apiV1OrdersVipPrepayServletMembersInjector;
  private Provider<ApiV1OrdersVipPriceServlet> apiV1OrdersVipPriceServletProvider;
  private MembersInjector<ApiV1OrdersVipPriceServlet> apiV1OrdersVipPriceServletMembersInjector;
  private Provider<ApiV1PermissionAuthRegisterServlet> apiV1PermissionAuthRegisterServletProvider;
  private MembersInjector<ApiV1PermissionAuthRegisterServlet> apiV1PermissionAuthRegisterServletMembersInjector;
  private Provider<ApiV1PosAppQrCodeUrlServlet> apiV1PosAppQrCodeUrlServletProvider;
  private Provider<MasterPosInfoController> masterPosInfoControllerProvider;
  private MembersInjector<MasterPosInfoController> masterPosInfoControllerMembersInjector;
  private MembersInjector<ApiV1PosAppQrCodeUrlServlet> apiV1PosAppQrCodeUrlServletMembersInjector;
  private Provider<ApiV1PosAppRecommandUrlServlet> apiV1PosAppRecommandUrlServletProvider;
  private MembersInjector<ApiV1PosAppRecommandUrlServlet> apiV1PosAppRecommandUrlServletMembersInjector;
  private Provider<ApiV1PosMasterPointsServlet> apiV1PosMasterPointsServletProvider;
  private MembersInjector<ApiV1PosMasterPointsServlet> apiV1PosMasterPointsServletMembersInjector;
  private Provider<ApiV1PosMasterServlet> apiV1PosMasterServletProvider;
  private MembersInjector<ApiV1PosMasterServlet> apiV1PosMasterServletMembersInjector;
  private Provider<ApiV1PosNetStatusServlet> apiV1PosNetStatusServletProvider;
  private MembersInjector<ApiV1PosNetStatusServlet> apiV1PosNetStatusServletMembersInjector;
  private Provider<ApiV1PosSetPointNameDeviceTypeServlet> apiV1PosSetPointNameDeviceTypeServletProvider;
  private MembersInjector<ApiV1PosSetPointNameDeviceTypeServlet> apiV1PosSetPointNameDeviceTypeServletMembersInjector;
  private Provider<ApiV1PosUnbindPointDeviceTypeServlet> apiV1PosUnbindPointDeviceTypeServletProvider;
  private MembersInjector<ApiV1PosUnbindPointDeviceTypeServlet> apiV1PosUnbindPointDeviceTypeServletMembersInjector;
  private Provider<ApiV1PosUnbindSelfServlet> apiV1PosUnbindSelfServletProvider;
  private MembersInjector<ApiV1PosUnbindSelfServlet> apiV1PosUnbindSelfServletMembersInjector;
  private Provider<ApiV1PosWaiterQrCodeUrlServlet> apiV1PosWaiterQrCodeUrlServletProvider;
  private MembersInjector<ApiV1PosWaiterQrCodeUrlServlet> apiV1PosWaiterQrCodeUrlServletMembersInjector;
  private Provider<ApiV1RotaConfirmServlet> apiV1RotaConfirmServletProvider;
  private Provider<RotaController> rotaControllerProvider;
  private MembersInjector<RotaController> rotaControllerMembersInjector;
  private MembersInjector<ApiV1RotaConfirmServlet> apiV1RotaConfirmServletMembersInjector;
  private Provider<ApiV1RotaDetailCouponServlet> apiV1RotaDetailCouponServletProvider;
  private Provider<RotaDataDetailController> rotaDataDetailControllerProvider;
  private Provider<RotaDataDetailService> rotaDataDetailServiceProvider;
  private MembersInjector<RotaDataDetailService> rotaDataDetailServiceMembersInjector;
  private MembersInjector<RotaDataDetailController> rotaDataDetailControllerMembersInjector;
  private MembersInjector<ApiV1RotaDetailCouponServlet> apiV1RotaDetailCouponServletMembersInjector;
  private Provider<ApiV1RotaDetailImprestMoneyQueryServlet> apiV1RotaDetailImprestMoneyQueryServletProvider;
  private MembersInjector<ApiV1RotaDetailImprestMoneyQueryServlet> apiV1RotaDetailImprestMoneyQueryServletMembersInjector;
  private Provider<ApiV1RotaDetailImprestMoneyUpdateServlet> apiV1RotaDetailImprestMoneyUpdateServletProvider;
  private MembersInjector<ApiV1RotaDetailImprestMoneyUpdateServlet> apiV1RotaDetailImprestMoneyUpdateServletMembersInjector;
  private Provider<ApiV1RotaDetailOnaccountServlet> apiV1RotaDetailOnaccountServletProvider;
  private MembersInjector<ApiV1RotaDetailOnaccountServlet> apiV1RotaDetailOnaccountServletMembersInjector;
  private Provider<ApiV1RotaDetailPaymentServlet> apiV1RotaDetailPaymentServletProvider;
  private MembersInjector<ApiV1RotaDetailPaymentServlet> apiV1RotaDetailPaymentServletMembersInjector;
  private Provider<ApiV1RotaDetailStrikeQueryServlet> apiV1RotaDetailStrikeQueryServletProvider;
  private MembersInjector<ApiV1RotaDetailStrikeQueryServlet> apiV1RotaDetailStrikeQueryServletMembersInjector;
  private Provider<ApiV1RotaDetailStrikeUpdateServlet> apiV1RotaDetailStrikeUpdateServletProvider;
  private MembersInjector<ApiV1RotaDetailStrikeUpdateServlet> apiV1RotaDetailStrikeUpdateServletMembersInjector;
  private Provider<ApiV1RotaEstablishServlet> apiV1RotaEstablishServletProvider;
  private MembersInjector<ApiV1RotaEstablishServlet> apiV1RotaEstablishServletMembersInjector;
  private Provider<ApiV1RotaExitServlet> apiV1RotaExitServletProvider;
  private MembersInjector<ApiV1RotaExitServlet> apiV1RotaExitServletMembersInjector;
  private Provider<ApiV1RotaHistoryOnDutyServlet> apiV1RotaHistoryOnDutyServletProvider;
  private MembersInjector<ApiV1RotaHistoryOnDutyServlet> apiV1RotaHistoryOnDutyServletMembersInjector;
  private Provider<ApiV1RotaHistoryServlet> apiV1RotaHistoryServletProvider;
  private MembersInjector<ApiV1RotaHistoryServlet> apiV1RotaHistoryServletMembersInjector;
  private Provider<ApiV1RotaInfoServlet> apiV1RotaInfoServletProvider;
  private MembersInjector<ApiV1RotaInfoServlet> apiV1RotaInfoServletMembersInjector;
  private Provider<ApiV1RotaOperatorsServlet> apiV1RotaOperatorsServletProvider;
  private MembersInjector<ApiV1RotaOperatorsServlet> apiV1RotaOperatorsServletMembersInjector;
  private Provider<ApiV1RotaOverviewServlet> apiV1RotaOverviewServletProvider;
  private MembersInjector<ApiV1RotaOverviewServlet> apiV1RotaOverviewServletMembersInjector;
  private Provider<ApiV1RotaPrePrintServlet> apiV1RotaPrePrintServletProvider;
  private MembersInjector<ApiV1RotaPrePrintServlet> apiV1RotaPrePrintServletMembersInjector;
  private Provider<ApiV1RotaPrintServlet> apiV1RotaPrintServletProvider;
  private MembersInjector<ApiV1RotaPrintServlet> apiV1RotaPrintServletMembersInjector;
  private Provider<ApiV1RotaValidateAbnormalServlet> apiV1RotaValidateAbnormalServletProvider;
  private Provider<RotaValidateController> rotaValidateControllerProvider;
  private MembersInjector<RotaValidateController> rotaValidateControllerMembersInjector;
  private MembersInjector<ApiV1RotaValidateAbnormalServlet> apiV1RotaValidateAbnormalServletMembersInjector;
  private Provider<ApiV1RotaValidateConfirmServlet> apiV1RotaValidateConfirmServletProvider;
  private MembersInjector<ApiV1RotaValidateConfirmServlet> apiV1RotaValidateConfirmServletMembersInjector;
  private Provider<ApiV1RotaValidateEstablishServlet> apiV1RotaValidateEstablishServletProvider;
  private MembersInjector<ApiV1RotaValidateEstablishServlet> apiV1RotaValidateEstablishServletMembersInjector;
  private Provider<ApiV1RotaValidateLogoutServlet> apiV1RotaValidateLogoutServletProvider;
  private MembersInjector<ApiV1RotaValidateLogoutServlet> apiV1RotaValidateLogoutServletMembersInjector;
  private Provider<ApiV1RotaValidateNetworkServlet> apiV1RotaValidateNetworkServletProvider;
  private MembersInjector<ApiV1RotaValidateNetworkServlet> apiV1RotaValidateNetworkServletMembersInjector;
  private Provider<ApiV1RotaValidateOnDutyServlet> apiV1RotaValidateOnDutyServletProvider;
  private MembersInjector<ApiV1RotaValidateOnDutyServlet> apiV1RotaValidateOnDutyServletMembersInjector;
  private Provider<ApiV1ServicefeeConfigsFetchServlet> apiV1ServicefeeConfigsFetchServletProvider;
  private MembersInjector<ApiV1ServicefeeConfigsFetchServlet> apiV1ServicefeeConfigsFetchServletMembersInjector;
  private Provider<ApiV1TableIdValidServlet> apiV1TableIdValidServletProvider;
  private Provider<WaiterTableController> waiterTableControllerProvider;
  private MembersInjector<WaiterTableController> waiterTableControllerMembersInjector;
  private MembersInjector<ApiV1TableIdValidServlet> apiV1TableIdValidServletMembersInjector;
  private Provider<ApiV1TablesAreasServlet> apiV1TablesAreasServletProvider;
  private MembersInjector<ApiV1TablesAreasServlet> apiV1TablesAreasServletMembersInjector;
  private Provider<ApiV1TablesClearServlet> apiV1TablesClearServletProvider;
  private MembersInjector<ApiV1TablesClearServlet> apiV1TablesClearServletMembersInjector;
  private Provider<ApiV1TablesFreeServlet> apiV1TablesFreeServletProvider;
  private MembersInjector<ApiV1TablesFreeServlet> apiV1TablesFreeServletMembersInjector;
  private Provider<ApiV1TablesOpenServlet> apiV1TablesOpenServletProvider;
  private MembersInjector<ApiV1TablesOpenServlet> apiV1TablesOpenServletMembersInjector;
  private Provider<ApiV1TablesQueryServlet> apiV1TablesQueryServletProvider;
  private MembersInjector<ApiV1TablesQueryServlet> apiV1TablesQueryServletMembersInjector;
  private Provider<ApiV1TablesShareServlet> apiV1TablesShareServletProvider;
  private MembersInjector<ApiV1TablesShareServlet> apiV1TablesShareServletMembersInjector;
  private Provider<ApiV1TablesWaiterServlet> apiV1TablesWaiterServletProvider;
  private MembersInjector<ApiV1TablesWaiterServlet> apiV1TablesWaiterServletMembersInjector;
  private Provider<ApiV1WaimaiOrdersRejectServlet> apiV1WaimaiOrdersRejectServletProvider;
  private Provider<WmController> wmControllerProvider;
  private Provider<WmService> wmServiceProvider;
  private MembersInjector<WmService> wmServiceMembersInjector;
  private MembersInjector<WmController> wmControllerMembersInjector;
  private MembersInjector<ApiV1WaimaiOrdersRejectServlet> apiV1WaimaiOrdersRejectServletMembersInjector;
  private Provider<ApiV1WaiterTablesBindServlet> apiV1WaiterTablesBindServletProvider;
  private MembersInjector<ApiV1WaiterTablesBindServlet> apiV1WaiterTablesBindServletMembersInjector;
  private Provider<ApiV1WaiterTablesServlet> apiV1WaiterTablesServletProvider;
  private MembersInjector<ApiV1WaiterTablesServlet> apiV1WaiterTablesServletMembersInjector;
  private Provider<ApiV2AccountLoginControlServlet> apiV2AccountLoginControlServletProvider;
  private MembersInjector<ApiV2AccountLoginControlServlet> apiV2AccountLoginControlServletMembersInjector;
  private Provider<ApiV2OrdersVipPayCancelServlet> apiV2OrdersVipPayCancelServletProvider;
  private MembersInjector<ApiV2OrdersVipPayCancelServlet> apiV2OrdersVipPayCancelServletMembersInjector;
  private Provider<ApiV2OrdersVipPayServlet> apiV2OrdersVipPayServletProvider;
  private MembersInjector<ApiV2OrdersVipPayServlet> apiV2OrdersVipPayServletMembersInjector;
  private Provider<ApiV2WaimaiMetadataReasonCancellationServlet> apiV2WaimaiMetadataReasonCancellationServletProvider;
  private MembersInjector<ApiV2WaimaiMetadataReasonCancellationServlet> apiV2WaimaiMetadataReasonCancellationServletMembersInjector;
  private Provider<ApiV2WaimaiOrdersAcceptanceConfirmServlet> apiV2WaimaiOrdersAcceptanceConfirmServletProvider;
  private MembersInjector<ApiV2WaimaiOrdersAcceptanceConfirmServlet> apiV2WaimaiOrdersAcceptanceConfirmServletMembersInjector;
  private Provider<ApiV2WaimaiOrdersPrintServlet> apiV2WaimaiOrdersPrintServletProvider;
  private MembersInjector<ApiV2WaimaiOrdersPrintServlet> apiV2WaimaiOrdersPrintServletMembersInjector;
  private Provider<ApiV2WaimaiOrdersRefundAgreeServlet> apiV2WaimaiOrdersRefundAgreeServletProvider;
  private MembersInjector<ApiV2WaimaiOrdersRefundAgreeServlet> apiV2WaimaiOrdersRefundAgreeServletMembersInjector;
  private Provider<ApiV2WaimaiOrdersRefundPartialDirectServlet> apiV2WaimaiOrdersRefundPartialDirectServletProvider;
  private MembersInjector<ApiV2WaimaiOrdersRefundPartialDirectServlet> apiV2WaimaiOrdersRefundPartialDirectServletMembersInjector;
  private Provider<ApiV2WaimaiOrdersRefundRejectServlet> apiV2WaimaiOrdersRefundRejectServletProvider;
  private MembersInjector<ApiV2WaimaiOrdersRefundRejectServlet> apiV2WaimaiOrdersRefundRejectServletMembersInjector;
  private Provider<ApiV2WaimaiShopModeAcceptanceConfirmServlet> apiV2WaimaiShopModeAcceptanceConfirmServletProvider;
  private MembersInjector<ApiV2WaimaiShopModeAcceptanceConfirmServlet> apiV2WaimaiShopModeAcceptanceConfirmServletMembersInjector;
  private Provider<LsBeanProvider> lsBeanProviderProvider;
  private MembersInjector<LsBeanProvider> lsBeanProviderMembersInjector;
  private Provider<LsStateMachineInitListener> lsStateMachineInitListenerProvider;
  private MembersInjector<LsStateMachineInitListener> lsStateMachineInitListenerMembersInjector;
  private Provider<SystemListener> systemListenerProvider;
  private MembersInjector<SystemListener> systemListenerMembersInjector;
  private Provider<LsRpcContextListener> lsRpcContextListenerProvider;
  private MembersInjector<LsRpcContextListener> lsRpcContextListenerMembersInjector;
  private Provider<VirtualMonitorReporterManager> virtualMonitorReporterManagerProvider;
  private MembersInjector<VirtualMonitorReporterManager> virtualMonitorReporterManagerMembersInjector;
  private Provider<LsCatListener> lsCatListenerProvider;
  private MembersInjector<LsCatListener> lsCatListenerMembersInjector;
  private Provider<PollingListener> pollingListenerProvider;
  private MembersInjector<PollingListener> pollingListenerMembersInjector;
  private Provider<PikeIotListener> pikeIotListenerProvider;
  private MembersInjector<PikeIotListener> pikeIotListenerMembersInjector;

  private DaggerInjector(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    initialize4(builder);
    initialize5(builder);
    initialize6(builder);
    initialize7(builder);
    initialize8(builder);
    initialize9(builder);
    initialize10(builder);
    initialize11(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static Injector create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.pushServerProvider = new DelegateFactory<>();
    this.provideCloudApiServiceProvider = CloudProvider_ProvideCloudApiServiceFactory.create();
    this.provideDataStoreProvider = DoubleCheck.provider(OrderModule_ProvideDataStoreFactory.create());
    this.provideConnectionProvider = DoubleCheck.provider(OrderModule_ProvideConnectionFactory.create(provideDataStoreProvider));
    this.provideOrderBaseDaoProvider = DoubleCheck.provider(OrderModule_ProvideOrderBaseDaoFactory.create(provideConnectionProvider));
    this.provideOrderGoodsDaoProvider = DoubleCheck.provider(OrderModule_ProvideOrderGoodsDaoFactory.create(provideConnectionProvider));
    this.provideOrderPayDaoProvider = DoubleCheck.provider(OrderModule_ProvideOrderPayDaoFactory.create(provideConnectionProvider));
    this.provideOrderDiscountDaoProvider = DoubleCheck.provider(OrderModule_ProvideOrderDiscountDaoFactory.create(provideConnectionProvider));
    this.provideOrderStaffDaoProvider = DoubleCheck.provider(OrderModule_ProvideOrderStaffDaoFactory.create(provideConnectionProvider));
    this.provideOrderServiceFeeDaoProvider = DoubleCheck.provider(OrderModule_ProvideOrderServiceFeeDaoFactory.create(provideConnectionProvider));
    this.provideOrderBatchDaoProvider = DoubleCheck.provider(OrderModule_ProvideOrderBatchDaoFactory.create(provideConnectionProvider));
    this.orderDaoProvider = DoubleCheck.provider(OrderDao_Factory.create(provideOrderBaseDaoProvider, provideOrderGoodsDaoProvider, provideOrderPayDaoProvider, provideOrderDiscountDaoProvider, provideOrderStaffDaoProvider, provideOrderServiceFeeDaoProvider, provideOrderBatchDaoProvider));
    this.orderSyncServiceMembersInjector = OrderSyncService_MembersInjector.create(provideCloudApiServiceProvider, orderDaoProvider);
    this.orderSyncServiceProvider = DoubleCheck.provider(OrderSyncService_Factory.create(orderSyncServiceMembersInjector));
    this.orderDataSyncTaskMembersInjector = OrderDataSyncTask_MembersInjector.create(orderSyncServiceProvider);
    this.orderDataSyncTaskProvider = DoubleCheck.provider(OrderDataSyncTask_Factory.create(orderDataSyncTaskMembersInjector));
    this.acceptOrderCenterServiceImplMembersInjector = AcceptOrderCenterServiceImpl_MembersInjector.create(provideCloudApiServiceProvider);
    this.acceptOrderCenterServiceImplProvider = DoubleCheck.provider(AcceptOrderCenterServiceImpl_Factory.create(acceptOrderCenterServiceImplMembersInjector));
    this.provideAcceptOrderCenterServiceImplProvider = DoubleCheck.provider(OdcModule_ProvideAcceptOrderCenterServiceImplFactory.create(acceptOrderCenterServiceImplProvider));
    this.provideDataStoreProvider2 = DoubleCheck.provider(OdcModule_ProvideDataStoreFactory.create());
    this.provideConnectionProvider2 = DoubleCheck.provider(OdcModule_ProvideConnectionFactory.create(provideDataStoreProvider2));
    this.provideOdcOrderBaseDaoProvider = DoubleCheck.provider(OdcModule_ProvideOdcOrderBaseDaoFactory.create(provideConnectionProvider2));
    this.provideDataStoreProvider3 = DoubleCheck.provider(ConfigModule_ProvideDataStoreFactory.create());
    this.provideConnectionProvider3 = DoubleCheck.provider(ConfigModule_ProvideConnectionFactory.create(provideDataStoreProvider3));
    this.provideCashierConfigDaoProvider = DoubleCheck.provider(ConfigModule_ProvideCashierConfigDaoFactory.create(provideConnectionProvider3));
    this.eventServiceImplProvider = DoubleCheck.provider(EventServiceImpl_Factory.create());
    this.provideEventServiceImplProvider = DoubleCheck.provider(CommonModule_ProvideEventServiceImplFactory.create(eventServiceImplProvider));
    this.lmqPushServerProvider = DoubleCheck.provider(LmqPushServer_Factory.create());
    this.lsWebSocketServerMembersInjector = LsWebSocketServer_MembersInjector.create(provideEventServiceImplProvider, lmqPushServerProvider);
    this.lsWebSocketServerProvider = DoubleCheck.provider(LsWebSocketServer_Factory.create(lsWebSocketServerMembersInjector));
    this.provideDataStoreProvider4 = DoubleCheck.provider(XmProvider_ProvideDataStoreFactory.create());
    this.provideConnectionProvider4 = DoubleCheck.provider(XmProvider_ProvideConnectionFactory.create(provideDataStoreProvider4));
    this.provideTableDaoProvider = DoubleCheck.provider(XmProvider_ProvideTableDaoFactory.create(provideConnectionProvider4));
    this.multiXmClientMembersInjector = MultiXmClient_MembersInjector.create(provideTableDaoProvider);
    this.multiXmClientProvider = DoubleCheck.provider(MultiXmClient_Factory.create(multiXmClientMembersInjector));
    this.provideDataStoreProvider5 = DoubleCheck.provider(AccountModule_ProvideDataStoreFactory.create());
    this.provideConnectionProvider5 = DoubleCheck.provider(AccountModule_ProvideConnectionFactory.create(provideDataStoreProvider5));
    this.provideDeviceLoginInfoDaoProvider = DoubleCheck.provider(AccountModule_ProvideDeviceLoginInfoDaoFactory.create(provideConnectionProvider5));
    this.provideUserDaoProvider = DoubleCheck.provider(AccountModule_ProvideUserDaoFactory.create(provideConnectionProvider5));
    this.provideLinkedVersionConfigDaoProvider = DoubleCheck.provider(AccountModule_ProvideLinkedVersionConfigDaoFactory.create(provideConnectionProvider5));
    this.linkedVersionConfigsCacheMembersInjector = LinkedVersionConfigsCache_MembersInjector.create(provideLinkedVersionConfigDaoProvider);
    this.linkedVersionConfigsCacheProvider = DoubleCheck.provider(LinkedVersionConfigsCache_Factory.create(linkedVersionConfigsCacheMembersInjector));
    this.linkedVersionServiceMembersInjector = LinkedVersionService_MembersInjector.create(provideCloudApiServiceProvider, provideLinkedVersionConfigDaoProvider, linkedVersionConfigsCacheProvider);
    this.linkedVersionServiceProvider = DoubleCheck.provider(LinkedVersionService_Factory.create(linkedVersionServiceMembersInjector));
    this.controlServiceMembersInjector = ControlService_MembersInjector.create(provideDeviceLoginInfoDaoProvider, pushServerProvider, provideUserDaoProvider, linkedVersionServiceProvider);
    this.controlServiceProvider = DoubleCheck.provider(ControlService_Factory.create(controlServiceMembersInjector));
    this.provideControlServiceProvider = DoubleCheck.provider(AccountModule_ProvideControlServiceFactory.create(controlServiceProvider));
    this.lsXmSocketServerMembersInjector = LsXmSocketServer_MembersInjector.create(provideEventServiceImplProvider, multiXmClientProvider, provideControlServiceProvider);
    this.lsXmSocketServerProvider = DoubleCheck.provider(LsXmSocketServer_Factory.create(lsXmSocketServerMembersInjector));
    this.reverseWebSocketServerMembersInjector = ReverseWebSocketServer_MembersInjector.create(provideEventServiceImplProvider);
    this.reverseWebSocketServerProvider = DoubleCheck.provider(ReverseWebSocketServer_Factory.create(reverseWebSocketServerMembersInjector));
    this.provideCloudApiServiceProvider2 = DoubleCheck.provider(PushCloudApi_ApiModule_ProvideCloudApiServiceFactory.create());
    this.lsPikeIotSocketServerMembersInjector = LsPikeIotSocketServer_MembersInjector.create(provideEventServiceImplProvider, provideCloudApiServiceProvider2);
    this.lsPikeIotSocketServerProvider = DoubleCheck.provider(LsPikeIotSocketServer_Factory.create(lsPikeIotSocketServerMembersInjector));
    this.provideDataStoreProvider6 = DoubleCheck.provider(PushModule_ProvideDataStoreFactory.create());
    this.provideConnectionProvider6 = DoubleCheck.provider(PushModule_ProvideConnectionFactory.create(provideDataStoreProvider6));
    this.provideMessageDaoProvider = DoubleCheck.provider(PushModule_ProvideMessageDaoFactory.create(provideConnectionProvider6));
    this.pushServerMembersInjector = PushServer_MembersInjector.create(lsWebSocketServerProvider, lsXmSocketServerProvider, reverseWebSocketServerProvider, lsPikeIotSocketServerProvider, provideMessageDaoProvider, provideEventServiceImplProvider);
    ((DelegateFactory<PushServer>) pushServerProvider).setDelegatedProvider(DoubleCheck.provider(PushServer_Factory.create(pushServerMembersInjector)));
    this.pushSenderMembersInjector = PushSender_MembersInjector.create(provideEventServiceImplProvider, pushServerProvider, lmqPushServerProvider, provideControlServiceProvider);
    this.pushSenderProvider = DoubleCheck.provider(PushSender_Factory.create(pushSenderMembersInjector));
    this.configServiceFacadeImplMembersInjector = ConfigServiceFacadeImpl_MembersInjector.create(provideCashierConfigDaoProvider, pushSenderProvider, provideCloudApiServiceProvider, provideEventServiceImplProvider);
    this.configServiceFacadeImplProvider = DoubleCheck.provider(ConfigServiceFacadeImpl_Factory.create(configServiceFacadeImplMembersInjector));
    this.provideConfigServiceFacadeImplProvider = DoubleCheck.provider(ConfigModule_ProvideConfigServiceFacadeImplFactory.create(configServiceFacadeImplProvider));
    this.provideOfflineAccountDaoProvider = DoubleCheck.provider(AccountModule_ProvideOfflineAccountDaoFactory.create(provideConnectionProvider5));
    this.offlineAccountServiceImplMembersInjector = OfflineAccountServiceImpl_MembersInjector.create(provideOfflineAccountDaoProvider);
    this.offlineAccountServiceImplProvider = DoubleCheck.provider(OfflineAccountServiceImpl_Factory.create(offlineAccountServiceImplMembersInjector));
    this.provideLoginServiceProvider = DoubleCheck.provider(OfflineAccountProvider_ProvideLoginServiceFactory.create(offlineAccountServiceImplProvider));
    this.accountServiceThriftMembersInjector = AccountServiceThrift_MembersInjector.create(provideConfigServiceFacadeImplProvider, provideLoginServiceProvider);
    this.accountServiceThriftProvider = DoubleCheck.provider(AccountServiceThrift_Factory.create(accountServiceThriftMembersInjector));
    this.provideAccountServiceThriftProvider = DoubleCheck.provider(AccountModule_ProvideAccountServiceThriftFactory.create(accountServiceThriftProvider));
    this.accountRemoteMembersInjector = AccountRemote_MembersInjector.create(provideAccountServiceThriftProvider);
    this.accountRemoteProvider = DoubleCheck.provider(AccountRemote_Factory.create(accountRemoteMembersInjector));
    this.provideOrderLastNumbersDaoProvider = DoubleCheck.provider(OrderModule_ProvideOrderLastNumbersDaoFactory.create(provideConnectionProvider));
    this.orderNoServiceMembersInjector = OrderNoService_MembersInjector.create(provideOrderLastNumbersDaoProvider);
    this.orderNoServiceProvider = DoubleCheck.provider(OrderNoService_Factory.create(orderNoServiceMembersInjector));
    this.vipRemoteMembersInjector = VipRemote_MembersInjector.create(provideCloudApiServiceProvider);
    this.vipRemoteProvider = DoubleCheck.provider(VipRemote_Factory.create(vipRemoteMembersInjector));
    this.orderEventServiceMembersInjector = OrderEventService_MembersInjector.create(provideEventServiceImplProvider, vipRemoteProvider);
    this.orderEventServiceProvider = DoubleCheck.provider(OrderEventService_Factory.create(orderEventServiceMembersInjector));
    this.provideOrderLogDaoProvider = DoubleCheck.provider(OrderModule_ProvideOrderLogDaoFactory.create(provideConnectionProvider));
    this.orderCalculateServiceMembersInjector = OrderCalculateService_MembersInjector.create();
    this.orderCalculateServiceProvider = DoubleCheck.provider(OrderCalculateService_Factory.create(orderCalculateServiceMembersInjector));
    this.configServiceRemoteMembersInjector = ConfigServiceRemote_MembersInjector.create(provideConfigServiceFacadeImplProvider);
    this.configServiceRemoteProvider = DoubleCheck.provider(ConfigServiceRemote_Factory.create(configServiceRemoteMembersInjector));
    this.provideDataStoreProvider7 = DoubleCheck.provider(RotaModule_ProvideDataStoreFactory.create());
    this.provideConnectionProvider7 = DoubleCheck.provider(RotaModule_ProvideConnectionFactory.create(provideDataStoreProvider7));
    this.provideRotaBaseDaoProvider = DoubleCheck.provider(RotaModule_ProvideRotaBaseDaoFactory.create(provideConnectionProvider7));
    this.provideRotaSummaryDaoProvider = DoubleCheck.provider(RotaModule_ProvideRotaSummaryDaoFactory.create(provideConnectionProvider7));
    this.provideRotaLoginInfoDaoProvider = DoubleCheck.provider(RotaModule_ProvideRotaLoginInfoDaoFactory.create(provideConnectionProvider7));
    this.rotaEventServiceMembersInjector = RotaEventService_MembersInjector.create(provideEventServiceImplProvider);
    this.rotaEventServiceProvider = DoubleCheck.provider(RotaEventService_Factory.create(rotaEventServiceMembersInjector));
    this.rotaConfigRemoteMembersInjector = RotaConfigRemote_MembersInjector.create(provideConfigServiceFacadeImplProvider);
    this.rotaConfigRemoteProvider = DoubleCheck.provider(RotaConfigRemote_Factory.create(rotaConfigRemoteMembersInjector));
    this.rotaBaseServiceMembersInjector = RotaBaseService_MembersInjector.create(provideRotaBaseDaoProvider, provideRotaSummaryDaoProvider, provideRotaLoginInfoDaoProvider, rotaEventServiceProvider, rotaConfigRemoteProvider);
    this.rotaBaseServiceProvider = DoubleCheck.provider(RotaBaseService_Factory.create(rotaBaseServiceMembersInjector));
    // The order rota provider is built further down, so it is read when the rota service is injected.
    this.rotaRemoteServiceImplMembersInjector = RotaRemoteServiceImpl_MembersInjector.create(rotaBaseServiceProvider, () -> provideOrderRotaInterfaceImplProvider.get());
    this.rotaRemoteServiceImplProvider = DoubleCheck.provider(RotaRemoteServiceImpl_Factory.create(rotaRemoteServiceImplMembersInjector));
    this.provideRotaRemoteServiceImplProvider = DoubleCheck.provider(RotaModule_ProvideRotaRemoteServiceImplFactory.create(rotaRemoteServiceImplProvider));
    this.rotaRemoteMembersInjector = RotaRemote_MembersInjector.create(provideRotaRemoteServiceImplProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    this.rotaRemoteProvider = DoubleCheck.provider(RotaRemote_Factory.create(rotaRemoteMembersInjector));
    this.provideDataStoreProvider8 = DoubleCheck.provider(TableModule_ProvideDataStoreFactory.create());
    this.provideConnectionProvider8 = DoubleCheck.provider(TableModule_ProvideConnectionFactory.create(provideDataStoreProvider8));
    this.provideTableActivityDaoProvider = DoubleCheck.provider(TableModule_ProvideTableActivityDaoFactory.create(provideConnectionProvider8));
    this.provideTableDaoProvider2 = DoubleCheck.provider(TableModule_ProvideTableDaoFactory.create(provideConnectionProvider8));
    this.provideAreaDaoProvider = DoubleCheck.provider(TableModule_ProvideAreaDaoFactory.create(provideConnectionProvider8));
    this.provideWaiterTablesDaoProvider = DoubleCheck.provider(TableModule_ProvideWaiterTablesDaoFactory.create(provideConnectionProvider8));
    this.tableConfigCacheServiceMembersInjector = TableConfigCacheService_MembersInjector.create(provideTableDaoProvider2, provideAreaDaoProvider);
    this.tableConfigCacheServiceProvider = DoubleCheck.provider(TableConfigCacheService_Factory.create(tableConfigCacheServiceMembersInjector));
    this.activityEventServiceMembersInjector = ActivityEventService_MembersInjector.create(provideEventServiceImplProvider);
    this.activityEventServiceProvider = DoubleCheck.provider(ActivityEventService_Factory.create(activityEventServiceMembersInjector));
    this.tableServiceImplMembersInjector = TableServiceImpl_MembersInjector.create(provideTableActivityDaoProvider, provideTableDaoProvider2, provideAreaDaoProvider, provideWaiterTablesDaoProvider, tableConfigCacheServiceProvider, activityEventServiceProvider);
    this.tableServiceImplProvider = DoubleCheck.provider(TableServiceImpl_Factory.create(tableServiceImplMembersInjector));
    this.provideTableServiceImplProvider = DoubleCheck.provider(TableModule_ProvideTableServiceImplFactory.create(tableServiceImplProvider));
    this.tableRemoteMembersInjector = TableRemote_MembersInjector.create(provideTableServiceImplProvider);
    this.tableRemoteProvider = DoubleCheck.provider(TableRemote_Factory.create(tableRemoteMembersInjector));
    this.provideDataStoreProvider12 = DoubleCheck.provider(GoodsModule_ProvideDataStoreFactory.create());
    this.provideConnectionProvider12 = DoubleCheck.provider(GoodsModule_ProvideConnectionFactory.create(provideDataStoreProvider12));
    this.provideGoodsSalePlanDaoProvider = DoubleCheck.provider(GoodsModule_ProvideGoodsSalePlanDaoFactory.create(provideConnectionProvider12));
    this.provideGoodsSalePlanTotalDaoProvider = DoubleCheck.provider(GoodsModule_ProvideGoodsSalePlanTotalDaoFactory.create(provideConnectionProvider12));
    this.provideGoodsSalePlanTimeIntervalDaoProvider = DoubleCheck.provider(GoodsModule_ProvideGoodsSalePlanTimeIntervalDaoFactory.create(provideConnectionProvider12));
    this.provideGoodsSaleStatusDaoProvider = DoubleCheck.provider(GoodsModule_ProvideGoodsSaleStatusDaoFactory.create(provideConnectionProvider12));
    this.provideGoodsSalePlanLogDaoProvider = DoubleCheck.provider(GoodsModule_ProvideGoodsSalePlanLogDaoFactory.create(provideConnectionProvider12));
    this.goodsServiceImplMembersInjector = GoodsServiceImpl_MembersInjector.create(provideConfigServiceFacadeImplProvider);
    this.goodsServiceImplProvider = DoubleCheck.provider(GoodsServiceImpl_Factory.create(goodsServiceImplMembersInjector));
    this.provideGoodsServiceImplProvider = DoubleCheck.provider(GoodsModule_ProvideGoodsServiceImplFactory.create(goodsServiceImplProvider));
    this.goodsSalePlanCheckServiceImplMembersInjector = GoodsSalePlanCheckServiceImpl_MembersInjector.create(provideGoodsSaleStatusDaoProvider, provideGoodsSalePlanDaoProvider, provideGoodsSalePlanTotalDaoProvider, provideGoodsSalePlanTimeIntervalDaoProvider, provideGoodsSalePlanLogDaoProvider, provideEventServiceImplProvider, provideGoodsServiceImplProvider);
    this.goodsSalePlanCheckServiceImplProvider = DoubleCheck.provider(GoodsSalePlanCheckServiceImpl_Factory.create(goodsSalePlanCheckServiceImplMembersInjector));
    this.provideGoodsSalePlanCheckServiceImplProvider = DoubleCheck.provider(GoodsModule_ProvideGoodsSalePlanCheckServiceImplFactory.create(goodsSalePlanCheckServiceImplProvider));
    this.sellingOffRemoteMembersInjector = SellingOffRemote_MembersInjector.create(provideGoodsSalePlanCheckServiceImplProvider);
    this.sellingOffRemoteProvider = DoubleCheck.provider(SellingOffRemote_Factory.create(sellingOffRemoteMembersInjector));
    this.orderServiceMembersInjector = OrderService_MembersInjector.create(orderDaoProvider, provideOrderBaseDaoProvider, provideOrderBatchDaoProvider, provideOrderServiceFeeDaoProvider, provideOrderStaffDaoProvider, accountRemoteProvider, provideOrderPayDaoProvider, orderNoServiceProvider, orderEventServiceProvider, provideOrderLogDaoProvider, orderCalculateServiceProvider, provideCloudApiServiceProvider, vipRemoteProvider, configServiceRemoteProvider, rotaRemoteProvider, tableRemoteProvider, provideOrderDiscountDaoProvider, sellingOffRemoteProvider, provideOrderGoodsDaoProvider);
    this.orderServiceProvider = DoubleCheck.provider(OrderService_Factory.create(orderServiceMembersInjector));
    this.orderManageServiceMembersInjector = OrderManageService_MembersInjector.create(orderDaoProvider, provideOrderBaseDaoProvider, provideOrderLogDaoProvider);
    this.orderManageServiceProvider = DoubleCheck.provider(OrderManageService_Factory.create(orderManageServiceMembersInjector));
    this.pushRemoteMembersInjector = PushRemote_MembersInjector.create(pushSenderProvider);
    this.pushRemoteProvider = DoubleCheck.provider(PushRemote_Factory.create(pushRemoteMembersInjector));
    this.provideDataStoreProvider9 = DoubleCheck.provider(PrintModule_ProvideDataStoreFactory.create());
    this.provideConnectionProvider9 = DoubleCheck.provider(PrintModule_ProvideConnectionFactory.create(provideDataStoreProvider9));
    this.providePrinterDaoProvider = DoubleCheck.provider(PrintModule_ProvidePrinterDaoFactory.create(provideConnectionProvider9));
    this.providePrinterConfigDaoProvider = DoubleCheck.provider(PrintModule_ProvidePrinterConfigDaoFactory.create(provideConnectionProvider9));
    this.providePrinterBindDaoProvider = DoubleCheck.provider(PrintModule_ProvidePrinterBindDaoFactory.create(provideConnectionProvider9));
    this.configDaoMembersInjector = ConfigDao_MembersInjector.create(provideConfigServiceFacadeImplProvider);
    this.configDaoProvider = DoubleCheck.provider(ConfigDao_Factory.create(configDaoMembersInjector));
    this.provideJobDaoProvider = DoubleCheck.provider(PrintModule_ProvideJobDaoFactory.create(provideConnectionProvider9));
    this.messageSenderMembersInjector = MessageSender_MembersInjector.create(pushSenderProvider);
    this.messageSenderProvider = DoubleCheck.provider(MessageSender_Factory.create(messageSenderMembersInjector));
    this.msgCenterSenderMembersInjector = MsgCenterSender_MembersInjector.create(pushSenderProvider);
    this.msgCenterSenderProvider = DoubleCheck.provider(MsgCenterSender_Factory.create(msgCenterSenderMembersInjector));
    this.printerServiceImplMembersInjector = PrinterServiceImpl_MembersInjector.create(providePrinterDaoProvider, providePrinterConfigDaoProvider, providePrinterBindDaoProvider, configDaoProvider, provideJobDaoProvider, messageSenderProvider, msgCenterSenderProvider);
    this.printerServiceImplProvider = DoubleCheck.provider(PrinterServiceImpl_Factory.create(printerServiceImplMembersInjector));
    this.providePrinterServiceImplProvider = DoubleCheck.provider(PrintModule_ProvidePrinterServiceImplFactory.create(printerServiceImplProvider));
    this.cloudConfigServiceImplMembersInjector = CloudConfigServiceImpl_MembersInjector.create(provideConfigServiceFacadeImplProvider);
    this.cloudConfigServiceImplProvider = DoubleCheck.provider(CloudConfigServiceImpl_Factory.create(cloudConfigServiceImplMembersInjector));
    this.provideCloudConfigServiceImplProvider = DoubleCheck.provider(PrintModule_ProvideCloudConfigServiceImplFactory.create(cloudConfigServiceImplProvider));
    this.printServiceImplMembersInjector = PrintServiceImpl_MembersInjector.create(providePrinterDaoProvider, providePrinterConfigDaoProvider, providePrinterBindDaoProvider, configDaoProvider, provideJobDaoProvider, messageSenderProvider, provideCloudConfigServiceImplProvider);
    this.printServiceImplProvider = DoubleCheck.provider(PrintServiceImpl_Factory.create(printServiceImplMembersInjector));
    this.providePrintServiceImplProvider = DoubleCheck.provider(PrintModule_ProvidePrintServiceImplFactory.create(printServiceImplProvider));
    this.printerExtraServiceImplMembersInjector = PrinterExtraServiceImpl_MembersInjector.create(providePrinterBindDaoProvider, providePrinterDaoProvider);
    this.printerExtraServiceImplProvider = DoubleCheck.provider(PrinterExtraServiceImpl_Factory.create(printerExtraServiceImplMembersInjector));
    this.providePrinterExtraServiceImplProvider = DoubleCheck.provider(PrintModule_ProvidePrinterExtraServiceImplFactory.create(printerExtraServiceImplProvider));
    this.printInterfaceImplMembersInjector = PrintInterfaceImpl_MembersInjector.create(providePrinterServiceImplProvider, providePrintServiceImplProvider, providePrinterExtraServiceImplProvider);
    this.printInterfaceImplProvider = DoubleCheck.provider(PrintInterfaceImpl_Factory.create(printInterfaceImplMembersInjector));
    this.providePrintInterfaceImplProvider = DoubleCheck.provider(PrintModule_ProvidePrintInterfaceImplFactory.create(printInterfaceImplProvider));
    this.qrCodeRemoteMembersInjector = QrCodeRemote_MembersInjector.create(provideCloudApiServiceProvider);
    this.qrCodeRemoteProvider = DoubleCheck.provider(QrCodeRemote_Factory.create(qrCodeRemoteMembersInjector));
    this.printRemoteMembersInjector = PrintRemote_MembersInjector.create(providePrintInterfaceImplProvider, tableRemoteProvider, provideGoodsServiceImplProvider, accountRemoteProvider, vipRemoteProvider, qrCodeRemoteProvider);
    this.printRemoteProvider = DoubleCheck.provider(PrintRemote_Factory.create(printRemoteMembersInjector));
    this.provideDataStoreProvider10 = DoubleCheck.provider(BookModule_ProvideDataStoreFactory.create());
    this.provideConnectionProvider10 = DoubleCheck.provider(BookModule_ProvideConnectionFactory.create(provideDataStoreProvider10));
    this.provideBookOrderDataDaoProvider = DoubleCheck.provider(BookModule_ProvideBookOrderDataDaoFactory.create(provideConnectionProvider10));
    this.provideBookOrderPaySeqDaoProvider = DoubleCheck.provider(BookModule_ProvideBookOrderPaySeqDaoFactory.create(provideConnectionProvider10));
    this.bookDataDaoMembersInjector = BookDataDao_MembersInjector.create(provideBookOrderDataDaoProvider, provideBookOrderPaySeqDaoProvider);
    this.bookDataDaoProvider = DoubleCheck.provider(BookDataDao_Factory.create(bookDataDaoMembersInjector));
    this.remoteReqMembersInjector = RemoteReq_MembersInjector.create(provideCloudApiServiceProvider);
    this.remoteReqProvider = DoubleCheck.provider(RemoteReq_Factory.create(remoteReqMembersInjector));
    this.bookDataRemoteMembersInjector = BookDataRemote_MembersInjector.create(remoteReqProvider);
    this.bookDataRemoteProvider = DoubleCheck.provider(BookDataRemote_Factory.create(bookDataRemoteMembersInjector));
    this.bookDataConvertServiceMembersInjector = BookDataConvertService_MembersInjector.create(bookDataDaoProvider);
    this.bookDataConvertServiceProvider = DoubleCheck.provider(BookDataConvertService_Factory.create(bookDataConvertServiceMembersInjector));
    this.bookDataSyncEventServiceMembersInjector = BookDataSyncEventService_MembersInjector.create(provideEventServiceImplProvider);
    this.bookDataSyncEventServiceProvider = DoubleCheck.provider(BookDataSyncEventService_Factory.create(bookDataSyncEventServiceMembersInjector));
    this.bookDataSyncServiceMembersInjector = BookDataSyncService_MembersInjector.create(bookDataDaoProvider, remoteReqProvider);
    this.bookDataSyncServiceProvider = DoubleCheck.provider(BookDataSyncService_Factory.create(bookDataSyncServiceMembersInjector));
    this.bookDataServiceImplMembersInjector = BookDataServiceImpl_MembersInjector.create(bookDataDaoProvider, bookDataRemoteProvider, bookDataConvertServiceProvider, bookDataSyncEventServiceProvider, provideRotaRemoteServiceImplProvider, bookDataSyncServiceProvider);
    this.bookDataServiceImplProvider = DoubleCheck.provider(BookDataServiceImpl_Factory.create(bookDataServiceImplMembersInjector));
    this.provideBookDataServiceImplProvider = DoubleCheck.provider(BookModule_ProvideBookDataServiceImplFactory.create(bookDataServiceImplProvider));
    this.bookRemoteMembersInjector = BookRemote_MembersInjector.create(provideBookDataServiceImplProvider, provideOrderLogDaoProvider, orderManageServiceProvider);
    this.bookRemoteProvider = DoubleCheck.provider(BookRemote_Factory.create(bookRemoteMembersInjector));
    this.tradeEventServiceMembersInjector = TradeEventService_MembersInjector.create(configServiceRemoteProvider, pushRemoteProvider, tableRemoteProvider, printRemoteProvider, bookRemoteProvider, accountRemoteProvider, orderDaoProvider, provideOrderGoodsDaoProvider, orderCalculateServiceProvider, vipRemoteProvider);
    this.tradeEventServiceProvider = DoubleCheck.provider(TradeEventService_Factory.create(tradeEventServiceMembersInjector));
    this.orderManagerMembersInjector = OrderManager_MembersInjector.create(orderManageServiceProvider, pushRemoteProvider, orderServiceProvider, tradeEventServiceProvider);
    this.orderManagerProvider = DoubleCheck.provider(OrderManager_Factory.create(orderManagerMembersInjector));
    this.orderPrintManagerMembersInjector = OrderPrintManager_MembersInjector.create(tradeEventServiceProvider, orderServiceProvider);
    this.orderPrintManagerProvider = DoubleCheck.provider(OrderPrintManager_Factory.create(orderPrintManagerMembersInjector));
    this.tradeInterfaceImplMembersInjector = TradeInterfaceImpl_MembersInjector.create(orderServiceProvider, orderManagerProvider, orderPrintManagerProvider, provideOrderBaseDaoProvider);
    this.tradeInterfaceImplProvider = DoubleCheck.provider(TradeInterfaceImpl_Factory.create(tradeInterfaceImplMembersInjector));
    this.provideTradeInterfaceImplProvider = DoubleCheck.provider(OrderModule_ProvideTradeInterfaceImplFactory.create(tradeInterfaceImplProvider));
    this.dcOrderServiceImplMembersInjector = DcOrderServiceImpl_MembersInjector.create(provideTradeInterfaceImplProvider);
    this.dcOrderServiceImplProvider = DoubleCheck.provider(DcOrderServiceImpl_Factory.create(dcOrderServiceImplMembersInjector));
    this.provideDcOrderServiceImplProvider = DoubleCheck.provider(OrderModule_ProvideDcOrderServiceImplFactory.create(dcOrderServiceImplProvider));
    this.goodsCheckServiceImplMembersInjector = GoodsCheckServiceImpl_MembersInjector.create(provideGoodsServiceImplProvider);
    this.goodsCheckServiceImplProvider = DoubleCheck.provider(GoodsCheckServiceImpl_Factory.create(goodsCheckServiceImplMembersInjector));
    this.provideGoodsCheckServiceImplProvider = DoubleCheck.provider(GoodsModule_ProvideGoodsCheckServiceImplFactory.create(goodsCheckServiceImplProvider));
    this.odcVerifyServiceImplMembersInjector = OdcVerifyServiceImpl_MembersInjector.create(provideDcOrderServiceImplProvider, provideGoodsSalePlanCheckServiceImplProvider, provideGoodsCheckServiceImplProvider);
    this.odcVerifyServiceImplProvider = DoubleCheck.provider(OdcVerifyServiceImpl_Factory.create(odcVerifyServiceImplMembersInjector));
    this.provideOdcVerifyServiceImplProvider = DoubleCheck.provider(OdcModule_ProvideOdcVerifyServiceImplFactory.create(odcVerifyServiceImplProvider));
    this.odcOrderServiceImplMembersInjector = OdcOrderServiceImpl_MembersInjector.create(provideOdcOrderBaseDaoProvider, provideAcceptOrderCenterServiceImplProvider, provideOdcVerifyServiceImplProvider);
    this.odcOrderServiceImplProvider = DoubleCheck.provider(OdcOrderServiceImpl_Factory.create(odcOrderServiceImplMembersInjector));
    this.provideOdcOrderServiceImplProvider = DoubleCheck.provider(OdcModule_ProvideOdcOrderServiceImplFactory.create(odcOrderServiceImplProvider));
  }

  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    this.msgSendHelperMembersInjector = MsgSendHelper_MembersInjector.create(pushSenderProvider, msgCenterSenderProvider);
    this.msgSendHelperProvider = DoubleCheck.provider(MsgSendHelper_Factory.create(msgSendHelperMembersInjector));
    this.manualAcceptOdcStateMembersInjector = ManualAcceptOdcState_MembersInjector.create(provideAcceptOrderCenterServiceImplProvider, provideOdcOrderServiceImplProvider, msgSendHelperProvider, msgCenterSenderProvider, provideOdcVerifyServiceImplProvider);
    this.manualAcceptOdcStateProvider = DoubleCheck.provider(ManualAcceptOdcState_Factory.create(manualAcceptOdcStateMembersInjector));
    this.acceptFinishOdcStateMembersInjector = AcceptFinishOdcState_MembersInjector.create(provideAcceptOrderCenterServiceImplProvider, provideOdcOrderServiceImplProvider, msgSendHelperProvider, msgCenterSenderProvider);
    this.acceptFinishOdcStateProvider = DoubleCheck.provider(AcceptFinishOdcState_Factory.create(acceptFinishOdcStateMembersInjector));
    this.provideOdcConfigDaoProvider = DoubleCheck.provider(OdcModule_ProvideOdcConfigDaoFactory.create(provideConnectionProvider2));
    this.odcConfigServiceImplMembersInjector = OdcConfigServiceImpl_MembersInjector.create(provideCloudApiServiceProvider, provideOdcConfigDaoProvider);
    this.odcConfigServiceImplProvider = DoubleCheck.provider(OdcConfigServiceImpl_Factory.create(odcConfigServiceImplMembersInjector));
    this.provideOdcConfigServiceImplProvider = DoubleCheck.provider(OdcModule_ProvideOdcConfigServiceImplFactory.create(odcConfigServiceImplProvider));
    this.pushTradeOdcStateMembersInjector = PushTradeOdcState_MembersInjector.create(provideAcceptOrderCenterServiceImplProvider, provideOdcOrderServiceImplProvider, msgSendHelperProvider, msgCenterSenderProvider, acceptFinishOdcStateProvider, provideDcOrderServiceImplProvider, provideOdcConfigServiceImplProvider);
    this.pushTradeOdcStateProvider = DoubleCheck.provider(PushTradeOdcState_Factory.create(pushTradeOdcStateMembersInjector));
    this.preAcceptOdcStateMembersInjector = PreAcceptOdcState_MembersInjector.create(provideAcceptOrderCenterServiceImplProvider, provideOdcOrderServiceImplProvider, msgSendHelperProvider, msgCenterSenderProvider, pushTradeOdcStateProvider);
    this.preAcceptOdcStateProvider = DoubleCheck.provider(PreAcceptOdcState_Factory.create(preAcceptOdcStateMembersInjector));
    this.autoAcceptOdcStateMembersInjector = AutoAcceptOdcState_MembersInjector.create(provideAcceptOrderCenterServiceImplProvider, provideOdcOrderServiceImplProvider, msgSendHelperProvider, msgCenterSenderProvider, provideOdcVerifyServiceImplProvider, preAcceptOdcStateProvider);
    this.autoAcceptOdcStateProvider = DoubleCheck.provider(AutoAcceptOdcState_Factory.create(autoAcceptOdcStateMembersInjector));
    this.dispatchOdcStateMembersInjector = DispatchOdcState_MembersInjector.create(provideAcceptOrderCenterServiceImplProvider, provideOdcOrderServiceImplProvider, msgSendHelperProvider, msgCenterSenderProvider, manualAcceptOdcStateProvider, autoAcceptOdcStateProvider, pushTradeOdcStateProvider, acceptFinishOdcStateProvider, provideOdcConfigServiceImplProvider);
    this.dispatchOdcStateProvider = DoubleCheck.provider(DispatchOdcState_Factory.create(dispatchOdcStateMembersInjector));
    this.getTaskDetailStateMembersInjector = GetTaskDetailState_MembersInjector.create(provideAcceptOrderCenterServiceImplProvider, provideOdcOrderServiceImplProvider, msgSendHelperProvider, msgCenterSenderProvider, dispatchOdcStateProvider);
    this.getTaskDetailStateProvider = DoubleCheck.provider(GetTaskDetailState_Factory.create(getTaskDetailStateMembersInjector));
    this.ackGetTaskOdcStateMembersInjector = AckGetTaskOdcState_MembersInjector.create(provideAcceptOrderCenterServiceImplProvider, provideOdcOrderServiceImplProvider, msgSendHelperProvider, msgCenterSenderProvider, getTaskDetailStateProvider);
    this.ackGetTaskOdcStateProvider = DoubleCheck.provider(AckGetTaskOdcState_Factory.create(ackGetTaskOdcStateMembersInjector));
    this.rejectOdcStateMembersInjector = RejectOdcState_MembersInjector.create(provideAcceptOrderCenterServiceImplProvider, provideOdcOrderServiceImplProvider, msgSendHelperProvider, msgCenterSenderProvider);
    this.rejectOdcStateProvider = DoubleCheck.provider(RejectOdcState_Factory.create(rejectOdcStateMembersInjector));
    this.timeoutRejectOdcStateMembersInjector = TimeoutRejectOdcState_MembersInjector.create(provideAcceptOrderCenterServiceImplProvider, provideOdcOrderServiceImplProvider, msgSendHelperProvider, msgCenterSenderProvider);
    this.timeoutRejectOdcStateProvider = DoubleCheck.provider(TimeoutRejectOdcState_Factory.create(timeoutRejectOdcStateMembersInjector));
    this.odcManagerMembersInjector = OdcManager_MembersInjector.create(provideAcceptOrderCenterServiceImplProvider, provideOdcOrderServiceImplProvider, ackGetTaskOdcStateProvider, preAcceptOdcStateProvider, pushTradeOdcStateProvider, rejectOdcStateProvider, timeoutRejectOdcStateProvider, msgSendHelperProvider, msgCenterSenderProvider);
    this.odcManagerProvider = DoubleCheck.provider(OdcManager_Factory.create(odcManagerMembersInjector));
    this.odcMsgHandlerMembersInjector = OdcMsgHandler_MembersInjector.create(odcManagerProvider);
    this.odcMsgHandlerProvider = DoubleCheck.provider(OdcMsgHandler_Factory.create(odcMsgHandlerMembersInjector));
    this.tableSyncServiceMembersInjector = TableSyncService_MembersInjector.create(provideTableDaoProvider2, provideTableActivityDaoProvider, provideCloudApiServiceProvider);
    this.tableSyncServiceProvider = DoubleCheck.provider(TableSyncService_Factory.create(tableSyncServiceMembersInjector));
    this.tableDataSyncTaskMembersInjector = TableDataSyncTask_MembersInjector.create(tableSyncServiceProvider);
    this.tableDataSyncTaskProvider = DoubleCheck.provider(TableDataSyncTask_Factory.create(tableDataSyncTaskMembersInjector));
    this.mnsContextListenerMembersInjector = MnsContextListener_MembersInjector.create(provideEventServiceImplProvider);
    this.mnsContextListenerProvider = DoubleCheck.provider(MnsContextListener_Factory.create(mnsContextListenerMembersInjector));
    this.mDConfigCacheServiceMembersInjector = MDConfigCacheService_MembersInjector.create(provideConfigServiceFacadeImplProvider);
    this.mDConfigCacheServiceProvider = DoubleCheck.provider(MDConfigCacheService_Factory.create(mDConfigCacheServiceMembersInjector));
    this.mDConfigListenerMembersInjector = MDConfigListener_MembersInjector.create(provideEventServiceImplProvider, provideConfigServiceFacadeImplProvider, mDConfigCacheServiceProvider);
    this.mDConfigListenerProvider = DoubleCheck.provider(MDConfigListener_Factory.create(mDConfigListenerMembersInjector));
    this.rotaSyncServiceMembersInjector = RotaSyncService_MembersInjector.create(provideRotaBaseDaoProvider, provideRotaSummaryDaoProvider, provideRotaLoginInfoDaoProvider, provideCloudApiServiceProvider);
    this.rotaSyncServiceProvider = DoubleCheck.provider(RotaSyncService_Factory.create(rotaSyncServiceMembersInjector));
    this.rotaDataSyncTaskMembersInjector = RotaDataSyncTask_MembersInjector.create(rotaSyncServiceProvider);
    this.rotaDataSyncTaskProvider = DoubleCheck.provider(RotaDataSyncTask_Factory.create(rotaDataSyncTaskMembersInjector));
    this.provideDataStoreProvider11 = DoubleCheck.provider(ControlModule_ProvideDataStoreFactory.create());
    this.provideConnectionProvider11 = DoubleCheck.provider(ControlModule_ProvideConnectionFactory.create(provideDataStoreProvider11));
    this.provideQuotaRemainderDaoProvider = DoubleCheck.provider(ControlModule_ProvideQuotaRemainderDaoFactory.create(provideConnectionProvider11));
    this.controlConfigServiceMembersInjector = ControlConfigService_MembersInjector.create(provideConfigServiceFacadeImplProvider, provideQuotaRemainderDaoProvider);
    this.controlConfigServiceProvider = DoubleCheck.provider(ControlConfigService_Factory.create(controlConfigServiceMembersInjector));
    this.controlConfigListenerMembersInjector = ControlConfigListener_MembersInjector.create(provideEventServiceImplProvider, controlConfigServiceProvider);
    this.controlConfigListenerProvider = DoubleCheck.provider(ControlConfigListener_Factory.create(controlConfigListenerMembersInjector));
    this.msgSendHelperMembersInjector2 = com.sankuai.sjst.rms.ls.table.helper.MsgSendHelper_MembersInjector.create(pushSenderProvider);
    this.msgSendHelperProvider2 = DoubleCheck.provider(com.sankuai.sjst.rms.ls.table.helper.MsgSendHelper_Factory.create(msgSendHelperMembersInjector2));
    this.activityClearServiceMembersInjector = ActivityClearService_MembersInjector.create(provideTableActivityDaoProvider);
    this.activityClearServiceProvider = DoubleCheck.provider(ActivityClearService_Factory.create(activityClearServiceMembersInjector));
    this.tableConfigListenerMembersInjector = TableConfigListener_MembersInjector.create(provideEventServiceImplProvider, provideConfigServiceFacadeImplProvider, provideAreaDaoProvider, provideTableDaoProvider2, tableConfigCacheServiceProvider, msgSendHelperProvider2, provideWaiterTablesDaoProvider, activityClearServiceProvider);
    this.tableConfigListenerProvider = DoubleCheck.provider(TableConfigListener_Factory.create(tableConfigListenerMembersInjector));
    this.xmSyncImplMembersInjector = XmSyncImpl_MembersInjector.create(provideCloudApiServiceProvider);
    this.xmSyncImplProvider = DoubleCheck.provider(XmSyncImpl_Factory.create(xmSyncImplMembersInjector));
    this.xmMonitorProvider = DoubleCheck.provider(XmMonitor_Factory.create());
    this.xmListenerMembersInjector = XmListener_MembersInjector.create(provideEventServiceImplProvider, multiXmClientProvider, xmSyncImplProvider, xmMonitorProvider);
    this.xmListenerProvider = DoubleCheck.provider(XmListener_Factory.create(xmListenerMembersInjector));
    this.permissionHelperProvider = DoubleCheck.provider(PermissionHelper_Factory.create());
    this.permissionConfigServiceMembersInjector = PermissionConfigService_MembersInjector.create(provideConfigServiceFacadeImplProvider, permissionHelperProvider);
    this.permissionConfigServiceProvider = DoubleCheck.provider(PermissionConfigService_Factory.create(permissionConfigServiceMembersInjector));
    this.bizPermissionCheckerFactoryProvider = DoubleCheck.provider(BizPermissionCheckerFactory_Factory.create());
    this.permissionServiceImplMembersInjector = PermissionServiceImpl_MembersInjector.create(permissionConfigServiceProvider, permissionHelperProvider, provideAccountServiceThriftProvider, bizPermissionCheckerFactoryProvider);
    this.permissionServiceImplProvider = DoubleCheck.provider(PermissionServiceImpl_Factory.create(permissionServiceImplMembersInjector));
    this.verifyServiceMembersInjector = VerifyService_MembersInjector.create(controlConfigServiceProvider);
    this.verifyServiceProvider = DoubleCheck.provider(VerifyService_Factory.create(verifyServiceMembersInjector));
    this.provideOrderThirdDaoProvider = DoubleCheck.provider(OrderModule_ProvideOrderThirdDaoFactory.create(provideConnectionProvider));
    this.orderClearServiceMembersInjector = OrderClearService_MembersInjector.create(provideOrderBaseDaoProvider, provideOrderGoodsDaoProvider, provideOrderPayDaoProvider, provideOrderDiscountDaoProvider, provideOrderStaffDaoProvider, provideOrderServiceFeeDaoProvider, provideOrderBatchDaoProvider, provideOrderThirdDaoProvider, provideOrderLogDaoProvider);
    this.orderClearServiceProvider = DoubleCheck.provider(OrderClearService_Factory.create(orderClearServiceMembersInjector));
    this.orderContextListenerMembersInjector = OrderContextListener_MembersInjector.create(orderClearServiceProvider, orderSyncServiceProvider);
    this.orderContextListenerProvider = DoubleCheck.provider(OrderContextListener_Factory.create(orderContextListenerMembersInjector));
    this.loginContextListenerMembersInjector = LoginContextListener_MembersInjector.create(provideEventServiceImplProvider);
    this.loginContextListenerProvider = DoubleCheck.provider(LoginContextListener_Factory.create(loginContextListenerMembersInjector));
    this.goodsSalePlanServiceImplMembersInjector = GoodsSalePlanServiceImpl_MembersInjector.create(provideGoodsSalePlanDaoProvider, provideGoodsSalePlanTotalDaoProvider, provideGoodsSalePlanTimeIntervalDaoProvider, provideGoodsSaleStatusDaoProvider, provideConfigServiceFacadeImplProvider);
    this.goodsSalePlanServiceImplProvider = DoubleCheck.provider(GoodsSalePlanServiceImpl_Factory.create(goodsSalePlanServiceImplMembersInjector));
    this.provideGoodsSalePlanServiceImplProvider = DoubleCheck.provider(GoodsModule_ProvideGoodsSalePlanServiceImplFactory.create(goodsSalePlanServiceImplProvider));
    this.goodsSalePlanDataDownloadTaskMembersInjector = GoodsSalePlanDataDownloadTask_MembersInjector.create(provideGoodsSalePlanServiceImplProvider);
    this.goodsSalePlanDataDownloadTaskProvider = DoubleCheck.provider(GoodsSalePlanDataDownloadTask_Factory.create(goodsSalePlanDataDownloadTaskMembersInjector));
    this.provideCanyinApiServiceProvider = CloudProvider_ProvideCanyinApiServiceFactory.create();
    this.printMsgHandlerMembersInjector = PrintMsgHandler_MembersInjector.create(provideCanyinApiServiceProvider, providePrintInterfaceImplProvider);
    this.printMsgHandlerProvider = DoubleCheck.provider(PrintMsgHandler_Factory.create(printMsgHandlerMembersInjector));
    this.permissionConfigListenerMembersInjector = PermissionConfigListener_MembersInjector.create(provideEventServiceImplProvider, permissionConfigServiceProvider);
    this.permissionConfigListenerProvider = DoubleCheck.provider(PermissionConfigListener_Factory.create(permissionConfigListenerMembersInjector));
    this.resetCVServiceMembersInjector = ResetCVService_MembersInjector.create(provideCashierConfigDaoProvider);
    this.resetCVServiceProvider = DoubleCheck.provider(ResetCVService_Factory.create(resetCVServiceMembersInjector));
    this.configListenerMembersInjector = ConfigListener_MembersInjector.create(provideEventServiceImplProvider, resetCVServiceProvider, provideConfigServiceFacadeImplProvider);
    this.configListenerProvider = DoubleCheck.provider(ConfigListener_Factory.create(configListenerMembersInjector));
    this.goodsSalePlanDataUploadTaskMembersInjector = GoodsSalePlanDataUploadTask_MembersInjector.create(provideGoodsSalePlanDaoProvider, provideGoodsSalePlanTotalDaoProvider, provideGoodsSalePlanTimeIntervalDaoProvider, provideGoodsSaleStatusDaoProvider, provideGoodsSalePlanServiceImplProvider);
    this.goodsSalePlanDataUploadTaskProvider = DoubleCheck.provider(GoodsSalePlanDataUploadTask_Factory.create(goodsSalePlanDataUploadTaskMembersInjector));
    this.confirmModeCacheMembersInjector = ConfirmModeCache_MembersInjector.create(provideCloudApiServiceProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize4(final Builder builder) {
    this.confirmModeCacheProvider = DoubleCheck.provider(ConfirmModeCache_Factory.create(confirmModeCacheMembersInjector));
    this.wmListenerMembersInjector = WmListener_MembersInjector.create(provideEventServiceImplProvider, confirmModeCacheProvider);
    this.wmListenerProvider = DoubleCheck.provider(WmListener_Factory.create(wmListenerMembersInjector));
    this.dataSyncListenerMembersInjector = DataSyncListener_MembersInjector.create(provideEventServiceImplProvider);
    this.dataSyncListenerProvider = DoubleCheck.provider(DataSyncListener_Factory.create(dataSyncListenerMembersInjector));
    this.bookDataClearServiceMembersInjector = BookDataClearService_MembersInjector.create(bookDataDaoProvider);
    this.bookDataClearServiceProvider = DoubleCheck.provider(BookDataClearService_Factory.create(bookDataClearServiceMembersInjector));
    this.bookDataContextListenerMembersInjector = BookDataContextListener_MembersInjector.create(bookDataClearServiceProvider, bookDataSyncServiceProvider);
    this.bookDataContextListenerProvider = DoubleCheck.provider(BookDataContextListener_Factory.create(bookDataContextListenerMembersInjector));
    this.rmsContextListenerMembersInjector = RmsContextListener_MembersInjector.create(provideDeviceLoginInfoDaoProvider, provideUserDaoProvider, provideEventServiceImplProvider);
    this.rmsContextListenerProvider = DoubleCheck.provider(RmsContextListener_Factory.create(rmsContextListenerMembersInjector));
    this.waiterMsgHandlerMembersInjector = WaiterMsgHandler_MembersInjector.create(msgSendHelperProvider);
    this.waiterMsgHandlerProvider = DoubleCheck.provider(WaiterMsgHandler_Factory.create(waiterMsgHandlerMembersInjector));
    this.odcClearServiceImplMembersInjector = OdcClearServiceImpl_MembersInjector.create(provideOdcOrderBaseDaoProvider);
    this.odcClearServiceImplProvider = DoubleCheck.provider(OdcClearServiceImpl_Factory.create(odcClearServiceImplMembersInjector));
    this.provideOdcClearServiceImplProvider = DoubleCheck.provider(OdcModule_ProvideOdcClearServiceImplFactory.create(odcClearServiceImplProvider));
    this.odcContextListenerMembersInjector = OdcContextListener_MembersInjector.create(odcManagerProvider, provideOdcClearServiceImplProvider);
    this.odcContextListenerProvider = DoubleCheck.provider(OdcContextListener_Factory.create(odcContextListenerMembersInjector));
    this.pushContextListenerMembersInjector = PushContextListener_MembersInjector.create(pushServerProvider, lmqPushServerProvider, provideEventServiceImplProvider, lsXmSocketServerProvider, lsPikeIotSocketServerProvider);
    this.pushContextListenerProvider = DoubleCheck.provider(PushContextListener_Factory.create(pushContextListenerMembersInjector));
    this.provideDataStoreProvider13 = DoubleCheck.provider(MnsProvider_ProvideDataStoreFactory.create());
    this.provideConnectionProvider13 = DoubleCheck.provider(MnsProvider_ProvideConnectionFactory.create(provideDataStoreProvider13));
    this.provideTableDaoProvider3 = DoubleCheck.provider(MnsProvider_ProvideTableDaoFactory.create(provideConnectionProvider13));
    this.actionServiceMembersInjector = ActionService_MembersInjector.create(provideTableDaoProvider3);
    this.actionServiceProvider = DoubleCheck.provider(ActionService_Factory.create(actionServiceMembersInjector));
    this.pushConfigMembersInjector = PushConfig_MembersInjector.create(actionServiceProvider);
    this.pushConfigProvider = DoubleCheck.provider(PushConfig_Factory.create(pushConfigMembersInjector));
    this.desensitizationListenerMembersInjector = DesensitizationListener_MembersInjector.create();
    this.desensitizationListenerProvider = DoubleCheck.provider(DesensitizationListener_Factory.create(desensitizationListenerMembersInjector));
    this.rotaLoginDataSyncTaskMembersInjector = RotaLoginDataSyncTask_MembersInjector.create(rotaSyncServiceProvider);
    this.rotaLoginDataSyncTaskProvider = DoubleCheck.provider(RotaLoginDataSyncTask_Factory.create(rotaLoginDataSyncTaskMembersInjector));
    this.controlSyncServiceMembersInjector = ControlSyncService_MembersInjector.create(provideCloudApiServiceProvider);
    this.controlSyncServiceProvider = DoubleCheck.provider(ControlSyncService_Factory.create(controlSyncServiceMembersInjector));
    this.quotaRemainderSyncTaskMembersInjector = QuotaRemainderSyncTask_MembersInjector.create(controlSyncServiceProvider);
    this.quotaRemainderSyncTaskProvider = DoubleCheck.provider(QuotaRemainderSyncTask_Factory.create(quotaRemainderSyncTaskMembersInjector));
    this.linkedVersionMsgHandlerMembersInjector = LinkedVersionMsgHandler_MembersInjector.create(linkedVersionServiceProvider, linkedVersionConfigsCacheProvider);
    this.linkedVersionMsgHandlerProvider = DoubleCheck.provider(LinkedVersionMsgHandler_Factory.create(linkedVersionMsgHandlerMembersInjector));
    this.orderPayServiceMembersInjector = OrderPayService_MembersInjector.create(provideOrderPayDaoProvider, orderDaoProvider, provideOrderDiscountDaoProvider, orderServiceProvider, orderCalculateServiceProvider, accountRemoteProvider, provideOrderBaseDaoProvider, orderNoServiceProvider, orderEventServiceProvider);
    this.orderPayServiceProvider = DoubleCheck.provider(OrderPayService_Factory.create(orderPayServiceMembersInjector));
    this.orderPayManagerMembersInjector = OrderPayManager_MembersInjector.create(orderPayServiceProvider, orderServiceProvider, pushRemoteProvider, configServiceRemoteProvider, orderEventServiceProvider);
    this.orderPayManagerProvider = DoubleCheck.provider(OrderPayManager_Factory.create(orderPayManagerMembersInjector));
    this.payResultMsgHandlerMembersInjector = PayResultMsgHandler_MembersInjector.create(orderPayManagerProvider, provideOrderPayDaoProvider);
    this.payResultMsgHandlerProvider = DoubleCheck.provider(PayResultMsgHandler_Factory.create(payResultMsgHandlerMembersInjector));
    this.rotaAccountRemoteMembersInjector = RotaAccountRemote_MembersInjector.create(provideAccountServiceThriftProvider);
    this.rotaAccountRemoteProvider = DoubleCheck.provider(RotaAccountRemote_Factory.create(rotaAccountRemoteMembersInjector));
    this.rotaEstablishServiceMembersInjector = RotaEstablishService_MembersInjector.create(provideRotaBaseDaoProvider, provideRotaSummaryDaoProvider, rotaBaseServiceProvider, rotaAccountRemoteProvider, rotaConfigRemoteProvider, rotaEventServiceProvider);
    this.rotaEstablishServiceProvider = DoubleCheck.provider(RotaEstablishService_Factory.create(rotaEstablishServiceMembersInjector));
    this.rotaLoginInfoServiceMembersInjector = RotaLoginInfoService_MembersInjector.create(provideRotaLoginInfoDaoProvider);
    this.rotaLoginInfoServiceProvider = DoubleCheck.provider(RotaLoginInfoService_Factory.create(rotaLoginInfoServiceMembersInjector));
    this.orderRotaServiceMembersInjector = OrderRotaService_MembersInjector.create(provideOrderBaseDaoProvider, provideOrderLogDaoProvider, orderManageServiceProvider);
    this.orderRotaServiceProvider = DoubleCheck.provider(OrderRotaService_Factory.create(orderRotaServiceMembersInjector));
    this.orderRotaInterfaceImplMembersInjector = OrderRotaInterfaceImpl_MembersInjector.create(orderRotaServiceProvider, orderEventServiceProvider);
    this.orderRotaInterfaceImplProvider = DoubleCheck.provider(OrderRotaInterfaceImpl_Factory.create(orderRotaInterfaceImplMembersInjector));
    this.provideOrderRotaInterfaceImplProvider = DoubleCheck.provider(OrderModule_ProvideOrderRotaInterfaceImplFactory.create(orderRotaInterfaceImplProvider));
    this.orderRemoteMembersInjector = OrderRemote_MembersInjector.create(rotaLoginInfoServiceProvider, provideOrderRotaInterfaceImplProvider);
    this.orderRemoteProvider = DoubleCheck.provider(OrderRemote_Factory.create(orderRemoteMembersInjector));
    this.rotaBookRemoteMembersInjector = RotaBookRemote_MembersInjector.create(rotaLoginInfoServiceProvider, provideBookDataServiceImplProvider);
    this.rotaBookRemoteProvider = DoubleCheck.provider(RotaBookRemote_Factory.create(rotaBookRemoteMembersInjector));
    this.rotaPrintRemoteMembersInjector = RotaPrintRemote_MembersInjector.create(providePrintInterfaceImplProvider, provideRotaBaseDaoProvider, provideRotaSummaryDaoProvider, rotaAccountRemoteProvider);
    this.rotaPrintRemoteProvider = DoubleCheck.provider(RotaPrintRemote_Factory.create(rotaPrintRemoteMembersInjector));
    this.rotaGoodsRemoteMembersInjector = RotaGoodsRemote_MembersInjector.create(provideGoodsServiceImplProvider);
    this.rotaGoodsRemoteProvider = DoubleCheck.provider(RotaGoodsRemote_Factory.create(rotaGoodsRemoteMembersInjector));
    this.rotaServiceMembersInjector = RotaService_MembersInjector.create(provideRotaBaseDaoProvider, provideRotaSummaryDaoProvider, rotaAccountRemoteProvider, rotaBaseServiceProvider, rotaBookRemoteProvider, orderRemoteProvider, rotaConfigRemoteProvider, rotaPrintRemoteProvider, rotaGoodsRemoteProvider, provideRotaLoginInfoDaoProvider, rotaEventServiceProvider);
    this.rotaServiceProvider = DoubleCheck.provider(RotaService_Factory.create(rotaServiceMembersInjector));
    this.rotaValidateServiceMembersInjector = RotaValidateService_MembersInjector.create(provideRotaBaseDaoProvider, rotaEstablishServiceProvider, rotaAccountRemoteProvider, rotaBaseServiceProvider, provideRotaLoginInfoDaoProvider, rotaConfigRemoteProvider, orderRemoteProvider, rotaServiceProvider, rotaLoginInfoServiceProvider, rotaEventServiceProvider, rotaBookRemoteProvider);
    this.rotaValidateServiceProvider = DoubleCheck.provider(RotaValidateService_Factory.create(rotaValidateServiceMembersInjector));
    this.rotaListenerMembersInjector = RotaListener_MembersInjector.create(provideEventServiceImplProvider, provideConfigServiceFacadeImplProvider, rotaValidateServiceProvider, provideRotaBaseDaoProvider, rotaEventServiceProvider, rotaSyncServiceProvider);
    this.rotaListenerProvider = DoubleCheck.provider(RotaListener_Factory.create(rotaListenerMembersInjector));
    this.timeSyncListenerMembersInjector = TimeSyncListener_MembersInjector.create();
    this.timeSyncListenerProvider = DoubleCheck.provider(TimeSyncListener_Factory.create(timeSyncListenerMembersInjector));
    this.bookDataSyncTaskMembersInjector = BookDataSyncTask_MembersInjector.create(bookDataSyncServiceProvider);
    this.bookDataSyncTaskProvider = DoubleCheck.provider(BookDataSyncTask_Factory.create(bookDataSyncTaskMembersInjector));
    this.configMsgHandlerMembersInjector = ConfigMsgHandler_MembersInjector.create(provideConfigServiceFacadeImplProvider);
    this.configMsgHandlerProvider = DoubleCheck.provider(ConfigMsgHandler_Factory.create(configMsgHandlerMembersInjector));
    this.monitorListenerMembersInjector = MonitorListener_MembersInjector.create(provideEventServiceImplProvider);
    this.monitorListenerProvider = DoubleCheck.provider(MonitorListener_Factory.create(monitorListenerMembersInjector));
    this.configServiceImplMembersInjector = ConfigServiceImpl_MembersInjector.create(configDaoProvider, providePrinterConfigDaoProvider, messageSenderProvider);
    this.configServiceImplProvider = DoubleCheck.provider(ConfigServiceImpl_Factory.create(configServiceImplMembersInjector));
    this.provideConfigServiceImplProvider = DoubleCheck.provider(PrintModule_ProvideConfigServiceImplFactory.create(configServiceImplProvider));
    this.receiptServiceImplMembersInjector = ReceiptServiceImpl_MembersInjector.create(provideConfigServiceFacadeImplProvider);
    this.receiptServiceImplProvider = DoubleCheck.provider(ReceiptServiceImpl_Factory.create(receiptServiceImplMembersInjector));
    this.provideReceiptServiceImplProvider = DoubleCheck.provider(PrintModule_ProvideReceiptServiceImplFactory.create(receiptServiceImplProvider));
    this.jobServiceImplMembersInjector = JobServiceImpl_MembersInjector.create(provideJobDaoProvider, providePrinterDaoProvider, messageSenderProvider);
    this.jobServiceImplProvider = DoubleCheck.provider(JobServiceImpl_Factory.create(jobServiceImplMembersInjector));
    this.provideJobServiceImplProvider = DoubleCheck.provider(PrintModule_ProvideJobServiceImplFactory.create(jobServiceImplProvider));
    this.printContextListenerMembersInjector = PrintContextListener_MembersInjector.create(provideEventServiceImplProvider, provideConfigServiceImplProvider, provideReceiptServiceImplProvider, provideJobServiceImplProvider);
    this.printContextListenerProvider = DoubleCheck.provider(PrintContextListener_Factory.create(printContextListenerMembersInjector));
    this.goodsSalePlanListenerMembersInjector = GoodsSalePlanListener_MembersInjector.create(provideEventServiceImplProvider, provideGoodsSalePlanServiceImplProvider);
    this.goodsSalePlanListenerProvider = DoubleCheck.provider(GoodsSalePlanListener_Factory.create(goodsSalePlanListenerMembersInjector));
    this.commonInterceptorMembersInjector = CommonInterceptor_MembersInjector.create(provideEventServiceImplProvider);
    this.commonInterceptorProvider = DoubleCheck.provider(CommonInterceptor_Factory.create(commonInterceptorMembersInjector));
    this.linkedVersionListenerMembersInjector = LinkedVersionListener_MembersInjector.create(linkedVersionServiceProvider, linkedVersionConfigsCacheProvider);
    this.linkedVersionListenerProvider = DoubleCheck.provider(LinkedVersionListener_Factory.create(linkedVersionListenerMembersInjector));
    this.networkListenerProvider = DoubleCheck.provider(NetworkListener_Factory.create(MembersInjectors.<NetworkListener>noOp()));
    this.printRemoteMembersInjector2 = com.sankuai.sjst.rms.ls.wm.print.PrintRemote_MembersInjector.create(providePrintInterfaceImplProvider, provideGoodsServiceImplProvider);
    this.printRemoteProvider2 = DoubleCheck.provider(com.sankuai.sjst.rms.ls.wm.print.PrintRemote_Factory.create(printRemoteMembersInjector2));
    this.waimaiEventServiceMembersInjector = WaimaiEventService_MembersInjector.create(provideCloudApiServiceProvider, printRemoteProvider2, msgCenterSenderProvider, pushSenderProvider);
    this.waimaiEventServiceProvider = DoubleCheck.provider(WaimaiEventService_Factory.create(waimaiEventServiceMembersInjector));
  }

  @SuppressWarnings("unchecked")
  private void initialize5(final Builder builder) {
    this.wmMsgHandlerMembersInjector = WmMsgHandler_MembersInjector.create(pushSenderProvider, confirmModeCacheProvider, waimaiEventServiceProvider, msgCenterSenderProvider);
    this.wmMsgHandlerProvider = DoubleCheck.provider(WmMsgHandler_Factory.create(wmMsgHandlerMembersInjector));
    this.storageContextListenerProvider = DoubleCheck.provider(StorageContextListener_Factory.create(MembersInjectors.<StorageContextListener>noOp()));
    this.pushLoaderContextListenerMembersInjector = PushLoaderContextListener_MembersInjector.create(pushServerProvider, lmqPushServerProvider, provideEventServiceImplProvider);
    this.pushLoaderContextListenerProvider = DoubleCheck.provider(PushLoaderContextListener_Factory.create(pushLoaderContextListenerMembersInjector));
    this.orderTableServiceMembersInjector = OrderTableService_MembersInjector.create(orderDaoProvider, provideOrderLogDaoProvider, accountRemoteProvider, provideTableServiceImplProvider);
    this.orderTableServiceProvider = DoubleCheck.provider(OrderTableService_Factory.create(orderTableServiceMembersInjector));
    this.orderTableManagerMembersInjector = OrderTableManager_MembersInjector.create(orderServiceProvider, orderTableServiceProvider, orderEventServiceProvider, pushRemoteProvider, provideTableServiceImplProvider, tableRemoteProvider, tradeEventServiceProvider);
    this.orderTableManagerProvider = DoubleCheck.provider(OrderTableManager_Factory.create(orderTableManagerMembersInjector));
    this.orderGoodsServiceMembersInjector = OrderGoodsService_MembersInjector.create(orderDaoProvider, provideOrderGoodsDaoProvider, provideOrderLogDaoProvider, orderCalculateServiceProvider, accountRemoteProvider);
    this.orderGoodsServiceProvider = DoubleCheck.provider(OrderGoodsService_Factory.create(orderGoodsServiceMembersInjector));
    this.orderGoodsManagerMembersInjector = OrderGoodsManager_MembersInjector.create(orderGoodsServiceProvider, tableRemoteProvider, orderTableServiceProvider, tradeEventServiceProvider, orderEventServiceProvider, pushRemoteProvider);
    this.orderGoodsManagerProvider = DoubleCheck.provider(OrderGoodsManager_Factory.create(orderGoodsManagerMembersInjector));
    this.orderUpdateServiceMembersInjector = OrderUpdateService_MembersInjector.create(provideOrderBaseDaoProvider, orderDaoProvider, provideOrderDiscountDaoProvider, provideOrderGoodsDaoProvider, orderCalculateServiceProvider, orderEventServiceProvider);
    this.orderUpdateServiceProvider = DoubleCheck.provider(OrderUpdateService_Factory.create(orderUpdateServiceMembersInjector));
    this.orderUpdateManagerMembersInjector = OrderUpdateManager_MembersInjector.create(orderUpdateServiceProvider, pushRemoteProvider, orderEventServiceProvider);
    this.orderUpdateManagerProvider = DoubleCheck.provider(OrderUpdateManager_Factory.create(orderUpdateManagerMembersInjector));
    this.orderInterfaceImplMembersInjector = OrderInterfaceImpl_MembersInjector.create(orderTableServiceProvider, orderServiceProvider, orderTableManagerProvider, orderPrintManagerProvider, orderGoodsManagerProvider, orderUpdateManagerProvider, orderManagerProvider, pushRemoteProvider, qrCodeRemoteProvider);
    this.orderInterfaceImplProvider = DoubleCheck.provider(OrderInterfaceImpl_Factory.create(orderInterfaceImplMembersInjector));
    this.provideOrderInterfaceImplProvider = DoubleCheck.provider(OrderModule_ProvideOrderInterfaceImplFactory.create(orderInterfaceImplProvider));
    this.dcbPermissionServiceImplMembersInjector = DcbPermissionServiceImpl_MembersInjector.create(permissionConfigServiceProvider, permissionServiceImplProvider);
    this.dcbPermissionServiceImplProvider = DoubleCheck.provider(DcbPermissionServiceImpl_Factory.create(dcbPermissionServiceImplMembersInjector));
    this.provideDcbPermissionServiceImplProvider = DoubleCheck.provider(PermissionModule_ProvideDcbPermissionServiceImplFactory.create(dcbPermissionServiceImplProvider));
    this.accountServiceMembersInjector = AccountService_MembersInjector.create(provideLoginServiceProvider, provideUserDaoProvider, provideOfflineAccountDaoProvider);
    this.accountServiceProvider = DoubleCheck.provider(AccountService_Factory.create(accountServiceMembersInjector));
    this.loginServiceMembersInjector = LoginService_MembersInjector.create(controlServiceProvider, accountServiceProvider, provideUserDaoProvider);
    this.loginServiceProvider = DoubleCheck.provider(LoginService_Factory.create(loginServiceMembersInjector));
    this.loginManagerMembersInjector = LoginManager_MembersInjector.create(provideEventServiceImplProvider, loginServiceProvider, accountServiceProvider, pushSenderProvider, controlServiceProvider);
    this.loginManagerProvider = DoubleCheck.provider(LoginManager_Factory.create(loginManagerMembersInjector));
    this.loginInterfaceImplMembersInjector = LoginInterfaceImpl_MembersInjector.create(loginManagerProvider, accountServiceProvider, controlServiceProvider, provideUserDaoProvider);
    this.loginInterfaceImplProvider = DoubleCheck.provider(LoginInterfaceImpl_Factory.create(loginInterfaceImplMembersInjector));
    this.provideLoginInterfaceImplProvider = DoubleCheck.provider(AccountModule_ProvideLoginInterfaceImplFactory.create(loginInterfaceImplProvider));
    this.dianCaiBaoManagerMembersInjector = DianCaiBaoManager_MembersInjector.create(provideOrderInterfaceImplProvider, provideTableServiceImplProvider, provideConfigServiceFacadeImplProvider, provideDcbPermissionServiceImplProvider, provideLoginInterfaceImplProvider, provideCloudApiServiceProvider, configServiceRemoteProvider);
    this.dianCaiBaoManagerProvider = DoubleCheck.provider(DianCaiBaoManager_Factory.create(dianCaiBaoManagerMembersInjector));
    this.providePermissionServiceImplProvider = DoubleCheck.provider(PermissionModule_ProvidePermissionServiceImplFactory.create(permissionServiceImplProvider));
    this.dianCaiBaoServiceMembersInjector = DianCaiBaoService_MembersInjector.create(provideTableServiceImplProvider, provideGoodsSalePlanServiceImplProvider, provideConfigServiceFacadeImplProvider, provideGoodsServiceImplProvider, dianCaiBaoManagerProvider, providePermissionServiceImplProvider, providePrintInterfaceImplProvider);
    this.dianCaiBaoServiceProvider = DoubleCheck.provider(DianCaiBaoService_Factory.create(dianCaiBaoServiceMembersInjector));
    this.dianCaiBaoStartServiceMembersInjector = DianCaiBaoStartService_MembersInjector.create(dianCaiBaoServiceProvider, dianCaiBaoManagerProvider, provideGoodsServiceImplProvider, provideEventServiceImplProvider, provideLoginInterfaceImplProvider, provideDcbPermissionServiceImplProvider);
    this.dianCaiBaoStartServiceProvider = DoubleCheck.provider(DianCaiBaoStartService_Factory.create(dianCaiBaoStartServiceMembersInjector));
    this.dianCaiBaoContextListenerMembersInjector = DianCaiBaoContextListener_MembersInjector.create(dianCaiBaoStartServiceProvider, provideGoodsServiceImplProvider);
    this.dianCaiBaoContextListenerProvider = DoubleCheck.provider(DianCaiBaoContextListener_Factory.create(dianCaiBaoContextListenerMembersInjector));
    this.injectMapMembersInjector = InjectMap_MembersInjector.create(orderDataSyncTaskProvider, odcMsgHandlerProvider, tableDataSyncTaskProvider, controlServiceProvider, mnsContextListenerProvider, mDConfigListenerProvider, rotaDataSyncTaskProvider, controlConfigListenerProvider, tableConfigListenerProvider, xmListenerProvider, permissionServiceImplProvider, linkedVersionServiceProvider, verifyServiceProvider, orderContextListenerProvider, loginContextListenerProvider, goodsSalePlanDataDownloadTaskProvider, printMsgHandlerProvider, permissionConfigListenerProvider, configListenerProvider, goodsSalePlanDataUploadTaskProvider, wmListenerProvider, dataSyncListenerProvider, bookDataContextListenerProvider, rmsContextListenerProvider, waiterMsgHandlerProvider, providePrinterDaoProvider, odcContextListenerProvider, pushContextListenerProvider, pushConfigProvider, desensitizationListenerProvider, rotaLoginDataSyncTaskProvider, msgCenterSenderProvider, quotaRemainderSyncTaskProvider, linkedVersionMsgHandlerProvider, payResultMsgHandlerProvider, rotaListenerProvider, timeSyncListenerProvider, bookDataSyncTaskProvider, configMsgHandlerProvider, monitorListenerProvider, printContextListenerProvider, goodsSalePlanListenerProvider, commonInterceptorProvider, linkedVersionListenerProvider, networkListenerProvider, wmMsgHandlerProvider, storageContextListenerProvider, pushLoaderContextListenerProvider, dianCaiBaoContextListenerProvider);
    this.injectMapProvider = DoubleCheck.provider(InjectMap_Factory.create(injectMapMembersInjector));
    this.apiMonitorAliveServletMembersInjector = ApiMonitorAliveServlet_MembersInjector.create();
    this.apiMonitorAliveServletProvider = DoubleCheck.provider(ApiMonitorAliveServlet_Factory.create(apiMonitorAliveServletMembersInjector));
    this.apiMonitorErrorServletMembersInjector = ApiMonitorErrorServlet_MembersInjector.create();
    this.apiMonitorErrorServletProvider = DoubleCheck.provider(ApiMonitorErrorServlet_Factory.create(apiMonitorErrorServletMembersInjector));
    this.apiMonitorMnsStartPullServletMembersInjector = ApiMonitorMnsStartPullServlet_MembersInjector.create();
    this.apiMonitorMnsStartPullServletProvider = DoubleCheck.provider(ApiMonitorMnsStartPullServlet_Factory.create(apiMonitorMnsStartPullServletMembersInjector));
    this.apiMonitorMnsStartPushServletMembersInjector = ApiMonitorMnsStartPushServlet_MembersInjector.create();
    this.apiMonitorMnsStartPushServletProvider = DoubleCheck.provider(ApiMonitorMnsStartPushServlet_Factory.create(apiMonitorMnsStartPushServletMembersInjector));
    this.apiMonitorMnsStopPullServletMembersInjector = ApiMonitorMnsStopPullServlet_MembersInjector.create();
    this.apiMonitorMnsStopPullServletProvider = DoubleCheck.provider(ApiMonitorMnsStopPullServlet_Factory.create(apiMonitorMnsStopPullServletMembersInjector));
    this.apiMonitorMnsStopPushServletMembersInjector = ApiMonitorMnsStopPushServlet_MembersInjector.create();
    this.apiMonitorMnsStopPushServletProvider = DoubleCheck.provider(ApiMonitorMnsStopPushServlet_Factory.create(apiMonitorMnsStopPushServletMembersInjector));
    this.apiMonitorPingCacheServletMembersInjector = ApiMonitorPingCacheServlet_MembersInjector.create();
    this.apiMonitorPingCacheServletProvider = DoubleCheck.provider(ApiMonitorPingCacheServlet_Factory.create(apiMonitorPingCacheServletMembersInjector));
    this.apiMonitorPingServletMembersInjector = ApiMonitorPingServlet_MembersInjector.create();
    this.apiMonitorPingServletProvider = DoubleCheck.provider(ApiMonitorPingServlet_Factory.create(apiMonitorPingServletMembersInjector));
    this.pushControllerMembersInjector = PushController_MembersInjector.create(pushSenderProvider);
    this.pushControllerProvider = DoubleCheck.provider(PushController_Factory.create(pushControllerMembersInjector));
    this.apiMonitorPushServletMembersInjector = ApiMonitorPushServlet_MembersInjector.create(pushControllerProvider);
    this.apiMonitorPushServletProvider = DoubleCheck.provider(ApiMonitorPushServlet_Factory.create(apiMonitorPushServletMembersInjector));
    this.stateMachineUtilProvider = DoubleCheck.provider(StateMachineUtil_Factory.create());
    this.xmDisconnectMsgHandlerMembersInjector = XmDisconnectMsgHandler_MembersInjector.create(multiXmClientProvider);
    this.xmDisconnectMsgHandlerProvider = DoubleCheck.provider(XmDisconnectMsgHandler_Factory.create(xmDisconnectMsgHandlerMembersInjector));
    this.monitorApiControllerMembersInjector = MonitorApiController_MembersInjector.create(provideCloudApiServiceProvider, provideEventServiceImplProvider, provideLoginServiceProvider, stateMachineUtilProvider, xmDisconnectMsgHandlerProvider, multiXmClientProvider);
    this.monitorApiControllerProvider = DoubleCheck.provider(MonitorApiController_Factory.create(monitorApiControllerMembersInjector));
    this.apiMonitorSignServletMembersInjector = ApiMonitorSignServlet_MembersInjector.create(monitorApiControllerProvider);
    this.apiMonitorSignServletProvider = DoubleCheck.provider(ApiMonitorSignServlet_Factory.create(apiMonitorSignServletMembersInjector));
    this.apiMonitorStopServletMembersInjector = ApiMonitorStopServlet_MembersInjector.create();
    this.apiMonitorStopServletProvider = DoubleCheck.provider(ApiMonitorStopServlet_Factory.create(apiMonitorStopServletMembersInjector));
    this.apiMonitorTimeResetServletMembersInjector = ApiMonitorTimeResetServlet_MembersInjector.create();
    this.apiMonitorTimeResetServletProvider = DoubleCheck.provider(ApiMonitorTimeResetServlet_Factory.create(apiMonitorTimeResetServletMembersInjector));
    this.configControllerMembersInjector = ConfigController_MembersInjector.create(provideConfigServiceImplProvider, provideReceiptServiceImplProvider, provideTableServiceImplProvider);
    this.configControllerProvider = DoubleCheck.provider(ConfigController_Factory.create(configControllerMembersInjector));
    this.apiPrintConfigQueryListServletMembersInjector = ApiPrintConfigQueryListServlet_MembersInjector.create(configControllerProvider);
    this.apiPrintConfigQueryListServletProvider = DoubleCheck.provider(ApiPrintConfigQueryListServlet_Factory.create(apiPrintConfigQueryListServletMembersInjector));
    this.jobControllerMembersInjector = JobController_MembersInjector.create(provideJobServiceImplProvider);
    this.jobControllerProvider = DoubleCheck.provider(JobController_Factory.create(jobControllerMembersInjector));
    this.apiPrintJobCallbackServletMembersInjector = ApiPrintJobCallbackServlet_MembersInjector.create(jobControllerProvider);
    this.apiPrintJobCallbackServletProvider = DoubleCheck.provider(ApiPrintJobCallbackServlet_Factory.create(apiPrintJobCallbackServletMembersInjector));
    this.apiPrintJobQueryListServletMembersInjector = ApiPrintJobQueryListServlet_MembersInjector.create(jobControllerProvider);
    this.apiPrintJobQueryListServletProvider = DoubleCheck.provider(ApiPrintJobQueryListServlet_Factory.create(apiPrintJobQueryListServletMembersInjector));
    this.apiPrintJobReprintServletMembersInjector = ApiPrintJobReprintServlet_MembersInjector.create(jobControllerProvider);
    this.apiPrintJobReprintServletProvider = DoubleCheck.provider(ApiPrintJobReprintServlet_Factory.create(apiPrintJobReprintServletMembersInjector));
    this.printControllerMembersInjector = PrintController_MembersInjector.create(providePrintServiceImplProvider, provideReceiptServiceImplProvider);
    this.printControllerProvider = DoubleCheck.provider(PrintController_Factory.create(printControllerMembersInjector));
    this.apiPrintOrderDebtPayServletMembersInjector = ApiPrintOrderDebtPayServlet_MembersInjector.create(printControllerProvider);
    this.apiPrintOrderDebtPayServletProvider = DoubleCheck.provider(ApiPrintOrderDebtPayServlet_Factory.create(apiPrintOrderDebtPayServletMembersInjector));
    this.printerControllerMembersInjector = PrinterController_MembersInjector.create(providePrinterServiceImplProvider, providePrinterExtraServiceImplProvider, provideConfigServiceImplProvider, provideTableServiceImplProvider, provideControlServiceProvider);
    this.printerControllerProvider = DoubleCheck.provider(PrinterController_Factory.create(printerControllerMembersInjector));
    this.apiPrintPrinterAddAutoServletMembersInjector = ApiPrintPrinterAddAutoServlet_MembersInjector.create(printerControllerProvider);
    this.apiPrintPrinterAddAutoServletProvider = DoubleCheck.provider(ApiPrintPrinterAddAutoServlet_Factory.create(apiPrintPrinterAddAutoServletMembersInjector));
    this.apiPrintPrinterAddServletMembersInjector = ApiPrintPrinterAddServlet_MembersInjector.create(printerControllerProvider);
    this.apiPrintPrinterAddServletProvider = DoubleCheck.provider(ApiPrintPrinterAddServlet_Factory.create(apiPrintPrinterAddServletMembersInjector));
    this.apiPrintPrinterDeleteServletMembersInjector = ApiPrintPrinterDeleteServlet_MembersInjector.create(printerControllerProvider);
    this.apiPrintPrinterDeleteServletProvider = DoubleCheck.provider(ApiPrintPrinterDeleteServlet_Factory.create(apiPrintPrinterDeleteServletMembersInjector));
    this.apiPrintPrinterQueryKitchenListServletMembersInjector = ApiPrintPrinterQueryKitchenListServlet_MembersInjector.create(printerControllerProvider);
    this.apiPrintPrinterQueryKitchenListServletProvider = DoubleCheck.provider(ApiPrintPrinterQueryKitchenListServlet_Factory.create(apiPrintPrinterQueryKitchenListServletMembersInjector));
  }

  @SuppressWarnings("unchecked")
  private void initialize6(final Builder builder) {
    this.apiPrintPrinterQueryListServletMembersInjector = ApiPrintPrinterQueryListServlet_MembersInjector.create(printerControllerProvider);
    this.apiPrintPrinterQueryListServletProvider = DoubleCheck.provider(ApiPrintPrinterQueryListServlet_Factory.create(apiPrintPrinterQueryListServletMembersInjector));
    this.apiPrintPrinterQueryOneServletMembersInjector = ApiPrintPrinterQueryOneServlet_MembersInjector.create(printerControllerProvider);
    this.apiPrintPrinterQueryOneServletProvider = DoubleCheck.provider(ApiPrintPrinterQueryOneServlet_Factory.create(apiPrintPrinterQueryOneServletMembersInjector));
    this.apiPrintPrinterUpdateBindServletMembersInjector = ApiPrintPrinterUpdateBindServlet_MembersInjector.create(printerControllerProvider);
    this.apiPrintPrinterUpdateBindServletProvider = DoubleCheck.provider(ApiPrintPrinterUpdateBindServlet_Factory.create(apiPrintPrinterUpdateBindServletMembersInjector));
    this.apiPrintPrinterUpdateConfigServletMembersInjector = ApiPrintPrinterUpdateConfigServlet_MembersInjector.create(printerControllerProvider);
    this.apiPrintPrinterUpdateConfigServletProvider = DoubleCheck.provider(ApiPrintPrinterUpdateConfigServlet_Factory.create(apiPrintPrinterUpdateConfigServletMembersInjector));
    this.apiPrintPrinterUpdateServletMembersInjector = ApiPrintPrinterUpdateServlet_MembersInjector.create(printerControllerProvider);
    this.apiPrintPrinterUpdateServletProvider = DoubleCheck.provider(ApiPrintPrinterUpdateServlet_Factory.create(apiPrintPrinterUpdateServletMembersInjector));
    this.apiPrintPrinterUpdateStatusServletMembersInjector = ApiPrintPrinterUpdateStatusServlet_MembersInjector.create(printerControllerProvider);
    this.apiPrintPrinterUpdateStatusServletProvider = DoubleCheck.provider(ApiPrintPrinterUpdateStatusServlet_Factory.create(apiPrintPrinterUpdateStatusServletMembersInjector));
    this.apiPrintReceiptQueryListServletMembersInjector = ApiPrintReceiptQueryListServlet_MembersInjector.create(configControllerProvider);
    this.apiPrintReceiptQueryListServletProvider = DoubleCheck.provider(ApiPrintReceiptQueryListServlet_Factory.create(apiPrintReceiptQueryListServletMembersInjector));
    this.apiPrintReportItemServletMembersInjector = ApiPrintReportItemServlet_MembersInjector.create(printControllerProvider);
    this.apiPrintReportItemServletProvider = DoubleCheck.provider(ApiPrintReportItemServlet_Factory.create(apiPrintReportItemServletMembersInjector));
    this.apiPrintReportOverviewServletMembersInjector = ApiPrintReportOverviewServlet_MembersInjector.create(printControllerProvider);
    this.apiPrintReportOverviewServletProvider = DoubleCheck.provider(ApiPrintReportOverviewServlet_Factory.create(apiPrintReportOverviewServletMembersInjector));
    this.apiPrintTestServletMembersInjector = ApiPrintTestServlet_MembersInjector.create(printControllerProvider);
    this.apiPrintTestServletProvider = DoubleCheck.provider(ApiPrintTestServlet_Factory.create(apiPrintTestServletMembersInjector));
    this.apiPrintVipCardServletMembersInjector = ApiPrintVipCardServlet_MembersInjector.create(printControllerProvider);
    this.apiPrintVipCardServletProvider = DoubleCheck.provider(ApiPrintVipCardServlet_Factory.create(apiPrintVipCardServletMembersInjector));
    this.apiPrintVipStoreServletMembersInjector = ApiPrintVipStoreServlet_MembersInjector.create(printControllerProvider);
    this.apiPrintVipStoreServletProvider = DoubleCheck.provider(ApiPrintVipStoreServlet_Factory.create(apiPrintVipStoreServletMembersInjector));
    this.accountControllerMembersInjector = AccountController_MembersInjector.create(controlServiceProvider, loginServiceProvider, loginManagerProvider, provideEventServiceImplProvider);
    this.accountControllerProvider = DoubleCheck.provider(AccountController_Factory.create(accountControllerMembersInjector));
    this.apiV1AccountDeleteUserServletMembersInjector = ApiV1AccountDeleteUserServlet_MembersInjector.create(accountControllerProvider);
    this.apiV1AccountDeleteUserServletProvider = DoubleCheck.provider(ApiV1AccountDeleteUserServlet_Factory.create(apiV1AccountDeleteUserServletMembersInjector));
    this.apiV1AccountLoginControlServletMembersInjector = ApiV1AccountLoginControlServlet_MembersInjector.create(accountControllerProvider);
    this.apiV1AccountLoginControlServletProvider = DoubleCheck.provider(ApiV1AccountLoginControlServlet_Factory.create(apiV1AccountLoginControlServletMembersInjector));
    this.apiV1AccountLoginInitServletMembersInjector = ApiV1AccountLoginInitServlet_MembersInjector.create(accountControllerProvider);
    this.apiV1AccountLoginInitServletProvider = DoubleCheck.provider(ApiV1AccountLoginInitServlet_Factory.create(apiV1AccountLoginInitServletMembersInjector));
    this.apiV1AccountLoginServletMembersInjector = ApiV1AccountLoginServlet_MembersInjector.create(accountControllerProvider);
    this.apiV1AccountLoginServletProvider = DoubleCheck.provider(ApiV1AccountLoginServlet_Factory.create(apiV1AccountLoginServletMembersInjector));
    this.apiV1AccountLogoutServletMembersInjector = ApiV1AccountLogoutServlet_MembersInjector.create(accountControllerProvider);
    this.apiV1AccountLogoutServletProvider = DoubleCheck.provider(ApiV1AccountLogoutServlet_Factory.create(apiV1AccountLogoutServletMembersInjector));
    this.apiV1AccountQueryUsersServletMembersInjector = ApiV1AccountQueryUsersServlet_MembersInjector.create(accountControllerProvider);
    this.apiV1AccountQueryUsersServletProvider = DoubleCheck.provider(ApiV1AccountQueryUsersServlet_Factory.create(apiV1AccountQueryUsersServletMembersInjector));
    this.cartServiceMembersInjector = CartService_MembersInjector.create(orderDaoProvider, provideOrderBaseDaoProvider);
    this.cartServiceProvider = DoubleCheck.provider(CartService_Factory.create(cartServiceMembersInjector));
    this.cartControllerMembersInjector = CartController_MembersInjector.create(cartServiceProvider);
    this.cartControllerProvider = DoubleCheck.provider(CartController_Factory.create(cartControllerMembersInjector));
    this.apiV1CartsDinnerSaveServletMembersInjector = ApiV1CartsDinnerSaveServlet_MembersInjector.create(cartControllerProvider);
    this.apiV1CartsDinnerSaveServletProvider = DoubleCheck.provider(ApiV1CartsDinnerSaveServlet_Factory.create(apiV1CartsDinnerSaveServletMembersInjector));
    this.apiV1CartsSnackCountServletMembersInjector = ApiV1CartsSnackCountServlet_MembersInjector.create(cartControllerProvider);
    this.apiV1CartsSnackCountServletProvider = DoubleCheck.provider(ApiV1CartsSnackCountServlet_Factory.create(apiV1CartsSnackCountServletMembersInjector));
    this.apiV1CartsSnackDeleteServletMembersInjector = ApiV1CartsSnackDeleteServlet_MembersInjector.create(cartControllerProvider);
    this.apiV1CartsSnackDeleteServletProvider = DoubleCheck.provider(ApiV1CartsSnackDeleteServlet_Factory.create(apiV1CartsSnackDeleteServletMembersInjector));
    this.apiV1CartsSnackGetServletMembersInjector = ApiV1CartsSnackGetServlet_MembersInjector.create(cartControllerProvider);
    this.apiV1CartsSnackGetServletProvider = DoubleCheck.provider(ApiV1CartsSnackGetServlet_Factory.create(apiV1CartsSnackGetServletMembersInjector));
    this.apiV1CartsSnackListServletMembersInjector = ApiV1CartsSnackListServlet_MembersInjector.create(cartControllerProvider);
    this.apiV1CartsSnackListServletProvider = DoubleCheck.provider(ApiV1CartsSnackListServlet_Factory.create(apiV1CartsSnackListServletMembersInjector));
    this.apiV1CartsSnackSaveServletMembersInjector = ApiV1CartsSnackSaveServlet_MembersInjector.create(cartControllerProvider);
    this.apiV1CartsSnackSaveServletProvider = DoubleCheck.provider(ApiV1CartsSnackSaveServlet_Factory.create(apiV1CartsSnackSaveServletMembersInjector));
    this.configControllerMembersInjector2 = com.sankuai.sjst.rms.ls.config.api.ConfigController_MembersInjector.create(provideConfigServiceFacadeImplProvider);
    this.configControllerProvider2 = DoubleCheck.provider(com.sankuai.sjst.rms.ls.config.api.ConfigController_Factory.create(configControllerMembersInjector2));
    this.apiV1ConfigsCvServletMembersInjector = ApiV1ConfigsCvServlet_MembersInjector.create(configControllerProvider2);
    this.apiV1ConfigsCvServletProvider = DoubleCheck.provider(ApiV1ConfigsCvServlet_Factory.create(apiV1ConfigsCvServletMembersInjector));
    this.apiV1ConfigsFetchServletMembersInjector = ApiV1ConfigsFetchServlet_MembersInjector.create(configControllerProvider2);
    this.apiV1ConfigsFetchServletProvider = DoubleCheck.provider(ApiV1ConfigsFetchServlet_Factory.create(apiV1ConfigsFetchServletMembersInjector));
    this.apiV1ConfigsSyncServletMembersInjector = ApiV1ConfigsSyncServlet_MembersInjector.create(configControllerProvider2);
    this.apiV1ConfigsSyncServletProvider = DoubleCheck.provider(ApiV1ConfigsSyncServlet_Factory.create(apiV1ConfigsSyncServletMembersInjector));
    this.apiV1ConfigsSyncbymoduleServletMembersInjector = ApiV1ConfigsSyncbymoduleServlet_MembersInjector.create(configControllerProvider2);
    this.apiV1ConfigsSyncbymoduleServletProvider = DoubleCheck.provider(ApiV1ConfigsSyncbymoduleServlet_Factory.create(apiV1ConfigsSyncbymoduleServletMembersInjector));
    this.dianCaiBaoControllerMembersInjector = DianCaiBaoController_MembersInjector.create(dianCaiBaoManagerProvider);
    this.dianCaiBaoControllerProvider = DoubleCheck.provider(DianCaiBaoController_Factory.create(dianCaiBaoControllerMembersInjector));
    this.apiV1DcbConfigsStartDownloadServletMembersInjector = ApiV1DcbConfigsStartDownloadServlet_MembersInjector.create(dianCaiBaoControllerProvider);
    this.apiV1DcbConfigsStartDownloadServletProvider = DoubleCheck.provider(ApiV1DcbConfigsStartDownloadServlet_Factory.create(apiV1DcbConfigsStartDownloadServletMembersInjector));
    this.apiV1DcbConfigsStopDownloadServletMembersInjector = ApiV1DcbConfigsStopDownloadServlet_MembersInjector.create(dianCaiBaoControllerProvider);
    this.apiV1DcbConfigsStopDownloadServletProvider = DoubleCheck.provider(ApiV1DcbConfigsStopDownloadServlet_Factory.create(apiV1DcbConfigsStopDownloadServletMembersInjector));
    this.apiV1DcbWxInfoServletMembersInjector = ApiV1DcbWxInfoServlet_MembersInjector.create(dianCaiBaoControllerProvider);
    this.apiV1DcbWxInfoServletProvider = DoubleCheck.provider(ApiV1DcbWxInfoServlet_Factory.create(apiV1DcbWxInfoServletMembersInjector));
    this.goodsSalePlanControllerMembersInjector = GoodsSalePlanController_MembersInjector.create(provideGoodsSalePlanServiceImplProvider, provideGoodsSalePlanCheckServiceImplProvider);
    this.goodsSalePlanControllerProvider = DoubleCheck.provider(GoodsSalePlanController_Factory.create(goodsSalePlanControllerMembersInjector));
    this.apiV1GoodsSalePlanCancelAllServletMembersInjector = ApiV1GoodsSalePlanCancelAllServlet_MembersInjector.create(goodsSalePlanControllerProvider);
    this.apiV1GoodsSalePlanCancelAllServletProvider = DoubleCheck.provider(ApiV1GoodsSalePlanCancelAllServlet_Factory.create(apiV1GoodsSalePlanCancelAllServletMembersInjector));
    this.apiV1GoodsSalePlanCancelServletMembersInjector = ApiV1GoodsSalePlanCancelServlet_MembersInjector.create(goodsSalePlanControllerProvider);
    this.apiV1GoodsSalePlanCancelServletProvider = DoubleCheck.provider(ApiV1GoodsSalePlanCancelServlet_Factory.create(apiV1GoodsSalePlanCancelServletMembersInjector));
    this.apiV1GoodsSalePlanCheckServletMembersInjector = ApiV1GoodsSalePlanCheckServlet_MembersInjector.create(goodsSalePlanControllerProvider);
    this.apiV1GoodsSalePlanCheckServletProvider = DoubleCheck.provider(ApiV1GoodsSalePlanCheckServlet_Factory.create(apiV1GoodsSalePlanCheckServletMembersInjector));
    this.apiV1GoodsSalePlanGetAllDetailsServletMembersInjector = ApiV1GoodsSalePlanGetAllDetailsServlet_MembersInjector.create(goodsSalePlanControllerProvider);
    this.apiV1GoodsSalePlanGetAllDetailsServletProvider = DoubleCheck.provider(ApiV1GoodsSalePlanGetAllDetailsServlet_Factory.create(apiV1GoodsSalePlanGetAllDetailsServletMembersInjector));
    this.apiV1GoodsSalePlanGetDetailsServletMembersInjector = ApiV1GoodsSalePlanGetDetailsServlet_MembersInjector.create(goodsSalePlanControllerProvider);
    this.apiV1GoodsSalePlanGetDetailsServletProvider = DoubleCheck.provider(ApiV1GoodsSalePlanGetDetailsServlet_Factory.create(apiV1GoodsSalePlanGetDetailsServletMembersInjector));
    this.apiV1GoodsSalePlanListServletMembersInjector = ApiV1GoodsSalePlanListServlet_MembersInjector.create(goodsSalePlanControllerProvider);
    this.apiV1GoodsSalePlanListServletProvider = DoubleCheck.provider(ApiV1GoodsSalePlanListServlet_Factory.create(apiV1GoodsSalePlanListServletMembersInjector));
    this.apiV1GoodsSalePlanSetServletMembersInjector = ApiV1GoodsSalePlanSetServlet_MembersInjector.create(goodsSalePlanControllerProvider);
    this.apiV1GoodsSalePlanSetServletProvider = DoubleCheck.provider(ApiV1GoodsSalePlanSetServlet_Factory.create(apiV1GoodsSalePlanSetServletMembersInjector));
    this.apiV1GoodsSalePlanUpdateStockServletMembersInjector = ApiV1GoodsSalePlanUpdateStockServlet_MembersInjector.create(goodsSalePlanControllerProvider);
    this.apiV1GoodsSalePlanUpdateStockServletProvider = DoubleCheck.provider(ApiV1GoodsSalePlanUpdateStockServlet_Factory.create(apiV1GoodsSalePlanUpdateStockServletMembersInjector));
    this.apiV1GoodsSaleStatusSetServletMembersInjector = ApiV1GoodsSaleStatusSetServlet_MembersInjector.create(goodsSalePlanControllerProvider);
    this.apiV1GoodsSaleStatusSetServletProvider = DoubleCheck.provider(ApiV1GoodsSaleStatusSetServlet_Factory.create(apiV1GoodsSaleStatusSetServletMembersInjector));
    this.odcConfigControllerMembersInjector = OdcConfigController_MembersInjector.create(provideOdcConfigServiceImplProvider);
    this.odcConfigControllerProvider = DoubleCheck.provider(OdcConfigController_Factory.create(odcConfigControllerMembersInjector));
    this.apiV1OdcConfigsAcceptOrderServletMembersInjector = ApiV1OdcConfigsAcceptOrderServlet_MembersInjector.create(odcConfigControllerProvider);
    this.apiV1OdcConfigsAcceptOrderServletProvider = DoubleCheck.provider(ApiV1OdcConfigsAcceptOrderServlet_Factory.create(apiV1OdcConfigsAcceptOrderServletMembersInjector));
    this.odcOrderControllerMembersInjector = OdcOrderController_MembersInjector.create(odcManagerProvider, provideOdcOrderServiceImplProvider, msgCenterSenderProvider);
    this.odcOrderControllerProvider = DoubleCheck.provider(OdcOrderController_Factory.create(odcOrderControllerMembersInjector));
    this.apiV1OdcOrdersServletMembersInjector = ApiV1OdcOrdersServlet_MembersInjector.create(odcOrderControllerProvider);
    this.apiV1OdcOrdersServletProvider = DoubleCheck.provider(ApiV1OdcOrdersServlet_Factory.create(apiV1OdcOrdersServletMembersInjector));
  }

  @SuppressWarnings("unchecked")
  private void initialize7(final Builder builder) {
    this.apiV1OdcOrdersTaskIdAcceptServletMembersInjector = ApiV1OdcOrdersTaskIdAcceptServlet_MembersInjector.create(odcOrderControllerProvider);
    this.apiV1OdcOrdersTaskIdAcceptServletProvider = DoubleCheck.provider(ApiV1OdcOrdersTaskIdAcceptServlet_Factory.create(apiV1OdcOrdersTaskIdAcceptServletMembersInjector));
    this.apiV1OdcOrdersTaskIdRejectServletMembersInjector = ApiV1OdcOrdersTaskIdRejectServlet_MembersInjector.create(odcOrderControllerProvider);
    this.apiV1OdcOrdersTaskIdRejectServletProvider = DoubleCheck.provider(ApiV1OdcOrdersTaskIdRejectServlet_Factory.create(apiV1OdcOrdersTaskIdRejectServletMembersInjector));
    this.apiV1OdcOrdersTaskIdServletMembersInjector = ApiV1OdcOrdersTaskIdServlet_MembersInjector.create(odcOrderControllerProvider);
    this.apiV1OdcOrdersTaskIdServletProvider = DoubleCheck.provider(ApiV1OdcOrdersTaskIdServlet_Factory.create(apiV1OdcOrdersTaskIdServletMembersInjector));
    this.orderManageControllerMembersInjector = OrderManageController_MembersInjector.create(orderManageServiceProvider, orderServiceProvider, tradeEventServiceProvider, orderManagerProvider, orderPrintManagerProvider);
    this.orderManageControllerProvider = DoubleCheck.provider(OrderManageController_Factory.create(orderManageControllerMembersInjector));
    this.apiV1OrderCancelServletMembersInjector = ApiV1OrderCancelServlet_MembersInjector.create(orderManageControllerProvider);
    this.apiV1OrderCancelServletProvider = DoubleCheck.provider(ApiV1OrderCancelServlet_Factory.create(apiV1OrderCancelServletMembersInjector));
    this.apiV1OrderDetailServletMembersInjector = ApiV1OrderDetailServlet_MembersInjector.create(orderManageControllerProvider);
    this.apiV1OrderDetailServletProvider = DoubleCheck.provider(ApiV1OrderDetailServlet_Factory.create(apiV1OrderDetailServletMembersInjector));
    this.orderGoodsControllerMembersInjector = OrderGoodsController_MembersInjector.create(orderGoodsManagerProvider);
    this.orderGoodsControllerProvider = DoubleCheck.provider(OrderGoodsController_Factory.create(orderGoodsControllerMembersInjector));
    this.apiV1OrderGoodsLinedServletMembersInjector = ApiV1OrderGoodsLinedServlet_MembersInjector.create(orderGoodsControllerProvider);
    this.apiV1OrderGoodsLinedServletProvider = DoubleCheck.provider(ApiV1OrderGoodsLinedServlet_Factory.create(apiV1OrderGoodsLinedServletMembersInjector));
    this.apiV1OrderGoodsRetreatServletMembersInjector = ApiV1OrderGoodsRetreatServlet_MembersInjector.create(orderGoodsControllerProvider);
    this.apiV1OrderGoodsRetreatServletProvider = DoubleCheck.provider(ApiV1OrderGoodsRetreatServlet_Factory.create(apiV1OrderGoodsRetreatServletMembersInjector));
    this.apiV1OrderGoodsServeServletMembersInjector = ApiV1OrderGoodsServeServlet_MembersInjector.create(orderGoodsControllerProvider);
    this.apiV1OrderGoodsServeServletProvider = DoubleCheck.provider(ApiV1OrderGoodsServeServlet_Factory.create(apiV1OrderGoodsServeServletMembersInjector));
    this.apiV1OrderGoodsTransferServletMembersInjector = ApiV1OrderGoodsTransferServlet_MembersInjector.create(orderGoodsControllerProvider);
    this.apiV1OrderGoodsTransferServletProvider = DoubleCheck.provider(ApiV1OrderGoodsTransferServlet_Factory.create(apiV1OrderGoodsTransferServletMembersInjector));
    this.apiV1OrderGoodsUnpackServletMembersInjector = ApiV1OrderGoodsUnpackServlet_MembersInjector.create(orderGoodsControllerProvider);
    this.apiV1OrderGoodsUnpackServletProvider = DoubleCheck.provider(ApiV1OrderGoodsUnpackServlet_Factory.create(apiV1OrderGoodsUnpackServletMembersInjector));
    this.apiV1OrderGoodsUrgeServletMembersInjector = ApiV1OrderGoodsUrgeServlet_MembersInjector.create(orderGoodsControllerProvider);
    this.apiV1OrderGoodsUrgeServletProvider = DoubleCheck.provider(ApiV1OrderGoodsUrgeServlet_Factory.create(apiV1OrderGoodsUrgeServletMembersInjector));
    this.apiV1OrderGoodsWeightUpdateServletMembersInjector = ApiV1OrderGoodsWeightUpdateServlet_MembersInjector.create(orderGoodsControllerProvider);
    this.apiV1OrderGoodsWeightUpdateServletProvider = DoubleCheck.provider(ApiV1OrderGoodsWeightUpdateServlet_Factory.create(apiV1OrderGoodsWeightUpdateServletMembersInjector));
    this.apiV1OrderListServletMembersInjector = ApiV1OrderListServlet_MembersInjector.create(orderManageControllerProvider);
    this.apiV1OrderListServletProvider = DoubleCheck.provider(ApiV1OrderListServlet_Factory.create(apiV1OrderListServletMembersInjector));
    this.orderPayControllerMembersInjector = OrderPayController_MembersInjector.create(orderPayServiceProvider, pushRemoteProvider);
    this.orderPayControllerProvider = DoubleCheck.provider(OrderPayController_Factory.create(orderPayControllerMembersInjector));
    this.apiV1OrderPayCancelPreServletMembersInjector = ApiV1OrderPayCancelPreServlet_MembersInjector.create(orderPayControllerProvider);
    this.apiV1OrderPayCancelPreServletProvider = DoubleCheck.provider(ApiV1OrderPayCancelPreServlet_Factory.create(apiV1OrderPayCancelPreServletMembersInjector));
    this.apiV1OrderPayCancelServletMembersInjector = ApiV1OrderPayCancelServlet_MembersInjector.create(orderPayControllerProvider);
    this.apiV1OrderPayCancelServletProvider = DoubleCheck.provider(ApiV1OrderPayCancelServlet_Factory.create(apiV1OrderPayCancelServletMembersInjector));
    this.orderCouponServiceMembersInjector = OrderCouponService_MembersInjector.create(provideOrderBaseDaoProvider, provideOrderPayDaoProvider, orderServiceProvider, accountRemoteProvider, orderEventServiceProvider);
    this.orderCouponServiceProvider = DoubleCheck.provider(OrderCouponService_Factory.create(orderCouponServiceMembersInjector));
    this.orderCouponControllerMembersInjector = OrderCouponController_MembersInjector.create(pushRemoteProvider, orderCouponServiceProvider);
    this.orderCouponControllerProvider = DoubleCheck.provider(OrderCouponController_Factory.create(orderCouponControllerMembersInjector));
    this.apiV1OrderPayCouponCancelServletMembersInjector = ApiV1OrderPayCouponCancelServlet_MembersInjector.create(orderCouponControllerProvider);
    this.apiV1OrderPayCouponCancelServletProvider = DoubleCheck.provider(ApiV1OrderPayCouponCancelServlet_Factory.create(apiV1OrderPayCouponCancelServletMembersInjector));
    this.apiV1OrderPayCouponServletMembersInjector = ApiV1OrderPayCouponServlet_MembersInjector.create(orderCouponControllerProvider);
    this.apiV1OrderPayCouponServletProvider = DoubleCheck.provider(ApiV1OrderPayCouponServlet_Factory.create(apiV1OrderPayCouponServletMembersInjector));
    this.apiV1OrderPayCouponsCancelServletMembersInjector = ApiV1OrderPayCouponsCancelServlet_MembersInjector.create(orderCouponControllerProvider);
    this.apiV1OrderPayCouponsCancelServletProvider = DoubleCheck.provider(ApiV1OrderPayCouponsCancelServlet_Factory.create(apiV1OrderPayCouponsCancelServletMembersInjector));
    this.apiV1OrderPayOfflineCancelServletMembersInjector = ApiV1OrderPayOfflineCancelServlet_MembersInjector.create(orderPayControllerProvider);
    this.apiV1OrderPayOfflineCancelServletProvider = DoubleCheck.provider(ApiV1OrderPayOfflineCancelServlet_Factory.create(apiV1OrderPayOfflineCancelServletMembersInjector));
    this.apiV1OrderPayOfflineSaveServletMembersInjector = ApiV1OrderPayOfflineSaveServlet_MembersInjector.create(orderPayControllerProvider);
    this.apiV1OrderPayOfflineSaveServletProvider = DoubleCheck.provider(ApiV1OrderPayOfflineSaveServlet_Factory.create(apiV1OrderPayOfflineSaveServletMembersInjector));
    this.orderOnAccountPayServiceMembersInjector = OrderOnAccountPayService_MembersInjector.create(provideCloudApiServiceProvider, provideOrderBaseDaoProvider, provideOrderPayDaoProvider, orderServiceProvider, accountRemoteProvider);
    this.orderOnAccountPayServiceProvider = DoubleCheck.provider(OrderOnAccountPayService_Factory.create(orderOnAccountPayServiceMembersInjector));
    this.orderOnAccountControllerMembersInjector = OrderOnAccountController_MembersInjector.create(orderOnAccountPayServiceProvider, pushRemoteProvider);
    this.orderOnAccountControllerProvider = DoubleCheck.provider(OrderOnAccountController_Factory.create(orderOnAccountControllerMembersInjector));
    this.apiV1OrderPayOnaccountCancelServletMembersInjector = ApiV1OrderPayOnaccountCancelServlet_MembersInjector.create(orderOnAccountControllerProvider);
    this.apiV1OrderPayOnaccountCancelServletProvider = DoubleCheck.provider(ApiV1OrderPayOnaccountCancelServlet_Factory.create(apiV1OrderPayOnaccountCancelServletMembersInjector));
    this.apiV1OrderPayOnaccountPreServletMembersInjector = ApiV1OrderPayOnaccountPreServlet_MembersInjector.create(orderOnAccountControllerProvider);
    this.apiV1OrderPayOnaccountPreServletProvider = DoubleCheck.provider(ApiV1OrderPayOnaccountPreServlet_Factory.create(apiV1OrderPayOnaccountPreServletMembersInjector));
    this.apiV1OrderPayOnaccountServletMembersInjector = ApiV1OrderPayOnaccountServlet_MembersInjector.create(orderOnAccountControllerProvider);
    this.apiV1OrderPayOnaccountServletProvider = DoubleCheck.provider(ApiV1OrderPayOnaccountServlet_Factory.create(apiV1OrderPayOnaccountServletMembersInjector));
    this.apiV1OrderPayOnlinePreServletMembersInjector = ApiV1OrderPayOnlinePreServlet_MembersInjector.create(orderPayControllerProvider);
    this.apiV1OrderPayOnlinePreServletProvider = DoubleCheck.provider(ApiV1OrderPayOnlinePreServlet_Factory.create(apiV1OrderPayOnlinePreServletMembersInjector));
    this.apiV1OrderPayOnlineSaveServletMembersInjector = ApiV1OrderPayOnlineSaveServlet_MembersInjector.create(orderPayControllerProvider);
    this.apiV1OrderPayOnlineSaveServletProvider = DoubleCheck.provider(ApiV1OrderPayOnlineSaveServlet_Factory.create(apiV1OrderPayOnlineSaveServletMembersInjector));
    this.apiV1OrderPayOnlineServletMembersInjector = ApiV1OrderPayOnlineServlet_MembersInjector.create(orderPayControllerProvider);
    this.apiV1OrderPayOnlineServletProvider = DoubleCheck.provider(ApiV1OrderPayOnlineServlet_Factory.create(apiV1OrderPayOnlineServletMembersInjector));
    this.apiV1OrderPaySaveOfflineServletMembersInjector = ApiV1OrderPaySaveOfflineServlet_MembersInjector.create(orderPayControllerProvider);
    this.apiV1OrderPaySaveOfflineServletProvider = DoubleCheck.provider(ApiV1OrderPaySaveOfflineServlet_Factory.create(apiV1OrderPaySaveOfflineServletMembersInjector));
    this.printPreBillControllerMembersInjector = PrintPreBillController_MembersInjector.create(orderPrintManagerProvider);
    this.printPreBillControllerProvider = DoubleCheck.provider(PrintPreBillController_Factory.create(printPreBillControllerMembersInjector));
    this.apiV1OrderPreBillPrintServletMembersInjector = ApiV1OrderPreBillPrintServlet_MembersInjector.create(printPreBillControllerProvider);
    this.apiV1OrderPreBillPrintServletProvider = DoubleCheck.provider(ApiV1OrderPreBillPrintServlet_Factory.create(apiV1OrderPreBillPrintServletMembersInjector));
    this.apiV1OrderPrintServletMembersInjector = ApiV1OrderPrintServlet_MembersInjector.create(orderManageControllerProvider);
    this.apiV1OrderPrintServletProvider = DoubleCheck.provider(ApiV1OrderPrintServlet_Factory.create(apiV1OrderPrintServletMembersInjector));
    this.apiV1OrderQueryOrderServletMembersInjector = ApiV1OrderQueryOrderServlet_MembersInjector.create(orderManageControllerProvider);
    this.apiV1OrderQueryOrderServletProvider = DoubleCheck.provider(ApiV1OrderQueryOrderServlet_Factory.create(apiV1OrderQueryOrderServletMembersInjector));
    this.apiV1OrderStrikeServletMembersInjector = ApiV1OrderStrikeServlet_MembersInjector.create(orderManageControllerProvider);
    this.apiV1OrderStrikeServletProvider = DoubleCheck.provider(ApiV1OrderStrikeServlet_Factory.create(apiV1OrderStrikeServletMembersInjector));
    this.apiV1OrderStrikeValidateServletMembersInjector = ApiV1OrderStrikeValidateServlet_MembersInjector.create(orderManageControllerProvider);
    this.apiV1OrderStrikeValidateServletProvider = DoubleCheck.provider(ApiV1OrderStrikeValidateServlet_Factory.create(apiV1OrderStrikeValidateServletMembersInjector));
    this.orderTableControllerMembersInjector = OrderTableController_MembersInjector.create(orderTableServiceProvider, provideTableServiceImplProvider, pushRemoteProvider, tradeEventServiceProvider, orderEventServiceProvider, orderTableManagerProvider);
    this.orderTableControllerProvider = DoubleCheck.provider(OrderTableController_Factory.create(orderTableControllerMembersInjector));
    this.apiV1OrderTablesCancelServletMembersInjector = ApiV1OrderTablesCancelServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1OrderTablesCancelServletProvider = DoubleCheck.provider(ApiV1OrderTablesCancelServlet_Factory.create(apiV1OrderTablesCancelServletMembersInjector));
    this.apiV1OrderTablesMergeServletMembersInjector = ApiV1OrderTablesMergeServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1OrderTablesMergeServletProvider = DoubleCheck.provider(ApiV1OrderTablesMergeServlet_Factory.create(apiV1OrderTablesMergeServletMembersInjector));
    this.apiV1OrderTablesOpenServletMembersInjector = ApiV1OrderTablesOpenServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1OrderTablesOpenServletProvider = DoubleCheck.provider(ApiV1OrderTablesOpenServlet_Factory.create(apiV1OrderTablesOpenServletMembersInjector));
    this.apiV1OrderTablesShareServletMembersInjector = ApiV1OrderTablesShareServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1OrderTablesShareServletProvider = DoubleCheck.provider(ApiV1OrderTablesShareServlet_Factory.create(apiV1OrderTablesShareServletMembersInjector));
    this.apiV1OrderTablesTableIdsServletMembersInjector = ApiV1OrderTablesTableIdsServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1OrderTablesTableIdsServletProvider = DoubleCheck.provider(ApiV1OrderTablesTableIdsServlet_Factory.create(apiV1OrderTablesTableIdsServletMembersInjector));
    this.apiV1OrderTablesTransferServletMembersInjector = ApiV1OrderTablesTransferServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1OrderTablesTransferServletProvider = DoubleCheck.provider(ApiV1OrderTablesTransferServlet_Factory.create(apiV1OrderTablesTransferServletMembersInjector));
    this.apiV1OrderTablesUnionCancelServletMembersInjector = ApiV1OrderTablesUnionCancelServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1OrderTablesUnionCancelServletProvider = DoubleCheck.provider(ApiV1OrderTablesUnionCancelServlet_Factory.create(apiV1OrderTablesUnionCancelServletMembersInjector));
    this.apiV1OrderTablesUnionClearServletMembersInjector = ApiV1OrderTablesUnionClearServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1OrderTablesUnionClearServletProvider = DoubleCheck.provider(ApiV1OrderTablesUnionClearServlet_Factory.create(apiV1OrderTablesUnionClearServletMembersInjector));
    this.apiV1OrderTablesUnionCreateServletMembersInjector = ApiV1OrderTablesUnionCreateServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1OrderTablesUnionCreateServletProvider = DoubleCheck.provider(ApiV1OrderTablesUnionCreateServlet_Factory.create(apiV1OrderTablesUnionCreateServletMembersInjector));
  }

  @SuppressWarnings("unchecked")
  private void initialize8(final Builder builder) {
    this.apiV1OrderTablesUnionServletMembersInjector = ApiV1OrderTablesUnionServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1OrderTablesUnionServletProvider = DoubleCheck.provider(ApiV1OrderTablesUnionServlet_Factory.create(apiV1OrderTablesUnionServletMembersInjector));
    this.apiV1OrderTablesUnionUpdateServletMembersInjector = ApiV1OrderTablesUnionUpdateServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1OrderTablesUnionUpdateServletProvider = DoubleCheck.provider(ApiV1OrderTablesUnionUpdateServlet_Factory.create(apiV1OrderTablesUnionUpdateServletMembersInjector));
    this.orderUpdateControllerMembersInjector = OrderUpdateController_MembersInjector.create(orderUpdateServiceProvider, pushRemoteProvider, orderUpdateManagerProvider);
    this.orderUpdateControllerProvider = DoubleCheck.provider(OrderUpdateController_Factory.create(orderUpdateControllerMembersInjector));
    this.apiV1OrderUpdateAuto_oddmentServletMembersInjector = ApiV1OrderUpdateAuto_oddmentServlet_MembersInjector.create(orderUpdateControllerProvider);
    this.apiV1OrderUpdateAuto_oddmentServletProvider = DoubleCheck.provider(ApiV1OrderUpdateAuto_oddmentServlet_Factory.create(apiV1OrderUpdateAuto_oddmentServletMembersInjector));
    this.apiV1OrderUpdateDiscountServletMembersInjector = ApiV1OrderUpdateDiscountServlet_MembersInjector.create(orderUpdateControllerProvider);
    this.apiV1OrderUpdateDiscountServletProvider = DoubleCheck.provider(ApiV1OrderUpdateDiscountServlet_Factory.create(apiV1OrderUpdateDiscountServletMembersInjector));
    this.apiV1OrderUpdateDiscount_goodsServletMembersInjector = ApiV1OrderUpdateDiscount_goodsServlet_MembersInjector.create(orderUpdateControllerProvider);
    this.apiV1OrderUpdateDiscount_goodsServletProvider = DoubleCheck.provider(ApiV1OrderUpdateDiscount_goodsServlet_Factory.create(apiV1OrderUpdateDiscount_goodsServletMembersInjector));
    this.apiV1OrderUpdateReductionServletMembersInjector = ApiV1OrderUpdateReductionServlet_MembersInjector.create(orderUpdateControllerProvider);
    this.apiV1OrderUpdateReductionServletProvider = DoubleCheck.provider(ApiV1OrderUpdateReductionServlet_Factory.create(apiV1OrderUpdateReductionServletMembersInjector));
    this.apiV1OrderUpdateSplitDiscountServletMembersInjector = ApiV1OrderUpdateSplitDiscountServlet_MembersInjector.create(orderUpdateControllerProvider);
    this.apiV1OrderUpdateSplitDiscountServletProvider = DoubleCheck.provider(ApiV1OrderUpdateSplitDiscountServlet_Factory.create(apiV1OrderUpdateSplitDiscountServletMembersInjector));
    this.orderCalculateControllerProvider = DoubleCheck.provider(OrderCalculateController_Factory.create());
    this.apiV1OrdersCalculateServletMembersInjector = ApiV1OrdersCalculateServlet_MembersInjector.create(orderCalculateControllerProvider);
    this.apiV1OrdersCalculateServletProvider = DoubleCheck.provider(ApiV1OrdersCalculateServlet_Factory.create(apiV1OrdersCalculateServletMembersInjector));
    this.orderPickupControllerMembersInjector = OrderPickupController_MembersInjector.create(orderManageServiceProvider, pushRemoteProvider);
    this.orderPickupControllerProvider = DoubleCheck.provider(OrderPickupController_Factory.create(orderPickupControllerMembersInjector));
    this.apiV1OrdersCallListServletMembersInjector = ApiV1OrdersCallListServlet_MembersInjector.create(orderPickupControllerProvider);
    this.apiV1OrdersCallListServletProvider = DoubleCheck.provider(ApiV1OrdersCallListServlet_Factory.create(apiV1OrdersCallListServletMembersInjector));
    this.dinnerOrderControllerMembersInjector = DinnerOrderController_MembersInjector.create(orderManagerProvider, orderServiceProvider, pushRemoteProvider);
    this.dinnerOrderControllerProvider = DoubleCheck.provider(DinnerOrderController_Factory.create(dinnerOrderControllerMembersInjector));
    this.apiV1OrdersDinnerCheckoutServletMembersInjector = ApiV1OrdersDinnerCheckoutServlet_MembersInjector.create(dinnerOrderControllerProvider);
    this.apiV1OrdersDinnerCheckoutServletProvider = DoubleCheck.provider(ApiV1OrdersDinnerCheckoutServlet_Factory.create(apiV1OrdersDinnerCheckoutServletMembersInjector));
    this.apiV1OrdersDinnerCustomerCountUpdateServletMembersInjector = ApiV1OrdersDinnerCustomerCountUpdateServlet_MembersInjector.create(dinnerOrderControllerProvider);
    this.apiV1OrdersDinnerCustomerCountUpdateServletProvider = DoubleCheck.provider(ApiV1OrdersDinnerCustomerCountUpdateServlet_Factory.create(apiV1OrdersDinnerCustomerCountUpdateServletMembersInjector));
    this.apiV1OrdersDinnerOrderingServletMembersInjector = ApiV1OrdersDinnerOrderingServlet_MembersInjector.create(dinnerOrderControllerProvider);
    this.apiV1OrdersDinnerOrderingServletProvider = DoubleCheck.provider(ApiV1OrdersDinnerOrderingServlet_Factory.create(apiV1OrdersDinnerOrderingServletMembersInjector));
    this.apiV1OrdersDinnerUpdateServletMembersInjector = ApiV1OrdersDinnerUpdateServlet_MembersInjector.create(dinnerOrderControllerProvider);
    this.apiV1OrdersDinnerUpdateServletProvider = DoubleCheck.provider(ApiV1OrdersDinnerUpdateServlet_Factory.create(apiV1OrdersDinnerUpdateServletMembersInjector));
    this.apiV1OrdersPickupAllUpdateServletMembersInjector = ApiV1OrdersPickupAllUpdateServlet_MembersInjector.create(orderPickupControllerProvider);
    this.apiV1OrdersPickupAllUpdateServletProvider = DoubleCheck.provider(ApiV1OrdersPickupAllUpdateServlet_Factory.create(apiV1OrdersPickupAllUpdateServletMembersInjector));
    this.apiV1OrdersPickupListServletMembersInjector = ApiV1OrdersPickupListServlet_MembersInjector.create(orderPickupControllerProvider);
    this.apiV1OrdersPickupListServletProvider = DoubleCheck.provider(ApiV1OrdersPickupListServlet_Factory.create(apiV1OrdersPickupListServletMembersInjector));
    this.apiV1OrdersPickupUpdateServletMembersInjector = ApiV1OrdersPickupUpdateServlet_MembersInjector.create(orderPickupControllerProvider);
    this.apiV1OrdersPickupUpdateServletProvider = DoubleCheck.provider(ApiV1OrdersPickupUpdateServlet_Factory.create(apiV1OrdersPickupUpdateServletMembersInjector));
    this.qrCodeControllerMembersInjector = QrCodeController_MembersInjector.create(qrCodeRemoteProvider);
    this.qrCodeControllerProvider = DoubleCheck.provider(QrCodeController_Factory.create(qrCodeControllerMembersInjector));
    this.apiV1OrdersQrcodeUrlServletMembersInjector = ApiV1OrdersQrcodeUrlServlet_MembersInjector.create(qrCodeControllerProvider);
    this.apiV1OrdersQrcodeUrlServletProvider = DoubleCheck.provider(ApiV1OrdersQrcodeUrlServlet_Factory.create(apiV1OrdersQrcodeUrlServletMembersInjector));
    this.orderServiceFeeServiceMembersInjector = OrderServiceFeeService_MembersInjector.create(orderDaoProvider, orderCalculateServiceProvider);
    this.orderServiceFeeServiceProvider = DoubleCheck.provider(OrderServiceFeeService_Factory.create(orderServiceFeeServiceMembersInjector));
    this.orderServiceFeeManagerMembersInjector = OrderServiceFeeManager_MembersInjector.create(orderServiceFeeServiceProvider, pushRemoteProvider);
    this.orderServiceFeeManagerProvider = DoubleCheck.provider(OrderServiceFeeManager_Factory.create(orderServiceFeeManagerMembersInjector));
    this.serviceFeeControllerMembersInjector = ServiceFeeController_MembersInjector.create(orderServiceFeeManagerProvider);
    this.serviceFeeControllerProvider = DoubleCheck.provider(ServiceFeeController_Factory.create(serviceFeeControllerMembersInjector));
    this.apiV1OrdersService_feeUpdateServletMembersInjector = ApiV1OrdersService_feeUpdateServlet_MembersInjector.create(serviceFeeControllerProvider);
    this.apiV1OrdersService_feeUpdateServletProvider = DoubleCheck.provider(ApiV1OrdersService_feeUpdateServlet_Factory.create(apiV1OrdersService_feeUpdateServletMembersInjector));
    this.snackOrderManagerMembersInjector = SnackOrderManager_MembersInjector.create(orderManageServiceProvider, pushRemoteProvider, orderServiceProvider, tradeEventServiceProvider, orderPayServiceProvider);
    this.snackOrderManagerProvider = DoubleCheck.provider(SnackOrderManager_Factory.create(snackOrderManagerMembersInjector));
    this.snackOrderControllerMembersInjector = SnackOrderController_MembersInjector.create(snackOrderManagerProvider);
    this.snackOrderControllerProvider = DoubleCheck.provider(SnackOrderController_Factory.create(snackOrderControllerMembersInjector));
    this.apiV1OrdersSnackCheckoutServletMembersInjector = ApiV1OrdersSnackCheckoutServlet_MembersInjector.create(snackOrderControllerProvider);
    this.apiV1OrdersSnackCheckoutServletProvider = DoubleCheck.provider(ApiV1OrdersSnackCheckoutServlet_Factory.create(apiV1OrdersSnackCheckoutServletMembersInjector));
    this.orderVipServiceMembersInjector = OrderVipService_MembersInjector.create(provideOrderBaseDaoProvider, provideOrderPayDaoProvider, provideOrderDiscountDaoProvider, provideOrderGoodsDaoProvider, orderServiceProvider, orderCalculateServiceProvider, provideCloudApiServiceProvider, accountRemoteProvider, configServiceRemoteProvider, orderEventServiceProvider, vipRemoteProvider, orderDaoProvider);
    this.orderVipServiceProvider = DoubleCheck.provider(OrderVipService_Factory.create(orderVipServiceMembersInjector));
    this.orderVipControllerMembersInjector = OrderVipController_MembersInjector.create(orderVipServiceProvider, pushRemoteProvider, orderEventServiceProvider);
    this.orderVipControllerProvider = DoubleCheck.provider(OrderVipController_Factory.create(orderVipControllerMembersInjector));
    this.apiV1OrdersVipBindServletMembersInjector = ApiV1OrdersVipBindServlet_MembersInjector.create(orderVipControllerProvider);
    this.apiV1OrdersVipBindServletProvider = DoubleCheck.provider(ApiV1OrdersVipBindServlet_Factory.create(apiV1OrdersVipBindServletMembersInjector));
    this.apiV1OrdersVipDiscountServletMembersInjector = ApiV1OrdersVipDiscountServlet_MembersInjector.create(orderVipControllerProvider);
    this.apiV1OrdersVipDiscountServletProvider = DoubleCheck.provider(ApiV1OrdersVipDiscountServlet_Factory.create(apiV1OrdersVipDiscountServletMembersInjector));
    this.apiV1OrdersVipLoginServletMembersInjector = ApiV1OrdersVipLoginServlet_MembersInjector.create(orderVipControllerProvider);
    this.apiV1OrdersVipLoginServletProvider = DoubleCheck.provider(ApiV1OrdersVipLoginServlet_Factory.create(apiV1OrdersVipLoginServletMembersInjector));
    this.apiV1OrdersVipLogoutServletMembersInjector = ApiV1OrdersVipLogoutServlet_MembersInjector.create(orderVipControllerProvider);
    this.apiV1OrdersVipLogoutServletProvider = DoubleCheck.provider(ApiV1OrdersVipLogoutServlet_Factory.create(apiV1OrdersVipLogoutServletMembersInjector));
    this.apiV1OrdersVipPayCancelServletMembersInjector = ApiV1OrdersVipPayCancelServlet_MembersInjector.create(orderVipControllerProvider);
    this.apiV1OrdersVipPayCancelServletProvider = DoubleCheck.provider(ApiV1OrdersVipPayCancelServlet_Factory.create(apiV1OrdersVipPayCancelServletMembersInjector));
    this.apiV1OrdersVipPayServletMembersInjector = ApiV1OrdersVipPayServlet_MembersInjector.create(orderVipControllerProvider);
    this.apiV1OrdersVipPayServletProvider = DoubleCheck.provider(ApiV1OrdersVipPayServlet_Factory.create(apiV1OrdersVipPayServletMembersInjector));
    this.apiV1OrdersVipPrepayServletMembersInjector = ApiV1OrdersVipPrepayServlet_MembersInjector.create(orderVipControllerProvider);
    this.apiV1OrdersVipPrepayServletProvider = DoubleCheck.provider(ApiV1OrdersVipPrepayServlet_Factory.create(apiV1OrdersVipPrepayServletMembersInjector));
    this.apiV1OrdersVipPriceServletMembersInjector = ApiV1OrdersVipPriceServlet_MembersInjector.create(orderVipControllerProvider);
    this.apiV1OrdersVipPriceServletProvider = DoubleCheck.provider(ApiV1OrdersVipPriceServlet_Factory.create(apiV1OrdersVipPriceServletMembersInjector));
    this.apiV1PermissionAuthRegisterServletMembersInjector = ApiV1PermissionAuthRegisterServlet_MembersInjector.create(permissionServiceImplProvider);
    this.apiV1PermissionAuthRegisterServletProvider = DoubleCheck.provider(ApiV1PermissionAuthRegisterServlet_Factory.create(apiV1PermissionAuthRegisterServletMembersInjector));
    this.masterPosInfoControllerMembersInjector = MasterPosInfoController_MembersInjector.create(controlServiceProvider, linkedVersionServiceProvider);
    this.masterPosInfoControllerProvider = DoubleCheck.provider(MasterPosInfoController_Factory.create(masterPosInfoControllerMembersInjector));
    this.apiV1PosAppQrCodeUrlServletMembersInjector = ApiV1PosAppQrCodeUrlServlet_MembersInjector.create(masterPosInfoControllerProvider);
    this.apiV1PosAppQrCodeUrlServletProvider = DoubleCheck.provider(ApiV1PosAppQrCodeUrlServlet_Factory.create(apiV1PosAppQrCodeUrlServletMembersInjector));
    this.apiV1PosAppRecommandUrlServletMembersInjector = ApiV1PosAppRecommandUrlServlet_MembersInjector.create(masterPosInfoControllerProvider);
    this.apiV1PosAppRecommandUrlServletProvider = DoubleCheck.provider(ApiV1PosAppRecommandUrlServlet_Factory.create(apiV1PosAppRecommandUrlServletMembersInjector));
    this.apiV1PosMasterPointsServletMembersInjector = ApiV1PosMasterPointsServlet_MembersInjector.create(masterPosInfoControllerProvider);
    this.apiV1PosMasterPointsServletProvider = DoubleCheck.provider(ApiV1PosMasterPointsServlet_Factory.create(apiV1PosMasterPointsServletMembersInjector));
    this.apiV1PosMasterServletMembersInjector = ApiV1PosMasterServlet_MembersInjector.create(masterPosInfoControllerProvider);
    this.apiV1PosMasterServletProvider = DoubleCheck.provider(ApiV1PosMasterServlet_Factory.create(apiV1PosMasterServletMembersInjector));
    this.apiV1PosNetStatusServletMembersInjector = ApiV1PosNetStatusServlet_MembersInjector.create(masterPosInfoControllerProvider);
    this.apiV1PosNetStatusServletProvider = DoubleCheck.provider(ApiV1PosNetStatusServlet_Factory.create(apiV1PosNetStatusServletMembersInjector));
    this.apiV1PosSetPointNameDeviceTypeServletMembersInjector = ApiV1PosSetPointNameDeviceTypeServlet_MembersInjector.create(masterPosInfoControllerProvider);
    this.apiV1PosSetPointNameDeviceTypeServletProvider = DoubleCheck.provider(ApiV1PosSetPointNameDeviceTypeServlet_Factory.create(apiV1PosSetPointNameDeviceTypeServletMembersInjector));
    this.apiV1PosUnbindPointDeviceTypeServletMembersInjector = ApiV1PosUnbindPointDeviceTypeServlet_MembersInjector.create(masterPosInfoControllerProvider);
    this.apiV1PosUnbindPointDeviceTypeServletProvider = DoubleCheck.provider(ApiV1PosUnbindPointDeviceTypeServlet_Factory.create(apiV1PosUnbindPointDeviceTypeServletMembersInjector));
    this.apiV1PosUnbindSelfServletMembersInjector = ApiV1PosUnbindSelfServlet_MembersInjector.create(masterPosInfoControllerProvider);
    this.apiV1PosUnbindSelfServletProvider = DoubleCheck.provider(ApiV1PosUnbindSelfServlet_Factory.create(apiV1PosUnbindSelfServletMembersInjector));
    this.apiV1PosWaiterQrCodeUrlServletMembersInjector = ApiV1PosWaiterQrCodeUrlServlet_MembersInjector.create(masterPosInfoControllerProvider);
    this.apiV1PosWaiterQrCodeUrlServletProvider = DoubleCheck.provider(ApiV1PosWaiterQrCodeUrlServlet_Factory.create(apiV1PosWaiterQrCodeUrlServletMembersInjector));
    this.rotaControllerMembersInjector = RotaController_MembersInjector.create(rotaServiceProvider, rotaEstablishServiceProvider, rotaBaseServiceProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize9(final Builder builder) {
    this.rotaControllerProvider = DoubleCheck.provider(RotaController_Factory.create(rotaControllerMembersInjector));
    this.apiV1RotaConfirmServletMembersInjector = ApiV1RotaConfirmServlet_MembersInjector.create(rotaControllerProvider);
    this.apiV1RotaConfirmServletProvider = DoubleCheck.provider(ApiV1RotaConfirmServlet_Factory.create(apiV1RotaConfirmServletMembersInjector));
    this.rotaDataDetailServiceMembersInjector = RotaDataDetailService_MembersInjector.create(provideRotaBaseDaoProvider, provideRotaSummaryDaoProvider, rotaBaseServiceProvider, rotaServiceProvider, orderRemoteProvider, rotaEventServiceProvider);
    this.rotaDataDetailServiceProvider = DoubleCheck.provider(RotaDataDetailService_Factory.create(rotaDataDetailServiceMembersInjector));
    this.rotaDataDetailControllerMembersInjector = RotaDataDetailController_MembersInjector.create(rotaDataDetailServiceProvider, rotaBaseServiceProvider);
    this.rotaDataDetailControllerProvider = DoubleCheck.provider(RotaDataDetailController_Factory.create(rotaDataDetailControllerMembersInjector));
    this.apiV1RotaDetailCouponServletMembersInjector = ApiV1RotaDetailCouponServlet_MembersInjector.create(rotaDataDetailControllerProvider);
    this.apiV1RotaDetailCouponServletProvider = DoubleCheck.provider(ApiV1RotaDetailCouponServlet_Factory.create(apiV1RotaDetailCouponServletMembersInjector));
    this.apiV1RotaDetailImprestMoneyQueryServletMembersInjector = ApiV1RotaDetailImprestMoneyQueryServlet_MembersInjector.create(rotaDataDetailControllerProvider);
    this.apiV1RotaDetailImprestMoneyQueryServletProvider = DoubleCheck.provider(ApiV1RotaDetailImprestMoneyQueryServlet_Factory.create(apiV1RotaDetailImprestMoneyQueryServletMembersInjector));
    this.apiV1RotaDetailImprestMoneyUpdateServletMembersInjector = ApiV1RotaDetailImprestMoneyUpdateServlet_MembersInjector.create(rotaDataDetailControllerProvider);
    this.apiV1RotaDetailImprestMoneyUpdateServletProvider = DoubleCheck.provider(ApiV1RotaDetailImprestMoneyUpdateServlet_Factory.create(apiV1RotaDetailImprestMoneyUpdateServletMembersInjector));
    this.apiV1RotaDetailOnaccountServletMembersInjector = ApiV1RotaDetailOnaccountServlet_MembersInjector.create(rotaDataDetailControllerProvider);
    this.apiV1RotaDetailOnaccountServletProvider = DoubleCheck.provider(ApiV1RotaDetailOnaccountServlet_Factory.create(apiV1RotaDetailOnaccountServletMembersInjector));
    this.apiV1RotaDetailPaymentServletMembersInjector = ApiV1RotaDetailPaymentServlet_MembersInjector.create(rotaDataDetailControllerProvider);
    this.apiV1RotaDetailPaymentServletProvider = DoubleCheck.provider(ApiV1RotaDetailPaymentServlet_Factory.create(apiV1RotaDetailPaymentServletMembersInjector));
    this.apiV1RotaDetailStrikeQueryServletMembersInjector = ApiV1RotaDetailStrikeQueryServlet_MembersInjector.create(rotaDataDetailControllerProvider);
    this.apiV1RotaDetailStrikeQueryServletProvider = DoubleCheck.provider(ApiV1RotaDetailStrikeQueryServlet_Factory.create(apiV1RotaDetailStrikeQueryServletMembersInjector));
    this.apiV1RotaDetailStrikeUpdateServletMembersInjector = ApiV1RotaDetailStrikeUpdateServlet_MembersInjector.create(rotaDataDetailControllerProvider);
    this.apiV1RotaDetailStrikeUpdateServletProvider = DoubleCheck.provider(ApiV1RotaDetailStrikeUpdateServlet_Factory.create(apiV1RotaDetailStrikeUpdateServletMembersInjector));
    this.apiV1RotaEstablishServletMembersInjector = ApiV1RotaEstablishServlet_MembersInjector.create(rotaControllerProvider);
    this.apiV1RotaEstablishServletProvider = DoubleCheck.provider(ApiV1RotaEstablishServlet_Factory.create(apiV1RotaEstablishServletMembersInjector));
    this.apiV1RotaExitServletMembersInjector = ApiV1RotaExitServlet_MembersInjector.create(rotaControllerProvider);
    this.apiV1RotaExitServletProvider = DoubleCheck.provider(ApiV1RotaExitServlet_Factory.create(apiV1RotaExitServletMembersInjector));
    this.apiV1RotaHistoryOnDutyServletMembersInjector = ApiV1RotaHistoryOnDutyServlet_MembersInjector.create(rotaControllerProvider);
    this.apiV1RotaHistoryOnDutyServletProvider = DoubleCheck.provider(ApiV1RotaHistoryOnDutyServlet_Factory.create(apiV1RotaHistoryOnDutyServletMembersInjector));
    this.apiV1RotaHistoryServletMembersInjector = ApiV1RotaHistoryServlet_MembersInjector.create(rotaControllerProvider);
    this.apiV1RotaHistoryServletProvider = DoubleCheck.provider(ApiV1RotaHistoryServlet_Factory.create(apiV1RotaHistoryServletMembersInjector));
    this.apiV1RotaInfoServletMembersInjector = ApiV1RotaInfoServlet_MembersInjector.create(rotaControllerProvider);
    this.apiV1RotaInfoServletProvider = DoubleCheck.provider(ApiV1RotaInfoServlet_Factory.create(apiV1RotaInfoServletMembersInjector));
    this.apiV1RotaOperatorsServletMembersInjector = ApiV1RotaOperatorsServlet_MembersInjector.create(rotaControllerProvider);
    this.apiV1RotaOperatorsServletProvider = DoubleCheck.provider(ApiV1RotaOperatorsServlet_Factory.create(apiV1RotaOperatorsServletMembersInjector));
    this.apiV1RotaOverviewServletMembersInjector = ApiV1RotaOverviewServlet_MembersInjector.create(rotaControllerProvider);
    this.apiV1RotaOverviewServletProvider = DoubleCheck.provider(ApiV1RotaOverviewServlet_Factory.create(apiV1RotaOverviewServletMembersInjector));
    this.apiV1RotaPrePrintServletMembersInjector = ApiV1RotaPrePrintServlet_MembersInjector.create(rotaControllerProvider);
    this.apiV1RotaPrePrintServletProvider = DoubleCheck.provider(ApiV1RotaPrePrintServlet_Factory.create(apiV1RotaPrePrintServletMembersInjector));
    this.apiV1RotaPrintServletMembersInjector = ApiV1RotaPrintServlet_MembersInjector.create(rotaControllerProvider);
    this.apiV1RotaPrintServletProvider = DoubleCheck.provider(ApiV1RotaPrintServlet_Factory.create(apiV1RotaPrintServletMembersInjector));
    this.rotaValidateControllerMembersInjector = RotaValidateController_MembersInjector.create(rotaValidateServiceProvider, rotaBaseServiceProvider);
    this.rotaValidateControllerProvider = DoubleCheck.provider(RotaValidateController_Factory.create(rotaValidateControllerMembersInjector));
    this.apiV1RotaValidateAbnormalServletMembersInjector = ApiV1RotaValidateAbnormalServlet_MembersInjector.create(rotaValidateControllerProvider);
    this.apiV1RotaValidateAbnormalServletProvider = DoubleCheck.provider(ApiV1RotaValidateAbnormalServlet_Factory.create(apiV1RotaValidateAbnormalServletMembersInjector));
    this.apiV1RotaValidateConfirmServletMembersInjector = ApiV1RotaValidateConfirmServlet_MembersInjector.create(rotaValidateControllerProvider);
    this.apiV1RotaValidateConfirmServletProvider = DoubleCheck.provider(ApiV1RotaValidateConfirmServlet_Factory.create(apiV1RotaValidateConfirmServletMembersInjector));
    this.apiV1RotaValidateEstablishServletMembersInjector = ApiV1RotaValidateEstablishServlet_MembersInjector.create(rotaValidateControllerProvider);
    this.apiV1RotaValidateEstablishServletProvider = DoubleCheck.provider(ApiV1RotaValidateEstablishServlet_Factory.create(apiV1RotaValidateEstablishServletMembersInjector));
    this.apiV1RotaValidateLogoutServletMembersInjector = ApiV1RotaValidateLogoutServlet_MembersInjector.create(rotaValidateControllerProvider);
    this.apiV1RotaValidateLogoutServletProvider = DoubleCheck.provider(ApiV1RotaValidateLogoutServlet_Factory.create(apiV1RotaValidateLogoutServletMembersInjector));
    this.apiV1RotaValidateNetworkServletMembersInjector = ApiV1RotaValidateNetworkServlet_MembersInjector.create(rotaValidateControllerProvider);
    this.apiV1RotaValidateNetworkServletProvider = DoubleCheck.provider(ApiV1RotaValidateNetworkServlet_Factory.create(apiV1RotaValidateNetworkServletMembersInjector));
    this.apiV1RotaValidateOnDutyServletMembersInjector = ApiV1RotaValidateOnDutyServlet_MembersInjector.create(rotaValidateControllerProvider);
    this.apiV1RotaValidateOnDutyServletProvider = DoubleCheck.provider(ApiV1RotaValidateOnDutyServlet_Factory.create(apiV1RotaValidateOnDutyServletMembersInjector));
    this.apiV1ServicefeeConfigsFetchServletMembersInjector = ApiV1ServicefeeConfigsFetchServlet_MembersInjector.create(configControllerProvider2);
    this.apiV1ServicefeeConfigsFetchServletProvider = DoubleCheck.provider(ApiV1ServicefeeConfigsFetchServlet_Factory.create(apiV1ServicefeeConfigsFetchServletMembersInjector));
    this.waiterTableControllerMembersInjector = WaiterTableController_MembersInjector.create(provideTableServiceImplProvider);
    this.waiterTableControllerProvider = DoubleCheck.provider(WaiterTableController_Factory.create(waiterTableControllerMembersInjector));
    this.apiV1TableIdValidServletMembersInjector = ApiV1TableIdValidServlet_MembersInjector.create(waiterTableControllerProvider);
    this.apiV1TableIdValidServletProvider = DoubleCheck.provider(ApiV1TableIdValidServlet_Factory.create(apiV1TableIdValidServletMembersInjector));
    this.apiV1TablesAreasServletMembersInjector = ApiV1TablesAreasServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1TablesAreasServletProvider = DoubleCheck.provider(ApiV1TablesAreasServlet_Factory.create(apiV1TablesAreasServletMembersInjector));
    this.apiV1TablesClearServletMembersInjector = ApiV1TablesClearServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1TablesClearServletProvider = DoubleCheck.provider(ApiV1TablesClearServlet_Factory.create(apiV1TablesClearServletMembersInjector));
    this.apiV1TablesFreeServletMembersInjector = ApiV1TablesFreeServlet_MembersInjector.create(waiterTableControllerProvider);
    this.apiV1TablesFreeServletProvider = DoubleCheck.provider(ApiV1TablesFreeServlet_Factory.create(apiV1TablesFreeServletMembersInjector));
    this.apiV1TablesOpenServletMembersInjector = ApiV1TablesOpenServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1TablesOpenServletProvider = DoubleCheck.provider(ApiV1TablesOpenServlet_Factory.create(apiV1TablesOpenServletMembersInjector));
    this.apiV1TablesQueryServletMembersInjector = ApiV1TablesQueryServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1TablesQueryServletProvider = DoubleCheck.provider(ApiV1TablesQueryServlet_Factory.create(apiV1TablesQueryServletMembersInjector));
    this.apiV1TablesShareServletMembersInjector = ApiV1TablesShareServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1TablesShareServletProvider = DoubleCheck.provider(ApiV1TablesShareServlet_Factory.create(apiV1TablesShareServletMembersInjector));
    this.apiV1TablesWaiterServletMembersInjector = ApiV1TablesWaiterServlet_MembersInjector.create(orderTableControllerProvider);
    this.apiV1TablesWaiterServletProvider = DoubleCheck.provider(ApiV1TablesWaiterServlet_Factory.create(apiV1TablesWaiterServletMembersInjector));
    this.wmServiceMembersInjector = WmService_MembersInjector.create(provideCloudApiServiceProvider, waimaiEventServiceProvider, printRemoteProvider2);
    this.wmServiceProvider = DoubleCheck.provider(WmService_Factory.create(wmServiceMembersInjector));
    this.wmControllerMembersInjector = WmController_MembersInjector.create(confirmModeCacheProvider, waimaiEventServiceProvider, wmServiceProvider);
    this.wmControllerProvider = DoubleCheck.provider(WmController_Factory.create(wmControllerMembersInjector));
    this.apiV1WaimaiOrdersRejectServletMembersInjector = ApiV1WaimaiOrdersRejectServlet_MembersInjector.create(wmControllerProvider);
    this.apiV1WaimaiOrdersRejectServletProvider = DoubleCheck.provider(ApiV1WaimaiOrdersRejectServlet_Factory.create(apiV1WaimaiOrdersRejectServletMembersInjector));
    this.apiV1WaiterTablesBindServletMembersInjector = ApiV1WaiterTablesBindServlet_MembersInjector.create(waiterTableControllerProvider);
    this.apiV1WaiterTablesBindServletProvider = DoubleCheck.provider(ApiV1WaiterTablesBindServlet_Factory.create(apiV1WaiterTablesBindServletMembersInjector));
    this.apiV1WaiterTablesServletMembersInjector = ApiV1WaiterTablesServlet_MembersInjector.create(waiterTableControllerProvider);
    this.apiV1WaiterTablesServletProvider = DoubleCheck.provider(ApiV1WaiterTablesServlet_Factory.create(apiV1WaiterTablesServletMembersInjector));
    this.apiV2AccountLoginControlServletMembersInjector = ApiV2AccountLoginControlServlet_MembersInjector.create(accountControllerProvider);
    this.apiV2AccountLoginControlServletProvider = DoubleCheck.provider(ApiV2AccountLoginControlServlet_Factory.create(apiV2AccountLoginControlServletMembersInjector));
    this.apiV2OrdersVipPayCancelServletMembersInjector = ApiV2OrdersVipPayCancelServlet_MembersInjector.create(orderVipControllerProvider);
    this.apiV2OrdersVipPayCancelServletProvider = DoubleCheck.provider(ApiV2OrdersVipPayCancelServlet_Factory.create(apiV2OrdersVipPayCancelServletMembersInjector));
    this.apiV2OrdersVipPayServletMembersInjector = ApiV2OrdersVipPayServlet_MembersInjector.create(orderVipControllerProvider);
    this.apiV2OrdersVipPayServletProvider = DoubleCheck.provider(ApiV2OrdersVipPayServlet_Factory.create(apiV2OrdersVipPayServletMembersInjector));
    this.apiV2WaimaiMetadataReasonCancellationServletMembersInjector = ApiV2WaimaiMetadataReasonCancellationServlet_MembersInjector.create(wmControllerProvider);
    this.apiV2WaimaiMetadataReasonCancellationServletProvider = DoubleCheck.provider(ApiV2WaimaiMetadataReasonCancellationServlet_Factory.create(apiV2WaimaiMetadataReasonCancellationServletMembersInjector));
    this.apiV2WaimaiOrdersAcceptanceConfirmServletMembersInjector = ApiV2WaimaiOrdersAcceptanceConfirmServlet_MembersInjector.create(wmControllerProvider);
    this.apiV2WaimaiOrdersAcceptanceConfirmServletProvider = DoubleCheck.provider(ApiV2WaimaiOrdersAcceptanceConfirmServlet_Factory.create(apiV2WaimaiOrdersAcceptanceConfirmServletMembersInjector));
    this.apiV2WaimaiOrdersPrintServletMembersInjector = ApiV2WaimaiOrdersPrintServlet_MembersInjector.create(wmControllerProvider);
    this.apiV2WaimaiOrdersPrintServletProvider = DoubleCheck.provider(ApiV2WaimaiOrdersPrintServlet_Factory.create(apiV2WaimaiOrdersPrintServletMembersInjector));
    this.apiV2WaimaiOrdersRefundAgreeServletMembersInjector = ApiV2WaimaiOrdersRefundAgreeServlet_MembersInjector.create(wmControllerProvider);
    this.apiV2WaimaiOrdersRefundAgreeServletProvider = DoubleCheck.provider(ApiV2WaimaiOrdersRefundAgreeServlet_Factory.create(apiV2WaimaiOrdersRefundAgreeServletMembersInjector));
    this.apiV2WaimaiOrdersRefundPartialDirectServletMembersInjector = ApiV2WaimaiOrdersRefundPartialDirectServlet_MembersInjector.create(wmControllerProvider);
    this.apiV2WaimaiOrdersRefundPartialDirectServletProvider = DoubleCheck.provider(ApiV2WaimaiOrdersRefundPartialDirectServlet_Factory.create(apiV2WaimaiOrdersRefundPartialDirectServletMembersInjector));
    this.apiV2WaimaiOrdersRefundRejectServletMembersInjector = ApiV2WaimaiOrdersRefundRejectServlet_MembersInjector.create(wmControllerProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize10(final Builder builder) {
    this.apiV2WaimaiOrdersRefundRejectServletProvider = DoubleCheck.provider(ApiV2WaimaiOrdersRefundRejectServlet_Factory.create(apiV2WaimaiOrdersRefundRejectServletMembersInjector));
    this.apiV2WaimaiShopModeAcceptanceConfirmServletMembersInjector = ApiV2WaimaiShopModeAcceptanceConfirmServlet_MembersInjector.create(wmControllerProvider);
    this.apiV2WaimaiShopModeAcceptanceConfirmServletProvider = DoubleCheck.provider(ApiV2WaimaiShopModeAcceptanceConfirmServlet_Factory.create(apiV2WaimaiShopModeAcceptanceConfirmServletMembersInjector));
  }

  @SuppressWarnings("unchecked")
  private void initialize11(final Builder builder) {
    this.lsBeanProviderMembersInjector = LsBeanProvider_MembersInjector.create(provideEventServiceImplProvider);
    this.lsBeanProviderProvider = DoubleCheck.provider(LsBeanProvider_Factory.create(lsBeanProviderMembersInjector));
    this.lsStateMachineInitListenerMembersInjector = LsStateMachineInitListener_MembersInjector.create(provideEventServiceImplProvider, lsBeanProviderProvider);
    this.lsStateMachineInitListenerProvider = DoubleCheck.provider(LsStateMachineInitListener_Factory.create(lsStateMachineInitListenerMembersInjector));
    this.systemListenerMembersInjector = SystemListener_MembersInjector.create(provideEventServiceImplProvider);
    this.systemListenerProvider = DoubleCheck.provider(SystemListener_Factory.create(systemListenerMembersInjector));
    this.lsRpcContextListenerMembersInjector = LsRpcContextListener_MembersInjector.create(provideEventServiceImplProvider);
    this.lsRpcContextListenerProvider = DoubleCheck.provider(LsRpcContextListener_Factory.create(lsRpcContextListenerMembersInjector));
    this.virtualMonitorReporterManagerMembersInjector = VirtualMonitorReporterManager_MembersInjector.create(provideCloudApiServiceProvider);
    this.virtualMonitorReporterManagerProvider = DoubleCheck.provider(VirtualMonitorReporterManager_Factory.create(virtualMonitorReporterManagerMembersInjector));
    this.lsCatListenerMembersInjector = LsCatListener_MembersInjector.create(virtualMonitorReporterManagerProvider);
    this.lsCatListenerProvider = DoubleCheck.provider(LsCatListener_Factory.create(lsCatListenerMembersInjector));
    this.pollingListenerMembersInjector = PollingListener_MembersInjector.create(provideEventServiceImplProvider);
    this.pollingListenerProvider = DoubleCheck.provider(PollingListener_Factory.create(pollingListenerMembersInjector));
    this.pikeIotListenerMembersInjector = PikeIotListener_MembersInjector.create(provideEventServiceImplProvider);
    this.pikeIotListenerProvider = DoubleCheck.provider(PikeIotListener_Factory.create(pikeIotListenerMembersInjector));
    this.apiMonitorPushTestSendServletMembersInjector = ApiMonitorPushTestSendServlet_MembersInjector.create(pushControllerProvider);
    this.apiMonitorPushTestSendServletProvider = DoubleCheck.provider(ApiMonitorPushTestSendServlet_Factory.create(apiMonitorPushTestSendServletMembersInjector));
    this.apiMonitorPushTestConnectServletMembersInjector = ApiMonitorPushTestConnectServlet_MembersInjector.create(pushControllerProvider);
    this.apiMonitorPushTestConnectServletProvider = DoubleCheck.provider(ApiMonitorPushTestConnectServlet_Factory.create(apiMonitorPushTestConnectServletMembersInjector));
    this.slavePosConfigServiceMembersInjector = SlavePosConfigService_MembersInjector.create(provideDeviceLoginInfoDaoProvider);
    this.slavePosConfigServiceProvider = DoubleCheck.provider(SlavePosConfigService_Factory.create(slavePosConfigServiceMembersInjector));
    this.messageManageServiceMembersInjector = MessageManageService_MembersInjector.create(pushSenderProvider, slavePosConfigServiceProvider);
    this.messageManageServiceProvider = DoubleCheck.provider(MessageManageService_Factory.create(messageManageServiceMembersInjector));
    this.apiV1PushRemoveMessageServletMembersInjector = ApiV1PushRemoveMessageServlet_MembersInjector.create(messageManageServiceProvider);
    this.apiV1PushRemoveMessageServletProvider = DoubleCheck.provider(ApiV1PushRemoveMessageServlet_Factory.create(apiV1PushRemoveMessageServletMembersInjector));
  }

  @Override
  public InjectMap create_InjectMap() {
    return injectMapProvider.get();
  }

  @Override
  public LsStateMachineInitListener create_LsStateMachineInitListener() {
    return lsStateMachineInitListenerProvider.get();
  }

  @Override
  public SystemListener create_SystemListener() {
    return systemListenerProvider.get();
  }

  @Override
  public LsRpcContextListener create_LsRpcContextListener() {
    return lsRpcContextListenerProvider.get();
  }

  @Override
  public LsCatListener create_LsCatListener() {
    return lsCatListenerProvider.get();
  }

  @Override
  public PollingListener create_PollingListener() {
    return pollingListenerProvider.get();
  }

  @Override
  public PikeIotListener create_PikeIotListener() {
    return pikeIotListenerProvider.get();
  }

  @Override
  public ApiMonitorAliveServlet create_ApiMonitorAliveServlet() {
    return apiMonitorAliveServletProvider.get();
  }

  @Override
  public ApiMonitorErrorServlet create_ApiMonitorErrorServlet() {
    return apiMonitorErrorServletProvider.get();
  }

  @Override
  public ApiMonitorMnsStartPullServlet create_ApiMonitorMnsStartPullServlet() {
    return apiMonitorMnsStartPullServletProvider.get();
  }

  @Override
  public ApiMonitorMnsStartPushServlet create_ApiMonitorMnsStartPushServlet() {
    return apiMonitorMnsStartPushServletProvider.get();
  }

  @Override
  public ApiMonitorMnsStopPullServlet create_ApiMonitorMnsStopPullServlet() {
    return apiMonitorMnsStopPullServletProvider.get();
  }

  @Override
  public ApiMonitorMnsStopPushServlet create_ApiMonitorMnsStopPushServlet() {
    return apiMonitorMnsStopPushServletProvider.get();
  }

  @Override
  public ApiMonitorPingCacheServlet create_ApiMonitorPingCacheServlet() {
    return apiMonitorPingCacheServletProvider.get();
  }

  @Override
  public ApiMonitorPingServlet create_ApiMonitorPingServlet() {
    return apiMonitorPingServletProvider.get();
  }

  @Override
  public ApiMonitorPushServlet create_ApiMonitorPushServlet() {
    return apiMonitorPushServletProvider.get();
  }

  @Override
  public ApiMonitorPushTestSendServlet create_ApiMonitorPushTestSendServlet() {
    return apiMonitorPushTestSendServletProvider.get();
  }

  @Override
  public ApiMonitorPushTestConnectServlet create_ApiMonitorPushTestConnectServlet() {
    return apiMonitorPushTestConnectServletProvider.get();
  }

  @Override
  public ApiV1PushRemoveMessageServlet create_ApiV1PushRemoveMessageServlet() {
    return apiV1PushRemoveMessageServletProvider.get();
  }

  @Override
  public ApiMonitorSignServlet create_ApiMonitorSignServlet() {
    return apiMonitorSignServletProvider.get();
  }

  @Override
  public ApiMonitorStopServlet create_ApiMonitorStopServlet() {
    return apiMonitorStopServletProvider.get();
  }

  @Override
  public ApiMonitorTimeResetServlet create_ApiMonitorTimeResetServlet() {
    return apiMonitorTimeResetServletProvider.get();
  }

  @Override
  public ApiPrintConfigQueryListServlet create_ApiPrintConfigQueryListServlet() {
    return apiPrintConfigQueryListServletProvider.get();
  }

  @Override
  public ApiPrintJobCallbackServlet create_ApiPrintJobCallbackServlet() {
    return apiPrintJobCallbackServletProvider.get();
  }

  @Override
  public ApiPrintJobQueryListServlet create_ApiPrintJobQueryListServlet() {
    return apiPrintJobQueryListServletProvider.get();
  }

  @Override
  public ApiPrintJobReprintServlet create_ApiPrintJobReprintServlet() {
    return apiPrintJobReprintServletProvider.get();
  }

  @Override
  public ApiPrintOrderDebtPayServlet create_ApiPrintOrderDebtPayServlet() {
    return apiPrintOrderDebtPayServletProvider.get();
  }

  @Override
  public ApiPrintPrinterAddAutoServlet create_ApiPrintPrinterAddAutoServlet() {
    return apiPrintPrinterAddAutoServletProvider.get();
  }

  @Override
  public ApiPrintPrinterAddServlet create_ApiPrintPrinterAddServlet() {
    return apiPrintPrinterAddServletProvider.get();
  }

  @Override
  public ApiPrintPrinterDeleteServlet create_ApiPrintPrinterDeleteServlet() {
    return apiPrintPrinterDeleteServletProvider.get();
  }

  @Override
  public ApiPrintPrinterQueryKitchenListServlet create_ApiPrintPrinterQueryKitchenListServlet() {
    return apiPrintPrinterQueryKitchenListServletProvider.get();
  }

  @Override
  public ApiPrintPrinterQueryListServlet create_ApiPrintPrinterQueryListServlet() {
    return apiPrintPrinterQueryListServletProvider.get();
  }

  @Override
  public ApiPrintPrinterQueryOneServlet create_ApiPrintPrinterQueryOneServlet() {
    return apiPrintPrinterQueryOneServletProvider.get();
  }

  @Override
  public ApiPrintPrinterUpdateBindServlet create_ApiPrintPrinterUpdateBindServlet() {
    return apiPrintPrinterUpdateBindServletProvider.get();
  }

  @Override
  public ApiPrintPrinterUpdateConfigServlet create_ApiPrintPrinterUpdateConfigServlet() {
    return apiPrintPrinterUpdateConfigServletProvider.get();
  }

  @Override
  public ApiPrintPrinterUpdateServlet create_ApiPrintPrinterUpdateServlet() {
    return apiPrintPrinterUpdateServletProvider.get();
  }

  @Override
  public ApiPrintPrinterUpdateStatusServlet create_ApiPrintPrinterUpdateStatusServlet() {
    return apiPrintPrinterUpdateStatusServletProvider.get();
  }

  @Override
  public ApiPrintReceiptQueryListServlet create_ApiPrintReceiptQueryListServlet() {
    return apiPrintReceiptQueryListServletProvider.get();
  }

  @Override
  public ApiPrintReportItemServlet create_ApiPrintReportItemServlet() {
    return apiPrintReportItemServletProvider.get();
  }

  @Override
  public ApiPrintReportOverviewServlet create_ApiPrintReportOverviewServlet() {
    return apiPrintReportOverviewServletProvider.get();
  }

  @Override
  public ApiPrintTestServlet create_ApiPrintTestServlet() {
    return apiPrintTestServletProvider.get();
  }

  @Override
  public ApiPrintVipCardServlet create_ApiPrintVipCardServlet() {
    return apiPrintVipCardServletProvider.get();
  }

  @Override
  public ApiPrintVipStoreServlet create_ApiPrintVipStoreServlet() {
    return apiPrintVipStoreServletProvider.get();
  }

  @Override
  public ApiV1AccountDeleteUserServlet create_ApiV1AccountDeleteUserServlet() {
    return apiV1AccountDeleteUserServletProvider.get();
  }

  @Override
  public ApiV1AccountLoginControlServlet create_ApiV1AccountLoginControlServlet() {
    return apiV1AccountLoginControlServletProvider.get();
  }

  @Override
  public ApiV1AccountLoginInitServlet create_ApiV1AccountLoginInitServlet() {
    return apiV1AccountLoginInitServletProvider.get();
  }

  @Override
  public ApiV1AccountLoginServlet create_ApiV1AccountLoginServlet() {
    return apiV1AccountLoginServletProvider.get();
  }

  @Override
  public ApiV1AccountLogoutServlet create_ApiV1AccountLogoutServlet() {
    return apiV1AccountLogoutServletProvider.get();
  }

  @Override
  public ApiV1AccountQueryUsersServlet create_ApiV1AccountQueryUsersServlet() {
    return apiV1AccountQueryUsersServletProvider.get();
  }

  @Override
  public ApiV1CartsDinnerSaveServlet create_ApiV1CartsDinnerSaveServlet() {
    return apiV1CartsDinnerSaveServletProvider.get();
  }

  @Override
  public ApiV1CartsSnackCountServlet create_ApiV1CartsSnackCountServlet() {
    return apiV1CartsSnackCountServletProvider.get();
  }

  @Override
  public ApiV1CartsSnackDeleteServlet create_ApiV1CartsSnackDeleteServlet() {
    return apiV1CartsSnackDeleteServletProvider.get();
  }

  @Override
  public ApiV1CartsSnackGetServlet create_ApiV1CartsSnackGetServlet() {
    return apiV1CartsSnackGetServletProvider.get();
  }

  @Override
  public ApiV1CartsSnackListServlet create_ApiV1CartsSnackListServlet() {
    return apiV1CartsSnackListServletProvider.get();
  }

  @Override
  public ApiV1CartsSnackSaveServlet create_ApiV1CartsSnackSaveServlet() {
    return apiV1CartsSnackSaveServletProvider.get();
  }

  @Override
  public ApiV1ConfigsCvServlet create_ApiV1ConfigsCvServlet() {
    return apiV1ConfigsCvServletProvider.get();
  }

  @Override
  public ApiV1ConfigsFetchServlet create_ApiV1ConfigsFetchServlet() {
    return apiV1ConfigsFetchServletProvider.get();
  }

  @Override
  public ApiV1ConfigsSyncServlet create_ApiV1ConfigsSyncServlet() {
    return apiV1ConfigsSyncServletProvider.get();
  }

  @Override
  public ApiV1ConfigsSyncbymoduleServlet create_ApiV1ConfigsSyncbymoduleServlet() {
    return apiV1ConfigsSyncbymoduleServletProvider.get();
  }

  @Override
  public ApiV1DcbConfigsStartDownloadServlet create_ApiV1DcbConfigsStartDownloadServlet() {
    return apiV1DcbConfigsStartDownloadServletProvider.get();
  }

  @Override
  public ApiV1DcbConfigsStopDownloadServlet create_ApiV1DcbConfigsStopDownloadServlet() {
    return apiV1DcbConfigsStopDownloadServletProvider.get();
  }

  @Override
  public ApiV1DcbWxInfoServlet create_ApiV1DcbWxInfoServlet() {
    return apiV1DcbWxInfoServletProvider.get();
  }

  @Override
  public ApiV1GoodsSalePlanCancelAllServlet create_ApiV1GoodsSalePlanCancelAllServlet() {
    return apiV1GoodsSalePlanCancelAllServletProvider.get();
  }

  @Override
  public ApiV1GoodsSalePlanCancelServlet create_ApiV1GoodsSalePlanCancelServlet() {
    return apiV1GoodsSalePlanCancelServletProvider.get();
  }

  @Override
  public ApiV1GoodsSalePlanCheckServlet create_ApiV1GoodsSalePlanCheckServlet() {
    return apiV1GoodsSalePlanCheckServletProvider.get();
  }

  @Override
  public ApiV1GoodsSalePlanGetAllDetailsServlet create_ApiV1GoodsSalePlanGetAllDetailsServlet() {
    return apiV1GoodsSalePlanGetAllDetailsServletProvider.get();
  }

  @Override
  public ApiV1GoodsSalePlanGetDetailsServlet create_ApiV1GoodsSalePlanGetDetailsServlet() {
    return apiV1GoodsSalePlanGetDetailsServletProvider.get();
  }

  @Override
  public ApiV1GoodsSalePlanListServlet create_ApiV1GoodsSalePlanListServlet() {
    return apiV1GoodsSalePlanListServletProvider.get();
  }

  @Override
  public ApiV1GoodsSalePlanSetServlet create_ApiV1GoodsSalePlanSetServlet() {
    return apiV1GoodsSalePlanSetServletProvider.get();
  }

  @Override
  public ApiV1GoodsSalePlanUpdateStockServlet create_ApiV1GoodsSalePlanUpdateStockServlet() {
    return apiV1GoodsSalePlanUpdateStockServletProvider.get();
  }

  @Override
  public ApiV1GoodsSaleStatusSetServlet create_ApiV1GoodsSaleStatusSetServlet() {
    return apiV1GoodsSaleStatusSetServletProvider.get();
  }

  @Override
  public ApiV1OdcConfigsAcceptOrderServlet create_ApiV1OdcConfigsAcceptOrderServlet() {
    return apiV1OdcConfigsAcceptOrderServletProvider.get();
  }

  @Override
  public ApiV1OdcOrdersServlet create_ApiV1OdcOrdersServlet() {
    return apiV1OdcOrdersServletProvider.get();
  }

  @Override
  public ApiV1OdcOrdersTaskIdAcceptServlet create_ApiV1OdcOrdersTaskIdAcceptServlet() {
    return apiV1OdcOrdersTaskIdAcceptServletProvider.get();
  }

  @Override
  public ApiV1OdcOrdersTaskIdRejectServlet create_ApiV1OdcOrdersTaskIdRejectServlet() {
    return apiV1OdcOrdersTaskIdRejectServletProvider.get();
  }

  @Override
  public ApiV1OdcOrdersTaskIdServlet create_ApiV1OdcOrdersTaskIdServlet() {
    return apiV1OdcOrdersTaskIdServletProvider.get();
  }

  @Override
  public ApiV1OrderCancelServlet create_ApiV1OrderCancelServlet() {
    return apiV1OrderCancelServletProvider.get();
  }

  @Override
  public ApiV1OrderDetailServlet create_ApiV1OrderDetailServlet() {
    return apiV1OrderDetailServletProvider.get();
  }

  @Override
  public ApiV1OrderGoodsLinedServlet create_ApiV1OrderGoodsLinedServlet() {
    return apiV1OrderGoodsLinedServletProvider.get();
  }

  @Override
  public ApiV1OrderGoodsRetreatServlet create_ApiV1OrderGoodsRetreatServlet() {
    return apiV1OrderGoodsRetreatServletProvider.get();
  }

  @Override
  public ApiV1OrderGoodsServeServlet create_ApiV1OrderGoodsServeServlet() {
    return apiV1OrderGoodsServeServletProvider.get();
  }

  @Override
  public ApiV1OrderGoodsTransferServlet create_ApiV1OrderGoodsTransferServlet() {
    return apiV1OrderGoodsTransferServletProvider.get();
  }

  @Override
  public ApiV1OrderGoodsUnpackServlet create_ApiV1OrderGoodsUnpackServlet() {
    return apiV1OrderGoodsUnpackServletProvider.get();
  }

  @Override
  public ApiV1OrderGoodsUrgeServlet create_ApiV1OrderGoodsUrgeServlet() {
    return apiV1OrderGoodsUrgeServletProvider.get();
  }

  @Override
  public ApiV1OrderGoodsWeightUpdateServlet create_ApiV1OrderGoodsWeightUpdateServlet() {
    return apiV1OrderGoodsWeightUpdateServletProvider.get();
  }

  @Override
  public ApiV1OrderListServlet create_ApiV1OrderListServlet() {
    return apiV1OrderListServletProvider.get();
  }

  @Override
  public ApiV1OrderPayCancelPreServlet create_ApiV1OrderPayCancelPreServlet() {
    return apiV1OrderPayCancelPreServletProvider.get();
  }

  @Override
  public ApiV1OrderPayCancelServlet create_ApiV1OrderPayCancelServlet() {
    return apiV1OrderPayCancelServletProvider.get();
  }

  @Override
  public ApiV1OrderPayCouponCancelServlet create_ApiV1OrderPayCouponCancelServlet() {
    return apiV1OrderPayCouponCancelServletProvider.get();
  }

  @Override
  public ApiV1OrderPayCouponServlet create_ApiV1OrderPayCouponServlet() {
    return apiV1OrderPayCouponServletProvider.get();
  }

  @Override
  public ApiV1OrderPayCouponsCancelServlet create_ApiV1OrderPayCouponsCancelServlet() {
    return apiV1OrderPayCouponsCancelServletProvider.get();
  }

  @Override
  public ApiV1OrderPayOfflineCancelServlet create_ApiV1OrderPayOfflineCancelServlet() {
    return apiV1OrderPayOfflineCancelServletProvider.get();
  }

  @Override
  public ApiV1OrderPayOfflineSaveServlet create_ApiV1OrderPayOfflineSaveServlet() {
    return apiV1OrderPayOfflineSaveServletProvider.get();
  }

  @Override
  public ApiV1OrderPayOnaccountCancelServlet create_ApiV1OrderPayOnaccountCancelServlet() {
    return apiV1OrderPayOnaccountCancelServletProvider.get();
  }

  @Override
  public ApiV1OrderPayOnaccountPreServlet create_ApiV1OrderPayOnaccountPreServlet() {
    return apiV1OrderPayOnaccountPreServletProvider.get();
  }

  @Override
  public ApiV1OrderPayOnaccountServlet create_ApiV1OrderPayOnaccountServlet() {
    return apiV1OrderPayOnaccountServletProvider.get();
  }

  @Override
  public ApiV1OrderPayOnlinePreServlet create_ApiV1OrderPayOnlinePreServlet() {
    return apiV1OrderPayOnlinePreServletProvider.get();
  }

  @Override
  public ApiV1OrderPayOnlineSaveServlet create_ApiV1OrderPayOnlineSaveServlet() {
    return apiV1OrderPayOnlineSaveServletProvider.get();
  }

  @Override
  public ApiV1OrderPayOnlineServlet create_ApiV1OrderPayOnlineServlet() {
    return apiV1OrderPayOnlineServletProvider.get();
  }

  @Override
  public ApiV1OrderPaySaveOfflineServlet create_ApiV1OrderPaySaveOfflineServlet() {
    return apiV1OrderPaySaveOfflineServletProvider.get();
  }

  @Override
  public ApiV1OrderPreBillPrintServlet create_ApiV1OrderPreBillPrintServlet() {
    return apiV1OrderPreBillPrintServletProvider.get();
  }

  @Override
  public ApiV1OrderPrintServlet create_ApiV1OrderPrintServlet() {
    return apiV1OrderPrintServletProvider.get();
  }

  @Override
  public ApiV1OrderQueryOrderServlet create_ApiV1OrderQueryOrderServlet() {
    return apiV1OrderQueryOrderServletProvider.get();
  }

  @Override
  public ApiV1OrderStrikeServlet create_ApiV1OrderStrikeServlet() {
    return apiV1OrderStrikeServletProvider.get();
  }

  @Override
  public ApiV1OrderStrikeValidateServlet create_ApiV1OrderStrikeValidateServlet() {
    return apiV1OrderStrikeValidateServletProvider.get();
  }

  @Override
  public ApiV1OrderTablesCancelServlet create_ApiV1OrderTablesCancelServlet() {
    return apiV1OrderTablesCancelServletProvider.get();
  }

  @Override
  public ApiV1OrderTablesMergeServlet create_ApiV1OrderTablesMergeServlet() {
    return apiV1OrderTablesMergeServletProvider.get();
  }

  @Override
  public ApiV1OrderTablesOpenServlet create_ApiV1OrderTablesOpenServlet() {
    return apiV1OrderTablesOpenServletProvider.get();
  }

  @Override
  public ApiV1OrderTablesShareServlet create_ApiV1OrderTablesShareServlet() {
    return apiV1OrderTablesShareServletProvider.get();
  }

  @Override
  public ApiV1OrderTablesTableIdsServlet create_ApiV1OrderTablesTableIdsServlet() {
    return apiV1OrderTablesTableIdsServletProvider.get();
  }

  @Override
  public ApiV1OrderTablesTransferServlet create_ApiV1OrderTablesTransferServlet() {
    return apiV1OrderTablesTransferServletProvider.get();
  }

  @Override
  public ApiV1OrderTablesUnionCancelServlet create_ApiV1OrderTablesUnionCancelServlet() {
    return apiV1OrderTablesUnionCancelServletProvider.get();
  }

  @Override
  public ApiV1OrderTablesUnionClearServlet create_ApiV1OrderTablesUnionClearServlet() {
    return apiV1OrderTablesUnionClearServletProvider.get();
  }

  @Override
  public ApiV1OrderTablesUnionCreateServlet create_ApiV1OrderTablesUnionCreateServlet() {
    return apiV1OrderTablesUnionCreateServletProvider.get();
  }

  @Override
  public ApiV1OrderTablesUnionServlet create_ApiV1OrderTablesUnionServlet() {
    return apiV1OrderTablesUnionServletProvider.get();
  }

  @Override
  public ApiV1OrderTablesUnionUpdateServlet create_ApiV1OrderTablesUnionUpdateServlet() {
    return apiV1OrderTablesUnionUpdateServletProvider.get();
  }

  @Override
  public ApiV1OrderUpdateAuto_oddmentServlet create_ApiV1OrderUpdateAuto_oddmentServlet() {
    return apiV1OrderUpdateAuto_oddmentServletProvider.get();
  }

  @Override
  public ApiV1OrderUpdateDiscountServlet create_ApiV1OrderUpdateDiscountServlet() {
    return apiV1OrderUpdateDiscountServletProvider.get();
  }

  @Override
  public ApiV1OrderUpdateDiscount_goodsServlet create_ApiV1OrderUpdateDiscount_goodsServlet() {
    return apiV1OrderUpdateDiscount_goodsServletProvider.get();
  }

  @Override
  public ApiV1OrderUpdateReductionServlet create_ApiV1OrderUpdateReductionServlet() {
    return apiV1OrderUpdateReductionServletProvider.get();
  }

  @Override
  public ApiV1OrderUpdateSplitDiscountServlet create_ApiV1OrderUpdateSplitDiscountServlet() {
    return apiV1OrderUpdateSplitDiscountServletProvider.get();
  }

  @Override
  public ApiV1OrdersCalculateServlet create_ApiV1OrdersCalculateServlet() {
    return apiV1OrdersCalculateServletProvider.get();
  }

  @Override
  public ApiV1OrdersCallListServlet create_ApiV1OrdersCallListServlet() {
    return apiV1OrdersCallListServletProvider.get();
  }

  @Override
  public ApiV1OrdersDinnerCheckoutServlet create_ApiV1OrdersDinnerCheckoutServlet() {
    return apiV1OrdersDinnerCheckoutServletProvider.get();
  }

  @Override
  public ApiV1OrdersDinnerCustomerCountUpdateServlet create_ApiV1OrdersDinnerCustomerCountUpdateServlet() {
    return apiV1OrdersDinnerCustomerCountUpdateServletProvider.get();
  }

  @Override
  public ApiV1OrdersDinnerOrderingServlet create_ApiV1OrdersDinnerOrderingServlet() {
    return apiV1OrdersDinnerOrderingServletProvider.get();
  }

  @Override
  public ApiV1OrdersDinnerUpdateServlet create_ApiV1OrdersDinnerUpdateServlet() {
    return apiV1OrdersDinnerUpdateServletProvider.get();
  }

  @Override
  public ApiV1OrdersPickupAllUpdateServlet create_ApiV1OrdersPickupAllUpdateServlet() {
    return apiV1OrdersPickupAllUpdateServletProvider.get();
  }

  @Override
  public ApiV1OrdersPickupListServlet create_ApiV1OrdersPickupListServlet() {
    return apiV1OrdersPickupListServletProvider.get();
  }

  @Override
  public ApiV1OrdersPickupUpdateServlet create_ApiV1OrdersPickupUpdateServlet() {
    return apiV1OrdersPickupUpdateServletProvider.get();
  }

  @Override
  public ApiV1OrdersQrcodeUrlServlet create_ApiV1OrdersQrcodeUrlServlet() {
    return apiV1OrdersQrcodeUrlServletProvider.get();
  }

  @Override
  public ApiV1OrdersService_feeUpdateServlet create_ApiV1OrdersService_feeUpdateServlet() {
    return apiV1OrdersService_feeUpdateServletProvider.get();
  }

  @Override
  public ApiV1OrdersSnackCheckoutServlet create_ApiV1OrdersSnackCheckoutServlet() {
    return apiV1OrdersSnackCheckoutServletProvider.get();
  }

  @Override
  public ApiV1OrdersVipBindServlet create_ApiV1OrdersVipBindServlet() {
    return apiV1OrdersVipBindServletProvider.get();
  }

  @Override
  public ApiV1OrdersVipDiscountServlet create_ApiV1OrdersVipDiscountServlet() {
    return apiV1OrdersVipDiscountServletProvider.get();
  }

  @Override
  public ApiV1OrdersVipLoginServlet create_ApiV1OrdersVipLoginServlet() {
    return apiV1OrdersVipLoginServletProvider.get();
  }

  @Override
  public ApiV1OrdersVipLogoutServlet create_ApiV1OrdersVipLogoutServlet() {
    return apiV1OrdersVipLogoutServletProvider.get();
  }

  @Override
  public ApiV1OrdersVipPayCancelServlet create_ApiV1OrdersVipPayCancelServlet() {
    return apiV1OrdersVipPayCancelServletProvider.get();
  }

  @Override
  public ApiV1OrdersVipPayServlet create_ApiV1OrdersVipPayServlet() {
    return apiV1OrdersVipPayServletProvider.get();
  }

  @Override
  public ApiV1OrdersVipPrepayServlet create_ApiV1OrdersVipPrepayServlet() {
    return apiV1OrdersVipPrepayServletProvider.get();
  }

  @Override
  public ApiV1OrdersVipPriceServlet create_ApiV1OrdersVipPriceServlet() {
    return apiV1OrdersVipPriceServletProvider.get();
  }

  @Override
  public ApiV1PermissionAuthRegisterServlet create_ApiV1PermissionAuthRegisterServlet() {
    return apiV1PermissionAuthRegisterServletProvider.get();
  }

  @Override
  public ApiV1PosAppQrCodeUrlServlet create_ApiV1PosAppQrCodeUrlServlet() {
    return apiV1PosAppQrCodeUrlServletProvider.get();
  }

  @Override
  public ApiV1PosAppRecommandUrlServlet create_ApiV1PosAppRecommandUrlServlet() {
    return apiV1PosAppRecommandUrlServletProvider.get();
  }

  @Override
  public ApiV1PosMasterPointsServlet create_ApiV1PosMasterPointsServlet() {
    return apiV1PosMasterPointsServletProvider.get();
  }

  @Override
  public ApiV1PosMasterServlet create_ApiV1PosMasterServlet() {
    return apiV1PosMasterServletProvider.get();
  }

  @Override
  public ApiV1PosNetStatusServlet create_ApiV1PosNetStatusServlet() {
    return apiV1PosNetStatusServletProvider.get();
  }

  @Override
  public ApiV1PosSetPointNameDeviceTypeServlet create_ApiV1PosSetPointNameDeviceTypeServlet() {
    return apiV1PosSetPointNameDeviceTypeServletProvider.get();
  }

  @Override
  public ApiV1PosUnbindPointDeviceTypeServlet create_ApiV1PosUnbindPointDeviceTypeServlet() {
    return apiV1PosUnbindPointDeviceTypeServletProvider.get();
  }

  @Override
  public ApiV1PosUnbindSelfServlet create_ApiV1PosUnbindSelfServlet() {
    return apiV1PosUnbindSelfServletProvider.get();
  }

  @Override
  public ApiV1PosWaiterQrCodeUrlServlet create_ApiV1PosWaiterQrCodeUrlServlet() {
    return apiV1PosWaiterQrCodeUrlServletProvider.get();
  }

  @Override
  public ApiV1RotaConfirmServlet create_ApiV1RotaConfirmServlet() {
    return apiV1RotaConfirmServletProvider.get();
  }

  @Override
  public ApiV1RotaDetailCouponServlet create_ApiV1RotaDetailCouponServlet() {
    return apiV1RotaDetailCouponServletProvider.get();
  }

  @Override
  public ApiV1RotaDetailImprestMoneyQueryServlet create_ApiV1RotaDetailImprestMoneyQueryServlet() {
    return apiV1RotaDetailImprestMoneyQueryServletProvider.get();
  }

  @Override
  public ApiV1RotaDetailImprestMoneyUpdateServlet create_ApiV1RotaDetailImprestMoneyUpdateServlet() {
    return apiV1RotaDetailImprestMoneyUpdateServletProvider.get();
  }

  @Override
  public ApiV1RotaDetailOnaccountServlet create_ApiV1RotaDetailOnaccountServlet() {
    return apiV1RotaDetailOnaccountServletProvider.get();
  }

  @Override
  public ApiV1RotaDetailPaymentServlet create_ApiV1RotaDetailPaymentServlet() {
    return apiV1RotaDetailPaymentServletProvider.get();
  }

  @Override
  public ApiV1RotaDetailStrikeQueryServlet create_ApiV1RotaDetailStrikeQueryServlet() {
    return apiV1RotaDetailStrikeQueryServletProvider.get();
  }

  @Override
  public ApiV1RotaDetailStrikeUpdateServlet create_ApiV1RotaDetailStrikeUpdateServlet() {
    return apiV1RotaDetailStrikeUpdateServletProvider.get();
  }

  @Override
  public ApiV1RotaEstablishServlet create_ApiV1RotaEstablishServlet() {
    return apiV1RotaEstablishServletProvider.get();
  }

  @Override
  public ApiV1RotaExitServlet create_ApiV1RotaExitServlet() {
    return apiV1RotaExitServletProvider.get();
  }

  @Override
  public ApiV1RotaHistoryOnDutyServlet create_ApiV1RotaHistoryOnDutyServlet() {
    return apiV1RotaHistoryOnDutyServletProvider.get();
  }

  @Override
  public ApiV1RotaHistoryServlet create_ApiV1RotaHistoryServlet() {
    return apiV1RotaHistoryServletProvider.get();
  }

  @Override
  public ApiV1RotaInfoServlet create_ApiV1RotaInfoServlet() {
    return apiV1RotaInfoServletProvider.get();
  }

  @Override
  public ApiV1RotaOperatorsServlet create_ApiV1RotaOperatorsServlet() {
    return apiV1RotaOperatorsServletProvider.get();
  }

  @Override
  public ApiV1RotaOverviewServlet create_ApiV1RotaOverviewServlet() {
    return apiV1RotaOverviewServletProvider.get();
  }

  @Override
  public ApiV1RotaPrePrintServlet create_ApiV1RotaPrePrintServlet() {
    return apiV1RotaPrePrintServletProvider.get();
  }

  @Override
  public ApiV1RotaPrintServlet create_ApiV1RotaPrintServlet() {
    return apiV1RotaPrintServletProvider.get();
  }

  @Override
  public ApiV1RotaValidateAbnormalServlet create_ApiV1RotaValidateAbnormalServlet() {
    return apiV1RotaValidateAbnormalServletProvider.get();
  }

  @Override
  public ApiV1RotaValidateConfirmServlet create_ApiV1RotaValidateConfirmServlet() {
    return apiV1RotaValidateConfirmServletProvider.get();
  }

  @Override
  public ApiV1RotaValidateEstablishServlet create_ApiV1RotaValidateEstablishServlet() {
    return apiV1RotaValidateEstablishServletProvider.get();
  }

  @Override
  public ApiV1RotaValidateLogoutServlet create_ApiV1RotaValidateLogoutServlet() {
    return apiV1RotaValidateLogoutServletProvider.get();
  }

  @Override
  public ApiV1RotaValidateNetworkServlet create_ApiV1RotaValidateNetworkServlet() {
    return apiV1RotaValidateNetworkServletProvider.get();
  }

  @Override
  public ApiV1RotaValidateOnDutyServlet create_ApiV1RotaValidateOnDutyServlet() {
    return apiV1RotaValidateOnDutyServletProvider.get();
  }

  @Override
  public ApiV1ServicefeeConfigsFetchServlet create_ApiV1ServicefeeConfigsFetchServlet() {
    return apiV1ServicefeeConfigsFetchServletProvider.get();
  }

  @Override
  public ApiV1TableIdValidServlet create_ApiV1TableIdValidServlet() {
    return apiV1TableIdValidServletProvider.get();
  }

  @Override
  public ApiV1TablesAreasServlet create_ApiV1TablesAreasServlet() {
    return apiV1TablesAreasServletProvider.get();
  }

  @Override
  public ApiV1TablesClearServlet create_ApiV1TablesClearServlet() {
    return apiV1TablesClearServletProvider.get();
  }

  @Override
  public ApiV1TablesFreeServlet create_ApiV1TablesFreeServlet() {
    return apiV1TablesFreeServletProvider.get();
  }

  @Override
  public ApiV1TablesOpenServlet create_ApiV1TablesOpenServlet() {
    return apiV1TablesOpenServletProvider.get();
  }

  @Override
  public ApiV1TablesQueryServlet create_ApiV1TablesQueryServlet() {
    return apiV1TablesQueryServletProvider.get();
  }

  @Override
  public ApiV1TablesShareServlet create_ApiV1TablesShareServlet() {
    return apiV1TablesShareServletProvider.get();
  }

  @Override
  public ApiV1TablesWaiterServlet create_ApiV1TablesWaiterServlet() {
    return apiV1TablesWaiterServletProvider.get();
  }

  @Override
  public ApiV1WaimaiOrdersRejectServlet create_ApiV1WaimaiOrdersRejectServlet() {
    return apiV1WaimaiOrdersRejectServletProvider.get();
  }

  @Override
  public ApiV1WaiterTablesBindServlet create_ApiV1WaiterTablesBindServlet() {
    return apiV1WaiterTablesBindServletProvider.get();
  }

  @Override
  public ApiV1WaiterTablesServlet create_ApiV1WaiterTablesServlet() {
    return apiV1WaiterTablesServletProvider.get();
  }

  @Override
  public ApiV2AccountLoginControlServlet create_ApiV2AccountLoginControlServlet() {
    return apiV2AccountLoginControlServletProvider.get();
  }

  @Override
  public ApiV2OrdersVipPayCancelServlet create_ApiV2OrdersVipPayCancelServlet() {
    return apiV2OrdersVipPayCancelServletProvider.get();
  }

  @Override
  public ApiV2OrdersVipPayServlet create_ApiV2OrdersVipPayServlet() {
    return apiV2OrdersVipPayServletProvider.get();
  }

  @Override
  public ApiV2WaimaiMetadataReasonCancellationServlet create_ApiV2WaimaiMetadataReasonCancellationServlet() {
    return apiV2WaimaiMetadataReasonCancellationServletProvider.get();
  }

  @Override
  public ApiV2WaimaiOrdersAcceptanceConfirmServlet create_ApiV2WaimaiOrdersAcceptanceConfirmServlet() {
    return apiV2WaimaiOrdersAcceptanceConfirmServletProvider.get();
  }

  @Override
  public ApiV2WaimaiOrdersPrintServlet create_ApiV2WaimaiOrdersPrintServlet() {
    return apiV2WaimaiOrdersPrintServletProvider.get();
  }

  @Override
  public ApiV2WaimaiOrdersRefundAgreeServlet create_ApiV2WaimaiOrdersRefundAgreeServlet() {
    return apiV2WaimaiOrdersRefundAgreeServletProvider.get();
  }

  @Override
  public ApiV2WaimaiOrdersRefundPartialDirectServlet create_ApiV2WaimaiOrdersRefundPartialDirectServlet() {
    return apiV2WaimaiOrdersRefundPartialDirectServletProvider.get();
  }

  @Override
  public ApiV2WaimaiOrdersRefundRejectServlet create_ApiV2WaimaiOrdersRefundRejectServlet() {
    return apiV2WaimaiOrdersRefundRejectServletProvider.get();
  }

  @Override
  public ApiV2WaimaiShopModeAcceptanceConfirmServlet create_ApiV2WaimaiShopModeAcceptanceConfirmServlet() {
    return apiV2WaimaiShopModeAcceptanceConfirmServletProvider.get();
  }

  public static final class Builder {
    private Builder() {}

    public Injector build() {
      return new DaggerInjector(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder permissionModule(PermissionModule permissionModule) {
      Preconditions.checkNotNull(permissionModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder odcModule(OdcModule odcModule) {
      Preconditions.checkNotNull(odcModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder bookModule(BookModule bookModule) {
      Preconditions.checkNotNull(bookModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder cloudProvider(CloudProvider cloudProvider) {
      Preconditions.checkNotNull(cloudProvider);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder offlineAccountProvider(OfflineAccountProvider offlineAccountProvider) {
      Preconditions.checkNotNull(offlineAccountProvider);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder printModule(PrintModule printModule) {
      Preconditions.checkNotNull(printModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder accountModule(AccountModule accountModule) {
      Preconditions.checkNotNull(accountModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder mnsProvider(MnsProvider mnsProvider) {
      Preconditions.checkNotNull(mnsProvider);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder rotaModule(RotaModule rotaModule) {
      Preconditions.checkNotNull(rotaModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder tableModule(TableModule tableModule) {
      Preconditions.checkNotNull(tableModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder orderModule(OrderModule orderModule) {
      Preconditions.checkNotNull(orderModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder pushModule(PushModule pushModule) {
      Preconditions.checkNotNull(pushModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder configModule(ConfigModule configModule) {
      Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder controlModule(ControlModule controlModule) {
      Preconditions.checkNotNull(controlModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder goodsModule(GoodsModule goodsModule) {
      Preconditions.checkNotNull(goodsModule);
      return this;
    }
  }
}
