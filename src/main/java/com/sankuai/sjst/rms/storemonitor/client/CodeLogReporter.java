/*
 * Static entry point for code-log reporting. initialize first sets up the config manager, then the
 * database manager, and only when both report initialized does it set the shared static init flag
 * and start the message sender. report checks that flag and the CodeLog, fills in the device from
 * the configuration if needed, and hands the log to CodeLogMessageManager.
 */
package com.sankuai.sjst.rms.storemonitor.client;

import com.sankuai.sjst.rms.storemonitor.client.configuration.CodeLogConfigManager;
import com.sankuai.sjst.rms.storemonitor.client.db.CodeLogDbManager;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLog;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLogConfig;
import com.sankuai.sjst.rms.storemonitor.client.exception.LinkConfigException;
import com.sankuai.sjst.rms.storemonitor.client.helper.CodeLogLogs;
import com.sankuai.sjst.rms.storemonitor.client.message.CodeLogMessageManager;
import com.sankuai.sjst.rms.storemonitor.client.message.CodeLogMessageSender;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CodeLogReporter {

    private static final Logger log = LoggerFactory.getLogger(CodeLogReporter.class);

    /**
     * Set to true only after both managers report initialized; nothing here sets it back to false,
     * so a failure in a later initialize call does not clear it.
     */
    private static boolean init = false;

    private CodeLogReporter() {

    }

    public static void initialize(CodeLogConfig codeLogConfig) throws LinkConfigException {
        try {
            CodeLogConfigManager.getInstance().initialize(codeLogConfig);

            // The database manager is initialized only after the config manager is ready, so the
            // configuration is in place before the database is set up.
            if (CodeLogConfigManager.getInstance().isInitialized()) {
                CodeLogDbManager.getInstance().init();
                if (CodeLogDbManager.getInstance().isInitialized()) {
                    init = true;
                }
            }

            // This exception is caught below and wrapped, so callers see any initialization
            // failure as LinkConfigException.
            if (!init) {
                throw new RuntimeException("rms-store-monitor-client-code-log CodeLogReporter initialize error");
            }

            // init is already true at this point, so an exception from the logging below or from
            // starting the sender still leaves isInitialized true.
            CodeLogLogs.info(log, "rms-store-monitor-client-code-log initializeCodeLog success");
            CodeLogLogs.info(log, "rms-store-monitor-client-code-log codeLogConfig is " + codeLogConfig.toString());
            CodeLogLogs.info(log, "rms-store-monitor-client-code-log message's waitCount is "
                + CodeLogMessageManager.getInstance().getWaitCount());

            CodeLogLogs.info(log, "rms-store-monitor-client-code-log start to run message sender");
            CodeLogMessageSender.getInstance().initialize();
        } catch (Exception e) {
            CodeLogLogs.error(log, "rms-store-monitor-client-code-log CodeLogReporter initialize error", e);
            throw new LinkConfigException(e);
        }
    }

    public static boolean isInitialized() {
        return init;
    }

    /**
     * Returns false, after logging the reason, when the reporter is not initialized or the log is
     * null or invalid; true means only that the log was handed to the message manager.
     */
    public static boolean report(CodeLog codeLog) {
        if (!isInitialized()) {
            CodeLogLogs.info(log, "rms-store-monitor-client-code-log CodeLogReporter report, !isInitialized");
            return false;
        }
        if (codeLog == null) {
            CodeLogLogs.info(log, "rms-store-monitor-client-code-log CodeLogReporter report, codeLog == null");
            return false;
        }
        if (!codeLog.isValid()) {
            CodeLogLogs.info(log, "rms-store-monitor-client-code-log CodeLogReporter report, !codeLog.isValid(), "
                + codeLog.toString());
            return false;
        }
        // Fills in the configured device only when the caller left it null; this changes the
        // caller's CodeLog object.
        if (codeLog.getCodeLogDevice() == null) {
            codeLog.setCodeLogDevice(CodeLogConfigManager.getInstance().getCodeLogConfig().getCodeLogDevice());
        }
        CodeLogMessageManager.getInstance().commitCodeLog(codeLog);

        return true;
    }
}
