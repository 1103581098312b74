/*
 * Records one Windows USB error code, the time span it was counted over and how often it occurred,
 * and turns them into a log line.
 */
package com.sankuai.erp.core.bean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class WinUsbErrorInfo {
    private long startTime;
    private String errorCode;
    private long endTime;
    private int frequencies;
    DateFormat dateFormat = new SimpleDateFormat("", Locale.CHINA);
    public WinUsbErrorInfo() {
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getFrequencies() {
        return frequencies;
    }

    public void setFrequencies(int frequencies) {
        this.frequencies = frequencies;
    }

    @Override
    public String toString() {
        // startTime and endTime are boxed to Long and passed to DateFormat.format(Object), which
        // reads a Number as milliseconds since the epoch.
        return "" +
                errorCode + '\'' +
                ", 统计时间段为：" +
                dateFormat.format(startTime) +
                 dateFormat.format(endTime) +
                 frequencies +
                '}';
    }
}
