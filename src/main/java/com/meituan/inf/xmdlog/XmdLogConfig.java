/*
 * Works out logging settings once, when the class is initialized, and serves them through static
 * getters. The static block reads app.name from META-INF/app.properties on the classpath, falling
 * back to the app.key system property, and may publish the result as the app.name system property.
 * It then takes the process id from the runtime name, picks a log directory from two fixed
 * candidates, resolves the host name and validates the exception layout type. The trace id and a
 * fresh host name are looked up on each call instead.
 */
package com.meituan.inf.xmdlog;

import com.meituan.mtrace.Tracer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.status.StatusLogger;

public class XmdLogConfig {
    public static final String DEFAULT_PID = "0";

    private static final String APP_PROPERTIES_PATH = "META-INF/app.properties";
    private static final String APP_NAME_KEY = "app.name";
    private static final String APP_KEY_KEY = "app.key";
    /**
     * DEFAULT_HOST, DEFAULT_APP_NAME and DEFAULT_TRACE_ID are all set to null in the static block,
     * so every fallback that uses them yields null.
     */
    public static final String DEFAULT_HOST;
    private static final String PRIMARY_LOG_DIR = "/opt/logs";
    private static final String SECONDARY_LOG_DIR = "/data/applogs";
    private static final String FALLBACK_LOG_DIR = "/tmp";
    private static final String EX_TYPE_PROPERTY = "xmdlog.layout.ex.type";
    private static final String EX_TYPE_DEFAULT = "ex";
    private static final String EX_TYPE_ALT = "xEx";
    public static final String DEFAULT_APP_NAME;
    public static final String DEFAULT_TRACE_ID;

    private static final Logger LOGGER;

    private static final String appKey;
    private static final String logDir;
    private static final String hostName;
    private static final String exType;
    /**
     * Not final, but only the static block assigns it.
     */
    private static String processId;

    static {
        DEFAULT_HOST = null;
        DEFAULT_APP_NAME = null;
        DEFAULT_TRACE_ID = null;
        LOGGER = StatusLogger.getLogger();
        final Properties props = new Properties();
        InputStream in = null;
        // Tries the thread's context class loader first, then the loader of this class when the
        // first is absent or finds nothing.
        final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        if (contextClassLoader != null) {
            XmdLogConfig.LOGGER.trace("Trying to find [{}] using class loader {}.", "META-INF/app.properties",
                    contextClassLoader);
            in = contextClassLoader.getResourceAsStream("META-INF/app.properties");
        }
        if (in == null) {
            final ClassLoader clsClassLoader = XmdLogConfig.class.getClassLoader();
            if (clsClassLoader != null) {
                XmdLogConfig.LOGGER.trace("Trying to find [{}] using class loader {}.", "META-INF/app.properties",
                        clsClassLoader);
                in = clsClassLoader.getResourceAsStream("META-INF/app.properties");
            }
        }
        // A failed load leaves props empty, so the app name falls back as if the file were
        // missing; the stream is closed either way.
        if (in != null) {
            try {
                props.load(in);
            } catch (IOException e) {
                XmdLogConfig.LOGGER.debug("props.load ERROR");
            } finally {
                try {
                    in.close();
                } catch (IOException ex) {
                }
            }
        }
        final String appName = props.getProperty("app.name", XmdLogConfig.DEFAULT_APP_NAME);
        XmdLogConfig.LOGGER.trace("props.getProperty {} {}", "app.name", appName);
        // Because DEFAULT_APP_NAME is null, this reference test is true only when the file gave no
        // app.name. In that case the app.key system property is used, or null if it is unset.
        String propKey = ((appName == XmdLogConfig.DEFAULT_APP_NAME) ? System.getProperty("app.key", XmdLogConfig.DEFAULT_APP_NAME) : appName);
        // Sets the app.name system property only when none is set and a name was found, so a value
        // already given at startup is kept.
        if (System.getProperty("app.name", XmdLogConfig.DEFAULT_APP_NAME) == XmdLogConfig.DEFAULT_APP_NAME && propKey != null) {
            System.setProperty("app.name", propKey);
        }
        appKey = propKey;
        final String jvmName = ManagementFactory.getRuntimeMXBean().getName();
        // The process id is the part of the runtime name before the first character with code 64.
        // If the name has that character at index 4, the first four characters are kept; if it is
        // absent, the id is "0", equal to DEFAULT_PID.
        if (jvmName.indexOf(64) != -1) {
            XmdLogConfig.processId = jvmName.substring(0, jvmName.indexOf(64));
        } else {
            XmdLogConfig.processId = "0";
        }
        // Starts at /tmp and is replaced only when a candidate exists, is a directory and is
        // writable.
        String dir = "/tmp";
        try {
            final File bjDir = new File("/opt/logs");
            final boolean validBj = bjDir.exists() && bjDir.isDirectory();
            // getTotalSpace is the partition's total size, not its free space; a missing directory
            // counts as 0.
            long sizeBj = validBj ? bjDir.getTotalSpace() : 0L;
            final File shDir = new File("/data/applogs");
            final boolean validSh = shDir.exists() && shDir.isDirectory();
            long sizeSh = validSh ? shDir.getTotalSpace() : 0L;
            XmdLogConfig.LOGGER.debug("BJ {} size {}, SH {} size {}", "/opt/logs", sizeBj, "/data/applogs", sizeSh);
            // When both directories exist, the larger partition is tried first. For example, 500
            // GB at /data/applogs against 200 GB at /opt/logs tries /data/applogs, then /opt/logs.
            // On a tie /opt/logs is tried first, and if neither is writable /tmp stays.
            if (validBj && validSh) {
                if (sizeSh > sizeBj) {
                    if (shDir.canWrite()) {
                        dir = "/data/applogs";
                    } else if (bjDir.canWrite()) {
                        dir = "/opt/logs";
                    }
                } else if (bjDir.canWrite()) {
                    dir = "/opt/logs";
                } else if (shDir.canWrite()) {
                    dir = "/data/applogs";
                }
            } else if (validBj) {
                if (bjDir.canWrite()) {
                    dir = "/opt/logs";
                }
            } else if (validSh && shDir.canWrite()) {
                dir = "/data/applogs";
            }
        } catch (NullPointerException e2) {
            XmdLogConfig.LOGGER.debug("ERR while getting filePath, gonna use {}", "/tmp");
        } catch (SecurityException e3) {
            XmdLogConfig.LOGGER.debug("Unable to read/write {}|{}, gonna use {}", "/opt/logs", "/data/applogs", "/tmp");
        }
        logDir = dir;
        String host = XmdLogConfig.DEFAULT_HOST;
        try {
            // On failure host keeps DEFAULT_HOST, which is null.
            host = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e4) {
            XmdLogConfig.LOGGER.warn("Unable to get host ", e4);
        }
        hostName = host;
        String type = System.getProperty("xmdlog.layout.ex.type", "ex");
        // Any value other than the exact, case-sensitive "ex" or "xEx" (for example "EX") is
        // logged and replaced by "ex".
        if (!type.equals("ex") && !type.equals("xEx")) {
            LOGGER.warn("Property {} gets wrong value: {}. Only {} and {} is valid. Replace to default value", "xmdlog.layout.ex.type", type, "ex", "xEx");
            type = "ex";
        }
        exType = type;
    }

    public static String getAppKey() {
        return XmdLogConfig.appKey;
    }

    /**
     * Resolves the host name again on every call instead of using the value found at class load;
     * returns null on failure.
     */
    public static String getHostName3() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return XmdLogConfig.DEFAULT_HOST;
        }
    }

    /**
     * Asks the tracer for the current trace id on each call; a null id maps to DEFAULT_TRACE_ID,
     * which is also null.
     */
    public static String getTraceId() {
        final String traceId = Tracer.getTraceId();
        return (traceId == null) ? XmdLogConfig.DEFAULT_TRACE_ID : traceId;
    }

    public static String getProcessId() {
        return XmdLogConfig.processId;
    }

    public static String getLogDir() {
        return XmdLogConfig.logDir;
    }

    public static String getExType() {
        return XmdLogConfig.exType;
    }
}
