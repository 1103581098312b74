package com.sankuai.titans.protocol.bean.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The container facts a page can read about the web container it runs in (as JSON).
 */
public class TitansReportInfo {
    @Expose
    @SerializedName("titansVersion")
    private final String titansVersion;

    @Expose
    @SerializedName("reportTime")
    private final long reportTime;

    TitansReportInfo(Builder builder) {
        this.titansVersion = builder.titansVersion;
        this.reportTime = System.currentTimeMillis();
    }

    public String getTitansVersion() {
        return titansVersion;
    }

    public long getReportTime() {
        return reportTime;
    }

    public static class Builder {
        private String titansVersion;

        public Builder setTitansVersion(String titansVersion) {
            this.titansVersion = titansVersion;
            return this;
        }

        /** A new report, stamped with the current time. */
        public TitansReportInfo create() {
            return new TitansReportInfo(this);
        }
    }
}
