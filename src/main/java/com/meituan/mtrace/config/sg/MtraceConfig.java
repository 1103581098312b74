/*
 * Holds the tracing settings in a lazily created singleton and keeps them current. Construction
 * sets defaults, reads META-INF/app.properties for the appkey, and, when an appkey is found,
 * schedules run() every 60 seconds on a daemon thread. Each run merges remote settings fetched by
 * appkey with the mtrace keys of app.properties, which win on conflicts. It applies them only when
 * the merged set changed, updating the volatile fields, the samplers, the collector's enabled flag
 * and the remote debug server. Getters hand the current values to SpanUploader, the samplers and
 * MtraceConfigProvider.
 */
package com.meituan.mtrace.config.sg;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.meituan.mtrace.Span;
import com.meituan.mtrace.constants.COMPRESS_TYPE;
import com.meituan.mtrace.instrument.MtraceRemoteDebugConfig;
import com.meituan.mtrace.instrument.RemoteDebugServer;
import com.meituan.mtrace.instrument.remote.ProtocolBeanUtils;
import com.meituan.mtrace.instrument.util.SocketUtils;
import com.meituan.mtrace.sample.PatternSpanSampler;
import com.meituan.mtrace.sample.SpanSampler;
import com.meituan.mtrace.sample.rate.RateSpanSampler;
import com.meituan.mtrace.sample.ratio.RatioSpanSampler;
import com.meituan.mtrace.spi.collector.CollectorFactory;
import com.sankuai.inf.octo.mns.MnsInvoker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * mt-trace配置
 *
 */
public final class MtraceConfig implements Runnable {
    /**
     * Keys matched in applyProperties; run() forwards only keys starting with mtrace, from both
     * sources.
     */
    private static final String FULL_COLLECT_METHODS_KEY = "mtrace.full.collect.methods";
    private static final String MAX_SPANS_PER_UPLOAD_KEY = "mtrace.upload.single.span.max.num";
    private static final String UPLOAD_INTERVAL_KEY = "mtrace.upload.max.interval";
    private static final String COMPRESS_TYPE_KEY = "mtrace.compress.type";

    public static final String SAMPLE_RATE_KEY = "mtrace.sample.rate";

    public static final String SAMPLE_RATIO_KEY = "mtrace.sample.ratio";
    public static final String SLOW_QUERY_THRESHOLD_KEY = "mtrace.slowquery.threshold";
    public static final String INFRA_NAME_KEY = "mtrace.upload.infraName";
    public static final String SGAGENT_KEY = "mtrace.upload.sgagent";

    public static final String SAMPLE_RATIO_LEGACY_KEY = "sampleRatio";
    public static final String SLOW_QUERY_THRESHOLD_LEGACY_KEY = "serviceSlowQueryThreshold";

    public static final String COLLECT_LOG_ENABLE_KEY = "mtrace.collectLog.enable";

    public static final String HTTP_COLLECT_INOUT_ENABLE_KEY = "mtrace.http.collect.inout.enable";

    public static final String TRACE_ID_GENERATOR_VERSION_KEY = "mtrace.traceId.generator.version";

    public static final String REMOTE_DEBUG_LEVEL_KEY = "mtrace.remoteDebug.level";
    public static final String REMOTE_DEBUG_PORT_KEY = "mtrace.remoteDebug.port";

    private static final String APP_PROPERTIES_PATH = "META-INF/app.properties";
    private static Logger LOG = LoggerFactory.getLogger(MtraceConfig.class);
    /**
     * Assigned once under the class lock in getInstance; volatile so other threads see a fully
     * built instance.
     */
    private static volatile MtraceConfig INSTANCE;
    private String appKey = null;
    /**
     * These are the starting values until a config value arrives. A value that fails to parse sets
     * uploadInterval to 8192 rather than 2048, and maxSpansPerUpload to 4096.
     */
    private volatile int uploadInterval = 2048;
    private volatile int maxSpansPerUpload = 4096;
    private volatile int slowQueryThreshold;
    private SpanSampler spanSampler;
    private PatternSpanSampler methodSampler;
    private volatile List<String> infraNames;
    private volatile boolean sgAgentEnabled;
    /**
     * Merged properties from the last applied run, compared by content so unchanged refreshes are
     * skipped.
     */
    private volatile Properties lastProperties;
    private volatile COMPRESS_TYPE compressType;

    private volatile RemoteDebugServer remoteDebugServer;

    private volatile boolean collectLogEnabled;
    private volatile boolean httpInOutEnabled;
    private volatile String traceIdGeneratorVersion;

    /**
     * Without app.properties, appKey stays null and no refresh is scheduled, so the values from
     * initDefaults stay in force.
     */
    private MtraceConfig() {
        initDefaults();
        Properties properties = loadAppProperties();
        if (properties != null) {
            appKey = properties.getProperty("app.name");
            try {
                // This threshold comes from a JVM system property, not from the file. An unset or
                // non-numeric value gives 500, while a SecurityException leaves the 500 set by
                // initDefaults.
                slowQueryThreshold =
                        Integer.parseInt(System.getProperty(SLOW_QUERY_THRESHOLD_LEGACY_KEY, "500"));
            } catch (NumberFormatException e) {
                slowQueryThreshold = 500;
            } catch (SecurityException e) {
                LOG.error("get properties error {}", e);
            }
            LOG.debug("get appkey from properties, appkey is {} and serviceSlowQueryThreshold is {}",
                    appKey, slowQueryThreshold);
            // An empty app.name also skips scheduling. The first run starts with no delay, and
            // each later one starts 60 seconds after the previous one finishes.
            if (appKey != null && !appKey.isEmpty()) {
                Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r);
                        t.setName("mtrace-config");
                        t.setDaemon(true);
                        return t;
                    }
                }).scheduleWithFixedDelay(this, 0, 60, TimeUnit.SECONDS);
            }
        } else {
            LOG.info("Not Found app.properties file");
        }
    }

    /**
     * Double-checked locking: the unlocked check avoids synchronizing once the instance exists,
     * and the check inside the lock stops two threads from both constructing it.
     */
    public static MtraceConfig getInstance() {
        if (INSTANCE == null) {
            synchronized (MtraceConfig.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MtraceConfig();
                }
            }
        }
        return INSTANCE;
    }

    // 此函数必须放在其他初始化之前
    private void initDefaults() {
        compressType = COMPRESS_TYPE.SNAPPY;
        sgAgentEnabled = true;
        spanSampler = new RateSpanSampler(); // 初始值必须在MCC更新配置之前
        methodSampler = new PatternSpanSampler();
        slowQueryThreshold = 500;
        // The anonymous subclass fills a mutable list; applyProperties replaces it with a new
        // fixed-size list instead of editing it.
        infraNames = new ArrayList<String>() {
            {
                add("mtthrift");
                add("HTTP");
                add("zebra");
                add("MTDDL");
            }
        };
        collectLogEnabled = false;
        remoteDebugServer = null;
        traceIdGeneratorVersion = "v2";
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Builds a fresh Properties each time. app.properties entries are put after the remote ones,
     * so the file wins for a key present in both. Either source may yield null, and the other is
     * then used alone.
     */
    public void run() {
        Properties properties = new Properties();

        Properties mccProperties = fetchMccProperties();
        if (mccProperties != null) {
            properties.putAll(mccProperties);
        }

        Properties appProperties = loadAppProperties();
        if (appProperties != null) {
            for (Map.Entry<Object, Object> entry : appProperties.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (key.startsWith("mtrace")) {
                    properties.put(key, value);
                }
            }
        }

        // The first run always applies, even with no properties, so the collector flag and remote
        // debug server get set up once. A key dropped from both sources changes the set and
        // triggers an apply, but the field it set keeps its last value, since nothing resets it.
        if (lastProperties == null || !lastProperties.equals(properties)) {
            applyProperties(properties);
            lastProperties = properties;
            LOG.info("mtrace properties {}", toLogString());
        }
    }

    /**
     * Each key is tested against every branch, so one key can hit more than one. Entries with a
     * null key or value are ignored, and parse failures are logged at debug level and leave the
     * old value.
     */
    private void applyProperties(Properties properties) {
        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (key != null && value != null) {
                if (SAMPLE_RATE_KEY.equals(key)) {
                    if (spanSampler instanceof RateSpanSampler) {
                        try {
                            ((RateSpanSampler) spanSampler)
                                    .setSampleCountPerMinute(Double.valueOf(value));
                        } catch (NumberFormatException e) {
                            LOG.debug("Read mtrace config key {} value {} error", key, value, e);
                        }
                    } else {
                        LOG.debug("RatioSpanSampler doesn't support properties "
                                + "[{}], [{}={}] will be ignored!", key, key, value);
                    }
                }
                if (SAMPLE_RATIO_LEGACY_KEY.equals(key) || SAMPLE_RATIO_KEY.equals(key)) {
                    if (spanSampler instanceof RatioSpanSampler) {
                        try {
                            ((RatioSpanSampler) spanSampler).setSampleRatio(Double.valueOf(value));
                        } catch (NumberFormatException e) {
                            LOG.debug("Read mtrace config key {} value {} error", key, value, e);
                        }
                    } else {
                        LOG.debug("RateSpanSampler doesn't support properties "
                                + "[{},{}], [{}={}] will be ignored!", SAMPLE_RATIO_LEGACY_KEY,
                                SAMPLE_RATIO_KEY, key, value);
                    }
                }
                if (key.endsWith(".sampleRatio")) {
                    // Strips the 12-character suffix: foo.query.sampleRatio gives the method name
                    // foo.query.
                    String methodName = key.substring(0, key.length() - 12);
                    if (spanSampler instanceof RatioSpanSampler) {
                        try {
                            ((RatioSpanSampler) spanSampler).setMethodRatio(methodName,
                                    Double.valueOf(value));
                        } catch (NumberFormatException e) {
                            LOG.debug("Read mtrace config key {} value {} error", key, value, e);
                        }
                    } else {
                        LOG.debug("RateSpanSampler doesn't support properties "
                                + "[{}], [{}={}] will be ignored!", key, key, value);
                    }
                }
                if (key.startsWith("mtrace.sample.ratio.")) {
                    // Drops the 20-character prefix: mtrace.sample.ratio.getUser gives getUser.
                    // The bare key mtrace.sample.ratio lacks the trailing dot and does not reach
                    // this branch.
                    String methodName = key.substring(20);
                    if (spanSampler instanceof RatioSpanSampler) {
                        try {
                            ((RatioSpanSampler) spanSampler).setMethodRatio(methodName,
                                    Double.valueOf(value));
                        } catch (NumberFormatException e) {
                            LOG.debug("Read mtrace config key {} value {} error", key, value, e);
                        }
                    } else {
                        LOG.debug("RateSpanSampler doesn't support properties "
                                + "[{}], [{}={}] will be ignored!", key, key, value);
                    }
                }
                if (FULL_COLLECT_METHODS_KEY.equals(key)) {
                    // Replaces all patterns at once with untrimmed pieces: the value a, b gives a
                    // and a leading-space b.
                    methodSampler.setPatterns(Arrays.asList(value.split(",")));
                }
                if (INFRA_NAME_KEY.equals(key)) {
                    try {
                        // Same untrimmed split; matchesInfraName compares names against the
                        // resulting fixed-size list.
                        infraNames = Arrays.asList(value.split(","));
                    } catch (Exception e) {
                        LOG.debug("Read mtrace config key {} value {} error", key, value, e);
                    }
                }
                if (SLOW_QUERY_THRESHOLD_LEGACY_KEY.equals(key)
                        || SLOW_QUERY_THRESHOLD_KEY.equals(key)) {
                    try {
                        slowQueryThreshold = Integer.valueOf(value);
                    } catch (NumberFormatException e) {
                        LOG.debug("Read mtrace config key {} value {} error", key, value, e);
                    }
                }
                if ("upload.sgagent".equals(key) || SGAGENT_KEY.equals(key)) {
                    // Boolean.valueOf is true only for true in any letter case; every other text
                    // disables it.
                    sgAgentEnabled = Boolean.valueOf(value);
                }
                if (UPLOAD_INTERVAL_KEY.equals(key)) {
                    // NumberUtils.toInt returns the fallback for non-numeric text, so abc sets
                    // 8192 here.
                    uploadInterval = NumberUtils.toInt(value, 8192);
                }
                if (MAX_SPANS_PER_UPLOAD_KEY.equals(key)) {
                    maxSpansPerUpload = NumberUtils.toInt(value, 4096);
                }
                if (COMPRESS_TYPE_KEY.equals(key)) {
                    // Any value other than the SNAPPY constant's string form, including a
                    // misspelling, selects GZIP.
                    if (COMPRESS_TYPE.SNAPPY.toString().equals(value)) {
                        compressType = COMPRESS_TYPE.SNAPPY;
                    } else {
                        compressType = COMPRESS_TYPE.GZIP;
                    }
                }
                if (COLLECT_LOG_ENABLE_KEY.equals(key)) {
                    collectLogEnabled = Boolean.valueOf(value);
                }
                if (HTTP_COLLECT_INOUT_ENABLE_KEY.equals(key)) {
                    httpInOutEnabled = Boolean.valueOf(value);
                }
                if (REMOTE_DEBUG_LEVEL_KEY.equals(key)) {
                    try {
                        MtraceRemoteDebugConfig.setLevel(Integer.valueOf(value));
                    } catch (NumberFormatException e) {
                        LOG.debug("Read mtrace config key {} value {} error", key, value, e);
                    }
                }
                if (REMOTE_DEBUG_PORT_KEY.equals(key)) {
                    try {
                        MtraceRemoteDebugConfig.setPort(Integer.valueOf(value));
                    } catch (NumberFormatException e) {
                        LOG.debug("Read mtrace config key {} value {} error", key, value, e);
                    }
                }
                if (TRACE_ID_GENERATOR_VERSION_KEY.equals(key)) {
                    traceIdGeneratorVersion = value;
                }
            }
        }
        // Runs after the loop, so the collector gets the final sgAgentEnabled value; it runs on
        // every apply, even when that key was absent.
        CollectorFactory.getCollector().setEnabled(sgAgentEnabled); // sgAgent enabled顺便生效下
        refreshRemoteDebug();
    }

    // 应该在applyProperties里按配置的修改状态而开启关闭
    private void refreshRemoteDebug() {
        // 关闭操作，程序已经关闭
        if (MtraceRemoteDebugConfig.getLevel() == MtraceRemoteDebugConfig.Level.DISABLE.getValue()) {
            if (remoteDebugServer != null) {
                // 发送全关命令
                String protocol = ProtocolBeanUtils.createProtocolBeanV1(new HashSet<String>() {
                });
                // The message, built from an empty set, goes to the running server's own port on
                // loopback before stop(), so the server is still there to receive it.
                SocketUtils.sendDataToIp("127.0.0.1", remoteDebugServer.getPort(), protocol);
                remoteDebugServer.stop();
                remoteDebugServer = null; // 关闭服务器
            }
            // 未开启，却需要开启
        } else {
            // 开启端口发生变化
            if (remoteDebugServer != null) {
                // A server on the same port is kept as is; a changed port stops the old server
                // before a new one starts on the new port.
                if (remoteDebugServer.getPort() != MtraceRemoteDebugConfig.getPort()) {
                    remoteDebugServer.stop();
                    remoteDebugServer = null;
                    remoteDebugServer = new RemoteDebugServer(MtraceRemoteDebugConfig.getPort());
                    remoteDebugServer.start();
                }
                // 开启服务
            } else {
                remoteDebugServer = new RemoteDebugServer(MtraceRemoteDebugConfig.getPort());
                remoteDebugServer.start();
            }
        }
    }

    private String toLogString() {
        return "mtrace properties{" + "appkey:" + appKey + ", mtrace.slowquery.threshold:"
                + slowQueryThreshold + ", mtrace.compress.type:" + compressType
                + ", mtrace.upload.sgagent:" + sgAgentEnabled + ", mtrace.upload.max.interval:"
                + uploadInterval + ", mtrace.upload.single.span.max.num:" + maxSpansPerUpload
                + ", mtrace.upload.infraName:" + infraNames + ", " + spanSampler
                + ",mtrace.collectLog.enable:" + collectLogEnabled
                + ",mtrace.http.collect.inout.enable:" + httpInOutEnabled
                + ",mtrace.remoteDebug.level:" + MtraceRemoteDebugConfig.getLevel()
                + ",mtrace.remoteDebug.port:" + MtraceRemoteDebugConfig.getPort()
                + ",mtrace.traceId.generator.version:" + traceIdGeneratorVersion + "}";
    }

    public int getSlowQueryThreshold() {
        return slowQueryThreshold;
    }

    /**
     * True when either sampler accepts; the method sampler is asked only when the main sampler
     * declines.
     */
    public boolean isSampled(Span span) {
        return spanSampler.sample(span) || methodSampler.sample(span);
    }

    /**
     * 获取mccProperties
     *
     * @return mccProperties
     */
    private Properties fetchMccProperties() {
        // Returns null on any failure, such as a null reply or a missing msg field, and also when
        // msg is not success. Only fields of data whose names start with mtrace are kept.
        try {
            Properties properties = null;
            String mnsClientConfig = MnsInvoker.getConfig(appKey);
            ObjectMapper objectMapper = new ObjectMapper();
            JsonNode jsonNode = objectMapper.readTree(mnsClientConfig);
            if ("success".equals(jsonNode.findValue("msg").textValue())) {
                properties = new Properties();
                JsonNode nodeValue = jsonNode.findValue("data");
                Iterator<String> keys = nodeValue.fieldNames();
                while (keys.hasNext()) {
                    final String key = keys.next();
                    // textValue is null for a non-text JSON value, and Properties rejects a null
                    // value with a NullPointerException, so one such field makes the whole fetch
                    // return null.
                    final String value = nodeValue.findValue(key).textValue();
                    if (key.startsWith("mtrace")) {
                        properties.put(key, value);
                    }
                }
            }
            return properties;
        } catch (Exception e) {
            LOG.debug("update mcc config error {}", e);
            return null;
        }
    }

    /**
     * 获取 app.properties
     */
    private Properties loadAppProperties() {
        // Tries the thread's context class loader first, then this class's own loader. Returns
        // null when the file is missing or reading fails, and the stream is closed either way.
        Properties properties = new Properties();
        InputStream in = null;
        ClassLoader ctxcl = Thread.currentThread().getContextClassLoader();
        if (ctxcl != null) {
            in = ctxcl.getResourceAsStream(APP_PROPERTIES_PATH);
        }
        if (in == null) {
            in = MtraceConfig.class.getClassLoader().getResourceAsStream(APP_PROPERTIES_PATH);
        }
        if (in != null) {
            try {
                try {
                    properties.load(in);
                } finally {
                    in.close();
                }
                return properties;
            } catch (IOException e) {
                LOG.debug("Load " + APP_PROPERTIES_PATH + "IO Exception ", e);
            }
        }
        return null;
    }

    public boolean isInfraName(String name) {
        return matchesInfraName(name);
    }

    /**
     * 是否匹配基础服务
     *
     * @return 匹配基础服务则返回true
     */
    private boolean matchesInfraName(String name) {
        // Exact, case-sensitive lookup: with the defaults, HTTP matches but http does not.
        if (name == null) {
            return false;
        }
        return infraNames.contains(name);
    }

    /**
     * SpanUploader caps its batch size at this value.
     */
    public int getUploadInterval() {
        return uploadInterval;
    }

    /**
     * SpanUploader sends a list once it holds this many spans.
     */
    public int getMaxSpansPerUpload() {
        return maxSpansPerUpload;
    }

    public COMPRESS_TYPE getCompressType() {
        return compressType;
    }

    public boolean isHttpInOutEnabled() {
        return httpInOutEnabled;
    }

    public boolean isCollectLogEnabled() {
        return collectLogEnabled;
    }

    public String getTraceIdGeneratorVersion() {
        return traceIdGeneratorVersion;
    }
}
