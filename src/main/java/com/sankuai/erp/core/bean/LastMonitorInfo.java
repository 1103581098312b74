/*
 * Mutable holder for the results of the previous sampling pass: sample frequency, loss rate,
 * maximum round-trip delay, a time value, a status string and a USB minimum time. Every field is
 * set and read through plain accessors with no validation or derived values.
 */
package com.sankuai.erp.core.bean;

/**
 * 上一次采样情况
 *
 */
public class LastMonitorInfo {
    /**
     * 采样频率
     */
    private int frequencies;
    /**
     * Stored as given; the setter does not clamp it to any range, so callers decide whether it is
     * a fraction or a percentage.
     */
    private float lossRate;
    /**
     * 最大延迟
     */
    private float maxRtt;
    private long time;
    private String statusInfo;
    private int usbMinTime;

    public String getStatusInfo() {
        return this.statusInfo;
    }

    public void setStatusInfo(String status) {
        this.statusInfo = status;
    }

    public int getUsbMinTime() {
        return usbMinTime;
    }

    public void setUsbMinTime(int usbMinTime) {
        this.usbMinTime = usbMinTime;
    }

    public float getLossRate() {
        return lossRate;
    }

    public void setLossRate(float lossRate) {
        this.lossRate = lossRate;
    }

    public float getMaxRtt() {
        return maxRtt;
    }

    public void setMaxRtt(float maxRtt) {
        this.maxRtt = maxRtt;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getFrequencies() {
        return frequencies;
    }

    public void setFrequencies(int frequencies) {
        this.frequencies = frequencies;
    }

    @Override
    public String toString() {
        // Lists every field; a null statusInfo renders as 'null' between the quotes.
        return "LastMonitorInfo{" +
                "time=" + time +
                ", frequencies=" + frequencies +
                ", usbMinTime=" + usbMinTime +
                ", lossRate=" + lossRate +
                ", maxRtt=" + maxRtt +
                ", statusInfo='" + statusInfo + '\'' +
                '}';
    }
}
