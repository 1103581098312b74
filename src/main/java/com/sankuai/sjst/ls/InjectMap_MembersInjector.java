/*
 * Fills an InjectMap's component fields with lazy handles built from Dagger providers, then starts
 * it by calling init(). The static create factory takes 49 providers, one for each component type,
 * and hands them in the same order to the constructor, which keeps each one in a final field. When
 * injectMembers runs, it wraps each stored provider with DoubleCheck.lazy and assigns it to the
 * matching InjectMap field. No component is built at injection time: each is built on the first
 * get() of its handle and reused after that. Only after every field is set does injectMembers call
 * init(); injectInit performs that last step by itself.
 */
package com.sankuai.sjst.ls;

import com.sankuai.sjst.local.server.mns.PushConfig;
import com.sankuai.sjst.rms.ls.book.sync.BookDataContextListener;
import com.sankuai.sjst.rms.ls.book.sync.BookDataSyncTask;
import com.sankuai.sjst.rms.ls.common.crypto.DesensitizationListener;
import com.sankuai.sjst.rms.ls.common.db.interceptor.CommonInterceptor;
import com.sankuai.sjst.rms.ls.common.listener.MnsContextListener;
import com.sankuai.sjst.rms.ls.common.listener.MonitorListener;
import com.sankuai.sjst.rms.ls.common.listener.NetworkListener;
import com.sankuai.sjst.rms.ls.common.listener.XmListener;
import com.sankuai.sjst.rms.ls.common.storage.StorageContextListener;
import com.sankuai.sjst.rms.ls.common.time.TimeSyncListener;
import com.sankuai.sjst.rms.ls.config.listener.ConfigListener;
import com.sankuai.sjst.rms.ls.config.msg.ConfigMsgHandler;
import com.sankuai.sjst.rms.ls.control.listener.ControlConfigListener;
import com.sankuai.sjst.rms.ls.control.service.VerifyService;
import com.sankuai.sjst.rms.ls.control.sync.QuotaRemainderSyncTask;
import com.sankuai.sjst.rms.ls.dcb.listener.DianCaiBaoContextListener;
import com.sankuai.sjst.rms.ls.goods.listener.GoodsSalePlanListener;
import com.sankuai.sjst.rms.ls.goods.sync.GoodsSalePlanDataDownloadTask;
import com.sankuai.sjst.rms.ls.goods.sync.GoodsSalePlanDataUploadTask;
import com.sankuai.sjst.rms.ls.login.listener.LinkedVersionListener;
import com.sankuai.sjst.rms.ls.login.listener.LoginContextListener;
import com.sankuai.sjst.rms.ls.login.listener.RmsContextListener;
import com.sankuai.sjst.rms.ls.login.msg.LinkedVersionMsgHandler;
import com.sankuai.sjst.rms.ls.login.service.ControlService;
import com.sankuai.sjst.rms.ls.login.service.LinkedVersionService;
import com.sankuai.sjst.rms.ls.odc.listener.OdcContextListener;
import com.sankuai.sjst.rms.ls.odc.msg.OdcMsgHandler;
import com.sankuai.sjst.rms.ls.odc.msg.WaiterMsgHandler;
import com.sankuai.sjst.rms.ls.order.listener.MDConfigListener;
import com.sankuai.sjst.rms.ls.order.listener.OrderContextListener;
import com.sankuai.sjst.rms.ls.order.message.PayResultMsgHandler;
import com.sankuai.sjst.rms.ls.order.sync.OrderDataSyncTask;
import com.sankuai.sjst.rms.ls.permission.listener.PermissionConfigListener;
import com.sankuai.sjst.rms.ls.permission.service.PermissionServiceImpl;
import com.sankuai.sjst.rms.ls.print.common.listener.PrintContextListener;
import com.sankuai.sjst.rms.ls.print.common.msg.PrintMsgHandler;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterDao;
import com.sankuai.sjst.rms.ls.push.listener.PushContextListener;
import com.sankuai.sjst.rms.ls.push.listener.PushLoaderContextListener;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;
import com.sankuai.sjst.rms.ls.rota.listener.RotaListener;
import com.sankuai.sjst.rms.ls.rota.sync.RotaDataSyncTask;
import com.sankuai.sjst.rms.ls.rota.sync.RotaLoginDataSyncTask;
import com.sankuai.sjst.rms.ls.sync.listener.DataSyncListener;
import com.sankuai.sjst.rms.ls.table.listener.TableConfigListener;
import com.sankuai.sjst.rms.ls.table.sync.TableDataSyncTask;
import com.sankuai.sjst.rms.ls.wm.listener.WmListener;
import com.sankuai.sjst.rms.ls.wm.msg.WmMsgHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * 依赖注入Map初始化.
 */
public final class InjectMap_MembersInjector implements MembersInjector<InjectMap> {

    /**
     * mnsContextListener
     */
    private final Provider<MnsContextListener> mnsContextListenerProvider;

    /**
     * pushContextListener
     */
    private final Provider<PushContextListener> pushContextListenerProvider;

    /**
     * pushLoaderContextListener
     */
    private final Provider<PushLoaderContextListener> pushLoaderContextListenerProvider;

    /**
     * pushConfig
     */
    private final Provider<PushConfig> pushConfigProvider;

    /**
     * rmsContextListener
     */
    private final Provider<RmsContextListener> rmsContextListenerProvider;
    /**
     * loginContextListener
     */
    private final Provider<LoginContextListener> loginContextListenerProvider;

    /**
     * odcContextListener
     */
    private final Provider<OdcContextListener> odcContextListenerProvider;

    /**
     * orderContextListener
     */
    private final Provider<OrderContextListener> orderContextListenerProvider;

    /**
     * printContextListener
     */
    private final Provider<PrintContextListener> printContextListenerProvider;

    /**
     * bookDataContextListener
     */
    private final Provider<BookDataContextListener> bookDataContextListenerProvider;

    /**
     * dianCaiBaoContextListener
     */
    private final Provider<DianCaiBaoContextListener> dianCaiBaoContextListenerProvider;

    /**
     * storageContextListener
     */
    private final Provider<StorageContextListener> storageContextListenerProvider;

    /**
     * networkListener
     */
    private final Provider<NetworkListener> networkListenerProvider;

    /**
     * configListener
     */
    private final Provider<ConfigListener> configListenerProvider;

    /**
     * rotaListener
     */
    private final Provider<RotaListener> rotaListenerProvider;

    /**
     * xmListener
     */
    private final Provider<XmListener> xmListenerProvider;

    /**
     * monitorListener
     */
    private final Provider<MonitorListener> monitorListenerProvider;

    /**
     * desensitizationListener
     */
    private final Provider<DesensitizationListener> desensitizationListenerProvider;

    /**
     * wmListener
     */
    private final Provider<WmListener> wmListenerProvider;

    /**
     * tableConfigListener
     */
    private final Provider<TableConfigListener> tableConfigListenerProvider;

    /**
     * mDConfigListener
     */
    private final Provider<MDConfigListener> mDConfigListenerProvider;

    /**
     * goodsSalePlanListener
     */
    private final Provider<GoodsSalePlanListener> goodsSalePlanListenerProvider;

    /**
     * timeSyncListener
     */
    private final Provider<TimeSyncListener> timeSyncListenerProvider;

    /**
     * linkedVersionListener
     */
    private final Provider<LinkedVersionListener> linkedVersionListenerProvider;

    /**
     * controlConfigListener
     */
    private final Provider<ControlConfigListener> controlConfigListenerProvider;

    /**
     * permissionConfigListener
     */
    private final Provider<PermissionConfigListener> permissionConfigListenerProvider;

    /**
     * dataSyncListener
     */
    private final Provider<DataSyncListener> dataSyncListenerProvider;

    /**
     * waiterMsgHandler
     */
    private final Provider<WaiterMsgHandler> waiterMsgHandlerProvider;

    /**
     * odcMsgHandler
     */
    private final Provider<OdcMsgHandler> odcMsgHandlerProvider;

    /**
     * printMsgHandler
     */
    private final Provider<PrintMsgHandler> printMsgHandlerProvider;

    /**
     * wmMsgHandler
     */
    private final Provider<WmMsgHandler> wmMsgHandlerProvider;

    /**
     * configMsgHandler
     */
    private final Provider<ConfigMsgHandler> configMsgHandlerProvider;

    /**
     * linkedVersionMsgHandler
     */
    private final Provider<LinkedVersionMsgHandler> linkedVersionMsgHandlerProvider;

    /**
     * payResultMsgHandler
     */
    private final Provider<PayResultMsgHandler> payResultMsgHandlerProvider;

    /**
     * orderDataSyncTask
     */
    private final Provider<OrderDataSyncTask> orderDataSyncTaskProvider;

    /**
     * tableDataSyncTask
     */
    private final Provider<TableDataSyncTask> tableDataSyncTaskProvider;

    /**
     * rotaDataSyncTask
     */
    private final Provider<RotaDataSyncTask> rotaDataSyncTaskProvider;

    /**
     * goodsSalePlanDataDownloadTask
     */
    private final Provider<GoodsSalePlanDataDownloadTask> goodsSalePlanDataDownloadTaskProvider;

    /**
     * goodsSalePlanDataUploadTask
     */
    private final Provider<GoodsSalePlanDataUploadTask> goodsSalePlanDataUploadTaskProvider;

    /**
     * bookDataSyncTask
     */
    private final Provider<BookDataSyncTask> bookDataSyncTaskProvider;

    /**
     * quotaRemainderSyncTask
     */
    private final Provider<QuotaRemainderSyncTask> quotaRemainderSyncTaskProvider;

    /**
     * rotaLoginDataSyncTask
     */
    private final Provider<RotaLoginDataSyncTask> rotaLoginDataSyncTaskProvider;

    /**
     * commonInterceptor
     */
    private final Provider<CommonInterceptor> commonInterceptorProvider;

    /**
     * printerDao
     */
    private final Provider<PrinterDao> printerDaoProvider;

    /**
     * msgCenterSender
     */
    private final Provider<MsgCenterSender> msgCenterSenderProvider;

    /**
     * verifyService
     */
    private final Provider<VerifyService> verifyServiceProvider;

    /**
     * linkedVersionService
     */
    private final Provider<LinkedVersionService> linkedVersionServiceProvider;

    /**
     * permissionServiceImpl
     */
    private final Provider<PermissionServiceImpl> permissionServiceImplProvider;

    /**
     * controlService
     */
    private final Provider<ControlService> controlServiceProvider;

    /**
     * InjectMap_MembersInjector Constructor.
     *
     * @param orderDataSyncTaskProvider orderDataSyncTaskProvider
     * @param odcMsgHandlerProvider odcMsgHandlerProvider
     * @param tableDataSyncTaskProvider tableDataSyncTaskProvider
     * @param controlServiceProvider controlServiceProvider
     * @param mnsContextListenerProvider mnsContextListenerProvider
     * @param mDConfigListenerProvider mDConfigListenerProvider
     * @param rotaDataSyncTaskProvider rotaDataSyncTaskProvider
     * @param controlConfigListenerProvider controlConfigListenerProvider
     * @param tableConfigListenerProvider tableConfigListenerProvider
     * @param xmListenerProvider xmListenerProvider
     * @param permissionServiceImplProvider permissionServiceImplProvider
     * @param linkedVersionServiceProvider linkedVersionServiceProvider
     * @param verifyServiceProvider verifyServiceProvider
     * @param orderContextListenerProvider orderContextListenerProvider
     * @param loginContextListenerProvider loginContextListenerProvider
     * @param goodsSalePlanDataDownloadTaskProvider goodsSalePlanDataDownloadTaskProvider
     * @param printMsgHandlerProvider printMsgHandlerProvider
     * @param permissionConfigListenerProvider permissionConfigListenerProvider
     * @param configListenerProvider configListenerProvider
     * @param goodsSalePlanDataUploadTaskProvider goodsSalePlanDataUploadTaskProvider
     * @param wmListenerProvider wmListenerProvider
     * @param dataSyncListenerProvider dataSyncListenerProvider
     * @param bookDataContextListenerProvider bookDataContextListenerProvider
     * @param rmsContextListenerProvider rmsContextListenerProvider
     * @param waiterMsgHandlerProvider waiterMsgHandlerProvider
     * @param printerDaoProvider printerDaoProvider
     * @param odcContextListenerProvider odcContextListenerProvider
     * @param pushContextListenerProvider pushContextListenerProvider
     * @param pushConfigProvider pushConfigProvider
     * @param desensitizationListenerProvider desensitizationListenerProvider
     * @param rotaLoginDataSyncTaskProvider rotaLoginDataSyncTaskProvider
     * @param msgCenterSenderProvider msgCenterSenderProvider
     * @param quotaRemainderSyncTaskProvider quotaRemainderSyncTaskProvider
     * @param linkedVersionMsgHandlerProvider linkedVersionMsgHandlerProvider
     * @param payResultMsgHandlerProvider payResultMsgHandlerProvider
     * @param rotaListenerProvider rotaListenerProvider
     * @param timeSyncListenerProvider timeSyncListenerProvider
     * @param bookDataSyncTaskProvider bookDataSyncTaskProvider
     * @param configMsgHandlerProvider configMsgHandlerProvider
     * @param monitorListenerProvider monitorListenerProvider
     * @param printContextListenerProvider printContextListenerProvider
     * @param goodsSalePlanListenerProvider goodsSalePlanListenerProvider
     * @param commonInterceptorProvider commonInterceptorProvider
     * @param linkedVersionListenerProvider linkedVersionListenerProvider
     * @param networkListenerProvider networkListenerProvider
     * @param wmMsgHandlerProvider wmMsgHandlerProvider
     * @param storageContextListenerProvider storageContextListenerProvider
     * @param pushLoaderContextListenerProvider pushLoaderContextListenerProvider
     * @param dianCaiBaoContextListenerProvider dianCaiBaoContextListenerProvider
     */
    public InjectMap_MembersInjector(Provider<OrderDataSyncTask> orderDataSyncTaskProvider,
                                     Provider<OdcMsgHandler> odcMsgHandlerProvider,
                                     Provider<TableDataSyncTask> tableDataSyncTaskProvider,
                                     Provider<ControlService> controlServiceProvider,
                                     Provider<MnsContextListener> mnsContextListenerProvider,
                                     Provider<MDConfigListener> mDConfigListenerProvider,
                                     Provider<RotaDataSyncTask> rotaDataSyncTaskProvider,
                                     Provider<ControlConfigListener> controlConfigListenerProvider,
                                     Provider<TableConfigListener> tableConfigListenerProvider,
                                     Provider<XmListener> xmListenerProvider,
                                     Provider<PermissionServiceImpl> permissionServiceImplProvider,
                                     Provider<LinkedVersionService> linkedVersionServiceProvider,
                                     Provider<VerifyService> verifyServiceProvider,
                                     Provider<OrderContextListener> orderContextListenerProvider,
                                     Provider<LoginContextListener> loginContextListenerProvider,
                                     Provider<GoodsSalePlanDataDownloadTask> goodsSalePlanDataDownloadTaskProvider,
                                     Provider<PrintMsgHandler> printMsgHandlerProvider,
                                     Provider<PermissionConfigListener> permissionConfigListenerProvider,
                                     Provider<ConfigListener> configListenerProvider,
                                     Provider<GoodsSalePlanDataUploadTask> goodsSalePlanDataUploadTaskProvider,
                                     Provider<WmListener> wmListenerProvider,
                                     Provider<DataSyncListener> dataSyncListenerProvider,
                                     Provider<BookDataContextListener> bookDataContextListenerProvider,
                                     Provider<RmsContextListener> rmsContextListenerProvider,
                                     Provider<WaiterMsgHandler> waiterMsgHandlerProvider,
                                     Provider<PrinterDao> printerDaoProvider,
                                     Provider<OdcContextListener> odcContextListenerProvider,
                                     Provider<PushContextListener> pushContextListenerProvider,
                                     Provider<PushConfig> pushConfigProvider,
                                     Provider<DesensitizationListener> desensitizationListenerProvider,
                                     Provider<RotaLoginDataSyncTask> rotaLoginDataSyncTaskProvider,
                                     Provider<MsgCenterSender> msgCenterSenderProvider,
                                     Provider<QuotaRemainderSyncTask> quotaRemainderSyncTaskProvider,
                                     Provider<LinkedVersionMsgHandler> linkedVersionMsgHandlerProvider,
                                     Provider<PayResultMsgHandler> payResultMsgHandlerProvider,
                                     Provider<RotaListener> rotaListenerProvider,
                                     Provider<TimeSyncListener> timeSyncListenerProvider,
                                     Provider<BookDataSyncTask> bookDataSyncTaskProvider,
                                     Provider<ConfigMsgHandler> configMsgHandlerProvider,
                                     Provider<MonitorListener> monitorListenerProvider,
                                     Provider<PrintContextListener> printContextListenerProvider,
                                     Provider<GoodsSalePlanListener> goodsSalePlanListenerProvider,
                                     Provider<CommonInterceptor> commonInterceptorProvider,
                                     Provider<LinkedVersionListener> linkedVersionListenerProvider,
                                     Provider<NetworkListener> networkListenerProvider,
                                     Provider<WmMsgHandler> wmMsgHandlerProvider,
                                     Provider<StorageContextListener> storageContextListenerProvider,
                                     Provider<PushLoaderContextListener> pushLoaderContextListenerProvider,
                                     Provider<DianCaiBaoContextListener> dianCaiBaoContextListenerProvider) {
        // These assert statements run only when the JVM has assertions enabled, for example with
        // the -ea flag. In a default run a null provider passes through here unchecked and is
        // stored like any other, so this constructor does not reject null arguments by itself.
        // With assertions on, the first null argument in parameter order raises AssertionError,
        // and no injector is created.
        assert orderDataSyncTaskProvider != null;
        // Every one of the 49 final provider fields must be assigned exactly once in this
        // constructor, as Java requires for a blank final field. Adding a component therefore
        // means adding four things together: its field, its parameter and assignment here, its
        // argument in create, and its line in injectMembers. If the assignment is left out, the
        // class does not compile.
        this.orderDataSyncTaskProvider = orderDataSyncTaskProvider;
        assert odcMsgHandlerProvider != null;
        // The assignments follow the constructor's parameter order, not the order in which the
        // fields are declared above. Each field has its own Provider type, so the two orders can
        // differ without any risk of storing a provider in the wrong field.
        this.odcMsgHandlerProvider = odcMsgHandlerProvider;
        assert tableDataSyncTaskProvider != null;
        this.tableDataSyncTaskProvider = tableDataSyncTaskProvider;
        assert controlServiceProvider != null;
        this.controlServiceProvider = controlServiceProvider;
        assert mnsContextListenerProvider != null;
        this.mnsContextListenerProvider = mnsContextListenerProvider;
        assert mDConfigListenerProvider != null;
        this.mDConfigListenerProvider = mDConfigListenerProvider;
        assert rotaDataSyncTaskProvider != null;
        this.rotaDataSyncTaskProvider = rotaDataSyncTaskProvider;
        assert controlConfigListenerProvider != null;
        this.controlConfigListenerProvider = controlConfigListenerProvider;
        assert tableConfigListenerProvider != null;
        this.tableConfigListenerProvider = tableConfigListenerProvider;
        assert xmListenerProvider != null;
        this.xmListenerProvider = xmListenerProvider;
        assert permissionServiceImplProvider != null;
        this.permissionServiceImplProvider = permissionServiceImplProvider;
        assert linkedVersionServiceProvider != null;
        this.linkedVersionServiceProvider = linkedVersionServiceProvider;
        assert verifyServiceProvider != null;
        this.verifyServiceProvider = verifyServiceProvider;
        assert orderContextListenerProvider != null;
        this.orderContextListenerProvider = orderContextListenerProvider;
        assert loginContextListenerProvider != null;
        this.loginContextListenerProvider = loginContextListenerProvider;
        assert goodsSalePlanDataDownloadTaskProvider != null;
        this.goodsSalePlanDataDownloadTaskProvider = goodsSalePlanDataDownloadTaskProvider;
        assert printMsgHandlerProvider != null;
        this.printMsgHandlerProvider = printMsgHandlerProvider;
        assert permissionConfigListenerProvider != null;
        this.permissionConfigListenerProvider = permissionConfigListenerProvider;
        assert configListenerProvider != null;
        this.configListenerProvider = configListenerProvider;
        assert goodsSalePlanDataUploadTaskProvider != null;
        this.goodsSalePlanDataUploadTaskProvider = goodsSalePlanDataUploadTaskProvider;
        assert wmListenerProvider != null;
        this.wmListenerProvider = wmListenerProvider;
        assert dataSyncListenerProvider != null;
        this.dataSyncListenerProvider = dataSyncListenerProvider;
        assert bookDataContextListenerProvider != null;
        this.bookDataContextListenerProvider = bookDataContextListenerProvider;
        assert rmsContextListenerProvider != null;
        this.rmsContextListenerProvider = rmsContextListenerProvider;
        assert waiterMsgHandlerProvider != null;
        this.waiterMsgHandlerProvider = waiterMsgHandlerProvider;
        assert printerDaoProvider != null;
        this.printerDaoProvider = printerDaoProvider;
        assert odcContextListenerProvider != null;
        this.odcContextListenerProvider = odcContextListenerProvider;
        assert pushContextListenerProvider != null;
        this.pushContextListenerProvider = pushContextListenerProvider;
        assert pushConfigProvider != null;
        this.pushConfigProvider = pushConfigProvider;
        assert desensitizationListenerProvider != null;
        this.desensitizationListenerProvider = desensitizationListenerProvider;
        assert rotaLoginDataSyncTaskProvider != null;
        this.rotaLoginDataSyncTaskProvider = rotaLoginDataSyncTaskProvider;
        assert msgCenterSenderProvider != null;
        this.msgCenterSenderProvider = msgCenterSenderProvider;
        assert quotaRemainderSyncTaskProvider != null;
        this.quotaRemainderSyncTaskProvider = quotaRemainderSyncTaskProvider;
        assert linkedVersionMsgHandlerProvider != null;
        this.linkedVersionMsgHandlerProvider = linkedVersionMsgHandlerProvider;
        assert payResultMsgHandlerProvider != null;
        this.payResultMsgHandlerProvider = payResultMsgHandlerProvider;
        assert rotaListenerProvider != null;
        this.rotaListenerProvider = rotaListenerProvider;
        assert timeSyncListenerProvider != null;
        this.timeSyncListenerProvider = timeSyncListenerProvider;
        assert bookDataSyncTaskProvider != null;
        this.bookDataSyncTaskProvider = bookDataSyncTaskProvider;
        assert configMsgHandlerProvider != null;
        this.configMsgHandlerProvider = configMsgHandlerProvider;
        assert monitorListenerProvider != null;
        this.monitorListenerProvider = monitorListenerProvider;
        assert printContextListenerProvider != null;
        this.printContextListenerProvider = printContextListenerProvider;
        assert goodsSalePlanListenerProvider != null;
        this.goodsSalePlanListenerProvider = goodsSalePlanListenerProvider;
        assert commonInterceptorProvider != null;
        this.commonInterceptorProvider = commonInterceptorProvider;
        assert linkedVersionListenerProvider != null;
        this.linkedVersionListenerProvider = linkedVersionListenerProvider;
        assert networkListenerProvider != null;
        this.networkListenerProvider = networkListenerProvider;
        assert wmMsgHandlerProvider != null;
        this.wmMsgHandlerProvider = wmMsgHandlerProvider;
        assert storageContextListenerProvider != null;
        this.storageContextListenerProvider = storageContextListenerProvider;
        assert pushLoaderContextListenerProvider != null;
        this.pushLoaderContextListenerProvider = pushLoaderContextListenerProvider;
        assert dianCaiBaoContextListenerProvider != null;
        // This is the last of the 49 assignments. After it the injector holds only final
        // references that no method changes, so one instance can run injectMembers on several
        // InjectMap objects and its own state stays the same.
        this.dianCaiBaoContextListenerProvider = dianCaiBaoContextListenerProvider;
    }

    /**
     * Static factory that forwards its 49 arguments unchanged, in the same positional order, to
     * the constructor. It returns the result typed as MembersInjector<InjectMap>, so callers
     * depend only on that interface. Each argument is a Provider of a different type, so passing
     * two of them in swapped positions is a compile error rather than a silent mix-up.
     */
    public static MembersInjector<InjectMap> create(Provider<OrderDataSyncTask> orderDataSyncTaskProvider,
                                      Provider<OdcMsgHandler> odcMsgHandlerProvider,
                                      Provider<TableDataSyncTask> tableDataSyncTaskProvider,
                                      Provider<ControlService> controlServiceProvider,
                                      Provider<MnsContextListener> mnsContextListenerProvider,
                                      Provider<MDConfigListener> mDConfigListenerProvider,
                                      Provider<RotaDataSyncTask> rotaDataSyncTaskProvider,
                                      Provider<ControlConfigListener> controlConfigListenerProvider,
                                      Provider<TableConfigListener> tableConfigListenerProvider,
                                      Provider<XmListener> xmListenerProvider,
                                      Provider<PermissionServiceImpl> permissionServiceImplProvider,
                                      Provider<LinkedVersionService> linkedVersionServiceProvider,
                                      Provider<VerifyService> verifyServiceProvider,
                                      Provider<OrderContextListener> orderContextListenerProvider,
                                      Provider<LoginContextListener> loginContextListenerProvider,
                                      Provider<GoodsSalePlanDataDownloadTask> goodsSalePlanDataDownloadTaskProvider,
                                      Provider<PrintMsgHandler> printMsgHandlerProvider,
                                      Provider<PermissionConfigListener> permissionConfigListenerProvider,
                                      Provider<ConfigListener> configListenerProvider,
                                      Provider<GoodsSalePlanDataUploadTask> goodsSalePlanDataUploadTaskProvider,
                                      Provider<WmListener> wmListenerProvider,
                                      Provider<DataSyncListener> dataSyncListenerProvider,
                                      Provider<BookDataContextListener> bookDataContextListenerProvider,
                                      Provider<RmsContextListener> rmsContextListenerProvider,
                                      Provider<WaiterMsgHandler> waiterMsgHandlerProvider,
                                      Provider<PrinterDao> printerDaoProvider,
                                      Provider<OdcContextListener> odcContextListenerProvider,
                                      Provider<PushContextListener> pushContextListenerProvider,
                                      Provider<PushConfig> pushConfigProvider,
                                      Provider<DesensitizationListener> desensitizationListenerProvider,
                                      Provider<RotaLoginDataSyncTask> rotaLoginDataSyncTaskProvider,
                                      Provider<MsgCenterSender> msgCenterSenderProvider,
                                      Provider<QuotaRemainderSyncTask> quotaRemainderSyncTaskProvider,
                                      Provider<LinkedVersionMsgHandler> linkedVersionMsgHandlerProvider,
                                      Provider<PayResultMsgHandler> payResultMsgHandlerProvider,
                                      Provider<RotaListener> rotaListenerProvider,
                                      Provider<TimeSyncListener> timeSyncListenerProvider,
                                      Provider<BookDataSyncTask> bookDataSyncTaskProvider,
                                      Provider<ConfigMsgHandler> configMsgHandlerProvider,
                                      Provider<MonitorListener> monitorListenerProvider,
                                      Provider<PrintContextListener> printContextListenerProvider,
                                      Provider<GoodsSalePlanListener> goodsSalePlanListenerProvider,
                                      Provider<CommonInterceptor> commonInterceptorProvider,
                                      Provider<LinkedVersionListener> linkedVersionListenerProvider,
                                      Provider<NetworkListener> networkListenerProvider,
                                      Provider<WmMsgHandler> wmMsgHandlerProvider,
                                      Provider<StorageContextListener> storageContextListenerProvider,
                                      Provider<PushLoaderContextListener> pushLoaderContextListenerProvider,
                                      Provider<DianCaiBaoContextListener> dianCaiBaoContextListenerProvider) {
        // Arguments are passed positionally and follow the constructor's parameter list exactly,
        // starting with the order data sync task provider and ending with the DianCaiBao context
        // listener provider. Any parameter added to or removed from the constructor has to be
        // mirrored here.
        return new InjectMap_MembersInjector(orderDataSyncTaskProvider,
                                             odcMsgHandlerProvider,
                                             tableDataSyncTaskProvider,
                                             controlServiceProvider,
                                             mnsContextListenerProvider,
                                             mDConfigListenerProvider,
                                             rotaDataSyncTaskProvider,
                                             controlConfigListenerProvider,
                                             tableConfigListenerProvider,
                                             xmListenerProvider,
                                             permissionServiceImplProvider,
                                             linkedVersionServiceProvider,
                                             verifyServiceProvider, orderContextListenerProvider,
                                             loginContextListenerProvider,
                                             goodsSalePlanDataDownloadTaskProvider,
                                             printMsgHandlerProvider,
                                             permissionConfigListenerProvider,
                                             configListenerProvider,
                                             goodsSalePlanDataUploadTaskProvider,
                                             wmListenerProvider,
                                             dataSyncListenerProvider,
                                             bookDataContextListenerProvider,
                                             rmsContextListenerProvider,
                                             waiterMsgHandlerProvider,
                                             printerDaoProvider,
                                             odcContextListenerProvider,
                                             pushContextListenerProvider,
                                             pushConfigProvider,
                                             desensitizationListenerProvider,
                                             rotaLoginDataSyncTaskProvider,
                                             msgCenterSenderProvider,
                                             quotaRemainderSyncTaskProvider,
                                             linkedVersionMsgHandlerProvider,
                                             payResultMsgHandlerProvider,
                                             rotaListenerProvider, timeSyncListenerProvider,
                                             bookDataSyncTaskProvider, configMsgHandlerProvider,
                                             monitorListenerProvider,
                                             printContextListenerProvider,
                                             goodsSalePlanListenerProvider,
                                             commonInterceptorProvider,
                                             linkedVersionListenerProvider,
                                             networkListenerProvider,
                                             wmMsgHandlerProvider,
                                             storageContextListenerProvider,
                                             pushLoaderContextListenerProvider,
                                             dianCaiBaoContextListenerProvider);
    }

    /**
     * Takes an InjectMap that already exists, assigns all 49 of its component fields, and then
     * runs its init(). Calling it twice on the same object reassigns every handle and runs init()
     * a second time, because nothing here records that injection already happened.
     */
    @Override
    public void injectMembers(InjectMap instance) {
        // A null instance is rejected up front with NullPointerException, before any field is
        // assigned or init() is run, so a failed call changes nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // DoubleCheck.lazy wraps the provider in a Lazy. The first get() on that handle calls
            // provider.get() under double-checked locking and caches the result; later get() calls
            // on the same handle return the cached object. No component is created here, so
            // assigning all 49 fields does not construct anything. For example, if two code paths
            // both call instance.orderDataSyncTask.get(), the provider is consulted once and both
            // receive the same object.
            instance.orderDataSyncTask = DoubleCheck.lazy(this.orderDataSyncTaskProvider);
            // The assignments here also follow the constructor's parameter order rather than the
            // field declaration order. Since no provider is invoked while these lines run, their
            // order has no effect on when or in what order components are built.
            instance.odcMsgHandler = DoubleCheck.lazy(this.odcMsgHandlerProvider);
            instance.tableDataSyncTask = DoubleCheck.lazy(this.tableDataSyncTaskProvider);
            instance.controlService = DoubleCheck.lazy(this.controlServiceProvider);
            instance.mnsContextListener = DoubleCheck.lazy(this.mnsContextListenerProvider);
            instance.mDConfigListener = DoubleCheck.lazy(this.mDConfigListenerProvider);
            instance.rotaDataSyncTask = DoubleCheck.lazy(this.rotaDataSyncTaskProvider);
            instance.controlConfigListener = DoubleCheck.lazy(this.controlConfigListenerProvider);
            instance.tableConfigListener = DoubleCheck.lazy(this.tableConfigListenerProvider);
            instance.xmListener = DoubleCheck.lazy(this.xmListenerProvider);
            // Services receive the same lazy wrapping as listeners. This method treats no kind of
            // component differently; each one is built only when something first reads its handle.
            instance.permissionServiceImpl = DoubleCheck.lazy(this.permissionServiceImplProvider);
            instance.linkedVersionService = DoubleCheck.lazy(this.linkedVersionServiceProvider);
            instance.verifyService = DoubleCheck.lazy(this.verifyServiceProvider);
            instance.orderContextListener = DoubleCheck.lazy(this.orderContextListenerProvider);
            instance.loginContextListener = DoubleCheck.lazy(this.loginContextListenerProvider);
            instance.goodsSalePlanDataDownloadTask = DoubleCheck.lazy(this.goodsSalePlanDataDownloadTaskProvider);
            instance.printMsgHandler = DoubleCheck.lazy(this.printMsgHandlerProvider);
            instance.permissionConfigListener = DoubleCheck.lazy(this.permissionConfigListenerProvider);
            instance.configListener = DoubleCheck.lazy(this.configListenerProvider);
            instance.goodsSalePlanDataUploadTask = DoubleCheck.lazy(this.goodsSalePlanDataUploadTaskProvider);
            instance.wmListener = DoubleCheck.lazy(this.wmListenerProvider);
            instance.dataSyncListener = DoubleCheck.lazy(this.dataSyncListenerProvider);
            instance.bookDataContextListener = DoubleCheck.lazy(this.bookDataContextListenerProvider);
            instance.rmsContextListener = DoubleCheck.lazy(this.rmsContextListenerProvider);
            instance.waiterMsgHandler = DoubleCheck.lazy(this.waiterMsgHandlerProvider);
            // The data access object for printers is wrapped the same way. Its provider is not
            // consulted until its handle is first read, so creating it is deferred along with
            // every other component.
            instance.printerDao = DoubleCheck.lazy(this.printerDaoProvider);
            instance.odcContextListener = DoubleCheck.lazy(this.odcContextListenerProvider);
            instance.pushContextListener = DoubleCheck.lazy(this.pushContextListenerProvider);
            instance.pushConfig = DoubleCheck.lazy(this.pushConfigProvider);
            instance.desensitizationListener = DoubleCheck.lazy(this.desensitizationListenerProvider);
            instance.rotaLoginDataSyncTask = DoubleCheck.lazy(this.rotaLoginDataSyncTaskProvider);
            instance.msgCenterSender = DoubleCheck.lazy(this.msgCenterSenderProvider);
            instance.quotaRemainderSyncTask = DoubleCheck.lazy(this.quotaRemainderSyncTaskProvider);
            instance.linkedVersionMsgHandler = DoubleCheck.lazy(this.linkedVersionMsgHandlerProvider);
            instance.payResultMsgHandler = DoubleCheck.lazy(this.payResultMsgHandlerProvider);
            instance.rotaListener = DoubleCheck.lazy(this.rotaListenerProvider);
            instance.timeSyncListener = DoubleCheck.lazy(this.timeSyncListenerProvider);
            instance.bookDataSyncTask = DoubleCheck.lazy(this.bookDataSyncTaskProvider);
            instance.configMsgHandler = DoubleCheck.lazy(this.configMsgHandlerProvider);
            instance.monitorListener = DoubleCheck.lazy(this.monitorListenerProvider);
            instance.printContextListener = DoubleCheck.lazy(this.printContextListenerProvider);
            instance.goodsSalePlanListener = DoubleCheck.lazy(this.goodsSalePlanListenerProvider);
            instance.commonInterceptor = DoubleCheck.lazy(this.commonInterceptorProvider);
            instance.linkedVersionListener = DoubleCheck.lazy(this.linkedVersionListenerProvider);
            instance.networkListener = DoubleCheck.lazy(this.networkListenerProvider);
            instance.wmMsgHandler = DoubleCheck.lazy(this.wmMsgHandlerProvider);
            instance.storageContextListener = DoubleCheck.lazy(this.storageContextListenerProvider);
            instance.pushLoaderContextListener = DoubleCheck.lazy(this.pushLoaderContextListenerProvider);
            // This is the 49th and last field assignment. When this line completes, every
            // component field of the instance holds a handle taken from this injector's providers.
            instance.dianCaiBaoContextListener = DoubleCheck.lazy(this.dianCaiBaoContextListenerProvider);
            // init() is called only after all of the fields above are assigned. If it ran earlier,
            // it would see fields still holding whatever they held before injection. Any component
            // that init() reads through a handle is built at that moment, so this call is the
            // first point at which providers for this InjectMap can actually be invoked.
            instance.init();
        }
    }

    /**
     * Unlike injectMembers, this performs no null check and assigns no field; it only runs init().
     * Whatever init() reads must therefore come from fields set by some earlier step. A null
     * argument fails with a plain NullPointerException from the call itself, not with the explicit
     * message used in injectMembers.
     */
    public static void injectInit(InjectMap instance) {
        instance.init();
    }
}
