/*
 * Groups a reporter type with an optional CodeLogConfig and LinkConfig. Builder copies the three
 * values into the private constructor without checks, so any of them may be null. The LinkConfig
 * held here has already passed its own validation, since it can only be built that way.
 */
package com.sankuai.sjst.rms.storemonitor.client.entity;

public class ReporterConfig {
    private ReporterType reporterType;
    private CodeLogConfig codeLogConfig;
    private LinkConfig LinkConfig;

    public static Builder newBuilder() {
        return new Builder();
    }

    private ReporterConfig(Builder builder) {
        this.reporterType = builder.reporterType;
        this.codeLogConfig = builder.codeLogConfig;
        this.LinkConfig = builder.LinkConfig;
    }

    public ReporterType getReporterType() {
        return reporterType;
    }

    public CodeLogConfig getCodeLogConfig() {
        return codeLogConfig;
    }

    public LinkConfig getLinkConfig() {
        return LinkConfig;
    }

    @Override
    public String toString() {
        return "ReporterConfig{" +
                "reporterType=" + reporterType +
                ", codeLogConfig=" + codeLogConfig +
                ", LinkConfig=" + LinkConfig +
                '}';
    }

    public static class Builder {

        private ReporterType reporterType;

        private CodeLogConfig codeLogConfig;

        private LinkConfig LinkConfig;

        public Builder reporterType(ReporterType reporterType) {
            this.reporterType = reporterType;
            return this;
        }

        public Builder codeLogConfig(CodeLogConfig codeLogConfig) {
            this.codeLogConfig = codeLogConfig;
            return this;
        }

        /**
         * The setter is named linkConfig but stores into the field named LinkConfig, which
         * getLinkConfig returns.
         */
        public Builder linkConfig(LinkConfig LinkConfig) {
            this.LinkConfig = LinkConfig;
            return this;
        }

        /**
         * Builds without any checks; which of the two configs gets used is left to the code that
         * reads reporterType.
         */
        public ReporterConfig build() {
            return new ReporterConfig(this);
        }
    }
}
