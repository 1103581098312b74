package com.sankuai.xm.extendwrapper;

import com.sankuai.xm.log.LogManager;

/**
 * Logger of the connection core (ImcoreLog). Its target is the SDK's LogManager, bound once on
 * first use; each call is forwarded with the same tag, pattern and parameters.
 */
public class LogWrapper extends TargetWrapper {
    private static volatile LogWrapper instance;

    private LogManager target;

    public static LogWrapper getInstance() {
        if (instance == null) {
            synchronized (LogWrapper.class) {
                if (instance == null) {
                    LogWrapper wrapper = new LogWrapper();
                    wrapper.setTarget();
                    instance = wrapper;
                }
            }
        }
        return instance;
    }

    @Override
    public void setTarget() {
        target = LogManager.getInstance();
    }

    public void verbose(String tag, String pattern, Object... params) {
        target.verbose(tag, pattern, params);
    }

    public void debug(String tag, String pattern, Object... params) {
        target.debug(tag, pattern, params);
    }

    public void info(String tag, String pattern, Object... params) {
        target.info(tag, pattern, params);
    }

    public void warn(String tag, String pattern, Object... params) {
        target.warn(tag, pattern, params);
    }

    public void error(String tag, String pattern, Object... params) {
        target.error(tag, pattern, params);
    }

    public void errorWithCause(String tag, Throwable e) {
        target.errorWithCause(tag, e);
    }

    public void errorWithCauseAndMessage(String tag, Throwable e, String pattern, Object... params) {
        target.errorWithCauseAndMessage(tag, e, pattern, params);
    }
}
