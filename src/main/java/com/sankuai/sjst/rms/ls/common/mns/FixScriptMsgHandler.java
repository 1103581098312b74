/*
 * Receives repair messages registered under handler key "37", parses each into a FixScriptMsg and
 * dispatches on its type to one of four actions: log the thread stacks, pass JVM config JSON on,
 * run an SQL update against a module's database, or write key/value changes into a module's
 * preferences. After an action completes, success is reported to the cloud through CloudApi; an
 * exception instead becomes a failure report carrying the exception message. Reporting itself
 * never throws: a failed call is logged and yields false. cloudApi is set by the members injector
 * after construction, so handle depends on injection having run first.
 */
package com.sankuai.sjst.rms.ls.common.mns;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.rmslocalserver.lsvirtual.sdk.LsCat;
import com.sankuai.rmslocalserver.lsvirtual.sdk.enums.LsEventTypeEnum;
import com.sankuai.sjst.local.server.annotation.MsgHandler;
import com.sankuai.sjst.local.server.db.datasource.DataSourceContext;
import com.sankuai.sjst.local.server.db.datasource.connection.DynamicJdbcConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.connection.JdbcConnectionSource;
import com.sankuai.sjst.local.server.mns.MnsMsgHandler;
import com.sankuai.sjst.local.server.startup.cfg.JvmConfigService;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.request.RepairScriptCallBackReq;
import com.sankuai.sjst.rms.ls.common.constant.ModuleEnum;
import com.sankuai.sjst.rms.ls.common.monitor.SystemCrashLog;
import com.sankuai.sjst.rms.ls.common.storage.AbstractStorageHelper;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 修复信息处理
 */
@Slf4j
@MsgHandler("37")
@Singleton
public class FixScriptMsgHandler extends MnsMsgHandler {

    /**
     * Package-private so the generated members injector can assign it after the empty constructor
     * runs.
     */
    @Inject
    CloudApi cloudApi;

    @Inject
    public FixScriptMsgHandler() {
    }


    @Override
    protected void handle(String message, String type, String msgId) {

        // An empty message is dropped without any report, since there is no id to report against.
        if (StringUtils.isEmpty(message)) {
            log.warn("收到数据修复脚本不合法，跳过执行 {}", msgId);
            return;
        }

        // Parsing sits outside the try, so anything thrown here is not turned into a failure
        // report; inside the try, an unknown type reaches the catch as IllegalArgumentException.
        FixScriptMsg fixScriptMsg = GsonUtil.json2T(message, FixScriptMsg.class);
        try {
            switch (fixScriptMsg.getType()) {
                case RepairScriptType.DUMP_THREAD:
                    handleDumpThreadScript();
                    break;
                case RepairScriptType.JVM_CONFIG:
                    handleJvmConfigMessage(fixScriptMsg);
                    break;
                case RepairScriptType.SQL:
                    handleRepairDbScript(fixScriptMsg);
                    break;
                case RepairScriptType.STORAGE_CHANGE:
                    handleRepairStorageScript(fixScriptMsg);
                    break;
                default:
                    log.error("FixScriptMsgHandler没有找到对应类型修复逻辑 type={}", fixScriptMsg.getType());
                    throw new IllegalArgumentException("不支持该修复类型 type=" + fixScriptMsg.getType());
            }
            // Reached only when the chosen action returned without throwing; the report's outcome
            // is logged, not acted on.
            Boolean result = reportHandleResult(fixScriptMsg.transCallBackReq());
            log.info("FixScriptMsgHandler repairScriptCallBack result is {}", result);
        } catch (Exception e) {
            log.error("FixScriptMsgHandler error: msg: {}, error:{}", message, e.getMessage(), e);
            RepairScriptCallBackReq req = fixScriptMsg.transCallBackReq();
            req.setResult(false);
            req.setResultDesc(e.getMessage());
            // An id of 0 or less, which is the int default when the message never set it, gets no
            // failure report.
            if (req.getId() > 0) {
                reportHandleResult(req);
            }
        }
    }

    /**
     * Calls get() on the cloud call's result and returns it; any exception, including one from
     * unboxing a null result, is logged and turned into false so that reporting cannot break
     * message handling.
     */
    private boolean reportHandleResult(RepairScriptCallBackReq req) {
        try {
            return cloudApi.repairScriptCallBack(req).get();
        } catch (Exception e) {
            log.warn("上报处理结果失败，忽略上报 {}", e.getMessage(), e);
            return false;
        }
    }

    /**
     * handle's catch only covers Exception, so a LinkageError is caught here instead; after it is
     * logged the message still goes on to the success report, while other exceptions from the
     * service reach handle's catch.
     */
    private void handleJvmConfigMessage(FixScriptMsg fixScriptMsg) {
        try {
            JvmConfigService.getInstance().processJvmConfigMsg(fixScriptMsg.getJsonRepairScript());
        } catch (LinkageError e) {
            log.error("handleJvmConfigMessage fail", e);
        }
    }

    /**
     * An unknown module name fails with SQLException, and a connection source of any kind other
     * than the two JDBC ones fails with RuntimeException after logging an event. The whole payload
     * string runs as one executeUpdate; only the statement is closed, the connection is left as
     * obtained.
     */
    private void handleRepairDbScript(FixScriptMsg fixScriptMsg) throws SQLException {
        ConnectionSource connectionSource =
                DataSourceContext.getDataSourceBean(fixScriptMsg.getModule());
        if (connectionSource == null) {
            log.warn("[{}]: get connection source is null, fix skip",
                    fixScriptMsg.getModule());
            throw new SQLException("请检查模块名称，不存在该数据库");
        }
        Connection connection = getConnection(connectionSource);
        if (connection == null) {
            LsCat.logEvent(LsEventTypeEnum.LS_DB_EVENT, "UnknownConnection-DBScript");
            throw new RuntimeException("handleRepairDbScript UnknownConnection ");
        }
        try (Statement statement = connection.createStatement()) {
            statement.executeUpdate(fixScriptMsg.getRepairScript());
        }
    }

    /**
     * Only the two JDBC-backed source kinds expose a raw java.sql.Connection; every other kind
     * returns null.
     */
    private static Connection getConnection(ConnectionSource connectionSource) {
        if (connectionSource instanceof JdbcConnectionSource) {
            return ((JdbcConnectionSource) connectionSource).getSqlConnection();
        } else if (connectionSource instanceof DynamicJdbcConnectionSource) {
            return ((DynamicJdbcConnectionSource) connectionSource).getSqlConnection();
        }
        return null;
    }

    /**
     * 处理stroage信息修复
     *
     * @param fixScriptMsg
     * @throws Exception
     */
    private void handleRepairStorageScript(FixScriptMsg fixScriptMsg) throws Exception {
        Preferences2 preference;
        // A blank module uses the default preferences; otherwise the module name is mapped through
        // ModuleEnum first.
        if (StringUtils.isBlank(fixScriptMsg.getModule())) {
            preference = AbstractStorageHelper.getPreference();
        } else {
            preference = AbstractStorageHelper.getPreference(ModuleEnum.getModuleEnum(fixScriptMsg.getModule()));
        }

        List<StorageChange> storageChanges = fixScriptMsg.getStorageChange();
        // A null payload or empty list ends here without error, so the message is still reported
        // as success.
        if (CollectionUtils.isEmpty(storageChanges)) {
            log.info("待更新字段为null, 模块:{}", fixScriptMsg.getModule());
            return;
        }

        for (StorageChange storageChange : storageChanges) {
            // A null value deletes the key instead of writing it. Each change commits on its own,
            // so an exception part-way through leaves the earlier changes in place.
            if (storageChange.getValue() == null) {
                preference.remove(storageChange.getKey()).commit();
                continue;
            }
            // valueType must be an exact constant name such as "Integer"; other text, or null,
            // throws from valueOf and aborts the remaining changes. The value text is converted by
            // StorageChange, so "12" with type Long stores 12L, while "abc" with type Integer
            // throws NumberFormatException.
            switch (storageChange.getValueTypeEnum()) {
                case String:
                    preference.putString(storageChange.getKey(), storageChange.getStringVal()).commit();
                    break;
                case Integer:
                    preference.putInt(storageChange.getKey(), storageChange.getIntVal()).commit();
                    break;
                case Long:
                    preference.putLong(storageChange.getKey(), storageChange.getLongVal()).commit();
                    break;
                case Float:
                    preference.putFloat(storageChange.getKey(), storageChange.getFloatVal()).commit();
                    break;
                case Boolean:
                    preference.putBoolean(storageChange.getKey(), storageChange.getBoolVal()).commit();
                    break;
                default:
                    throw new RuntimeException("不支持该数据类型 valueType=" + storageChange.getValueType());
            }
        }
    }

    /**
     * Only writes the stack text to the log at info level; nothing beyond the normal success
     * report goes back to the cloud.
     */
    private void handleDumpThreadScript() throws Exception {
        String threadStackInfo = SystemCrashLog.getThreadStackInfo();
        log.info(threadStackInfo);
    }

    /**
     * 修复脚本类型定义
     */
    public static class RepairScriptType {
        /**
         * SQL
         */
        public static final int SQL = 1;
        /**
         * storage信息变更
         */
        public static final int STORAGE_CHANGE = 2;

        /**
         * jvm配置变更
         */
        public static final int JVM_CONFIG = 3;

        /**
         * 线程栈dump
         */
        public static final int DUMP_THREAD = 4;
    }
}
