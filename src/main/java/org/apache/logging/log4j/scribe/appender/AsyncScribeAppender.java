/*
 * Log events from the calling thread are queued, and a daemon worker thread drains that queue,
 * turns each event into a Thrift LogEntry through the layout and buffers it in a shared pending
 * list that goes to a scribe agent in batches. A one-thread daemon scheduler shares that list,
 * running periodic flush, metrics and heartbeat tasks, all through the synchronized addEntry, the
 * only code that calls the Thrift client. The connection is opened lazily when an event is sent,
 * dropped on transport errors and retried only after a configured wait. start must run before
 * append, which throws otherwise; stop signals the worker, waits for it, forces a last flush and
 * closes the transport. The nested builder reads the scribe settings from Property elements and
 * supplies defaults.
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
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TransferQueue;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.core.AbstractLogEvent;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.async.ArrayBlockingQueueFactory;
import org.apache.logging.log4j.core.async.BlockingQueueFactory;
import org.apache.logging.log4j.core.config.AppenderControl;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.Property;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAliases;
import org.apache.logging.log4j.core.config.plugins.PluginBuilderAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginBuilderFactory;
import org.apache.logging.log4j.core.config.plugins.PluginConfiguration;
import org.apache.logging.log4j.core.config.plugins.PluginElement;
import org.apache.logging.log4j.core.config.plugins.validation.constraints.Required;
import org.apache.logging.log4j.core.impl.ContextDataFactory;
import org.apache.logging.log4j.core.impl.Log4jLogEvent;
import org.apache.logging.log4j.core.layout.SerializedLayout;
import org.apache.logging.log4j.core.util.Builder;
import org.apache.logging.log4j.core.util.Constants;
import org.apache.logging.log4j.core.util.Log4jThread;
import org.apache.logging.log4j.scribe.async.EventRouter;
import org.apache.logging.log4j.scribe.async.EventRouterFactory;
import org.apache.logging.log4j.scribe.async.ThresholdEventRouter;
import org.apache.logging.log4j.scribe.layout.LcLayout;
import org.apache.logging.log4j.scribe.layout.RtLcLayout;
import org.apache.logging.log4j.scribe.util.AppEnvUtil;
import org.apache.logging.log4j.scribe.util.ProcessInfoUtil;
import org.apache.logging.log4j.scribe.util.PropertyConfig;
import org.apache.logging.log4j.scribe.util.ShadowPathUtil;
import org.apache.logging.log4j.scribe.util.idgenerator.UniqueIdGenerator;
import org.apache.logging.log4j.scribe.util.idgenerator.utils.Components;
import org.apache.logging.log4j.util.StringMap;
import org.apache.logging.log4j.util.Strings;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TTransportException;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;

/**
 * Appender that queues log events and sends them in batches to a scribe agent over Thrift.
 */
@Plugin(category = "Core", elementType = "appender", name = "AsyncScribe", printObject = true)
public class AsyncScribeAppender extends AbstractAppender {

    public static final String VERSION = "2.0.2";
    public static final String CLIENT_TYPE = "SDK";
    public static final String APPENDER_NAME = "AsyncScribeAppender";
    public static final int PROTOCOL_VERSION = 1;

    private static final int DEFAULT_BUFFER_SIZE = 1024;
    private static final String CELL_TAG_KEY = "_mt_client_cell_";
    private static final String ENV_TAG_KEY = "_mt_client_env_";
    private static final String TEST_HOST = "log-agent.test.example";
    /**
     * Sequence limit handed to the id generator: 64 * 100 * 1000 = 6,400,000.
     */
    private static final int ID_CAPACITY = 64 * 100 * 1000;
    private static final int METRICS_BUCKET_SIZE = 50;
    private static final String ID_SEPARATOR = "#";
    private static final String SEQ_ID_KEY = "seqId";

    /**
     * Sentinel compared by identity in processEvents; requestStop offers it so that a worker
     * blocked in take() wakes up and sees the stop flag.
     */
    private static final LogEvent STOP_EVENT = new AbstractLogEvent() {
    };

    /**
     * Static, so it is shared by every appender instance in the JVM; it only numbers the worker's
     * initial name, which start replaces.
     */
    private static final AtomicLong THREAD_COUNTER = new AtomicLong(1);
    /**
     * Cell and environment tags, filled once in the constructor and merged into LcLayout output in
     * sendEvent.
     */
    private final Map<String, String> contextTags = new HashMap<String, String>(2);
    private int queueCapacity;
    private BlockingQueue<LogEvent> queue;
    private long shutdownTimeout;
    private String errorAppenderName;
    private AppenderControl errorAppenderControl;
    private boolean includeLocation;
    private String scribeHost;
    private int scribePort;
    private String scribeCategory;
    private boolean asyncEnabled;
    /**
     * Set only by connect and cleared only by disconnect; sendEvent reads it outside the lock as a
     * fast path and reads it again inside the lock before reconnecting.
     */
    private boolean connected;
    private MTLog.Client thriftClient;
    private TFramedTransport transport;
    private boolean printExceptionStack;
    private long reconnectIntervalMillis;
    private int batchSize;
    private Configuration configuration;
    private int sendBufferSize;
    private boolean printDebugInfo;
    /**
     * Stamped by disconnect; sendEvent tries to reconnect only once reconnectIntervalMillis has
     * passed since then. It starts at 0, so the first attempt happens at once.
     */
    private long lastFailureTime;
    private boolean reserved;
    /**
     * Entries waiting for the next flush, guarded by addEntry's lock on this appender; the worker,
     * the scheduler tasks and stop all reach it only through addEntry.
     */
    private List<LogEntry> pendingEntries;
    /**
     * Running sum of category and message lengths in chars, not encoded bytes, for the entries in
     * pendingEntries; reset to 0 after each send.
     */
    private int pendingBytes;
    /**
     * Single daemon thread, so the three periodic tasks never overlap one another, but they can
     * overlap the worker thread; addEntry's lock orders them.
     */
    private ScheduledExecutorService scheduler;
    private long metricsIntervalSeconds;
    private long heartbeatIntervalSeconds;
    private long flushTimeoutMillis;
    private long socketTimeoutMillis;
    private UniqueIdGenerator idGenerator;
    /**
     * Handed to HeartbeatTask as its blocking flag.
     */
    private boolean online;
    private boolean checkLoss;
    private String topicPrefix;
    private AsyncThread asyncThread;
    /**
     * Created in start; append uses it only when the queue rejects an event and asyncEnabled is
     * set.
     */
    private EventRouter discardStats;
    private MetricsCollector stats;
    private String cellName;
    private String envName;

    private AsyncScribeAppender(final String name, final Filter filter, final String errorRef, final int queueCapacity,
                                final boolean asyncEnabled, final boolean ignoreExceptions, final boolean includeLocation, long shutdownTimeout,
                                final Configuration configuration, final BlockingQueueFactory<LogEvent> queueFactory, final Layout<? extends Serializable> layout,
                                final String scribeHost, final int scribePort, final String scribeCategory, final boolean printExceptionStack,
                                final long reconnectIntervalMillis, final int batchSize, final int sendBufferSize, final long metricsIntervalSeconds,
                                final long heartbeatIntervalSeconds, final long flushTimeoutMillis, final long socketTimeoutMillis,
                                final boolean online, final boolean checkLoss, final boolean printDebugInfo, final String topicPrefix) {
        super(name, filter, layout, ignoreExceptions);
        this.queueCapacity = queueCapacity;
        // Capacity comes from the builder's bufferSize, 1024 by default.
        this.queue = queueFactory.create(queueCapacity);
        this.shutdownTimeout = shutdownTimeout;
        this.errorAppenderName = errorRef;
        this.includeLocation = includeLocation;
        this.scribeHost = scribeHost;
        this.scribePort = scribePort;
        this.scribeCategory = scribeCategory;
        this.asyncEnabled = asyncEnabled;
        this.printExceptionStack = printExceptionStack;
        this.reconnectIntervalMillis = reconnectIntervalMillis;
        this.batchSize = batchSize;
        this.configuration = configuration;
        this.sendBufferSize = sendBufferSize;
        this.printDebugInfo = printDebugInfo;
        // batchSize is only the initial capacity; the list is not bounded by it.
        this.pendingEntries = new ArrayList<LogEntry>(this.batchSize);
        // Daemon threads, so the periodic tasks do not keep the JVM alive after the application
        // ends.
        this.scheduler = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = Executors.defaultThreadFactory().newThread(r);
                t.setDaemon(true);
                return t;
            }
        });
        this.metricsIntervalSeconds = metricsIntervalSeconds;
        this.heartbeatIntervalSeconds = heartbeatIntervalSeconds;
        this.flushTimeoutMillis = flushTimeoutMillis;
        this.socketTimeoutMillis = socketTimeoutMillis;
        this.online = online;
        this.checkLoss = checkLoss;
        this.topicPrefix = topicPrefix;
        // Collector with 50 buckets; it counts sent entries per category and records drops.
        this.stats = new MetricsCollector(METRICS_BUCKET_SIZE);
        this.cellName = AppEnvUtil.getCell();
        // Enum name in lower case; together with the cell it is added as a tag to every LcLayout
        // message.
        this.envName = AppEnvUtil.getHostEnv().name().toLowerCase();
        this.contextTags.put(CELL_TAG_KEY, this.cellName);
        this.contextTags.put(ENV_TAG_KEY, this.envName);

        // Logged at warn so the effective settings show up under the usual default levels.
        LOGGER.warn(
                "scribeHost = {}, scribePort = {}, scribeCatgory = {}, appkey = {}, batchSize = {}, sendBufferSize = {}, timeToWaitBeforeRetry = {} "
                        + "printExceptionStack = {}, reportMetricsInterval = {}, heartbeatReportInterval = {}, flushTimeout = {}, socketTimeout = {} isOnline = "
                        + "{}, checkLoss = {}, blocking = {}, printDebugInfo = {}, topicPrefix = {} --- no heartbeat",
                scribeHost, scribePort, scribeCategory, XmdLogConfig.getAppKey(), batchSize, sendBufferSize, reconnectIntervalMillis,
                printExceptionStack, metricsIntervalSeconds, heartbeatIntervalSeconds, flushTimeoutMillis, socketTimeoutMillis, online,
                checkLoss, asyncEnabled, printDebugInfo, this.topicPrefix);
    }

    /**
     * Entry point the plugin framework uses to build this appender from configuration.
     */
    @PluginBuilderFactory
    public static AsyncScribeAppenderBuilder newBuilder() {
        return new AsyncScribeAppenderBuilder();
    }

    /**
     * Resolves the error appender, starts the periodic tasks, then the worker, and marks the
     * appender started last, so append accepts events only after everything it needs exists.
     */
    @Override
    public void start() {
        final Map<String, Appender> appenders = this.configuration.getAppenders();
        if (this.errorAppenderName != null) {
            final Appender errorAppender = appenders.get(this.errorAppenderName);
            if (errorAppender != null) {
                this.errorAppenderControl = new AppenderControl(errorAppender, null, null);
            } else {
                // A missing error appender is only logged; failed events are then dropped instead
                // of redirected.
                LOGGER.error("Unable to set up error Appender. No appender named {} was configured", errorAppenderName);
            }
        }

        // Used only when checkLoss is on, to give each event a per-category sequence id. It is
        // built from the component prefix, host short name and process id, with ID_CAPACITY as the
        // sequence limit and "#" as separator.
        this.idGenerator = UniqueIdGenerator.UniqueIdGeneratorBuilder.getInstance()
                .withPrefix(Components.DATALOG_LOGGER_SOURCE.getComponentId()).withHostId(AppEnvUtil.getHostShortName())
                .withProcessId(AppEnvUtil.getProcessId()).withSequenceLimit(ID_CAPACITY).withSeparator(ID_SEPARATOR)
                .build();

        // All three tasks start at once (initial delay 0). scheduleAtFixedRate rejects a period of
        // 0, so reportMetricsInterval and heartbeatReportInterval must each be at least 1000 ms
        // after the builder divides them into whole seconds.
        this.scheduler.scheduleAtFixedRate(new MetricsTask(), 0, this.metricsIntervalSeconds, TimeUnit.SECONDS);
        // With the 50 ms default, buffered entries wait at most about one period before a forced
        // flush even when the batch is not full.
        this.scheduler.scheduleAtFixedRate(new FlushTask(), 0, this.flushTimeoutMillis, TimeUnit.MILLISECONDS);
        this.scheduler.scheduleAtFixedRate(
                new HeartbeatTask(VERSION, CLIENT_TYPE, this.scribeCategory, APPENDER_NAME, this.checkLoss, this.online), 0,
                this.heartbeatIntervalSeconds, TimeUnit.SECONDS);

        // configure asyncThread
        this.asyncThread = new AsyncThread(this.queue);
        this.asyncThread.setName("AsyncScribeAppender-" + getName());
        // configure DiscardStats
        this.discardStats = EventRouterFactory.create();
        this.asyncThread.start();

        // activate parent logic
        super.start();
    }

    /**
     * Order matters: the state goes to stopping first so append rejects new events, then the
     * worker drains the queue, then the scheduler stops, and only then the last flush and the
     * transport close.
     */
    @Override
    public boolean stop(final long timeout, final TimeUnit timeUnit) {
        LOGGER.info("Begin Stop AsyncScibeAppender: {} Queue still has {} events", this.getName(),
                this.queue.size());
        this.setStopping();
        // stop parent's logic
        super.stop(timeout, timeUnit, false);
        asyncThread.requestStop();
        try {
            // shutdownTimeout defaults to 0, and join(0) waits without limit for the worker to
            // finish draining the queue.
            asyncThread.join(this.shutdownTimeout);
        } catch (final InterruptedException ex) {
            LOGGER.error("Interrupted while stopping AsyncScribeAppender {}", this.getName());
        }
        if (ThresholdEventRouter.getDiscardedCount(this.discardStats) > 0) {
            LOGGER.trace("AsyncScibeAppender: {} discarded {} events.", this.discardStats,
                    ThresholdEventRouter.getDiscardedCount(discardStats));
        }
        if (this.scheduler != null) {
            // shutdown stops further periodic runs; a task already running finishes, and
            // addEntry's lock keeps it from interleaving with the final flush.
            this.scheduler.shutdown();
        }
        // Forces out whatever the worker and tasks left buffered; nothing is sent if the
        // connection is already down.
        addEntry(null, true);
        if (this.transport != null) {
            this.transport.close();
        }
        this.setStopped();
        LOGGER.info("End Stop AsyncScibeAppender: {} Queue still has {} events", this.getName(),
                this.queue.size());
        // Always reports success, whatever the join or flush did.
        return true;
    }

    /**
     * Throws IllegalStateException before start or once stop has begun. Otherwise it copies the
     * event, adds a sequence id when checkLoss is on, and queues it; when the queue rejects it,
     * the discard router or the error appender takes over.
     */
    @Override
    public void append(final LogEvent logEvent) {
        if (!this.isStarted()) {
            throw new IllegalStateException("AsyncScribeAppender " + this.getName() + " is not active");
        }
        if (!Constants.FORMAT_MESSAGES_IN_BACKGROUND) { // user wants to format early
            logEvent.getMessage().getFormattedMessage(); // ask message to freeze parameters
        }
        // Any LogEvent implementation is accepted, reusable or not.
        final Map<String, String> context = logEvent.getContextMap();
        // The category is worked out here only to decide whether to queue the event and to key the
        // sequence id; sendEvent works it out again from the event's context.
        String category = ShadowPathUtil.applyShadowSuffix(context, this.scribeCategory);
        // A non-empty topicPrefix replaces the shadow-adjusted category with the plain one: prefix
        // "rt" and category "app" give "rt.app".
        if (StringUtils.isNotEmpty(this.topicPrefix)) {
            category = this.topicPrefix + "." + this.scribeCategory;
        }
        // Copies the incoming event into an immutable Log4jLogEvent, so the worker thread does not
        // depend on the caller's possibly reused instance.
        final Log4jLogEvent.Builder builder = new Log4jLogEvent.Builder(logEvent);
        // An empty category drops the event quietly: it is not queued, counted or sent to the
        // error appender.
        if (!Strings.isEmpty(category)) {
            if (this.checkLoss) {
                String seqId = this.idGenerator.nextId(category);
                // The context is copied into a new map so the sequence id can be added; sendEvent
                // reads it back under SEQ_ID_KEY.
                StringMap nContext = ContextDataFactory.createContextData();
                for (Map.Entry<String, String> entry : context.entrySet()) {
                    nContext.putValue(entry.getKey(), entry.getValue());
                }
                nContext.putValue(SEQ_ID_KEY, seqId);
                builder.setContextData(nContext);
            }
            builder.setIncludeLocation(includeLocation);
            final Log4jLogEvent event = builder.build();
            // Fails when the queue is full or, for a TransferQueue, when no consumer is waiting.
            if (!this.offerEvent(event)) {
                if (this.asyncEnabled) {
                    // The router chooses a policy from the worker's thread id and the event level;
                    // logMessage receives this appender, so the policy can act on it.
                    discardStats.route(asyncThread.getId(), event.getLevel()).logMessage(this, event);
                } else {
                    if (printDebugInfo) {
                        error("Appender " + this.getName() + " is unable to write primary appenders. queue is full");
                    }
                    // Counts the drop for the category so it shows up in the next metrics report.
                    stats.recordSource(category);
                    sendToErrorAppender(false, event);
                }
            }
        }
    }

    /**
     * Never blocks. tryTransfer hands the event over only if the worker is already waiting in
     * take() and queues nothing otherwise; any other queue just tries offer.
     */
    private boolean offerEvent(final LogEvent event) {
        return queue instanceof TransferQueue
                ? ((TransferQueue<LogEvent>) queue).tryTransfer(event)
                : queue.offer(event);
    }

    /**
     * Does nothing when the append succeeded or no error appender was resolved in start.
     */
    public void sendToErrorAppender(final boolean appendSuccessful, final LogEvent event) {
        if (!appendSuccessful && errorAppenderControl != null) {
            errorAppenderControl.callAppender(event);
        }
    }

    /**
     * This blocks until space frees. If interrupted, the event goes to the error appender and the
     * interrupt status is restored.
     */
    public void enqueueEvent(final LogEvent event) {
        try {
            // Blocks the caller for as long as the queue stays full.
            queue.put(event);
        } catch (final InterruptedException ex) {
            // interrupted while waiting for space; the event goes to the error appender
            Thread.currentThread().interrupt();
            sendToErrorAppender(false, event);
        }
    }

    /**
     * Sends the event on the caller's thread instead of the worker's; the event counts as the end
     * of a batch when the queue is empty at that moment.
     */
    public void processInCurrentThread(final LogEvent event) {
        event.setEndOfBatch(queue.isEmpty());
        sendToErrorAppender(asyncThread.processEvent(event), event);
    }

    /**
     * A null entry with forceFlush set sends the pending list whatever its size; with nothing
     * pending or no connection it does nothing.
     */
    private class FlushTask implements Runnable {

        @Override
        public void run() {
            addEntry(null, true);
        }

    }

    private class MetricsTask implements Runnable {

        /**
         * Synchronized on the task object; only one instance is scheduled, on one thread.
         */
        @Override
        public synchronized void run() {
            // Nothing is sent until some count has been recorded.
            if (stats.isEventCountsEmpty()) {
                return;
            }

            stats.updateTimestamp();
            // Uses a fixed category and bypasses the layout; forceFlush is off, so the entry goes
            // out with the next batch or flush.
            LogEntry logEntry = new LogEntry("data_log_sdk_metrics", stats.toJson());
            addEntry(logEntry, false);
        }
    }

    /**
     * Holds the settings given at start and sends a heartbeat entry each period under a fixed
     * category.
     */
    private class HeartbeatTask implements Runnable {

        private String version;
        private String clientType;
        private String category;
        private boolean checkLoss;
        private String appenderName;
        private boolean blocking;

        public HeartbeatTask(final String version, final String clientType, final String category, final String appenderName,
                             final boolean checkLoss, final boolean blocking) {
            this.version = version;
            this.clientType = clientType;
            this.category = category;
            this.checkLoss = checkLoss;
            this.appenderName = appenderName;
            this.blocking = blocking;
        }

        @Override
        public void run() {
            // Every exception is caught because scheduleAtFixedRate stops running a task after it
            // throws once.
            try {
                String message = HeartbeatBuilder.buildHeartbeat(category, clientType, version, checkLoss, appenderName, blocking);
                LogEntry entry = new LogEntry("log_sdk_hb_info", message);
                addEntry(entry, false);
            } catch (Exception e1) {
                if (printExceptionStack && printDebugInfo) {
                    LOGGER.error(e1.toString());
                }
            }
        }
    }

    /**
     * Checked on every connection attempt: host and category must be non-blank and the port
     * non-zero.
     */
    protected boolean isConfigValid() {
        return StringUtils.isNotBlank(scribeHost) && StringUtils.isNotBlank(scribeCategory) && scribePort != 0;
    }

    /**
     * Returns false when no connection can be made, when the layout does not give a String, or
     * when no category comes out; otherwise it returns addEntry's result, where true means
     * buffered, not delivered. The unlocked check skips the lock in the common connected case; the
     * check inside the lock lets only one thread reconnect. With a 5000 ms interval and a failure
     * at time t, calls before t + 5000 return false without trying.
     */
    public boolean sendEvent(LogEvent event) {
        if (!connected) {
            synchronized (this) {
                if (!connected && System.currentTimeMillis() - lastFailureTime > reconnectIntervalMillis) {
                    if (!connect()) {
                        return false;
                    }
                }
            }
        }
        if (connected) {
            String category = "";
            String checkId = null;
            long eventTime = 0;
            // A layout that is missing or does not serialize to a String fails the event.
            final Serializable serialized = getLayout() != null ? getLayout().toSerializable(event) : null;
            if (!(serialized instanceof String)) {
                return false;
            }
            String stringMessage = (String) serialized;
            // Only Log4jLogEvent instances get a category; any other LogEvent type leaves it
            // empty, so the call returns false. Events queued by append are always Log4jLogEvent.
            if (event instanceof Log4jLogEvent && getLayout() instanceof LcLayout) {
                if (event.getThrown() != null) {
                    // Adds the thrown exception's class name as a tag inside the serialized text.
                    stringMessage = XMDLogFormat.putTagToSerializedString("exceptionName",
                            event.getThrown().getClass().getName(), stringMessage);
                }
                if (envName != null && cellName != null) {
                    stringMessage = XMDLogFormat.putTagsToSerializedString(contextTags, stringMessage);
                }
                Log4jLogEvent log4jLogEvent = (Log4jLogEvent) event;
                Map<String, String> context = log4jLogEvent.getContextMap();
                if (context != null) {
                    if (checkLoss) {
                        checkId = context.get(SEQ_ID_KEY);
                        eventTime = log4jLogEvent.getTimeMillis();
                    }
                    // The category is taken again from the event's own context, so topicPrefix is
                    // not applied in this branch.
                    category = ShadowPathUtil.applyShadowSuffix(context, this.scribeCategory);
                }
            } else if (event instanceof Log4jLogEvent && getLayout() instanceof RtLcLayout) {
                if (event.getThrown() != null) {
                    // Each frame is appended as a newline, the frame text and a newline: frames A
                    // and B give message + "\nA\n" + "\nB\n". A null frame adds only "\n".
                    for (StackTraceElement element : event.getThrown().getStackTrace()) {
                        StringBuffer messageBuffer = new StringBuffer();
                        if (element != null) {
                            messageBuffer.append(element.toString());
                            messageBuffer.append("\n");
                        }
                        stringMessage = stringMessage + "\n" + messageBuffer.toString();
                    }
                }
                Log4jLogEvent log4jLogEvent = (Log4jLogEvent) event;
                Map<String, String> context = log4jLogEvent.getContextMap();
                if (context != null) {
                    if (checkLoss) {
                        checkId = context.get(SEQ_ID_KEY);
                        eventTime = log4jLogEvent.getTimeMillis();
                    }
                }
                // This layout always uses topicPrefix, a dot and the plain category, whatever the
                // shadow context holds.
                category = this.topicPrefix + "." + this.scribeCategory;
            } else if (event instanceof Log4jLogEvent) {
                Log4jLogEvent log4jLogEvent = (Log4jLogEvent) event;
                Map<String, String> context = log4jLogEvent.getContextMap();
                if (context != null) {
                    if (checkLoss) {
                        eventTime = log4jLogEvent.getTimeMillis();
                        checkId = context.get(SEQ_ID_KEY);
                    }
                    category = ShadowPathUtil.applyShadowSuffix(context, this.scribeCategory);
                }
            }
            if (!Strings.isEmpty(category)) {
                LogEntry entry = new LogEntry(category, stringMessage);
                // Loss checking marks the entry, records the event time and host, and puts the
                // sequence id in a header under the component's id key; the id is null if the
                // context lacks it.
                if (checkLoss) {
                    entry.setLossFlag(1);
                    entry.setEventTime(eventTime);
                    Map<String, String> header = new HashMap<String, String>();
                    header.put(Components.DATALOG_LOGGER_SOURCE.getIdKey(), checkId);
                    entry.setHeaders(header);
                    entry.setHost(AppEnvUtil.getHostShortName());
                }
                return addEntry(entry, false);
            }
        }
        return false;
    }

    /**
     * Serialises every use of the Thrift client and the pending list. With no client or connection
     * it neither buffers nor sends and still returns true.
     */
    private synchronized boolean addEntry(LogEntry entry, boolean forceFlush) {
        try {
            if (thriftClient != null && connected) {
                int curEntrySize = 0;
                if (entry != null) {
                    // Size counts chars of category and message, not encoded bytes.
                    curEntrySize = entry.category.length() + entry.message.length();
                }
                // 100 * 1024 * 1024 = 104,857,600 chars; a single entry that large is counted and
                // dropped.
                if (entry != null && curEntrySize >= 100 * 1024 * 1024) {
                    stats.recordType(entry.category);
                    error("Message was discarded because it was too large");
                    return false;
                }
                // Flushes before adding, once the list reached batchSize entries, the sum reached
                // sendBufferSize, or a flush is forced. With batchSize 10, the eleventh call sends
                // the first ten and then buffers its own entry.
                if ((pendingEntries.size() >= batchSize || pendingBytes >= sendBufferSize || forceFlush)
                        && pendingEntries.size() > 0) {
                    thriftClient.log(pendingEntries);
                    stats.addEventCount(scribeCategory, pendingEntries.size());
                    pendingEntries.clear();
                    pendingBytes = 0;
                }
                if (entry != null) {
                    // The new entry's size is added first; if the sum then reaches the cap, what
                    // is pending is sent and the new entry is dropped.
                    pendingBytes += curEntrySize;
                    if (pendingBytes >= 100 * 1024 * 1024) {
                        stats.recordType(entry.category);
                        error("Message was discarded because it was too large");
                        if (pendingEntries.size() > 0) {
                            thriftClient.log(pendingEntries);
                            stats.addEventCount(scribeCategory, pendingEntries.size());
                            pendingEntries.clear();
                            pendingBytes = 0;
                        }
                        return false;
                    }
                    pendingEntries.add(entry);
                }
            }
            return true;
        } catch (TTransportException e) {
            // Marks the link down and stamps the failure time, so sendEvent waits
            // reconnectIntervalMillis before trying again.
            disconnect();
            if (printExceptionStack) {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            if (printExceptionStack) {
                t.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Runs under sendEvent's lock. An invalid configuration returns false without stamping
     * lastFailureTime, so every later event tries again at once.
     */
    private boolean connect() {
        if (!isConfigValid()) {
            if (printDebugInfo) {
                LOGGER.error("Wrong configuration for example.scribe.AsyncScribeAppender");
                LOGGER.error(StringUtils.join(
                        new Object[]{"; scribeHost: ", this.scribeHost, "; scribePort: ", this.scribePort, "; scribeCategory: ",
                                this.scribeCategory, "; printExceptionStack: ", this.printExceptionStack}, ""));
            }
            return false;
        }

        Socket socket = null;
        try {
            socket = new Socket();
            // One value is both the read timeout and the connect timeout: 3 s by default, 30 s
            // when AppEnvUtil.hasOsName() is true.
            socket.setSoTimeout((int) this.socketTimeoutMillis);
            socket.connect(new InetSocketAddress(this.scribeHost, this.scribePort), (int) this.socketTimeoutMillis);
            // The socket is already connected, so the transport wraps it as it is. Framed
            // transport and binary protocol with strict read and write off must match what the
            // agent expects.
            TSocket framedSocket = new TSocket(socket);
            this.transport = new TFramedTransport(framedSocket);
            TBinaryProtocol binProto = new TBinaryProtocol(this.transport, false, false);
            this.thriftClient = new MTLog.Client(binProto, binProto);
            // The flag is set last, after the client exists, so addEntry never sees connected with
            // a null client from this path.
            this.connected = true;
            return true;
        } catch (Exception e) {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e1) {
                    if (printDebugInfo && printExceptionStack) {
                        LOGGER.error(e.toString());
                    }
                }
            }
            // Also stamps the failure time, so a failed connection waits out the retry interval.
            disconnect();
            if (printDebugInfo && printExceptionStack) {
                LOGGER.error(e.toString());
            }
            return false;
        }
    }

    /**
     * Resets the client state so the next sendEvent goes through connect again; called on
     * connection and transport failures.
     */
    private void disconnect() {
        if (transport != null) {
            transport.close();
        }
        thriftClient = null;
        transport = null;
        connected = false;
        lastFailureTime = System.currentTimeMillis();
        if (printDebugInfo) {
            LOGGER.error("Failed to connect {}:{} ", scribeHost, scribePort);
        }
    }

    public int getCapacity() {
        return this.queueCapacity;
    }

    public boolean isAsyncEnabled() {
        return asyncEnabled;
    }

    public int getRemainingCapacity() {
        return this.queue.remainingCapacity();
    }

    public String getErrorAppenderName() {
        return errorAppenderName;
    }

    /**
     * Element 0 is the host name, element 1 the address; any lookup failure gives fixed fallback
     * values. The builder uses them to fill app.host and app.ip.
     */
    public static String[] getHostInfo() {
        String[] hostInfo = new String[]{"", ""};
        try {
            InetAddress address;
            address = InetAddress.getLocalHost();
            hostInfo[0] = address.getHostName();
            hostInfo[1] = address.getHostAddress();
        } catch (Exception e) {
            hostInfo[0] = "UnKnow";
            hostInfo[1] = "127.0.0.1";
        }
        return hostInfo;
    }

    public boolean isIncludeLocation() {
        return includeLocation;
    }

    /**
     * Builds AsyncScribeAppender instances.
     */
    public static class AsyncScribeAppenderBuilder implements org.apache.logging.log4j.core.util.Builder<AsyncScribeAppender> {

        @PluginBuilderAttribute
        private boolean asyncEnabled = true;

        @PluginBuilderAttribute
        @Required(message = "No name provided for AsyncScribeAppender")
        private String name;

        @PluginAliases("error-ref")
        @PluginBuilderAttribute
        private String errorRef;

        /**
         * 0 makes stop wait without limit for the worker.
         */
        @PluginBuilderAttribute
        private long shutdownTimeout = 0;

        /**
         * Becomes the event queue's capacity.
         */
        @PluginBuilderAttribute
        private int bufferSize = DEFAULT_BUFFER_SIZE;

        @PluginBuilderAttribute
        private boolean includeLocation = false;

        @PluginBuilderAttribute
        private boolean ignoreExceptions = true;

        @PluginElement("layout")
        private Layout<? extends Serializable> layout;

        @PluginElement("Filter")
        private Filter filter;

        @PluginConfiguration
        private Configuration configuration;

        /**
         * With the default array queue, offer fails only when the queue is full.
         */
        @PluginElement("BlockingQueueFactory")
        private BlockingQueueFactory<LogEvent> queueFactory = new ArrayBlockingQueueFactory<LogEvent>();

        /**
         * The scribe settings (host, port, category, batching, timeouts, flags) come from these
         * nested properties, not from attributes.
         */
        @PluginElement("properties")
        private Property[] properties;

        @Override
        public AsyncScribeAppender build() {
            return this.createAppender();
        }

        public AsyncScribeAppenderBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public AsyncScribeAppenderBuilder setAsyncEnabled(boolean asyncEnabled) {
            this.asyncEnabled = asyncEnabled;
            return this;
        }


        public AsyncScribeAppenderBuilder setErrorRef(String errorRef) {
            this.errorRef = errorRef;
            return this;
        }

        public AsyncScribeAppenderBuilder setLayout(Layout<? extends Serializable> layout) {
            this.layout = layout;
            // A null layout is replaced by SerializedLayout.
            if (this.layout == null) {
                this.layout = SerializedLayout.createLayout();
            }
            return this;
        }

        public AsyncScribeAppenderBuilder setShutdownTimeout(long shutdownTimeout) {
            this.shutdownTimeout = shutdownTimeout;
            return this;
        }

        public AsyncScribeAppenderBuilder setBufferSize(int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }

        public AsyncScribeAppenderBuilder setIncludeLocation(boolean includeLocation) {
            this.includeLocation = includeLocation;
            return this;
        }

        public AsyncScribeAppenderBuilder setFilter(Filter filter) {
            this.filter = filter;
            return this;
        }

        public AsyncScribeAppenderBuilder setIgnoreExceptions(boolean ignoreExceptions) {
            this.ignoreExceptions = ignoreExceptions;
            return this;
        }

        public AsyncScribeAppenderBuilder setConfiguration(Configuration configuration) {
            this.configuration = configuration;
            return this;
        }

        public AsyncScribeAppenderBuilder setQueueFactory(BlockingQueueFactory<LogEvent> queueFactory) {
            this.queueFactory = queueFactory;
            return this;
        }

        public AsyncScribeAppenderBuilder setProperties(Property[] properties) {
            this.properties = properties;
            return this;
        }

        /**
         * When AppEnvUtil.hasOsName() is true, host and port are fixed and the configured ones are
         * ignored, and the socket timeout default rises to 30 s.
         */
        public AsyncScribeAppender createAppender() {
            final PropertyConfig config = new PropertyConfig(properties);
            final String scribeHost = AppEnvUtil.hasOsName() ? TEST_HOST
                    : config.getString("scribeHost", "127.0.0.1");
            final int scribePort = AppEnvUtil.hasOsName() ? 4252 : config.getInt("scribePort", 4252);
            final String scribeCategory = config.getString("scribeCategory",
                    XmdLogConfig.getAppKey() == null ? "default" : XmdLogConfig.getAppKey());
            final int batchSize = config.getInt("batchSize", 10);
            final int sendBufferSize = config.getInt("sendBufferSize", 1000 * 1000);
            final long socketTimeoutMillis = AppEnvUtil.hasOsName() ? config.getDurationSetting("socketTimeout", "30s")
                    : config.getDurationSetting("socketTimeout", "3s");
            final long flushTimeoutMillis = config.getDurationSetting("flushTimeout", "50ms");
            // Durations are read in milliseconds and cut to whole seconds: "60s" gives 60000 and
            // then 60, "1500ms" gives 1.
            final long metricsIntervalSeconds = config.getDurationSetting("reportMetricsInterval", "60s") / 1000;
            final long heartbeatIntervalSeconds = config.getDurationSetting("heartbeatReportInterval", "60s") / 1000;
            final long reconnectIntervalMillis = config.getDurationSetting("timeToWaitBeforeRetry", "5s");
            final boolean printExceptionStack = config.getBoolean("printExceptionStack", false);
            final boolean checkLoss = config.getBoolean("checkLoss", false);
            final String topicPrefix = config.getString("topicPrefix", "");
            final boolean printDebugInfo = config.getBoolean("printDebugInfo", false);
            final boolean online = ProcessInfoUtil.isProdEnv();
            final String[] hostInfo = getHostInfo();
            // Existing system properties win; only missing ones are filled from the local host
            // lookup.
            if (System.getProperty("app.host") == null) {
                System.setProperty("app.host", hostInfo[0]);
            }
            if (System.getProperty("app.ip") == null) {
                System.setProperty("app.ip", hostInfo[1]);
            }

            return new AsyncScribeAppender(this.name, this.filter, this.errorRef, this.bufferSize, this.asyncEnabled,
                    this.ignoreExceptions, this.includeLocation, this.shutdownTimeout, this.configuration,
                    this.queueFactory, this.layout, scribeHost, scribePort, scribeCategory, printExceptionStack,
                    reconnectIntervalMillis, batchSize, sendBufferSize, metricsIntervalSeconds, heartbeatIntervalSeconds,
                    flushTimeoutMillis, socketTimeoutMillis, online, checkLoss, printDebugInfo, topicPrefix);
        }
    }

    /**
     * Actual writing occurs here.
     */
    private class AsyncThread extends Log4jThread {
        /**
         * Volatile because requestStop writes it from the stopping thread while this thread reads
         * it.
         */
        private volatile boolean stopRequested = false;
        private final BlockingQueue<LogEvent> queue;

        public AsyncThread(final BlockingQueue queue) {
            super("AsyncAppender-" + THREAD_COUNTER.getAndIncrement());
            this.queue = queue;
            // A daemon worker does not keep the JVM alive when stop is never called.
            this.setDaemon(true);
        }

        @Override
        public void run() {
            processEvents();
        }

        public void processEvents() {
            // Each event is taken, sent through sendEvent and, on failure, handed to the error
            // appender; the loop ends on the stop flag, the sentinel or an interrupt.
            while (!this.stopRequested) {
                final LogEvent event;
                try {
                    event = this.queue.take();
                    if (event == STOP_EVENT) {
                        this.stopRequested = true;
                        continue;
                    }
                } catch (final InterruptedException ex) {
                    // stop requested for this thread
                    break;
                }
                // End of batch is true when this was the last queued event at that moment.
                event.setEndOfBatch(queue.isEmpty());
                final boolean success = this.processEvent(event);
                // Exceptions from the error appender are swallowed so that one bad event does not
                // end the worker.
                if (!success && AsyncScribeAppender.this.errorAppenderControl != null) {
                    try {
                        AsyncScribeAppender.this.errorAppenderControl.callAppender(event);
                    } catch (final Exception ex) {
                        // Silently accept the error.
                    }
                }
            }
            // Process any remaining items in the queue.
            if (AsyncScribeAppender.this.printDebugInfo) {
                LOGGER.trace(
                        "AsyncAppender.AsyncThread shutting down. Processing remaining {} queue events.",
                        this.queue.size());
            }
            // Drains what is left after a stop. Only Log4jLogEvent instances are sent; the
            // sentinel and other types are skipped, and failures here are not passed to the error
            // appender. This thread is the only consumer, so take() does not block while the queue
            // is non-empty.
            while (!queue.isEmpty()) {
                try {
                    final LogEvent event = queue.take();
                    if (event instanceof Log4jLogEvent) {
                        final Log4jLogEvent log4jEvent = (Log4jLogEvent) event;
                        log4jEvent.setEndOfBatch(queue.isEmpty());
                        processEvent(log4jEvent);
                    } else {
                        if (AsyncScribeAppender.this.printDebugInfo) {
                            LOGGER.trace("Ignoring event of class {}", event.getClass().getName());
                        }
                    }
                } catch (final InterruptedException ex) {
                    // May have been interrupted to shut down.
                    // Here we ignore interrupts and try to process all remaining events.
                }
            }
        }

        public boolean processEvent(LogEvent event) {
            // Delegates to the outer sendEvent, so the worker shares the appender's connection and
            // buffer.
            return sendEvent(event);
        }

        /**
         * When the queue is not empty the sentinel is not needed: take() returns the next event
         * and the loop then sees the flag. A worker waiting for addEntry's lock or inside network
         * I/O is not in a waiting state and is not interrupted.
         */
        public void requestStop() {
            this.stopRequested = true;
            // Put the stop marker on an empty queue so a waiting take() returns.
            if (queue.isEmpty()) {
                queue.offer(STOP_EVENT);
            }
            // Interrupt the thread so it leaves a blocking take() operation.
            if (this.getState() == State.TIMED_WAITING || this.getState() == State.WAITING) {
                this.interrupt();
            }
        }
    }
}
