/*
 * Rolling file appender that configures itself in start. It installs a SecureEncode encoder and
 * sets the file under "<filePath>/logs" from the appender name and suffix. It then installs a
 * size-and-time rolling policy with a seven-period history and turns on append mode. The suffix is
 * "encrylog.txt" when encrypting and "log" otherwise, and ".zip" is added to rolled names when
 * online. initPolicy also queues LogCompress for leftover ".tmp" files carrying this appender's
 * name.
 */
package com.sankuai.sjst.rms.ls.common.logger;

import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.SizeAndTimeBasedRollingPolicy;
import ch.qos.logback.core.util.FileSize;

import com.sankuai.sjst.local.server.config.context.HostContext;

public class SecureRollingFileAppender<E> extends RollingFileAppender<E> {

    /**
     * These are computed lazily on first use and shared by all instances. HostContext must
     * therefore be ready before the first start, and later changes to it are not picked up.
     */
    private static String baseDir;
    private static String suffix;

    private static String getSuffix() {
        if (suffix == null) {
            suffix = SecureEncode.encrypt() ? "encrylog.txt" : "log";
        }
        return suffix;
    }

    private static String getZip() {
        return HostContext.getAppEnv().getEnv().isOnline() ? ".zip" : "";
    }

    private static String getBaseDir() {
        if (baseDir == null) {
            baseDir = HostContext.getFilePath() + "/logs";
        }
        return baseDir;
    }

    @Override
    public void start() {
        // The encoder and file are set before super.start(), which needs both.
        initEncoder();
        initFile();
        initPolicy();
        setAppend(true);
        super.start();
    }

    @Override
    public void doAppend(E eventObject) {
        try {
            super.doAppend(eventObject);
        } catch (Throwable e) {
            UnexpectedLogger.log(eventObject, e);
        }
    }

    @SuppressWarnings("unchecked")
    private void initPolicy() {
        final SizeAndTimeBasedRollingPolicy rollingPolicy = new SizeAndTimeBasedRollingPolicy();
        rollingPolicy.setContext(getContext());
        rollingPolicy.addInfo(getBaseDir() + "/" + getName() + ".%d{yyyy-MM-dd}.%i." + getSuffix() + getZip());
        rollingPolicy.setTotalSizeCap(FileSize.valueOf(""));
        rollingPolicy.setMaxHistory(MAX_HISTORY);
        rollingPolicy.setMaxFileSize(FileSize.valueOf(""));
        // The policy is started with this appender as parent before it is installed as both the
        // rolling and the triggering policy.
        rollingPolicy.setParent(this);
        rollingPolicy.start();
        setRollingPolicy(rollingPolicy);
        setTriggeringPolicy(rollingPolicy);
        // Queues compression of any ".tmp" files left by interrupted archiving for this appender's
        // name.
        LogCompress.compressLog(getBaseDir(), getName(), getSuffix());
    }

    private void initFile() {
        setFile(String.format(FILE_FULL_NAME, getBaseDir(), getName(), getSuffix()));
    }

    private void initEncoder() {
        SecureEncode secureEncode = new SecureEncode();
        secureEncode.setContext(getContext());
        secureEncode.setParent(this);
        secureEncode.start();
        setEncoder((ch.qos.logback.core.encoder.Encoder<E>)secureEncode);
    }

    private static final String FILE_FULL_NAME = "";

    private static final int MAX_HISTORY = 7;

}
