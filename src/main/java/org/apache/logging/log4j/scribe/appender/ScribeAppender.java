/*
 * Log4j 2 appender plugin named Scribe that ships formatted log lines to a collector over a Thrift
 * framed binary connection. createAppender reads the nested properties over built-in defaults and
 * builds the instance. The constructor starts one daemon thread that periodically runs a flush
 * task, a metrics task and a heartbeat task. append connects lazily, waiting retryWaitMillis after
 * a failure, then renders and tags the event, picks a category and calls enqueue. enqueue,
 * synchronized on the appender, is the only place pendingEntries and bufferedBytes change and
 * batches go out; the scheduled tasks and stopAppender also go through it. A transport error calls
 * disconnect, which stamps the time so a later append can reconnect.
 */
package org.apache.logging.log4j.scribe.appender;

import com.meituan.inf.xmdlog.XMDLogFormat;
import com.meituan.inf.xmdlog.XmdLogConfig;
import com.meituan.scribe.thrift.LogEntry;
import com.meituan.scribe.thrift.MTLog;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginElement;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;
import org.apache.logging.log4j.core.impl.Log4jLogEvent;
import org.apache.logging.log4j.core.layout.PatternLayout;
import org.apache.logging.log4j.scribe.layout.LcLayout;
import org.apache.logging.log4j.scribe.util.AppEnvUtil;
import org.apache.logging.log4j.scribe.util.ProcessInfoUtil;
import org.apache.logging.log4j.scribe.util.ShadowPathUtil;
import org.apache.logging.log4j.util.Strings;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;
import org.apache.thrift.transport.TFramedTransport;

@Plugin(name = "Scribe", category = "Core", elementType = "appender", printObject = true)
public class ScribeAppender
    extends AbstractAppender {
    public static final String VERSION = "1.3.9.2-SNAPSHOT";
    public static final String SDK_TYPE = "SDK";
    public static final String APPENDER_NAME = "ScribeAppender";
    private static final String CELL_KEY = "_mt_client_cell_";
    private static final String ENV_KEY = "_mt_client_env_";
    /**
     * Running sum of category length plus message length over the entries in pendingEntries; it
     * returns to 0 when a batch is sent.
     */
    private int bufferedBytes;
    private MTLog.Client client;
    /**
     * connect sets this on success and disconnect clears it; append reads it without the lock
     * first and then rechecks it inside the lock.
     */
    private boolean connected = false;
    private TFramedTransport transport;
    /**
     * Cell and env tags that append merges into LcLayout messages; the map is sized for exactly
     * these two keys.
     */
    private final Map<String, String> contextTags = new HashMap<String, String>(2);
    private String scribeHost;
    /**
     * Time of the last disconnect in epoch milliseconds. It starts at 0, so the first event always
     * attempts a connection.
     */
    private long lastFailureTime;
    private int scribePort;
    private String scribeCategory;
    private boolean printExceptionStack;
    private long retryWaitMillis;
    private int batchSize;
    private int sendBufferSize;
    private MetricsCollector metrics;
    /**
     * Current batch; it is only touched inside the synchronized enqueue.
     */
    private List<LogEntry> pendingEntries;
    private ScheduledExecutorService scheduler;
    private long metricsIntervalSeconds;
    private long heartbeatIntervalSeconds;
    private long flushTimeoutMillis;
    private int socketTimeout;

    private boolean isOnline;
    private boolean printDebugInfo;

    private String cellName;
    private String envName;

    private ScribeAppender(String name, Filter filter, Layout<? extends Serializable> layout, final boolean ignoreExceptions,
                           String scribeHost,
                           int scribePort,
                           String scribeCategory,
                           boolean printExceptionStack,
                           long retryWaitMillis,
                           int batchSize,
                           int sendBufferSize,
                           long reportMetricsInterval,
                           long heartbeatReportInterval,
                           long flushTimeout,
                           int socketTimeout,
                           boolean isOnline,
                           boolean printDebugInfo) {
        super(name, filter, layout, ignoreExceptions);
        super.start();
        this.scribeHost = scribeHost;
        this.scribePort = scribePort;
        this.scribeCategory = scribeCategory;
        this.printExceptionStack = printExceptionStack;
        this.retryWaitMillis = retryWaitMillis;
        this.batchSize = batchSize;
        this.sendBufferSize = sendBufferSize;
        this.metrics = new MetricsCollector(50);
        this.pendingEntries = new ArrayList(this.batchSize);
        // A single daemon thread runs all three tasks, so their runs never overlap one another and
        // the thread does not keep the JVM alive at exit.
        scheduler = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            public Thread newThread(Runnable runnable) {
                Thread thread = Executors.defaultThreadFactory().newThread(runnable);
                thread.setDaemon(true);
                return thread;
            }
        });

        metricsIntervalSeconds = reportMetricsInterval;
        heartbeatIntervalSeconds = heartbeatReportInterval;
        flushTimeoutMillis = flushTimeout;
        this.socketTimeout = socketTimeout;
        // 启动定时任务立刻指定任务信息
        scheduler.scheduleAtFixedRate(new MetricsTask(), 0L, metricsIntervalSeconds, TimeUnit.SECONDS);
        // This period is in milliseconds, while the other two are in seconds; with the defaults,
        // any partial batch is pushed out every 50 ms. A period of zero or less makes
        // scheduleAtFixedRate throw IllegalArgumentException.
        scheduler.scheduleAtFixedRate(new FlushTask(), 0L, flushTimeoutMillis, TimeUnit.MILLISECONDS);
        // The heartbeat always reports APPENDER_NAME as its app name and false for debugEnabled.
        scheduler.scheduleAtFixedRate(new HeartbeatTask(VERSION, SDK_TYPE, scribeCategory, APPENDER_NAME, isOnline, false), 0L, heartbeatIntervalSeconds, TimeUnit.SECONDS);
        this.isOnline = isOnline;
        this.printDebugInfo = printDebugInfo;

        // env枚举转为小写
        cellName = AppEnvUtil.getCell();
        envName = AppEnvUtil.getHostEnv().name().toLowerCase();

        // HashMap accepts null values; append merges these tags only when both cellName and
        // envName are non-null.
        contextTags.put(CELL_KEY, cellName);
        contextTags.put(ENV_KEY, envName);

        LOGGER.warn("scribeHost = {}, scribePort = {}, scribeCatgory = {}, appkey = {}, batchSize = {}, sendBufferSize = {}, timeToWaitBeforeRetry = {} printExceptionStack = {}, reportMetricsInterval = {}, flushTimeout = {}, socketTimeout = {} isOnline = {}, printDebugInfo = {}"
                , scribeHost, scribePort, scribeCategory, XmdLogConfig.getAppKey(), batchSize, sendBufferSize, retryWaitMillis, printExceptionStack, reportMetricsInterval, flushTimeout, socketTimeout, isOnline, printDebugInfo);
    }

    public void append(LogEvent rawEvent) {
        if (!this.connected) {
            synchronized (this) {
                // The retry wait is compared strictly. With the default 5000 ms, a failure stamped
                // at 10000 allows the next attempt at 15001 at the earliest. While still
                // disconnected, the event is silently dropped.
                if (!this.connected && System.currentTimeMillis() - this.lastFailureTime > this.retryWaitMillis) {
                    connect();
                }
            }
        }
        if (this.connected) {
            String category = this.scribeCategory;
            // The cast requires a layout that serializes to String, as PatternLayout does.
            String message = (String) getLayout().toSerializable(rawEvent);
            // Only with LcLayout does the message get extra tags: first the thrown exception's
            // class name, then the cell and env tags.
            if ((rawEvent instanceof Log4jLogEvent) && (getLayout() instanceof LcLayout)) {
                if (rawEvent.getThrown() != null) {
                    message = XMDLogFormat.putTagToSerializedString("exceptionName", rawEvent.getThrown().getClass().getName(), message);
                }
                if (envName != null && cellName != null) {
                    message = XMDLogFormat.putTagsToSerializedString(this.contextTags, message);
                }
                Map contextMap = ((Log4jLogEvent) rawEvent).getContextMap();
                if (contextMap != null) {
                    // The category comes from the event's context map through applyShadowSuffix.
                    // Event types other than Log4jLogEvent keep the configured category unchanged.
                    category = ShadowPathUtil.applyShadowSuffix(contextMap, this.scribeCategory);
                }
            } else if ((rawEvent instanceof Log4jLogEvent)) {
                Map contextMap = ((Log4jLogEvent) rawEvent).getContextMap();
                if (contextMap != null) {
                    category = ShadowPathUtil.applyShadowSuffix(contextMap, this.scribeCategory);
                }
            }
            // A null or empty category means the entry is not queued.
            if (!org.apache.logging.log4j.util.Strings.isEmpty(category)) {
                enqueue(new LogEntry(category, message), false);
            }
        }
    }

    /**
     * Returns null after logging an error when no name is given; otherwise the instance is built
     * with ignoreExceptions set to true. Defaults apply unless a property overrides them:
     * batchSize 10, sendBufferSize 1000000, socketTimeout 3000 ms, scribePort 4252,
     * timeToWaitBeforeRetry 5000 ms, reportMetricsInterval 30 s, heartbeatReportInterval 60 s and
     * flushTimeout 50 ms.
     */
    @PluginFactory
    public static ScribeAppender createAppender(@PluginAttribute("name") String name,
                                                @PluginElement("properties") Property[] properties,
                                                @PluginElement("layout") Layout<? extends Serializable> layout,
                                                @PluginElement("filters") Filter filter) {
        if (name == null) {
            LOGGER.error("No name provided for ScribeAppender");
            return null;
        }

        if (layout == null) {
            layout = PatternLayout.createDefaultLayout();
        }
        // 默认的参数配置
        long reportMetricsInterval = 30; // seconds
        long heartbeatReportInterval = 60; // seconds
        long flushTimeout = 50; // milliseconds
        String scribeCategory;
        String hostname;
        int port;
        int batch = 10;
        int sendBufferSize = 1000000;
        int socketTimeout = 3000;

        boolean printExceptionStack = false;
        boolean printDebugInfo = false;

        // A later property with the same name overwrites an earlier one.
        Map<String, String> propMap = new ConcurrentHashMap<String, String>();
        for (Property property : properties) {
            propMap.put(property.getName(), property.getValue());
        }

        if (propMap.containsKey("batchSize")) {
            // Integer.valueOf and Long.valueOf throw NumberFormatException on non-numeric text,
            // and that exception escapes createAppender.
            batch = Integer.valueOf(propMap.get("batchSize"));
        }

        if (propMap.containsKey("sendBufferSize")) {
            sendBufferSize = Integer.valueOf(propMap.get("sendBufferSize"));
        }
        Boolean isOnline = ProcessInfoUtil.isProd();
        if (AppEnvUtil.hasOsName()) {
            hostname = "log-agent.test.example";
            socketTimeout = 30000;
        } else {
            hostname = "127.0.0.1";
        }
        hostname = propMap.containsKey("scribeHost") ? propMap.get("scribeHost") : hostname;
        // NumberUtils turns a non-numeric port into 0. isConfigValid then rejects that port, so
        // connect never opens a socket.
        port = propMap.containsKey("scribePort") ? Integer.valueOf(NumberUtils.toInt(propMap.get("scribePort"), 0)) : 4252;
        scribeCategory = propMap.containsKey("scribeCategory") ? propMap.get("scribeCategory") : XmdLogConfig.getAppKey();
        // The category falls back to the app key and then to default. An empty string is kept here
        // and later fails isConfigValid.
        scribeCategory = scribeCategory == null ? "default" : scribeCategory;
        reportMetricsInterval = propMap.containsKey("reportMetricsInterval") ? Long.valueOf(propMap.get("reportMetricsInterval")) : reportMetricsInterval;
        heartbeatReportInterval = propMap.containsKey("heartbeatReportInterval") ? Long.valueOf(propMap.get("heartbeatReportInterval")) : heartbeatReportInterval;
        flushTimeout = propMap.containsKey("flushTimeout") ? Long.valueOf(propMap.get("flushTimeout")) : flushTimeout;
        socketTimeout = propMap.containsKey("socketTimeout") ? Integer.valueOf(propMap.get("socketTimeout")) : socketTimeout;
        // Only the exact lowercase text true enables these flags; any other value, or none, leaves
        // them false.
        printExceptionStack = propMap.containsKey("printExceptionStack") && "true".equals(propMap.get("printExceptionStack"));
        printDebugInfo = propMap.containsKey("printDebugInfo") && "true".equals(propMap.get("printDebugInfo"));

        // Non-numeric text gives 0, so after a failure a reconnect is tried by any event that
        // arrives in a later millisecond.
        long retryWaitTime = propMap.containsKey("timeToWaitBeforeRetry") ? NumberUtils.toLong(propMap.get("timeToWaitBeforeRetry"), 0L) : 5000;

        // 未设置时写入主机名和 IP 系统属性
        String[] hostnameAndIp = getHostAndIp();
        // Only missing system properties are filled; values set beforehand are kept.
        if (System.getProperty("app.host") == null) {
            System.setProperty("app.host", hostnameAndIp[0]);
        }
        if (System.getProperty("app.ip") == null) {
            System.setProperty("app.ip", hostnameAndIp[1]);
        }

        return new ScribeAppender(name, filter, layout, true, hostname, port, scribeCategory, printExceptionStack, retryWaitTime, batch, sendBufferSize, reportMetricsInterval, heartbeatReportInterval, flushTimeout, socketTimeout, isOnline, printDebugInfo);
    }

    /**
     * Returns the local host name and IP address; on any failure it returns UnKnow and the
     * loopback address instead.
     */
    public static String[] getHostAndIp() {
        String[] result = new String[2];
        try {
            InetAddress address = InetAddress.getLocalHost();
            result[0] = address.getHostName();
            result[1] = address.getHostAddress();
        } catch (Exception e) {
            result[0] = "UnKnow";
            result[1] = "127.0.0.1";
        }

        return result;
    }

    /**
     * The order matters. The appender is stopped and no new task runs are scheduled. A forced
     * enqueue then sends whatever is pending, and only after that is the transport closed, so the
     * final send uses an open connection. shutdown does not wait for a running task, but enqueue's
     * lock serializes that task with the final flush.
     */
    public void stopAppender() {
        if (this.printDebugInfo) {
            LOGGER.info("Begin Stop ScribeAppender: {} ", this.getName());
        }
        super.stop();
        if (scheduler != null)
            scheduler.shutdown();
        enqueue(null, true);
        if (transport != null) {
            transport.close();
        }
        if (this.printDebugInfo) {
            LOGGER.info("End Stop ScribeAppender: {} ", this.getName());
        }
    }

    /**
     * Called only from append while the appender's lock is held. socketTimeout serves as both the
     * connect timeout and the read timeout. A bad configuration returns false without stamping
     * lastFailureTime, so every later event repeats the check.
     */
    private boolean connect() {
        if (!isConfigValid()) {
            if (this.printDebugInfo) {
                LOGGER.error("Wrong configuration for name.caiiiycuk.scribe.ScribeAppender");
                LOGGER.error(
                        StringUtils.join(new Object[]{"; scribeHost: ", this.scribeHost,
                                "; scribePort: ", Integer.valueOf(this.scribePort),
                                "; scribeCategory: ", this.scribeCategory,
                                "; printExceptionStack: ", Boolean.valueOf(this.printExceptionStack)},
                                ""));
            }
            return false;
        }
        Socket socket = null;
        try {
            socket = new Socket();
            socket.setSoTimeout(socketTimeout);
            socket.connect(new InetSocketAddress(scribeHost, scribePort), socketTimeout);
            // TSocket wraps a socket that is already connected, so no separate open call is made
            // before use.
            TSocket sock = new TSocket(socket);
            transport = new TFramedTransport(sock);
            // Strict read and write are both off for the binary protocol, and the same protocol
            // object serves as input and output.
            TBinaryProtocol protocol = new TBinaryProtocol(transport, false, false);
            this.client = new MTLog.Client(protocol, protocol);
            connected = true;
            return true;
        } catch (Exception e) {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ex) {
                    if (printDebugInfo && printExceptionStack) {
                        LOGGER.error(e.toString());
                    }
                }
            }
            // Any failure while connecting lands here after the socket is closed, so the retry
            // wait starts from this moment.
            disconnect();
            if (printDebugInfo && printExceptionStack) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * A flush runs before the new entry is added. It happens only when the batch is non-empty and
     * either already holds batchSize entries, has reached sendBufferSize, or forceFlush is set.
     * With batchSize 10, the eleventh call sends the first ten entries, and the eleventh entry
     * then starts a new batch. A null entry only flushes.
     */
    private synchronized void enqueue(LogEntry entry, boolean forceFlush) {
        try {
            // While disconnected, entries are discarded rather than buffered, and nothing is
            // flushed.
            if ((this.client == null) || (!this.connected)) {
                return;
            }
            int entrySize;
            if (entry != null) {
                entrySize = entry.category.length() + entry.message.length();
            } else {
                entrySize = 0;
            }
            // A single entry of 104857600 (100 × 1024 × 1024) characters or more is dropped. Its
            // category is recorded in metrics and error() reports it through the appender's error
            // handler.
            if ((entry != null) && (entrySize >= 104857600)) {
                this.metrics.recordType(entry.category);
                error("Message was discarded because it was too large");
                return;
            }
            if (((this.pendingEntries.size() >= this.batchSize) || (this.bufferedBytes >= this.sendBufferSize) || forceFlush) && (this.pendingEntries.size() > 0)) {
                this.client.log(this.pendingEntries);
                this.metrics.addEventCount(this.scribeCategory, Integer.valueOf(this.pendingEntries.size()));
                this.pendingEntries.clear();
                this.bufferedBytes = 0;
            }
            if (entry != null) {
                this.bufferedBytes += entrySize;
                // The cap is checked again on the running total. If it is reached, this entry is
                // not queued and the existing batch is sent at once.
                if (this.bufferedBytes >= 104857600) {
                    this.metrics.recordType(entry.category);
                    error("Message was discarded because it was too large");

                    if (this.pendingEntries.size() > 0) {
                        this.client.log(this.pendingEntries);
                        this.metrics.addEventCount(this.scribeCategory, Integer.valueOf(this.pendingEntries.size()));
                        this.pendingEntries.clear();
                        this.bufferedBytes = 0;
                    }
                    return;
                }
                this.pendingEntries.add(entry);
            }
        } catch (TTransportException ex) {
            disconnect();
            if (printExceptionStack) {
                LOGGER.error(ex.toString());
            }
        } catch (Throwable ex) {
            if (printExceptionStack) {
                LOGGER.error(ex.toString());
            }
        }
    }

    /**
     * Host and category must be non-blank and the port non-zero.
     */
    protected boolean isConfigValid() {
        return (StringUtils.isNotBlank(this.scribeHost)) && (StringUtils.isNotBlank(this.scribeCategory)) &&
                (this.scribePort != 0);
    }

    /**
     * Callers hold the appender's lock. Clearing client and connected makes enqueue return early,
     * and stamping lastFailureTime starts the retry wait checked in append.
     */
    private void disconnect() {
        if (this.transport != null) {
            this.transport.close();
        }
        this.client = null;
        this.transport = null;
        this.connected = false;
        this.lastFailureTime = System.currentTimeMillis();
        if (this.printDebugInfo) {
            LOGGER.error("Failed to connect {}:{} ", this.scribeHost, this.scribePort);
        }
    }

    /**
     * Forced flushing on each tick bounds how long a partial batch waits, to roughly
     * flushTimeoutMillis.
     */
    private class FlushTask implements Runnable {
        private FlushTask() {
        }

        public void run() {
            ScribeAppender.this.enqueue(null, true);
        }
    }

    /**
     * Queues the JSON heartbeat under the fixed category log_sdk_hb_info, so it is sent with the
     * next batch rather than right away. Nothing is queued while disconnected, because enqueue
     * returns early.
     */
    private class HeartbeatTask implements Runnable {
        private String version;
        private String sdkType;
        private String category;
        private String appName;
        private boolean online;
        private boolean debugEnabled;

        public HeartbeatTask(String version, String sdkType, String category, String appName, boolean online, boolean debugEnabled) {
            this.version = version;
            this.sdkType = sdkType;
            this.category = category;
            this.appName = appName;
            this.online = online;
            this.debugEnabled = debugEnabled;
        }

        public void run() {
            String messageText;
            try {
                messageText = HeartbeatBuilder.buildHeartbeat(category, sdkType, version, online, appName, debugEnabled);
                LogEntry logEntry = new LogEntry("log_sdk_hb_info", messageText);
                ScribeAppender.this.enqueue(logEntry, false);
            } catch (Exception e) {
                // Catching here keeps the task scheduled, because scheduleAtFixedRate cancels all
                // future runs once an exception escapes run.
                if (printExceptionStack && printDebugInfo) LOGGER.error(e.toString());
            }
        }
    }

    /**
     * Does nothing while no event counts are recorded. Otherwise it stamps the collector and
     * queues its JSON under data_log_sdk_metrics; that entry joins the normal batch.
     */
    private class MetricsTask implements Runnable {
        private MetricsTask() {
        }

        public synchronized void run() {
            if (ScribeAppender.this.metrics.isEventCountsEmpty()) {
                return;
            }
            ScribeAppender.this.metrics.updateTimestamp();
            LogEntry entry = new LogEntry("data_log_sdk_metrics", ScribeAppender.this.metrics.toJson());
            ScribeAppender.this.enqueue(entry, false);
        }
    }
}
