/*
 * Carries max, min and latest readings for seven groups: CPU, AppCpu, MemRest, AppMem, DiskRest,
 * AppDisk and ping time. It holds no logic; each field has a plain getter and setter. Every value
 * stays zero until its setter runs, so a zero can mean a reading of zero or a group never sampled.
 * Nothing links the three values of a group: the setters store whatever they are given, and
 * keeping min, max and latest consistent is up to the caller.
 */
package com.sankuai.ng.business.common.monitor.sampling;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class MonitorSamplingData {

    /*---CPU---*/
    private double maxCpuUsage;
    /**
     * Like every field here, defaults to 0.0 until its setter runs.
     */
    private double minCpuUsage;
    private double latestCpuUsage;

    /*---App CPU---*/
    private double maxAppCpuUsage;
    /**
     * The app CPU group is kept apart from the device CPU group above and printed separately by
     * toString.
     */
    private double minAppCpuUsage;
    private double latestAppCpuUsage;

    /*---内存---*/
    private double maxMemRest;
    /**
     * Same max, min and latest triple as the CPU groups, stored as doubles.
     */
    private double minMemRest;
    private double latestMemRest;

    /*---App 内存---*/
    private double maxAppMemUsage;
    private double minAppMemUsage;
    private double latestAppMemUsage;

    /*---磁盘---*/
    private double maxDiskRest;
    private double minDiskRest;
    private double latestDiskRest;

    /*---App 磁盘---*/
    private double maxAppDiskUsage;
    private double minAppDiskUsage;
    private double latestAppDiskUsage;

    /*---心跳---*/
    private long maxPingTime;
    /**
     * Ping times are whole long numbers, unlike the double readings of the other groups.
     */
    private long minPingTime;
    private long latestPingTime;


    public double getMaxCpuUsage() {
        return maxCpuUsage;
    }

    /**
     * Takes any double, including negative values and NaN, without checks.
     */
    public void setMaxCpuUsage(double maxCpuUsage) {
        this.maxCpuUsage = maxCpuUsage;
    }

    public double getMinCpuUsage() {
        return minCpuUsage;
    }

    public void setMinCpuUsage(double minCpuUsage) {
        this.minCpuUsage = minCpuUsage;
    }

    public double getLatestCpuUsage() {
        return latestCpuUsage;
    }

    public void setLatestCpuUsage(double latestCpuUsage) {
        this.latestCpuUsage = latestCpuUsage;
    }

    public double getMaxMemRest() {
        return maxMemRest;
    }

    public void setMaxMemRest(double maxMemRest) {
        this.maxMemRest = maxMemRest;
    }

    public double getMinMemRest() {
        return minMemRest;
    }

    public void setMinMemRest(double minMemRest) {
        this.minMemRest = minMemRest;
    }

    public double getLatestMemRest() {
        return latestMemRest;
    }

    public void setLatestMemRest(double latestMemRest) {
        this.latestMemRest = latestMemRest;
    }

    public double getMaxDiskRest() {
        return maxDiskRest;
    }

    public void setMaxDiskRest(double maxDiskRest) {
        this.maxDiskRest = maxDiskRest;
    }

    public double getMinDiskRest() {
        return minDiskRest;
    }

    public void setMinDiskRest(double minDiskRest) {
        this.minDiskRest = minDiskRest;
    }

    public double getLatestDiskRest() {
        return latestDiskRest;
    }

    public void setLatestDiskRest(double latestDiskRest) {
        this.latestDiskRest = latestDiskRest;
    }

    /**
     * Returns 0 until setMaxPingTime has run.
     */
    public long getMaxPingTime() {
        return maxPingTime;
    }

    public void setMaxPingTime(long maxPingTime) {
        this.maxPingTime = maxPingTime;
    }

    public long getMinPingTime() {
        return minPingTime;
    }

    public void setMinPingTime(long minPingTime) {
        this.minPingTime = minPingTime;
    }

    public long getLatestPingTime() {
        return latestPingTime;
    }

    public void setLatestPingTime(long latestPingTime) {
        this.latestPingTime = latestPingTime;
    }

    /**
     * The AppCpu, AppMem and AppDisk accessors come after the ping accessors, not in field order.
     */
    public double getMaxAppCpuUsage() {
        return maxAppCpuUsage;
    }

    public void setMaxAppCpuUsage(double maxAppCpuUsage) {
        this.maxAppCpuUsage = maxAppCpuUsage;
    }

    public double getMinAppCpuUsage() {
        return minAppCpuUsage;
    }

    public void setMinAppCpuUsage(double minAppCpuUsage) {
        this.minAppCpuUsage = minAppCpuUsage;
    }

    public double getLatestAppCpuUsage() {
        return latestAppCpuUsage;
    }

    public void setLatestAppCpuUsage(double latestAppCpuUsage) {
        this.latestAppCpuUsage = latestAppCpuUsage;
    }

    public double getMaxAppMemUsage() {
        return maxAppMemUsage;
    }

    public void setMaxAppMemUsage(double maxAppMemUsage) {
        this.maxAppMemUsage = maxAppMemUsage;
    }

    public double getMinAppMemUsage() {
        return minAppMemUsage;
    }

    public void setMinAppMemUsage(double minAppMemUsage) {
        this.minAppMemUsage = minAppMemUsage;
    }

    public double getLatestAppMemUsage() {
        return latestAppMemUsage;
    }

    public void setLatestAppMemUsage(double latestAppMemUsage) {
        this.latestAppMemUsage = latestAppMemUsage;
    }

    public double getMaxAppDiskUsage() {
        return maxAppDiskUsage;
    }

    public void setMaxAppDiskUsage(double maxAppDiskUsage) {
        this.maxAppDiskUsage = maxAppDiskUsage;
    }

    public double getMinAppDiskUsage() {
        return minAppDiskUsage;
    }

    public void setMinAppDiskUsage(double minAppDiskUsage) {
        this.minAppDiskUsage = minAppDiskUsage;
    }

    public double getLatestAppDiskUsage() {
        return latestAppDiskUsage;
    }

    public void setLatestAppDiskUsage(double latestAppDiskUsage) {
        this.latestAppDiskUsage = latestAppDiskUsage;
    }

    /**
     * Prints all 21 fields in declaration order, from the CPU group through ping time.
     */
    @Override
    public String toString() {
        return "MonitorSamplingData{" +
                "maxCpuUsage=" + maxCpuUsage +
                ", minCpuUsage=" + minCpuUsage +
                ", latestCpuUsage=" + latestCpuUsage +
                ", maxAppCpuUsage=" + maxAppCpuUsage +
                ", minAppCpuUsage=" + minAppCpuUsage +
                ", latestAppCpuUsage=" + latestAppCpuUsage +
                ", maxMemRest=" + maxMemRest +
                ", minMemRest=" + minMemRest +
                ", latestMemRest=" + latestMemRest +
                ", maxAppMemRest=" + maxAppMemUsage +
                ", minAppMemRest=" + minAppMemUsage +
                ", latestAppMemRest=" + latestAppMemUsage +
                ", maxDiskRest=" + maxDiskRest +
                ", minDiskRest=" + minDiskRest +
                ", latestDiskRest=" + latestDiskRest +
                ", maxAppDiskRest=" + maxAppDiskUsage +
                ", minAppDiskRest=" + minAppDiskUsage +
                ", latestAppDiskRest=" + latestAppDiskUsage +
                ", maxPingTime=" + maxPingTime +
                ", minPingTime=" + minPingTime +
                ", latestPingTime=" + latestPingTime +
                '}';
    }
}
