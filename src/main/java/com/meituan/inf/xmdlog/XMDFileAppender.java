/*
 * A log4j appender plugin that puts events on a bounded queue and has one daemon thread write them
 * to an internal RollingFileAppender, so callers do not wait on file I/O. The factory checks
 * attributes and turns the default pattern into a daily or hourly one; the constructor builds the
 * directory, file name and pattern; start() creates the rolling appender with time and size
 * triggers plus deletion of old files, looks up the error appender and starts the thread. append()
 * snapshots each event, then either blocks on a full queue or drops and counts it. The thread
 * writes the drop count from time to time and drains whatever is still queued when it stops.
 * Events that neither the queue nor the file appender accepted go to the error appender when one
 * is configured.
 */
package com.meituan.inf.xmdlog;

import com.meituan.inf.xmdlog.rollover.FileCountCondition;
import com.meituan.inf.xmdlog.rollover.FileDeletionCondition;
import com.meituan.inf.xmdlog.rollover.GlobCondition;
import com.meituan.inf.xmdlog.rollover.PathFilter;
import com.meituan.inf.xmdlog.rollover.RolloverDeleteAction;
import com.meituan.inf.xmdlog.rollover.XMDRolloverStrategy;
import com.meituan.mtrace.Tracer;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.appender.RollingFileAppender;
import org.apache.logging.log4j.core.appender.rolling.CompositeTriggeringPolicy;
import org.apache.logging.log4j.core.appender.rolling.SizeBasedTriggeringPolicy;
import org.apache.logging.log4j.core.appender.rolling.TimeBasedTriggeringPolicy;
import org.apache.logging.log4j.core.appender.rolling.TriggeringPolicy;
import org.apache.logging.log4j.core.appender.rolling.action.Action;
import org.apache.logging.log4j.core.async.RingBufferLogEvent;
import org.apache.logging.log4j.core.config.AppenderControl;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAliases;
import org.apache.logging.log4j.core.config.plugins.PluginAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginConfiguration;
import org.apache.logging.log4j.core.config.plugins.PluginElement;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;
import org.apache.logging.log4j.core.impl.Log4jLogEvent;
import org.apache.logging.log4j.core.impl.MutableLogEvent;
import org.apache.logging.log4j.core.util.Constants;
import org.apache.logging.log4j.message.SimpleMessage;

@Plugin(
        name = "XMDFile",
        category = "Core",
        elementType = "appender",
        printObject = true
)
public final class XMDFileAppender extends AbstractAppender {

    private static final long serialVersion = 1L;
    private static final int DEFAULT_QUEUE_SIZE = 512;
    private static final String SHUTDOWN_MARKER = "Shutdown";
    private static final String ROLLING_FILE_PREFIX = "XMDRollingFile";
    private static final int DEFAULT_BUFFER_SIZE = 8192;
    /**
     * These suffixes follow the full file name in the rolled file pattern: %d is the date in the
     * given format and %i the index among files rolled in the same period; the factory uses the
     * .zip forms only when compressionLevel is non-zero.
     */
    private static final String HOURLY_ZIP_PATTERN = "-%d{yyyy-MM-dd-HH}-%i.log.zip";
    private static final String HOURLY_LOG_PATTERN = "-%d{yyyy-MM-dd-HH}-%i.log";
    private static final String DAILY_ZIP_PATTERN = "-%d{yyyy-MM-dd}-%i.log.zip";
    private static final String DAILY_LOG_PATTERN = "-%d{yyyy-MM-dd}-%i.log";
    /**
     * Prefixed with the file name to select rolled files for deletion, e.g. fileName "app" gives
     * "app-*.log*", which matches both "-….log" and "-….log.zip" names.
     */
    private static final String LOG_FILE_GLOB = "-*.log*";
    private static final String DEFAULT_SIZE_TRIGGER = "512MB";
    /**
     * The factory caps rolloverMax at this value, so a configured 500 becomes 300.
     */
    private static final int MAX_ROLLOVER = 300;
    private static final int DEFAULT_ROLLOVER_MAX = 30;
    private static final int DEFAULT_TIME_INTERVAL = 24;
    /**
     * The drop count is checked only when the worker takes an event, so a report comes at most
     * once per 20 seconds and only while events keep arriving.
     */
    private static final int DROP_REPORT_INTERVAL_MS = 20000;

    /**
     * Read once at class load and used whenever xmdFilePath is not given.
     */
    private static final String BASE_DIR = XmdLogConfig.getLogDir();
    private static final AtomicLong THREAD_COUNTER = new AtomicLong(1L);
    /**
     * Set to TRUE only inside a worker thread, so append() can tell when it is called from that
     * thread, e.g. by an appender that logs while writing.
     */
    private static ThreadLocal<Boolean> IN_ASYNC_THREAD = new ThreadLocal<>();

    /**
     * Incremented by append() when a non-blocking offer fails; the worker reads and resets it when
     * it writes a drop report.
     */
    private final AtomicLong droppedCount = new AtomicLong(0L);
    
    private final String appenderName;
    private final Layout<? extends Serializable> messageLayout;
    private Filter eventFilter;
    private boolean ignoreExceptions;
    /**
     * Holds Log4jLogEvent snapshots plus the String shutdown marker, hence the Serializable
     * element type.
     */
    private final BlockingQueue<Serializable> eventQueue;
    private final int queueCapacity;
    private final boolean blocking;
    private final long shutdownTimeout;
    private final Configuration configuration;
    private AppenderControl errorAppenderControl;
    private final String errorRef;
    private final boolean includeLocation;
    private final String appKey;
    private final String fileName;
    private final String logDirectory;
    private final String fullFileName;
    private final String fullFilePattern;
    private final String fileGlob;
    private final boolean append;
    private final boolean bufferedIO;
    private final int bufferSize;
    private final boolean immediateFlush;
    private final int compressionLevel;
    private final int rolloverMax;
    private final int timeBasedInterval;
    private final String sizeTriggerSize;
    private AsyncAppenderThread asyncThread;
    private AppenderControl fileAppenderControl;

    private XMDFileAppender(String name, Layout<? extends Serializable> layout, Filter filter, String errorRef, Configuration config, boolean ignoreExceptions, int queueCapacity, boolean blocking, long shutdownTimeout, boolean includeLocation, String fileName, String logDir, boolean addAppkey,String filePatternSuffix,
                            boolean mtraceSwitch, boolean append, boolean bufferedIO, int bufferSize, boolean immediateFlush, int compressionLevel, int rolloverMax, int timeBasedTriggeringInterval, String sizeBasedTriggeringSize) {
        super(name, filter, layout, ignoreExceptions);
        this.appenderName = name;
        this.messageLayout = layout;
        this.eventFilter = filter;
        this.ignoreExceptions = ignoreExceptions;
        this.eventQueue = new ArrayBlockingQueue<>(queueCapacity);
        this.queueCapacity = queueCapacity;
        this.blocking = blocking;
        this.shutdownTimeout = shutdownTimeout;
        this.configuration = config;
        this.errorRef = errorRef;
        this.includeLocation = includeLocation;

        this.appKey = XmdLogConfig.getAppKey();

        this.fileName = fileName;
        String newDir = null;
        if(logDir==null){
            newDir = BASE_DIR;
        } else {
            newDir = logDir;
        }
        // sub directory per appkey; without an appkey the default directory gets a per-process sub directory
        if (addAppkey) {
            // Example: addAppkey true, base "/logs", appkey "demo" gives "/logs/demo"; a missing
            // appkey with no logDir gives "/logs/<process id>"; a missing appkey with logDir set
            // keeps logDir unchanged.
            if (appKey == null || appKey == XmdLogConfig.DEFAULT_APP_NAME) {
                if (logDir == null) {
                    this.logDirectory = newDir + "/" + XmdLogConfig.getProcessId();
                } else {
                    this.logDirectory = newDir;
                }
            } else {
                this.logDirectory = newDir + "/" + appKey;
            }
        } else {
            this.logDirectory = newDir;
        }
        // Example: directory "/logs/demo", fileName "app" and suffix "-%d{yyyy-MM-dd}-%i.log" give
        // the active file "/logs/demo/app" with no extension, and the pattern
        // "/logs/demo/app-%d{yyyy-MM-dd}-%i.log".
        this.fullFileName = logDirectory + "/" + fileName;
        this.fullFilePattern = fullFileName + filePatternSuffix;
        this.fileGlob = fileName + LOG_FILE_GLOB;
        this.append = append;
        this.bufferedIO = bufferedIO;
        this.bufferSize = bufferSize;
        this.immediateFlush = immediateFlush;
        this.compressionLevel = compressionLevel;
        this.rolloverMax = rolloverMax;
        this.timeBasedInterval = timeBasedTriggeringInterval;
        this.sizeTriggerSize = sizeBasedTriggeringSize;
        LOGGER.info("create XMDFileAppender [name={} fullFileName={} appkey={} fullFilePattern={}]", name, fullFileName, appKey, fullFilePattern);
    }

    /**
     * Starts Appender. Must be called after appender has been configured but
     * before it is used.
     */
    @Override
    public void start() {
        final List<AppenderControl> appenders = new ArrayList<>();
        // Null when the rolling appender could not be built; then no worker thread starts, yet
        // super.start() below still marks this appender started.
        final Appender appender = createInternalRollingFileAppender();
        if (appender != null) {
            appender.start();
            fileAppenderControl = new AppenderControl(appender, null, null);
            appenders.add(fileAppenderControl);
        } else {
            // rolling file add failed
            LOGGER.error("createInternalRollingFileAppender failed");
        }
        // The error appender is found by name among the configuration's appenders, so it must
        // already be there when start() runs.
        final Map<String, Appender> map = configuration.getAppenders();
        if (errorRef != null) {
            final Appender appender2 = map.get(errorRef);
            if (appender2 != null) {
                errorAppenderControl = new AppenderControl(appender2, null, null);
            } else {
                LOGGER.error("Unable to set up error Appender for XMDFileAppender. No appender named {} was configured", errorRef);
            }
        }
        if (appenders.size() > 0) {
            asyncThread = new AsyncAppenderThread(appenders, eventQueue);
            // Replaces the name the thread's constructor gave it.
            asyncThread.setName("XMDFileAppender-" + getName());
            asyncThread.setDaemon(true);
            asyncThread.start();
        } else if (errorRef == null) {
        } else {
        }
        super.start();
    }

    @Override
    public void stop() {
        // Marking this appender stopped first makes append() return early, so no new events are
        // queued while the worker drains.
        super.stop();
        LOGGER.trace("XMDFileAppender stopping. Queue still has {} events.", eventQueue.size());
        try {
            asyncThread.shutdown();
            // Waits at most shutdownTimeout milliseconds; with the plugin default of 0, join waits
            // until the worker ends.
            asyncThread.join(shutdownTimeout);
        } catch (final InterruptedException ex) {
            LOGGER.warn("Interrupted while stopping XMDFileAppender {}", getName());
            Thread.currentThread().interrupt();
        } catch (final NullPointerException npe) {
            LOGGER.info("Cannot shutdown an not started XMDFileAppender {}", getName());
        }
        if (fileAppenderControl != null) {
            // Stopped only after the join, so events drained by the worker can still reach the
            // file.
            fileAppenderControl.getAppender().stop();
        }

        LOGGER.trace("XMDFileAppender stopped. Queue has {} events.", eventQueue.size());
    }

    /**
     * Stops the appender and the asynchronous thread.
     *
     * @param timeout The timeout.
     * @param timeUnit the time unit.
     * @return always true.
     */
    @Override
    public boolean stop(final long timeout, final TimeUnit timeUnit) {
        // Same sequence as stop(), but wrapped in the stopping and stopped state changes; the
        // given timeout goes only to the base class, while the join still uses shutdownTimeout.
        setStopping();
        super.stop(timeout, timeUnit, false);
        LOGGER.trace("XMDFileAppender stopping. Queue still has {} events.", eventQueue.size());
        try {
            asyncThread.shutdown();
            asyncThread.join(shutdownTimeout);
        } catch (final InterruptedException ex) {
            LOGGER.warn("Interrupted while stopping XMDFileAppender {}", getName());
            Thread.currentThread().interrupt();
        } catch (final NullPointerException npe) {
            LOGGER.info("Cannot shutdown an not started XMDFileAppender {}", getName());
        }
        if (fileAppenderControl != null) {
            fileAppenderControl.getAppender().stop();
        }

        LOGGER.trace("XMDFileAppender stopped. Queue has {} events.", eventQueue.size());
        setStopped();
        return true;
    }

    @Override
    public void append(final LogEvent logEvent) {
        if (!isStarted()) {
            return;
        }
        LogEvent memento = null;
        // Log4jLogEvent and MutableLogEvent are used as they are, while a RingBufferLogEvent is
        // copied because its ring buffer slot is reused; any other event type is ignored.
        if (logEvent instanceof Log4jLogEvent) {
            memento = logEvent;
        } else {
            if (logEvent instanceof RingBufferLogEvent) {
                memento = ((RingBufferLogEvent) logEvent).createMemento();
            } else if (logEvent instanceof MutableLogEvent) {
                memento = logEvent;
            } else {
                return;
            }
        }
        if (!Constants.FORMAT_MESSAGES_IN_BACKGROUND) {
            // Formatting on the calling thread captures parameter values before they can change,
            // since the worker formats later.
            memento.getMessage().getFormattedMessage(); // ask message to freeze parameters
        }
        if (memento.getThrown() != null) {
            try {
                // Records the exception class name on the current trace; any failure is swallowed
                // so tracing cannot stop the log call.
                Tracer.addAnnotation("exceptionName", memento.getThrown().getClass().getName());
            }
            catch (Exception e) {
                LOGGER.trace("Tracer.addAnnotation ERROR");
            }
        }
        if (includeLocation) {
            // The caller's location can only be computed on the logging thread, so it is taken now
            // rather than in the worker.
            memento.getSource();
        }
        boolean appendSuccessful = false;
        if (blocking) {
            // If the worker itself logged onto a full queue, put() would wait for the only thread
            // that empties the queue, so the event is written directly instead.
            if (IN_ASYNC_THREAD.get() == Boolean.TRUE && eventQueue.remainingCapacity() == 0) {
                // avoid deadlock that would result from trying
                // to add to the queue if we are in the background thread
                // and the queue is full
                memento.setEndOfBatch(false);
                appendSuccessful = asyncThread.callAppenders(memento);
            } else {
                final Log4jLogEvent log4jLogEvent = toLog4jEvent(memento);
                try {
                    // Blocks until the worker frees a slot.
                    eventQueue.put(log4jLogEvent);
                    appendSuccessful = true;
                } catch (InterruptedException e) {
                    // retry once without blocking, then restore the interrupted flag
                    appendSuccessful = eventQueue.offer(log4jLogEvent);
                    if (!appendSuccessful) {
                        LOGGER.warn("Interrupted while waiting for a free slot in the XMDFileAppender LogEvent-queue {}", getName());
                    }
                    Thread.currentThread().interrupt();
                }
            }
        } else {
            // Non-blocking mode: a full queue drops the event and counts it for the next drop
            // report.
            appendSuccessful = eventQueue.offer(toLog4jEvent(memento));
            if (!appendSuccessful) {
                droppedCount.getAndIncrement();
            }
        }
        if (!appendSuccessful && errorAppenderControl != null) {
            // Gets the original memento, not the queued copy.
            errorAppenderControl.callAppender(memento);
        }
    }

    public static XMDFileAppender createAppender(final String name, String fileName, String xmdFilePath, final Configuration config) {
        // Convenience form with an hourly-zip pattern that the main factory turns into a daily
        // ".log" pattern (interval 24, compression 0), a 1000 ms shutdown timeout, mtraceSwitch
        // false, no error appender, and the default layout.
        return createAppender(name, fileName, xmdFilePath, true, HOURLY_ZIP_PATTERN, true, true,
                DEFAULT_BUFFER_SIZE, false, DEFAULT_ROLLOVER_MAX, DEFAULT_TIME_INTERVAL,
                DEFAULT_SIZE_TRIGGER, 0, false, 1000L, DEFAULT_QUEUE_SIZE, false, false, null, null, null, config, true);
    }

    @PluginFactory
    public static XMDFileAppender createAppender(
            @PluginAttribute("name") final String name,
            @PluginAttribute("fileName") final String fileName,
            @PluginAttribute("xmdFilePath") final String xmdFilePath,
            @PluginAttribute(value = "addAppkeyToFilePath", defaultBoolean = true) final boolean addAppkeyToFilePath,
            @PluginAttribute(value = "xmdFilePattern", defaultString = HOURLY_ZIP_PATTERN) final String xmdFilePattern,
            @PluginAttribute(value = "append", defaultBoolean = true) final boolean append,
            @PluginAttribute(value = "bufferedIO", defaultBoolean = true) final boolean bufferedIO,
            @PluginAttribute(value = "bufferSize", defaultInt = DEFAULT_BUFFER_SIZE) final int bufferSize,
            @PluginAttribute(value = "immediateFlush", defaultBoolean = false) final boolean immediateFlush,
            @PluginAttribute(value = "rolloverMax", defaultInt = DEFAULT_ROLLOVER_MAX) final int rolloverMax, //rollover count to keep
            @PluginAttribute(value = "timeBasedTriggeringInterval", defaultInt = DEFAULT_TIME_INTERVAL) int timeBasedTriggeringInterval, //cannot be zero
            @PluginAttribute(value = "sizeBasedTriggeringSize", defaultString = DEFAULT_SIZE_TRIGGER) final String sizeBasedTriggeringSize,
            @PluginAttribute(value = "compressionLevel", defaultInt = 0) final int compressionLevel, //0 is not compression
            // async queue properties
            @PluginAttribute(value = "blocking", defaultBoolean = false) final boolean blocking,
            @PluginAttribute(value = "shutdownTimeout", defaultLong = 0L) final long shutdownTimeout,
            @PluginAttribute(value = "queueSize", defaultInt = DEFAULT_QUEUE_SIZE) final int queueSize,
            @PluginAttribute(value = "includeLocation", defaultBoolean = false) final boolean includeLocation,
            @PluginAttribute(value = "mtraceSwitch", defaultBoolean = true) final boolean mtraceSwitch,
            @PluginAliases("error-ref")
            @PluginAttribute("errorRef") final String errorRef,
            @PluginElement("Layout") Layout<? extends Serializable> layout,
            @PluginElement("Filter") final Filter filter,
            @PluginConfiguration final Configuration config,
            @PluginAttribute(value = "ignoreExceptions", defaultBoolean = true) final boolean ignoreExceptions) {

        // Returning null tells log4j that the plugin could not be created.
        if (name == null) {
            LOGGER.error("No name provided for XMDFileAppender {}", name);
            return null;
        }
        if (fileName == null) {
            LOGGER.error("No filename was provided for XMDFileAppender {}", name);
            return null;
        }
        if (timeBasedTriggeringInterval <= 0) {
            LOGGER.error("timeBasedTriggeringInterval cannot be zero or negative for XMDFileAppender {}", name);
            return null;
        }
        if (layout == null) {
            // Without a configured layout an XmdLayout in UTF-8 is used.
            layout = XmdLayout.createLayout(config, null, StandardCharsets.UTF_8, includeLocation, mtraceSwitch, true, false, null, null);
        }

        String filePatternSuffix = xmdFilePattern;
        // the default pattern is replaced by a daily or hourly one, zipped only when compressing
        if (filePatternSuffix.equals(HOURLY_ZIP_PATTERN)) {
            // The time policy counts units of the smallest date field in the pattern, so 24
            // becomes 1 with a daily pattern (once a day) and 48 becomes 2, while 6 keeps an
            // hourly pattern and rolls every 6 hours.
            if (timeBasedTriggeringInterval % 24 == 0) {
                timeBasedTriggeringInterval = timeBasedTriggeringInterval / 24;
                if (compressionLevel == 0) {
                    filePatternSuffix = DAILY_LOG_PATTERN;
                } else {
                    filePatternSuffix = DAILY_ZIP_PATTERN;
                }
            } else {
                if (compressionLevel == 0) {
                    filePatternSuffix = HOURLY_LOG_PATTERN;
                } else {
                    filePatternSuffix = HOURLY_ZIP_PATTERN;
                }
            }
        }
        LOGGER.trace("createAppender XMDFileAppender[ name={} fileName={} ]", name, fileName);
        final XMDFileAppender xmdFileAppender = new XMDFileAppender(name, layout, filter, errorRef, config, ignoreExceptions, queueSize, blocking, shutdownTimeout, includeLocation, fileName, xmdFilePath, addAppkeyToFilePath, filePatternSuffix,
                mtraceSwitch, append, bufferedIO, bufferSize, immediateFlush, compressionLevel,
                rolloverMax > MAX_ROLLOVER? MAX_ROLLOVER : rolloverMax, timeBasedTriggeringInterval, sizeBasedTriggeringSize);

        return xmdFileAppender;
    }

    private Log4jLogEvent toLog4jEvent(final LogEvent logEvent) {
        // The builder copies the event into an immutable Log4jLogEvent, so the caller may reuse
        // its own event object once append() returns.
        final Log4jLogEvent.Builder builder = new Log4jLogEvent.Builder(logEvent);
        builder.setIncludeLocation(includeLocation);

        return builder.build();
    }

    private boolean isLog4jEvent(final Serializable event) {
        // Also lets the worker pass over the String shutdown marker.
        return event instanceof Log4jLogEvent;
    }

    private RollingFileAppender createInternalRollingFileAppender() {
        // nextInt() can be negative, so the suffix ranges from -99999 to 99999, e.g.
        // "XMDRollingFile-1234".
        final String name = ROLLING_FILE_PREFIX + new Random().nextInt() % 100000;
        final TriggeringPolicy timePolicy = TimeBasedTriggeringPolicy.createPolicy(String.valueOf(timeBasedInterval), null);
        final TriggeringPolicy sizePolicy = SizeBasedTriggeringPolicy.createPolicy(sizeTriggerSize);
        // Rolls the file when either the time interval passes or the file reaches sizeTriggerSize,
        // 512MB by default.
        final TriggeringPolicy policy = CompositeTriggeringPolicy.createPolicy(timePolicy, sizePolicy);
        // delete old rolled files beyond the configured count
        final FileCountCondition countCondition = FileCountCondition.createCondition(rolloverMax, null);
        // The conditions nest: the glob condition on fileGlob wraps the path filter, which wraps
        // the count condition; the delete action is rooted at logDirectory and handed to
        // XMDRolloverStrategy as its rollover action.
        final PathFilter pathFilters = PathFilter.createFilter(countCondition);
        final FileDeletionCondition[] pathConditions = new FileDeletionCondition[]{pathFilters};
        final GlobCondition rolloverDefGlob = GlobCondition.createCondition(fileGlob, null, pathConditions);
        final FileDeletionCondition[] rolloverDefGlobC = new FileDeletionCondition[]{rolloverDefGlob};
        final RolloverDeleteAction rolloverDelete = RolloverDeleteAction.createDeleteAction(logDirectory, false, 3, false, null, rolloverDefGlobC, configuration);
        final Action[] rolloverActions = new Action[]{rolloverDelete};
        final XMDRolloverStrategy rolloverStrategy = XMDRolloverStrategy.createStrategy(String.valueOf(rolloverMax), null, null, String.valueOf(compressionLevel),
                rolloverActions, true, configuration);
        RollingFileAppender appender = null;
        try {
            // This factory form takes most settings as strings, hence the String.valueOf calls; it
            // throws IllegalStateException when the file cannot be opened, and null is then
            // returned to start().
            appender = RollingFileAppender.createAppender(fullFileName, fullFilePattern, String.valueOf(append), name, String.valueOf(bufferedIO),
                    String.valueOf(bufferSize), String.valueOf(immediateFlush), policy, rolloverStrategy,
                    messageLayout, eventFilter, String.valueOf(ignoreExceptions), null, null, configuration);
        } catch (IllegalStateException e) {
            LOGGER.error("Unable to set up RollingFileAppender for XMDFileAppender. probably filePath {} is not writable", fullFileName);
        }
        return appender;
    }

    /**
     * Returns whether location information is included in the queued events.
     *
     * @return whether location information is included.
     */
    public boolean isIncludeLocation() {
        return includeLocation;
    }

    /**
     * Returns whether this appender will block when the queue is full. If
     * false, events are dropped when the queue is full.
     *
     * @return whether this appender will block or drop events when the
     * queue is full.
     */
    public boolean isBlocking() {
        return blocking;
    }

    /**
     * Returns the name of the appender configured to handle errors. May be
     * {@code null}.
     *
     * @return the name of the appender to delegate errors to.
     */
    public String getErrorRef() {
        return errorRef;
    }

    /**
     * Returns the capacity of this appender's queue.
     *
     * @return the size of the queue.
     */
    public int getQueueCapacity() {
        return queueCapacity;
    }

    /**
     * Returns the number of elements remaining in the queue.
     *
     * @return the remaining capacity before the queue is full
     */
    public int getQueueRemainingCapacity() {
        return eventQueue.remainingCapacity();
    }

    /**
     * Thread that harvests messages from queue and delivers to actual appender.
     */
    private class AsyncAppenderThread extends Thread {

        /**
         * Written by shutdown() from the stopping thread and read by the worker loop, hence
         * volatile.
         */
        private volatile boolean stopRequested = false;
        private final List<AppenderControl> controls;
        private final BlockingQueue<Serializable> queue;
		/**
		 * Only the worker thread reads or updates this after construction.
		 */
		private long lastDropReport;

        /**
         * Constructs the thread with the given appenders.
         *
         * @param appenders appenders to log events asynchronously.
         * @param queue     associated BlockingQueue to drain events.
         */
        public AsyncAppenderThread(final List<AppenderControl> appenders, final BlockingQueue<Serializable> queue) {
            super();
            this.controls = appenders;
            this.queue = queue;
			this.lastDropReport = System.currentTimeMillis();

            setDaemon(true);
            setName("XMDFileAppenderThread" + THREAD_COUNTER.getAndIncrement());
        }

        @Override
        public void run() {
            // Lets append() spot calls made from this thread.
            IN_ASYNC_THREAD.set(Boolean.TRUE);
            while (!stopRequested) {
                Serializable s;
                try {
                    // take() waits for an entry; an interrupt leaves the main loop and goes
                    // straight to draining.
                    s = queue.take();
                    if (s == null) {
                        continue;
                    }
                    // The marker only ends the main loop; it is never written.
                    if (s != null && s instanceof String && SHUTDOWN_MARKER.equals(s.toString())) {
                        stopRequested = true;
                        continue;
                    }
                } catch (final InterruptedException ex) {
                    break;
                }

				if(System.currentTimeMillis() > this.lastDropReport + DROP_REPORT_INTERVAL_MS) {
					int numDrop = (int) droppedCount.getAndSet(0);
					if(numDrop > 0) {
						// Example: with 37 drops since the last report and more than 20 s gone, a
						// WARN "…dropped log count=37" goes through the same appenders, falling
						// back to the error appender.
						Log4jLogEvent logEvent = new Log4jLogEvent(this.getClass().getName(), null, "org.apache.logging.log4j.core.Logger", Level.WARN,
								new SimpleMessage("XMDFileAppender name="+appenderName+" dropped log count="+numDrop), null);
						boolean hasConsumed = callAppenders(logEvent);
						if(!hasConsumed && errorAppenderControl != null) {
							try {
								errorAppenderControl.callAppender(logEvent);
							} catch (Exception e) {}

						}
					}
					this.lastDropReport = System.currentTimeMillis();
				}

                final boolean consumed = isLog4jEvent(s);
                if (consumed) {
                    final Log4jLogEvent event = (Log4jLogEvent) s;
                    // End of batch is true once the queue is empty, which lets a buffered file
                    // appender flush at the end of a burst instead of after every event.
                    event.setEndOfBatch(queue.isEmpty());
                    boolean appendSuccessful = callAppenders(event);
                    if (!appendSuccessful && errorAppenderControl != null) {
                        try {
                            errorAppenderControl.callAppender(event);
                        } catch (Exception e) {
                            // Silently accept the error.
                        }
                    }

                } else {
                    // Entries that are not Log4jLogEvent, such as a marker not equal to
                    // "Shutdown", are skipped.
                    LOGGER.trace("Ignoring event of class {}", s.getClass().getName());
                }
            }
            // process queue to try to log currently queued events
            LOGGER.trace("XMDFileAppender.AsyncThread shutting down. Processing remaining {} queue events.", queue.size());
            int count = 0;
            int ignored = 0;
            // Remaining events are written after the loop ends, ignoring interrupts; a shutdown
            // marker found here counts as ignored.
            while (!queue.isEmpty()) {
                try {
                    final Serializable s = queue.take();
                    if (isLog4jEvent(s)) {
                        final Log4jLogEvent event = (Log4jLogEvent) s;
                        event.setEndOfBatch(queue.isEmpty());
                        callAppenders(event);
                        count++;
                    } else {
                        ignored++;
                        LOGGER.trace("Ignoring event of class {}", s.getClass().getName());
                    }
                } catch (final InterruptedException ex) {
                    // Here we ignore interrupts and try to process all remaining events.
                }
            }
            LOGGER.trace("XMDFileAppender.AsyncThread stopped. Queue has {} events remaining. Processed {} and ignored {} events since shutdown started.", queue.size(),
                    count, ignored);
        }

        /**
         * True when at least one control returned without throwing; an event dropped by a filter
         * also counts as consumed, and exceptions are swallowed so the caller can fall back to the
         * error appender.
         */
        boolean callAppenders(final LogEvent event) {
            boolean consumed = false;
            for (final AppenderControl control : controls) {
                try {
                    control.callAppender(event);
                    consumed = true;
                } catch (final Exception ex) {
                    // If no appender is successful the error appender will get it.
                }
            }
            return consumed;
        }

        public void shutdown() {
            // The flag alone stops a worker that still has entries to take; the marker is added
            // only when the queue is empty, so a worker waiting in take() wakes up.
            stopRequested = true;
            if (queue.isEmpty()) {
                queue.offer(SHUTDOWN_MARKER);
            }
        }
    }
}
