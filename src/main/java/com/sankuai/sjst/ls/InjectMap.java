/*
 * Gathers lazy providers for this module's listeners, sync tasks, message handlers, services and
 * printer DAO, each keyed by the fully qualified name of the type it wraps. Code that holds only a
 * class-name string can look up the provider here. The class is annotated @Singleton, so a
 * component scoped to it keeps one instance. By the javax.inject rules, the constructor runs
 * first, then the public Lazy fields are set, then init() runs. init() therefore sees every field
 * filled when it builds the map. Nothing behind an entry is built until get() is called on that
 * entry.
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

import dagger.Lazy;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 依赖注入表
 */
@Singleton
public class InjectMap {

    /**
     * Values are raw Lazy, so callers must cast the result of get() to the type named by the key.
     * The field is null until init() has run.
     */
    private HashMap<String, Lazy> map;

    /**
     * 获取依赖
     *
     * @return 依赖映射关系
     */
    public HashMap<String, Lazy> getMap() {
        // Returns the live map, not a copy, so a caller that adds or removes entries changes what
        // every later caller sees.
        return map;
    }

    /**
     * Left empty on purpose: the real setup happens in field injection and then init().
     */
    @Inject InjectMap() {
    }

    /**
     * 初始化依赖
     */
    @Inject void init() {
        // A new map is built on each call, so running init() again replaces every entry instead of
        // adding to the old ones.
        map = new HashMap<>();
        // Keys are literal strings, not Class.getName(). If one of these classes is moved or
        // renamed, its key must be updated by hand, or a lookup by the new name returns null.
        map.put("com.sankuai.sjst.rms.ls.order.sync.OrderDataSyncTask", orderDataSyncTask);
        map.put("com.sankuai.sjst.rms.ls.odc.msg.OdcMsgHandler", odcMsgHandler);
        map.put("com.sankuai.sjst.rms.ls.table.sync.TableDataSyncTask", tableDataSyncTask);
        map.put("com.sankuai.sjst.rms.ls.login.service.ControlService", controlService);
        map.put("com.sankuai.sjst.rms.ls.common.listener.MnsContextListener", mnsContextListener);
        map.put("com.sankuai.sjst.rms.ls.order.listener.MDConfigListener", mDConfigListener);
        map.put("com.sankuai.sjst.rms.ls.rota.sync.RotaDataSyncTask", rotaDataSyncTask);
        map.put(
                "com.sankuai.sjst.rms.ls.control.listener.ControlConfigListener",
                controlConfigListener);
        map.put("com.sankuai.sjst.rms.ls.table.listener.TableConfigListener", tableConfigListener);
        map.put("com.sankuai.sjst.rms.ls.common.listener.XmListener", xmListener);
        map.put(
                "com.sankuai.sjst.rms.ls.permission.service.PermissionServiceImpl",
                permissionServiceImpl);
        map.put(
                "com.sankuai.sjst.rms.ls.login.service.LinkedVersionService", linkedVersionService);
        map.put("com.sankuai.sjst.rms.ls.control.service.VerifyService", verifyService);
        map.put("com.sankuai.sjst.rms.ls.order.listener.OrderContextListener", orderContextListener);
        map.put("com.sankuai.sjst.rms.ls.login.listener.LoginContextListener", loginContextListener);
        map.put(
                "com.sankuai.sjst.rms.ls.goods.sync.GoodsSalePlanDataDownloadTask",
                goodsSalePlanDataDownloadTask);
        map.put("com.sankuai.sjst.rms.ls.print.common.msg.PrintMsgHandler", printMsgHandler);
        map.put(
                "com.sankuai.sjst.rms.ls.permission.listener.PermissionConfigListener",
                permissionConfigListener);
        map.put("com.sankuai.sjst.rms.ls.config.listener.ConfigListener", configListener);
        map.put(
                "com.sankuai.sjst.rms.ls.goods.sync.GoodsSalePlanDataUploadTask",
                goodsSalePlanDataUploadTask);
        map.put("com.sankuai.sjst.rms.ls.wm.listener.WmListener", wmListener);
        map.put("com.sankuai.sjst.rms.ls.sync.listener.DataSyncListener", dataSyncListener);
        map.put("com.sankuai.sjst.rms.ls.book.sync.BookDataContextListener", bookDataContextListener);
        map.put("com.sankuai.sjst.rms.ls.login.listener.RmsContextListener", rmsContextListener);
        map.put("com.sankuai.sjst.rms.ls.odc.msg.WaiterMsgHandler", waiterMsgHandler);
        map.put("com.sankuai.sjst.rms.ls.print.db.dao.PrinterDao", printerDao);
        map.put("com.sankuai.sjst.rms.ls.odc.listener.OdcContextListener", odcContextListener);
        map.put(
                "com.sankuai.sjst.rms.ls.push.listener.PushContextListener", pushContextListener);
        // The only key outside the com.sankuai.sjst.rms.ls packages; like the others, it still
        // matches the class's own package.
        map.put("com.sankuai.sjst.local.server.mns.PushConfig", pushConfig);
        map.put("com.sankuai.sjst.rms.ls.common.crypto.DesensitizationListener",
                desensitizationListener);
        map.put("com.sankuai.sjst.rms.ls.rota.sync.RotaLoginDataSyncTask",
                rotaLoginDataSyncTask);
        map.put("com.sankuai.sjst.rms.ls.push.service.MsgCenterSender", msgCenterSender);
        map.put("com.sankuai.sjst.rms.ls.control.sync.QuotaRemainderSyncTask",
                quotaRemainderSyncTask);
        map.put("com.sankuai.sjst.rms.ls.login.msg.LinkedVersionMsgHandler",
                linkedVersionMsgHandler);
        map.put("com.sankuai.sjst.rms.ls.order.message.PayResultMsgHandler",
                payResultMsgHandler);
        map.put("com.sankuai.sjst.rms.ls.rota.listener.RotaListener",
                rotaListener);
        map.put("com.sankuai.sjst.rms.ls.common.time.TimeSyncListener",
                timeSyncListener);
        map.put("com.sankuai.sjst.rms.ls.book.sync.BookDataSyncTask",
                bookDataSyncTask);
        map.put("com.sankuai.sjst.rms.ls.config.msg.ConfigMsgHandler",
                configMsgHandler);
        map.put("com.sankuai.sjst.rms.ls.common.listener.MonitorListener",
                monitorListener);
        map.put("com.sankuai.sjst.rms.ls.print.common.listener.PrintContextListener",
                printContextListener);
        map.put("com.sankuai.sjst.rms.ls.goods.listener.GoodsSalePlanListener",
                goodsSalePlanListener);
        map.put("com.sankuai.sjst.rms.ls.common.db.interceptor.CommonInterceptor",
                commonInterceptor);
        map.put("com.sankuai.sjst.rms.ls.login.listener.LinkedVersionListener",
                linkedVersionListener);
        map.put("com.sankuai.sjst.rms.ls.common.listener.NetworkListener",
                networkListener);
        map.put("com.sankuai.sjst.rms.ls.wm.msg.WmMsgHandler",
                wmMsgHandler);
        map.put("com.sankuai.sjst.rms.ls.common.storage.StorageContextListener",
                storageContextListener);
        map.put("com.sankuai.sjst.rms.ls.push.listener.PushLoaderContextListener",
                pushLoaderContextListener);
        // Entry order here has no effect, because HashMap does not keep insertion order.
        map.put("com.sankuai.sjst.rms.ls.dcb.listener.DianCaiBaoContextListener",
                dianCaiBaoContextListener);
    }

    /**
     * Each Lazy field below is set by field injection before init() reads it. Per dagger.Lazy, the
     * wrapped object is built on the first get(), and later calls return that same instance.
     */
    @Inject
    public Lazy<OrderDataSyncTask> orderDataSyncTask;

    @Inject
    public Lazy<OdcMsgHandler> odcMsgHandler;

    @Inject
    public Lazy<TableDataSyncTask> tableDataSyncTask;

    @Inject
    public Lazy<ControlService> controlService;

    @Inject
    public Lazy<MnsContextListener> mnsContextListener;

    @Inject
    public Lazy<MDConfigListener> mDConfigListener;

    @Inject
    public Lazy<RotaDataSyncTask> rotaDataSyncTask;

    @Inject
    public Lazy<ControlConfigListener> controlConfigListener;

    @Inject
    public Lazy<TableConfigListener> tableConfigListener;

    @Inject
    public Lazy<XmListener> xmListener;

    @Inject
    public Lazy<PermissionServiceImpl> permissionServiceImpl;

    @Inject
    public Lazy<LinkedVersionService> linkedVersionService;

    @Inject
    public Lazy<VerifyService> verifyService;

    @Inject
    public Lazy<OrderContextListener> orderContextListener;

    @Inject
    public Lazy<LoginContextListener> loginContextListener;

    @Inject
    public Lazy<GoodsSalePlanDataDownloadTask> goodsSalePlanDataDownloadTask;

    @Inject
    public Lazy<PrintMsgHandler> printMsgHandler;

    @Inject
    public Lazy<PermissionConfigListener> permissionConfigListener;

    @Inject
    public Lazy<ConfigListener> configListener;

    @Inject
    public Lazy<GoodsSalePlanDataUploadTask> goodsSalePlanDataUploadTask;

    @Inject
    public Lazy<WmListener> wmListener;

    @Inject
    public Lazy<DataSyncListener> dataSyncListener;

    @Inject
    public Lazy<BookDataContextListener> bookDataContextListener;

    @Inject
    public Lazy<RmsContextListener> rmsContextListener;

    @Inject
    public Lazy<WaiterMsgHandler> waiterMsgHandler;

    @Inject
    public Lazy<PrinterDao> printerDao;

    @Inject
    public Lazy<OdcContextListener> odcContextListener;

    @Inject
    public Lazy<PushContextListener> pushContextListener;

    @Inject
    public Lazy<PushConfig> pushConfig;

    @Inject
    public Lazy<DesensitizationListener> desensitizationListener;

    @Inject
    public Lazy<RotaLoginDataSyncTask> rotaLoginDataSyncTask;

    @Inject
    public Lazy<MsgCenterSender> msgCenterSender;

    @Inject
    public Lazy<QuotaRemainderSyncTask> quotaRemainderSyncTask;

    @Inject
    public Lazy<LinkedVersionMsgHandler> linkedVersionMsgHandler;

    @Inject
    public Lazy<PayResultMsgHandler> payResultMsgHandler;

    @Inject
    public Lazy<RotaListener> rotaListener;

    @Inject
    public Lazy<TimeSyncListener> timeSyncListener;

    @Inject
    public Lazy<BookDataSyncTask> bookDataSyncTask;

    @Inject
    public Lazy<ConfigMsgHandler> configMsgHandler;

    @Inject
    public Lazy<MonitorListener> monitorListener;

    @Inject
    public Lazy<PrintContextListener> printContextListener;

    @Inject
    public Lazy<GoodsSalePlanListener> goodsSalePlanListener;

    @Inject
    public Lazy<CommonInterceptor> commonInterceptor;

    @Inject
    public Lazy<LinkedVersionListener> linkedVersionListener;

    @Inject
    public Lazy<NetworkListener> networkListener;

    @Inject
    public Lazy<WmMsgHandler> wmMsgHandler;

    @Inject
    public Lazy<StorageContextListener> storageContextListener;

    @Inject
    public Lazy<PushLoaderContextListener> pushLoaderContextListener;

    /**
     * A new dependency needs both a field here and a matching put in init(). A field without a put
     * is injected but cannot be reached through getMap().
     */
    @Inject
    public Lazy<DianCaiBaoContextListener> dianCaiBaoContextListener;

}
