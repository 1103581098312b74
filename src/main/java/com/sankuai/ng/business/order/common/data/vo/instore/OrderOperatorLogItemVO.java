/*
 * One operation-log entry. The four-argument constructor stores time, operator, device and log
 * text and builds displayText once. Later setter calls on those fields therefore leave displayText
 * unchanged unless setDisplayText is also called. The length checks and previews treat a null or
 * empty log as empty text.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import android.text.TextUtils;

import com.sankuai.ng.business.order.utils.OrderFormatUtils;

/**
 * 操作日志Item
 */
public class OrderOperatorLogItemVO {
    private String times;
    private String operatorName;
    private String equipmentName;
    private String log;

    private String displayText;


    public String getDisplayText() {
        return displayText;
    }

    public OrderOperatorLogItemVO(String times, String operatorName, String equipmentName, String log) {
        this.times = times;
        this.operatorName = operatorName;
        this.equipmentName = equipmentName;
        this.log = log;

        // Each null part is passed as an empty string before formatting, so the line never
        // contains null text.
        this.displayText = OrderFormatUtils.formatString(
                "%s   操作人：%s   %s",
                times == null ? "" : times,
                operatorName == null ? "" : operatorName,
                equipmentName == null ? "" : equipmentName
        );
    }

    /**
     * Leaves every field null, so getDisplayText returns null until setDisplayText is called.
     */
    public OrderOperatorLogItemVO() {
    }

    /**
     * Limit used by isShortLog and getLogPreview, also exposed through getMaxLogLength.
     */
    private static final int MAX_LOG_LENGTH = 50;

    public boolean isShortLog() {
        return isLogShorterThan(MAX_LOG_LENGTH);
    }

    public boolean isShorterThan(int length) {
        return isLogShorterThan(length);
    }

    /**
     * A null or empty log counts as not shorter, so isShortLog is false for it; otherwise the
     * comparison is strict, so a 50-character log is not short.
     */
    private boolean isLogShorterThan(int length) {
        if (TextUtils.isEmpty(log)) {
            return false;
        }
        return log.length() < length;
    }

    public String getLog() {
        if (TextUtils.isEmpty(log)) {
            return "";
        }
        return log;
    }

    public String truncateLog(int length) {
        if (TextUtils.isEmpty(log)) {
            return "";
        }

        // Cuts to the first length characters and appends "...", so a 60-character log with length
        // 50 becomes 53 characters; a log of exactly length characters is returned unchanged.
        if (log.length() > length) {
            return log.substring(0, length) + "...";
        }
        return log;
    }

    public String getLogPreview() {
        return truncateLog(MAX_LOG_LENGTH);
    }

    public void setLog(String log) {
        this.log = log;
    }

    @Override
    public String toString() {
        return "OrderOperatorLogItemVO{" +
                "times='" + times + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", equipmentName='" + equipmentName + '\'' +
                ", log='" + log + '\'' +
                '}';
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }


    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public static int getMaxLogLength() {
        return MAX_LOG_LENGTH;
    }
}
