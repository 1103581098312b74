package com.sankuai.sjst.local.sever.http.monitor;

import com.google.gson.annotations.SerializedName;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.ExceptionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;

import lombok.Getter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LS启动结果数据
 */
public class LsStartInfo {

    private static final Logger log = LoggerFactory.getLogger(LsStartInfo.class);

    /**
     * serialize() writes each field to JSON under these names, so changing a SerializedName value
     * changes the format of the result file.
     */
    @SerializedName("errorMsg")
    private String errorMsg;

    @SerializedName("result")
    private int result;
    @SerializedName("traceId")
    private String traceId;
    @SerializedName("startTime")
    private long startTime;
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("lsVersion")
    private String lsVersion;

    /**
     * setter for endTime
     *
     * @param endTime endTime
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * setter for errorMsg
     *
     * @param errorMsg errorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * setter for lsVersion
     *
     * @param lsVersion lsVersion
     */
    public void setLsVersion(String lsVersion) {
        this.lsVersion = lsVersion;
    }

    /**
     * setter for result
     *
     * @param result result
     */
    public void setResult(int result) {
        this.result = result;
    }

    /**
     * setter for startTime
     *
     * @param startTime startTime
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * setter for traceId
     *
     * @param traceId traceId
     */
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * getter for result
     *
     * @return int result
     */
    public int getResult() {
        return result;
    }

    /**
     * getter for traceId
     *
     * @return String traceId
     */
    public String getTraceId() {
        return traceId;
    }

    /**
     * getter for startTime
     *
     * @return long startTime
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * getter for endTime
     *
     * @return long endTime
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * getter for lsVersion
     *
     * @return String lsVersion
     */
    public String getLsVersion() {
        return lsVersion;
    }

    /**
     * getter for errorMsg
     *
     * @return String errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * The trace id and version are captured when the object is built. AppProperties must already
     * exist, because getInstance() is dereferenced here.
     */
    private LsStartInfo(int result, long start, long end) {
        this.result = result;
        this.traceId = HostContext.getLsStartTraceId();
        this.startTime = start;
        this.endTime = end;
        this.lsVersion = AppProperties.getInstance().getVersionName();
    }

    /**
     * newStartSuccess(new instance with success)
     *
     * @param start 启动开始时间
     * @param end   启动结束时间
     * @return instance
     */
    public static LsStartInfo newStartSuccess(long start, long end) {
        // A result of 0 marks success.
        return new LsStartInfo(StartResult.SUCCESS.getCode(), start, end);
    }

    /**
     * newStartFail(new instance with fail)
     *
     * @param start 启动开始时间
     * @param end   启动结束时间
     * @param error 启动异常
     * @return instance
     */
    public static LsStartInfo newStartFail(long start, long end, Throwable error) {
        // Every failure is recorded with code -1, and the full stack trace of the error is stored
        // as errorMsg.
        LsStartInfo lsStart = new LsStartInfo(StartResult.UNKNOWN_ERROR.getCode(), start, end);
        lsStart.setErrorMsg(ExceptionUtils.getStackTrace(error));
        return lsStart;
    }

    /**
     * serialize
     *
     * @return String String
     */
    public String serialize() {
        // Produces the JSON text that LsStartUtil writes to the result file.
        return GsonUtil.t2Json(this);
    }

    /**
     * Only the numeric code goes into the record; errMsg is not copied into it.
     */
    private enum StartResult {
        /**
         * LS启动结果
         */
        SUCCESS(0, "启动成功"),
        UNKNOWN_ERROR(-1, "未知错误");

        @Getter()
        private int code;
        @Getter()
        private String errMsg;

        StartResult(int code, String errMsg) {
            this.code = code;
            this.errMsg = errMsg;
        }
    }

}
