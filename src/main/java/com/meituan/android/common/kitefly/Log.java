package com.meituan.android.common.kitefly;

import java.util.HashMap;
import java.util.Map;

/**
 * One log for the log collector: a tag, its text details, a numeric value and options, plus the
 * routing flags (general channel, local level-4 store, report channel, token). Built with
 * {@link Builder}; immutable once built.
 */
public final class Log {
    private final String tag;
    private final String details;
    private final Double value;
    private final Map<String, Object> optional;
    private final boolean generalChannelStatus;
    private final boolean lv4LocalStatus;
    private final String reportChannel;
    private final String token;

    private Log(Builder builder) {
        this.tag = builder.tag;
        this.details = builder.details;
        this.value = builder.value;
        this.optional = builder.optional == null ? null : new HashMap<>(builder.optional);
        this.generalChannelStatus = builder.generalChannelStatus;
        this.lv4LocalStatus = builder.lv4LocalStatus;
        this.reportChannel = builder.reportChannel;
        this.token = builder.token;
    }

    public String getTag() {
        return tag;
    }

    public String getDetails() {
        return details;
    }

    /** The value, or null when none was set. */
    public Double getValue() {
        return value;
    }

    /** A copy of the options, or null. */
    public Map<String, Object> getOptional() {
        return optional;
    }

    public boolean isGeneralChannelStatus() {
        return generalChannelStatus;
    }

    public boolean isLv4LocalStatus() {
        return lv4LocalStatus;
    }

    public String getReportChannel() {
        return reportChannel;
    }

    public String getToken() {
        return token;
    }

    public static final class Builder {
        private String tag;
        private final String details;
        private Double value;
        private Map<String, Object> optional;
        private boolean generalChannelStatus;
        private boolean lv4LocalStatus;
        private String reportChannel;
        private String token;

        /** {@code details} is the log's text. */
        public Builder(String details) {
            this.details = details;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder value(double value) {
            this.value = value;
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder optional(Map<String, ?> optional) {
            this.optional = (Map<String, Object>) optional;
            return this;
        }

        public Builder generalChannelStatus(boolean status) {
            this.generalChannelStatus = status;
            return this;
        }

        public Builder lv4LocalStatus(boolean status) {
            this.lv4LocalStatus = status;
            return this;
        }

        public Builder reportChannel(String reportChannel) {
            this.reportChannel = reportChannel;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Log build() {
            return new Log(this);
        }
    }
}
