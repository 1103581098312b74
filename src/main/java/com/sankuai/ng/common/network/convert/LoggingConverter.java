/*
 * Gives converters a logging flag fixed at construction, and adds a per-call log level that can
 * override it.
 */
package com.sankuai.ng.common.network.convert;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.Converter2;

/**
 * 支持是否执行日志打印的标记
 **/
public abstract class LoggingConverter {

    /**
     * 是否需要打印日志的标记
     */
    private boolean enabled = true;

    protected LoggingConverter(boolean enabled) {
        this.enabled = enabled;
    }

    protected boolean isEnabled() {
        return enabled;
    }

    /**
     * 支持日志标记的转换器
     */
    public static abstract class LogLevelConverter<F, T> extends LoggingConverter implements
            Converter2.LogLevelAware<F, T> {

        private String logLevel = "";

        protected LogLevelConverter(boolean enabled) {
            super(enabled);
        }

        @Override
        public void setLogLevel(String logLevel) {
            this.logLevel = logLevel;
        }

        /**
         * An empty level falls back to the constructor flag; otherwise logging is on unless the
         * level is "all" or "response", ignoring case. For example "request" logs even when the
         * flag is false.
         */
        protected boolean shouldLog() {
            if (StringUtils.isEmpty(logLevel)) {
                return isEnabled();
            }

            return !"all".equalsIgnoreCase(logLevel) && !"response".equalsIgnoreCase(logLevel);
        }
    }

}
