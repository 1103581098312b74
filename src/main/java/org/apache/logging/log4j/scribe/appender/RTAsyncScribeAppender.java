/*
 * Forwards Log4j events to a Thrift log service. append() copies each event, adding a sequence id
 * to its context data when loss checking is on, and queues it. A daemon AsyncThread takes events
 * from the queue and calls sendLogEvent, which connects lazily, lays the event out into a LogEntry
 * and hands it to bufferEntry for batching. bufferEntry is synchronized on the appender and is
 * shared by the async thread, by caller threads in blocking mode, and by the scheduler's flush,
 * metrics and heartbeat tasks. Connection state is cleared on transport errors and retried after
 * retryInterval. start() must run before append(), and stop() drains the thread, flushes the batch
 * and closes the transport.
 */
package org.apache.logging.log4j.scribe.appender;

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
import org.apache.logging.log4j.scribe.layout.RtLcLayout;
import org.apache.logging.log4j.scribe.util.AppEnvUtil;
import org.apache.logging.log4j.scribe.util.ProcessInfoUtil;
import org.apache.logging.log4j.scribe.util.PropertyConfig;
import org.apache.logging.log4j.scribe.util.idgenerator.UniqueIdGenerator;
import org.apache.logging.log4j.scribe.util.idgenerator.utils.Components;
import org.apache.logging.log4j.util.StringMap;
import org.apache.logging.log4j.util.Strings;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;
import org.apache.thrift.transport.TFramedTransport;

/**
 * Settings reach this appender through AppenderBuilder. The Thrift-specific options are read from
 * the nested properties elements, not from attributes.
 */
@Plugin(name = "RTAsyncScribe", category = "Core", elementType = "appender", printObject = true)
public class RTAsyncScribeAppender extends AbstractAppender {

    public static final String VERSION = "2.0.2";
    public static final String SDK_NAME = "SDK";
    public static final String PLUGIN_NAME = "RTAsyncScribeAppender";
    /**
     * Increment that MetricsCollector's record methods pass to its add methods.
     */
    public static final int DEFAULT_COUNT = 1;

    /**
     * Default queue capacity when the builder gets no bufferSize.
     */
    private static final int DEFAULT_BUFFER_SIZE = 1024;
    /**
     * Used in place of the configured scribeHost whenever AppEnvUtil.hasOsName() is true.
     */
    private static final String TEST_HOST = "log-agent.test.example";
    /**
     * log4j2 异步队列停止缓存消息的EVENT，参考log4j2异步实现
     */
    private static final LogEvent STOP_EVENT = new AbstractLogEvent() {
    };
    /**
     * Supplies the numeric suffix for each AsyncThread's initial name; start() renames the thread
     * right after creating it.
     */
    private static final AtomicLong THREAD_COUNTER = new AtomicLong(1);
    private final int queueCapacity;
    /**
     * Hand-off between caller threads in append() and the single AsyncThread consumer; created by
     * the configured factory with capacity queueCapacity.
     */
    private final BlockingQueue<LogEvent> queue;
    /**
     * When true, an event the queue refuses is sent on the caller's thread through sendDirect.
     * When false, it is counted in sourceCounts and passed to the error appender.
     */
    private final boolean blocking;
    /**
     * Wait passed to Thread.join in stop(); 0 makes join wait until the thread ends.
     */
    private final long shutdownTimeoutMs;
    private final boolean includeLocation;
    private final String errorRef;
    private final boolean debugEnabled;
    private final boolean printExceptionStack;

    private final String scribeHost;
    private final int scribePort;
    private final String scribeCategory;
    /**
     * bufferEntry sends the pending list once it holds this many entries.
     */
    private final int batchSize;
    /**
     * Threshold on bufferedBytes that also triggers a send.
     */
    private final int sendBufferSize;

    /**
     * Milliseconds sendLogEvent waits after lastFailureTime before it tries connect() again.
     */
    private final long retryInterval;
    /**
     * Used as both the connect timeout and the socket read timeout, after a cast to int.
     */
    private final long socketTimeoutMs;
    /**
     * When true, append() stamps each event with a sequence id, and sendLogEvent sets the loss
     * flag, event time, id header and host on the entry.
     */
    private final boolean checkLoss;
    /**
     * Joined as topicPrefix + "." + scribeCategory; for example app and orders give app.orders.
     */
    private final String topicPrefix;

    private final Configuration configuration;

    /**
     * Seconds between metrics reports; the builder has already divided the millisecond setting by
     * 1000.
     */
    private final long metricsInterval;
    private final long heartbeatInterval;
    /**
     * Milliseconds between FlushTask runs, which bounds how long a partial batch waits.
     */
    private final long flushInterval;

    private static final String SEQ_ID_KEY = "seqId";

    /**
     * Entries waiting for the next Thrift call; read and changed only inside the synchronized
     * bufferEntry.
     */
    private final List<LogEntry> pendingEntries;
    /**
     * One daemon worker runs the metrics, flush and heartbeat tasks one at a time; they still
     * contend with other threads for the bufferEntry lock.
     */
    private final ScheduledExecutorService scheduler;
    /**
     * Stays null when errorRef is absent or names no configured appender, and then failed events
     * are not rerouted.
     */
    private AppenderControl errorAppenderControl;
    private AsyncThread asyncThread;

    /**
     * Set by connect() and cleared by onConnectionFailure(). sendLogEvent checks it once without
     * the lock and again under it before reconnecting.
     */
    private boolean connected;
    private TFramedTransport transport;
    private MTLog.Client thriftClient;
    /**
     * System time of the last failure; it starts the retryInterval backoff.
     */
    private long lastFailureTime;
    /**
     * Sum of category and message lengths, in chars, for the entries in pendingEntries; reset to 0
     * after each send.
     */
    private int bufferedBytes;

    /**
     * Built in start(); append() needs it when checkLoss is set, so start() must come first.
     */
    private UniqueIdGenerator seqIdGenerator;

    //每次消息发送的SeqId范围限制
    private static final int SEQ_ID_CACHE_SIZE = 6400000;

    //每次消息MetricsTask发送时，上报丢数字段限制的大小
    private static final int LOSS_REPORT_LIMIT = 50;

    //生序列号自定义分隔符
    private static final String SEQ_ID_SEPARATOR = "#";

    /**
     * Counts sent entries per scribeCategory in eventCounts, oversize drops in typeCounts and
     * queue-full drops in sourceCounts, at most LOSS_REPORT_LIMIT keys per map.
     */
    private final MetricsCollector statsCollector;

    /**
     * Only stores settings and creates the queue, the batch list and the scheduler. No thread,
     * task or connection starts until start(), and the effective settings are logged at warn
     * level.
     */
    private RTAsyncScribeAppender(final String name, final Filter filter, final String errorRef, final int queueCapacity, final boolean blocking,
        final boolean ignoreExceptions, final boolean includeLocation, final long shutdownTimeoutMs, final Configuration configuration,
        final BlockingQueueFactory<LogEvent> rtEventQueueFactory, final Layout<? extends Serializable> layout,
        final String scribeHost, final int scribePort, final String scribeCategory,
        final boolean printExceptionStack, final long timeToWaitBeforeRetry, final int batchSize, final int sendBufferSize,
        final long reportMetricsInterval, final long heartbeatReportInterval, final long flushTimeout, final long socketTimeout, boolean prodEnv
        , final boolean checkLoss, final boolean printDebugInfo, final String topicPrefix
    ) {
        super(name, filter, layout, ignoreExceptions);
        this.queueCapacity = queueCapacity;
        this.queue = rtEventQueueFactory.create(queueCapacity);
        this.shutdownTimeoutMs = shutdownTimeoutMs;
        this.errorRef = errorRef;
        this.includeLocation = includeLocation;
        this.scribeHost = scribeHost;
        this.scribePort = scribePort;
        this.scribeCategory = scribeCategory;
        this.blocking = blocking;
        this.printExceptionStack = printExceptionStack;
        this.retryInterval = timeToWaitBeforeRetry;
        this.batchSize = batchSize;
        this.configuration = configuration;
        this.sendBufferSize = sendBufferSize;
        this.debugEnabled = printDebugInfo;

        pendingEntries = new ArrayList<LogEntry>(this.batchSize);
        // Daemon threads, so the scheduler never keeps the JVM alive by itself.
        this.scheduler = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            @Override public Thread newThread(Runnable r) {
                final Thread thread = Executors.defaultThreadFactory().newThread(r);
                thread.setDaemon(true);
                return thread;
            }
        });

        this.metricsInterval = reportMetricsInterval;
        this.heartbeatInterval = heartbeatReportInterval;
        this.flushInterval = flushTimeout;
        this.socketTimeoutMs = socketTimeout;
        this.checkLoss = checkLoss;
        this.topicPrefix = topicPrefix;
        this.statsCollector = new MetricsCollector(LOSS_REPORT_LIMIT);
        LOGGER.warn("scribeHost = {}, scribePort = {}, topicPrefix = {}, scribeCatgory = {}, appkey = {}, batchSize = {}, sendBufferSize = {}, timeToWaitBeforeRetry = {} printExceptionStack = {}, "
                        + "reportMetricsInterval = {}, heartbeatReportInterval = {}, flushTimeout = {}, socketTimeout = {} isOnline = {}, checkLoss = {}, blocking = {}, printDebugInfo = {} --- no heartbeat",
            scribeHost, scribePort, topicPrefix, scribeCategory, "", batchSize, sendBufferSize, timeToWaitBeforeRetry, printExceptionStack,
            reportMetricsInterval, heartbeatReportInterval, flushTimeout, socketTimeout, prodEnv, checkLoss, blocking,
            printDebugInfo);
    }

    /**
     * Log4j calls this to get the builder it fills from the configuration.
     */
    @PluginBuilderFactory
    public static AppenderBuilder newBuilder() {
        return new AppenderBuilder();
    }

    /**
     * The order matters: the error appender and the id generator are set up, then the three tasks
     * are scheduled and the consumer thread started, and super.start() comes last. Until then
     * append() throws IllegalStateException instead of touching a missing generator or thread.
     */
    @Override
    public void start() {
        final Map<String, Appender> appenders = configuration.getAppenders();

        if (errorRef != null) {
            final Appender appender = appenders.get(errorRef);
            if (appender != null) {
                errorAppenderControl = new AppenderControl(appender, null, null);
            } else {
                LOGGER.error("Unable to set up error Appender. No appender named {} was configured", errorRef);
            }
        }

        // 初始化消息序列号生产器
        seqIdGenerator = UniqueIdGenerator.UniqueIdGeneratorBuilder.getInstance().withPrefix(Components.DATALOG_LOGGER_SOURCE.getComponentId())
            .withHostId(AppEnvUtil.getHostShortName()).withProcessId(AppEnvUtil.getProcessId()).withSequenceLimit(SEQ_ID_CACHE_SIZE)
            .withSeparator(SEQ_ID_SEPARATOR).build();

        // Each task first runs at once. A metrics or heartbeat setting under one second becomes 0
        // after the builder's division, and scheduleAtFixedRate rejects a period that is not
        // positive with IllegalArgumentException.
        scheduler.scheduleAtFixedRate(new MetricsTask(), 0, metricsInterval, TimeUnit.SECONDS);
        scheduler.scheduleAtFixedRate(new FlushTask(), 0, flushInterval, TimeUnit.MILLISECONDS);
        scheduler.scheduleAtFixedRate(new HeartbeatTask(VERSION, SDK_NAME, scribeCategory, PLUGIN_NAME, checkLoss, blocking),
                0, heartbeatInterval, TimeUnit.SECONDS);

        asyncThread = new AsyncThread(queue);
        asyncThread.setName("RTAsyncScribeAppender-" + getName());
        asyncThread.start();
        super.start();
    }

    /**
     * Marks the appender stopping, stops the consumer thread and waits up to shutdownTimeoutMs,
     * shuts the scheduler down, sends whatever is still batched, closes the transport and only
     * then marks it stopped. It returns true even when the join times out.
     */
    public boolean stop(final long timeout, final TimeUnit timeUnit) {
        LOGGER.info("Begin Stop RTAsyncScibeAppender: {} Queue still has {} events", getName(), queue.size());

        setStopping();
        // Passing false keeps the parent from changing the lifecycle state, which setStopped()
        // does at the end.
        super.stop(timeout, timeUnit, false);
        asyncThread.requestStop();
        try {
            asyncThread.join(shutdownTimeoutMs);
        } catch (final InterruptedException ignored) {
            LOGGER.error("Interrupted while stopping RTAsyncScribeAppender {}", getName());
        }

        if (scheduler != null) {
            scheduler.shutdown();
        }

        // A null entry with flush set sends the pending list, if a client is connected, without
        // adding anything.
        bufferEntry(null, true);

        if (transport != null) {
            transport.close();
        }

        setStopped();

        LOGGER.info("End Stop RTAsyncScibeAppender: {} Queue still has {} events", getName(), queue.size());

        return true;
    }

    /**
     * Works on a copy built from the event, so the caller's event is never changed. If the queue
     * refuses the copy, the blocking setting picks between sending it on this thread and dropping
     * it.
     */
    @Override
    public void append(final LogEvent event) {

        if (!isStarted()) {
            throw new IllegalStateException("RTAsyncScribeAppender " + getName() + " is not active");
        }

        // Formats the message on the caller's thread so its parameters are fixed before the async
        // thread reads them.
        if (!Constants.FORMAT_MESSAGES_IN_BACKGROUND) {
            event.getMessage().getFormattedMessage(); // ask message to freeze parameters
        }
        final String cotegory = this.topicPrefix + "." + this.scribeCategory;

        final Log4jLogEvent.Builder builder = new Log4jLogEvent.Builder(event);
        if (!Strings.isEmpty(cotegory)) {
            final boolean transfer;

            // The new context map holds only the sequence id and takes the place of the copied
            // context data on the built event.
            if (this.checkLoss) {
                final String seqId = seqIdGenerator.nextId(cotegory);
                final StringMap contextData = ContextDataFactory.createContextData();
                contextData.putValue(SEQ_ID_KEY, seqId);
                builder.setContextData(contextData);
            }

            builder.setIncludeLocation(includeLocation);
            final LogEvent log4jEvent = builder.build();
            // Never waits for room; a refusal is handled right below.
            transfer = offerEvent(log4jEvent);
            if (!transfer) {
                if (blocking) {
                    sendDirect(log4jEvent);
                } else {
                    if (debugEnabled) {
                                            error("Appender " + getName() + " is unable to write primary appenders. queue is full");
                    }
                    // Counts the drop under the full prefixed category before the error appender
                    // gets the event.
                    this.statsCollector.recordSource(cotegory);
                    callErrorAppender(false, log4jEvent);
                }
            }
        }

    }

    /**
     * A TransferQueue's tryTransfer succeeds only if a consumer is already waiting in take() and
     * does not enqueue otherwise. Any other queue accepts the event while it has free capacity.
     */
    private boolean offerEvent(LogEvent log4jEvent) {
        if (queue instanceof TransferQueue) {
            return ((TransferQueue<LogEvent>) queue).tryTransfer(log4jEvent);
        }
        return queue.offer(log4jEvent);
    }

    /**
     * Returns host name then IP address, with fixed placeholders if the lookup throws; the builder
     * copies them into system properties.
     */
    public static String[] resolveHostInfo() {
        String[] hostInfo = new String[2];
        try {
            InetAddress ia = InetAddress.getLocalHost();
            hostInfo[0] = ia.getHostName();
            hostInfo[1] = ia.getHostAddress();
        } catch (Exception e) {
            hostInfo[0] = "UnKnow";
            hostInfo[1] = "127.0.0.1";
        }
        return hostInfo;
    }

    /**
     * Reroutes the event only when it was not delivered and an error appender exists.
     */
    public void callErrorAppender(final boolean transfered, final LogEvent log4jEvent) {
        if (!transfered) {
            if (errorAppenderControl != null) {
                errorAppenderControl.callAppender(log4jEvent);
            }
        }
    }

    /**
     * Waits for queue space. On interrupt it restores the interrupt flag and sends the event to
     * the error appender.
     */
    public void enqueueBlocking(final LogEvent log4jEvent) {
        try {
            queue.put(log4jEvent);
        } catch (final InterruptedException e1) {
            Thread.currentThread().interrupt();
            callErrorAppender(false, log4jEvent);
        }
    }

    /**
     * Runs the consumer's send path on the caller's thread. The end-of-batch flag is true only
     * when the queue is empty right now.
     */
    public void sendDirect(final LogEvent log4jEvent) {
        log4jEvent.setEndOfBatch(queue.isEmpty());
        final boolean success = asyncThread.processEvent(log4jEvent);
        callErrorAppender(success, log4jEvent);
    }

    protected boolean isValidConfig() {
        return StringUtils.isNotBlank(scribeHost) && StringUtils.isNotBlank(scribeCategory)
            && scribePort != 0;
    }

    /**
     * Returns false without sending when it is not connected and cannot connect, when the layout
     * gives no String, or when the category is empty. Otherwise it returns the result of
     * bufferEntry. Example: with retryInterval 5000 and a failure at time 1000, calls before 6001
     * return false without trying to connect.
     */
    public boolean sendLogEvent(LogEvent log4jEvent) {
        String seqId = null;
        long eventTime = 0;
        // only reconnect if we come back from a failed state and the timeout has expired
        if (!connected) {
            // Checks the flag again under the lock, so only one of several threads that saw it
            // cleared runs connect().
            synchronized (this) {
                if (!connected && (System.currentTimeMillis() - lastFailureTime > retryInterval)) {
                    if (!connect()) {
                        return false;
                    }
                }
            }
        }

        // Treat the message as being broken if connect() failed.
        if (connected) {
            final String category = this.topicPrefix + "." + this.scribeCategory;
            // Only String output can be sent; a null layout or a byte-producing layout makes every
            // event fail here.
            final Serializable serialized = getLayout() != null ? getLayout().toSerializable(log4jEvent) : null;
            if (!(serialized instanceof String)) {
                return false;
            }
            String message = (String) serialized;
            // With RtLcLayout each stack frame is appended as a newline, the frame and another
            // newline. For example, frames A and B add "\nA\n\nB\n" to the message.
            if (log4jEvent instanceof Log4jLogEvent && getLayout() instanceof RtLcLayout) {
                if (log4jEvent.getThrown() != null) {
                    for (StackTraceElement stackTrace:log4jEvent.getThrown().getStackTrace()) {
                        StringBuilder st = new StringBuilder();
                        if (stackTrace != null) {
                            st.append(stackTrace);
                            st.append("\n");
                        }
                        message += "\n" + st;
                    }
                }
                final Log4jLogEvent log4jLog4jEvent = (Log4jLogEvent) log4jEvent;
                final Map<String, String> contextData = log4jLog4jEvent.getContextMap();
                // seqId stays null when the context map lacks the key, and it is then sent as a
                // null header value.
                if (contextData != null && this.checkLoss) {
                    seqId = contextData.get(SEQ_ID_KEY);
                    eventTime = log4jLog4jEvent.getTimeMillis();
                }
            } else if (log4jEvent instanceof Log4jLogEvent) {
                final Log4jLogEvent log4jLog4jEvent = (Log4jLogEvent) log4jEvent;
                final Map<String, String> contextData = log4jLog4jEvent.getContextMap();
                if (contextData != null && this.checkLoss) {
                    eventTime = log4jLog4jEvent.getTimeMillis();
                    seqId = contextData.get(SEQ_ID_KEY);
                }
            }
            if (Strings.isEmpty(category)) {
                return false;
            }

            LogEntry logEntry = new LogEntry(category, message);
            // The id header is keyed by the component's id key, so the receiving side can match
            // entries to the sequence stamped in append().
            if (checkLoss) {
                logEntry.setLossFlag(1);
                logEntry.setEventTime(eventTime);
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(Components.DATALOG_LOGGER_SOURCE.getIdKey(), seqId);
                logEntry.setHeaders(headers);
                logEntry.setHost(AppEnvUtil.getHostShortName());
            }

            return bufferEntry(logEntry, false);
        }
        return false;
    }

    /**
     * Synchronized on the appender, so flushes, tasks and senders never touch pendingEntries,
     * bufferedBytes or the client at the same time. Without a connected client it adds and sends
     * nothing.
     */
    private synchronized boolean bufferEntry(LogEntry entry, boolean flush) {
        try {
            if (thriftClient != null && connected) {
                // A null entry, which is a plain flush, counts as size 0.
                int msgSize = (entry != null ? entry.category.length() + entry.message.length() : 0);

                // Check if this message could never get through
                if (entry != null && msgSize >= 104857600) {
                    this.statsCollector.recordType(entry.category);
                    error("Message was discarded because it was too large");

                    return false;
                }

                // Check if there is enough room in the buffer
                if ((pendingEntries.size() >= batchSize || bufferedBytes >= sendBufferSize || flush) && pendingEntries.size() > 0) {

                    // If this throws, clear() is skipped and the entries stay pending for the next
                    // send after a reconnect.
                    thriftClient.log(pendingEntries);
                    // Counted under the bare scribeCategory, and this includes metrics and
                    // heartbeat entries sent in the same batch.
                    this.statsCollector.addEventCount(scribeCategory, pendingEntries.size());
                    pendingEntries.clear();
                    bufferedBytes = 0;
                }

                // drop packet exceeding maximum message size
                if (entry != null) {
                    // The running total is checked after adding. An entry that would take it past
                    // the threshold is dropped, and the current batch is sent at once to free
                    // space.
                    bufferedBytes += msgSize;
                    // the buffered data has grown too large, drop this message
                    if (bufferedBytes >= 104857600) {
                        this.statsCollector.recordType(entry.category);
                        error("Message was discarded because it was too large");

                        if (pendingEntries.size() > 0) {
                            thriftClient.log(pendingEntries);
                            this.statsCollector.addEventCount(scribeCategory, pendingEntries.size());
                            pendingEntries.clear();
                            bufferedBytes = 0;
                        }

                        return false;
                    }

                    pendingEntries.add(entry);
                }
            }

            return true;
        } catch (TTransportException e) {
            onConnectionFailure();
            // Add the exception message and stack trace
            if (printExceptionStack) {
                e.printStackTrace();
            }
            return false;
        } catch (Throwable e) {
            if (printExceptionStack) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Called only under the lock in sendLogEvent. The socket is connected first and then wrapped,
     * so the framed transport needs no open() call. On any failure the socket is closed and the
     * failure time recorded for backoff.
     */
    private boolean connect() {
        if (!isValidConfig()) {
            if (debugEnabled) {
                LOGGER.error("Wrong configuration for name.jdoe.scribe.RTAsyncScribeAppender");
                LOGGER.error(StringUtils.join(new Object[]{"; scribeHost: ", scribeHost, "; scribePort: ", scribePort,
                    "; scribeCategory: ", scribeCategory, "; printExceptionStack: ", printExceptionStack}, ""));
            }
            return false;
        }
        Socket sock = null;
        try {
            sock = new Socket();
            sock.setSoTimeout((int) socketTimeoutMs);
            sock.connect(new InetSocketAddress(scribeHost, scribePort), (int) socketTimeoutMs);
            final TSocket transportSock = new TSocket(sock);
            transport = new TFramedTransport(transportSock);

            // Binary protocol without strict read or write checks, used for both input and output
            // of the client.
            final TBinaryProtocol binaryIn = new TBinaryProtocol(transport, false, false);

            thriftClient = new MTLog.Client(binaryIn, binaryIn);

            connected = true;
            return true;
        } catch (Exception e) {
            if (sock != null) {
                try {
                    sock.close();
                } catch (IOException ioe) {
                    if (debugEnabled && printExceptionStack) {
                        LOGGER.error(e.toString());
                    }
                }
            }

            onConnectionFailure();

            if (debugEnabled && printExceptionStack) {
                LOGGER.error(e.toString());
            }

            return false;
        }
    }

    /**
     * Closing and nulling the transport and client makes bufferEntry skip sending until connect()
     * succeeds again.
     */
    private void onConnectionFailure() {
        if (transport != null) {
            transport.close();
        }

        thriftClient = null;
        transport = null;
        connected = false;
        lastFailureTime = System.currentTimeMillis();
        if (debugEnabled) {
            LOGGER.error("Failed to connect {}:{} ", scribeHost, scribePort);
        }
    }

    public int getQueueCapacity() {
        return queueCapacity;
    }

    public boolean isBlocking() {
        return blocking;
    }

    public int getRemainingCapacity() {
        return queue.remainingCapacity();
    }

    public String getErrorRef() {
        return errorRef;
    }

    public boolean isIncludeLocation() {
        return includeLocation;
    }

    /**
     * Log4j fills the annotated fields from the appender element; buildAppender reads the rest
     * from the properties elements through PropertyConfig.
     */
    public static class AppenderBuilder implements org.apache.logging.log4j.core.util.Builder<RTAsyncScribeAppender> {
        @PluginBuilderAttribute
        @Required(message = "No name provided for AsyncScribeAppender")
        private String name;

        @PluginAliases("error-ref")
        @PluginBuilderAttribute
        private String errorRef;

        @PluginElement("Filter")
        private Filter filter;

        @PluginConfiguration
        private Configuration configuration;

        @PluginElement("properties")
        private Property[] properties;

        @PluginElement("layout")
        private Layout<? extends Serializable> layout;

        /**
         * By default a full queue makes the caller send the event itself instead of dropping it.
         */
        @PluginBuilderAttribute
        private boolean blocking = true;

        @PluginBuilderAttribute
        private long shutdownTimeout = 0L;

        /**
         * Capacity of the event queue.
         */
        @PluginBuilderAttribute
        private int bufferSize = DEFAULT_BUFFER_SIZE;

        @PluginBuilderAttribute
        private boolean includeLocation = false;

        @PluginBuilderAttribute
        private boolean ignoreExceptions = true;

        /**
         * Bounded array queue by default, so offer fails only when it is full.
         */
        @PluginElement("BlockingQueueFactory")
        private BlockingQueueFactory<LogEvent> queueFactory = new ArrayBlockingQueueFactory<LogEvent>();

        public AppenderBuilder() {
        }

        public RTAsyncScribeAppender build() {
            return buildAppender();
        }

        public AppenderBuilder setName(final String name) {
            this.name = name;
            return this;
        }

        public AppenderBuilder setBlocking(final boolean blocking) {
            this.blocking = blocking;
            return this;
        }

        public AppenderBuilder setErrorRef(final String errorRef) {
            this.errorRef = errorRef;
            return this;
        }

        /**
         * A null layout is replaced by SerializedLayout here, but only when this setter is called.
         */
        public AppenderBuilder setLayout(final Layout<? extends Serializable> layout) {
            this.layout = layout;
            if (this.layout == null) {
                this.layout = (Layout<? extends Serializable>) SerializedLayout.createLayout();
            }
            return this;
        }

        public AppenderBuilder setShutdownTimeout(final long shutdownTimeout) {
            this.shutdownTimeout = shutdownTimeout;
            return this;
        }

        public AppenderBuilder setBufferSize(final int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }

        public AppenderBuilder setIncludeLocation(final boolean includeLocation) {
            this.includeLocation = includeLocation;
            return this;
        }

        public AppenderBuilder setFilter(final Filter filter) {
            this.filter = filter;
            return this;
        }

        public AppenderBuilder setIgnoreExceptions(final boolean ignoreExceptions) {
            this.ignoreExceptions = ignoreExceptions;
            return this;
        }

        public AppenderBuilder setConfiguration(final Configuration configuration) {
            this.configuration = configuration;
            return this;
        }

        public AppenderBuilder setQueueFactory(final BlockingQueueFactory<LogEvent> factory) {
            this.queueFactory = factory;
            return this;
        }

        public AppenderBuilder setProperties(final Property[] properties) {
            this.properties = properties;
            return this;
        }

        /**
         * Duration settings come back in milliseconds. The metrics and heartbeat intervals are
         * divided by 1000 into whole seconds, so 60s becomes 60000 and then 60.
         */
        public RTAsyncScribeAppender buildAppender() {
            final PropertyConfig c = new PropertyConfig(properties);
            // When AppEnvUtil.hasOsName() is true, the fixed host and port 4252 replace the
            // configured values, and the socket timeout defaults to 30s instead of 3s.
            final String scribeHost = AppEnvUtil.hasOsName() ? TEST_HOST : c.getString("scribeHost", "127.0.0.1");
            final int scribePort = AppEnvUtil.hasOsName() ? 4252 : c.getInt("scribePort", 4252);
            // With the default empty category, isValidConfig fails, so connect() never succeeds
            // and every send returns false.
            final String scribeCategory = c.getString("scribeCategory", "");
            final int batchSize = c.getInt("batchSize", 10);
            final int sendBufferSize = c.getInt("sendBufferSize", 1000_000);
            final long socketTimeout = AppEnvUtil.hasOsName() ? c.getDurationSetting("socketTimeout", "30s")
                : c.getDurationSetting("socketTimeout", "3s");
            final long flushTimeout = c.getDurationSetting("flushTimeout", "50ms");
            final long reportMetricsInterval = c.getDurationSetting("reportMetricsInterval", "60s") / 1000;
            final long heartbeatReportInterval = c.getDurationSetting("heartbeatReportInterval", "60s") / 1000;
            final long timeToWaitBeforeRetry = c.getDurationSetting("timeToWaitBeforeRetry", "5s");
            final boolean printExceptionStack = c.getBoolean("printExceptionStack", false);
            final boolean checkLoss = c.getBoolean("checkLoss", false);
            final String topicPrefix = c.getString("topicPrefix", "");
            final boolean printDebugInfo = c.getBoolean("printDebugInfo", false);
            final boolean prodEnv = ProcessInfoUtil.isProdEnv();

            final String[] hostInfo = RTAsyncScribeAppender.resolveHostInfo();

            // Values already set by the application are kept; only missing ones are filled in.
            if (System.getProperty("app.host") == null) {
                System.setProperty("app.host", hostInfo[0]);
            }

            if (System.getProperty("app.ip") == null) {
                System.setProperty("app.ip", hostInfo[1]);
            }

            return new RTAsyncScribeAppender(name, filter, errorRef, bufferSize, blocking, ignoreExceptions, includeLocation,
                shutdownTimeout, configuration, queueFactory, layout, scribeHost, scribePort, scribeCategory, printExceptionStack,
                timeToWaitBeforeRetry, batchSize, sendBufferSize, reportMetricsInterval, heartbeatReportInterval,
                flushTimeout, socketTimeout, prodEnv, checkLoss, printDebugInfo, topicPrefix
            );
        }
    }

    /**
     * Sends a partial batch that never reached batchSize or sendBufferSize, at most flushInterval
     * after it was buffered.
     */
    private class FlushTask implements Runnable {
        @Override public void run() {
            // Empty the buffer
            bufferEntry(null, true);
        }
    }

    /**
     * 定时发送SDK统计信息
     */
    private class MetricsTask implements Runnable {
        /**
         * Skips the report until at least one batch has been sent. The maps are never reset, so
         * each report carries totals since startup, and the report entry is itself counted once it
         * goes out.
         */
        public synchronized void run() {
            if (statsCollector.isEventCountsEmpty()) {
                return;
            }

            statsCollector.updateTimestamp();
            // Fixed category with no prefix and no loss fields, batched like any other entry.
            final LogEntry entry = new LogEntry("data_log_sdk_metrics", statsCollector.toJson());

            bufferEntry(entry, false);
        }
    }

    /**
     * Each run sends one heartbeat entry built from the settings captured when it was created.
     */
    private class HeartbeatTask implements Runnable {

        private final String version;
        private final String sdkName;
        private final String category;
        private final boolean checkLoss;
        private final String appenderName;
        private final boolean blocking;

        public HeartbeatTask(String version, String sdkName, String scribeCatgory, String appenderName, boolean checkLoss, boolean blocking) {
            this.version = version;
            this.sdkName = sdkName;
            this.category = scribeCatgory;
            this.checkLoss = checkLoss;
            this.appenderName = appenderName;
            this.blocking = blocking;
        }
        @Override
        public void run() {
            try {
                final String heartbeatInfoString = HeartbeatBuilder.buildHeartbeat(this.category, this.sdkName, this.version, this.checkLoss, this.appenderName, this.blocking);
                final LogEntry entry = new LogEntry("log_sdk_hb_info", heartbeatInfoString);
                bufferEntry(entry, false);
            } catch (Exception e) {
                if (printExceptionStack && RTAsyncScribeAppender.this.debugEnabled) {
                    LOGGER.error(e.toString());
                }
            }
        }
    }

    /**
     * The only consumer of the queue. It sends events until it is stopped or interrupted, then
     * drains what is left.
     */
    private class AsyncThread extends Log4jThread {

        private volatile boolean stopRequested = false;
        private final BlockingQueue<LogEvent> queue;

        public AsyncThread(final BlockingQueue queue) {
            super("AsyncAppender-" + THREAD_COUNTER.getAndIncrement());
            this.queue = queue;
            setDaemon(true);
        }

        @Override
        public void run() {
            while (!stopRequested) {
                LogEvent event = null;
                try {
                    // Blocks until an event arrives. An interrupt from requestStop ends the main
                    // loop by way of the catch.
                    event = queue.take();
                    // Compared by identity; this marker is never sent.
                    if (event == STOP_EVENT) {
                        stopRequested = true;
                        continue;
                    }
                } catch (final InterruptedException ex) {
                    break;
                }
                // Tells layouts whether more events are waiting right now.
                event.setEndOfBatch(queue.isEmpty());
                boolean failed = false;
                if (!processEvent(event)) {
                    failed = true;
                }

                // Failed sends go to the error appender, and its exceptions are ignored so the
                // loop keeps running.
                if (failed && errorAppenderControl != null) {
                    try {
                        errorAppenderControl.callAppender(event);
                    } catch (final Exception ex) {
                    }
                }
            }
            if(debugEnabled) {
                LOGGER.trace("RTAsyncAppender.AsyncThread shutting down. Processing remaining {} queue events.",
                        queue.size());
            }
            // Drains events left after the stop. Only Log4jLogEvent instances are sent, so the
            // stop marker is skipped, and failures here are not rerouted.
            while (!queue.isEmpty()) {
                try {
                    final LogEvent event = queue.take();
                    if (event instanceof Log4jLogEvent) {
                        final Log4jLogEvent logEvent = (Log4jLogEvent) event;
                        logEvent.setEndOfBatch(queue.isEmpty());
                        processEvent(logEvent);
                    } else {
                        if (debugEnabled) {
                            LOGGER.trace("Ignoring event of class {}", event.getClass().getName());
                        }
                    }
                } catch (final InterruptedException ex) {
                }
            }
        }

        /**
         * Also called from caller threads through sendDirect, so sendLogEvent can run on several
         * threads at once; its shared state is guarded by the reconnect lock and by bufferEntry.
         */
        public boolean processEvent(LogEvent event) {
            return sendLogEvent(event);
        }

        /**
         * The volatile flag ends the loop at its next check. The marker is offered only when the
         * queue is empty, since otherwise take() returns a real event and the loop sees the flag.
         * Interrupting a waiting thread wakes it even if the offer was refused.
         */
        public void requestStop() {
            stopRequested = true;
            // Bring this thread out of the BlockingQueue.take() wait
            // so it has a chance to see the stop request.
            if (queue.isEmpty()) {
                queue.offer(STOP_EVENT);
            }

            // Interrupt the thread if it is still waiting
            if (getState() == State.TIMED_WAITING || getState() == State.WAITING) {
                this.interrupt();
            }
        }

    }
}
