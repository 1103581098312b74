/*
 * Forwards logback events at ERROR level or above to the store-monitor Reporter as CodeLog
 * entries, but only once MonitorListener reports it is initialised. append builds the entry from
 * the event: time, message, stack, shop and account ids, and an extra map. fillCategoryAndModule
 * takes category, method and module from the first caller frame. getCodeByModuleName turns a
 * module name into a numeric module code through a static cache that is filled lazily from
 * classpath properties files. doAppend sends any throwable to UnexpectedLogger, so a reporting
 * failure never reaches the code that logged.
 */
package com.sankuai.sjst.rms.ls.common.logger;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.classic.spi.ThrowableProxyUtil;
import ch.qos.logback.core.AppenderBase;

import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.listener.MonitorListener;
import com.sankuai.sjst.rms.storemonitor.client.Reporter;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLog;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLogLevel;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 错误日志直接上报
 */
public class ErrorReportAppender extends AppenderBase<ILoggingEvent> {

    /**
     * Static cache shared by every instance, seeded with the system module. Any name looked up is
     * stored even when its lookup fails, so each module's properties file is read at most once.
     */
    private static Map<String, Integer> moduleCodeMap = new HashMap<>();

    static {
        moduleCodeMap.put(ErrorReportAppender.SYSTEM, 201);
    }

    /**
     * Throwables from the base dispatch or from append go to UnexpectedLogger and are not rethrown
     * into the caller's logging statement.
     */
    @Override
    public synchronized void doAppend(ILoggingEvent eventObject) {
        try {
            super.doAppend(eventObject);
        } catch (Throwable e) {
            UnexpectedLogger.log(eventObject, e);
        }
    }

    @Override
    protected void append(ILoggingEvent iLoggingEvent) {
        try {
            // Events that arrive before the monitor is initialised are dropped, not queued. WARN
            // and lower levels are skipped.
            if (!MonitorListener.isInit() || !iLoggingEvent.getLevel().isGreaterOrEqual(Level.ERROR)) {
                return;
            }
            CodeLog codeLog = new CodeLog();
            codeLog.setTime(iLoggingEvent.getTimeStamp());
            this.fillCategoryAndModule(iLoggingEvent, codeLog);
            codeLog.setLevel(CodeLogLevel.ERROR);
            codeLog.setMessage(iLoggingEvent.getFormattedMessage());
            codeLog.setStack(ThrowableProxyUtil.asString(iLoggingEvent.getThrowableProxy()));
            codeLog.setPoiId((long) MasterPosContext.getPoiId());
            codeLog.setAcctId((long) MasterPosContext.getAccountId());
            codeLog.setOfflineReport(false);

            // The loop body runs exactly once; it only scopes the extra-map locals.
            do {
                String swimLane = HostContext.getAppEnv().getSwimLane();

                Map<String, String> extra = new HashMap<>();
                extra.put(SWIM_LANE, swimLane);
                extra.put(MERCHANT_NO, MasterPosContext.getDelayedMerchantNo());
                extra.put(LOG_TIME, formatLogTime(iLoggingEvent.getTimeStamp()));

                // testVersion is added only when it is non-blank, so the key is absent otherwise.
                if (StringUtils.isNotBlank(AppProperties.getInstance().getTestVersion())) {
                    extra.put(TEST_VERSION, AppProperties.getInstance().getTestVersion());
                }
                codeLog.setExtra(extra);
            } while (false);

            // Any exception from building or sending the entry is recorded on this appender's
            // status through addError rather than thrown.
            Reporter.reportCodeLog(codeLog);
        } catch (Exception e) {
            addError(ADD_ERROR_PREFIX, e);
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call because that class is not thread-safe and cannot
     * be shared.
     */
    private String formatLogTime(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        return sdf.format(timeStamp);
    }

    /**
     * The first caller frame is the code that invoked the logger. This needs caller data to be
     * present on the event; without it the fallback branch applies.
     */
    private void fillCategoryAndModule(ILoggingEvent iLoggingEvent, CodeLog codeLog) {
        String category;
        String module;
        String method;
        StackTraceElement[] callerData = iLoggingEvent.getCallerData();
        if (callerData != null && callerData.length > 0) {
            category = callerData[0].getClassName();
            method = callerData[0].getMethodName();
            // Cuts the method name at "_around" when it appears after position 0, so
            // "save_aroundBody0" becomes "save".
            int sp = method.indexOf(SPLIT);
            if (sp > 0) {
                method = method.substring(0, sp);
            }
            // The module is the first dot-separated segment of the class name once PACKAGE is
            // removed. It is system when the class name lacks PACKAGE.
            if (category.contains(PACKAGE)) {
                String clearClassName = category.replace(PACKAGE, "");
                module = clearClassName.split(DOT_MATCHER)[0];
            } else {
                module = SYSTEM;
            }
        } else {
            // With no caller data, the logger name is the category, "?" is the method and the
            // module is system.
            category = iLoggingEvent.getLoggerName();
            method = STAND_PLACE;
            module = SYSTEM;
        }
        codeLog.setCategory(String.format(CATEGORY_FORMAT, category, method));
        codeLog.setModule(module);
        codeLog.setRmsModule(getCodeByModuleName(module));
    }

    /**
     * Reads monitor.module.id from "<module>.properties" on the classpath, so module "order" reads
     * order.properties. A missing file, a missing key or a non-numeric value throws. That case is
     * recorded, and the name is then cached with the same code as system.
     */
    private Integer getCodeByModuleName(String moduleName) {
        if (!moduleCodeMap.containsKey(moduleName)) {
            try {
                Properties pro = new Properties();
                InputStream in = ErrorReportAppender.class.getClassLoader().getResourceAsStream(moduleName + ".properties");
                pro.load(in);
                Integer moduleCode = Integer.parseInt(pro.getProperty("monitor.module.id"));
                moduleCodeMap.put(moduleName, moduleCode);
            } catch (Exception ex) {
                addError(ADD_ERROR_PREFIX, ex);
                moduleCodeMap.put(moduleName, 201);
            }
        }
        return moduleCodeMap.get(moduleName);
    }

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String ADD_ERROR_PREFIX = "@ErrorReportAppender error";
    private static final String PACKAGE = "";
    private static final String SYSTEM = "system";
    private static final String SPLIT = "_around";
    private static final String DOT_MATCHER = "\\.";
    private static final String STAND_PLACE = "?";
    private static final String CATEGORY_FORMAT = "";
    private static final String SWIM_LANE = "swimlane";
    private static final String MERCHANT_NO = "merchantNo";
    private static final String LOG_TIME = "logTime";
    private static final String TEST_VERSION = "testVersion";
}
