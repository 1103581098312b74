/*
 * Builds the statistics records for white screen detection. Each factory pairs an error code with
 * an event type. Start, normal and unknown records share the WebWhiteScreen type, while only the
 * exception record uses the WebWhiteScreenException type and its own code. StatisticsWhiteObserver
 * fills the public string fields from metric tags, and they are annotated for Gson under the names
 * given.
 */
package com.sankuai.titans.adapter.base.observers.white;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.statistics.impl.base.BaseRecord;

public class WhiteScreenReport extends BaseRecord {
    private static final String UNKNOWN_CODE = "32102";
    private static final String NORMAL_CODE = "32101";
    private static final String START_CODE = "32100";
    private static final String EXCEPTION_CODE = "12390";//异常白屏记录的白屏检测code

    private static final String EXCEPTION_TYPE = "WebWhiteScreenException";
    private static final String WHITE_SCREEN_TYPE = "WebWhiteScreen";

    /**
     * Metric fields hold the String.valueOf text of tag values, and stay null when a tag was
     * absent.
     */
    @Expose
    @SerializedName("timerInterval")
    public String timerInterval;

    @Expose
    @SerializedName("idleWaitingTime")
    public String idleWaitingTime;

    @Expose
    @SerializedName("whiteRatio")
    public String whiteRatio;

    @Expose
    @SerializedName("screenShotDuration")
    public String screenShotDuration;

    @Expose
    @SerializedName("shouldScreenshotCost")
    public String shouldScreenshotCost;

    @Expose
    @SerializedName("imageAnalyseDuration")
    public String imageAnalyseDuration;

    /**
     * Primitive, so it stays false unless set.
     */
    @Expose
    @SerializedName("snapshotScreen")
    public boolean snapshotScreen;

    @Expose
    @SerializedName("reasonForEnding")
    public String reasonForEnding;

    @Expose
    @SerializedName("detectionDuration")
    public String detectionDuration;

    @Expose
    @SerializedName("whiteCount")
    public String whiteCount;

    @Expose
    @SerializedName("totalCount")
    public String totalCount;

    public static WhiteScreenReport forStart() {
        // Each factory call returns a new record; errorCode and eventType are inherited from
        // BaseRecord.
        WhiteScreenReport record = new WhiteScreenReport();
        record.errorCode = START_CODE;
        record.eventType = WHITE_SCREEN_TYPE;
        return record;
    }

    public static WhiteScreenReport forNormal() {
        WhiteScreenReport record = new WhiteScreenReport();
        record.errorCode = NORMAL_CODE;
        record.eventType = WHITE_SCREEN_TYPE;
        return record;
    }

    public static WhiteScreenReport forUnknown() {
        WhiteScreenReport record = new WhiteScreenReport();
        record.errorCode = UNKNOWN_CODE;
        record.eventType = WHITE_SCREEN_TYPE;
        return record;
    }

    public static WhiteScreenReport forException() {
        WhiteScreenReport record = new WhiteScreenReport();
        record.errorCode = EXCEPTION_CODE;
        record.eventType = EXCEPTION_TYPE;
        return record;
    }

    public boolean isException() {
        // Compares codes, so a record counts as an exception only when it carries the forException
        // code; errorCode must be set, as every factory does.
        return this.errorCode.equals(WhiteScreenReport.EXCEPTION_CODE);
    }
}
