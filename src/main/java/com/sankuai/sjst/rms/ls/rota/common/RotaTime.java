/*
 * Builds a shift's statistics window, plus a window for remote queries, through static factories,
 * since the constructor is private. newInstance cuts spans of seven days or more down to the last
 * seven days and keeps the remote begin no earlier than the local begin. new4Business skips that
 * cut and marks the result as business.
 */
package com.sankuai.sjst.rms.ls.rota.common;

import java.util.concurrent.TimeUnit;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * @description 班次时间
 */
@Slf4j
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class RotaTime {

    /**
     * 班次开始统计时间
     */
    private long statsBeginTime;
    /**
     * 班次结束统计时间
     */
    private long statsEndTime;

    /**
     * 远程调用接口传入的开始时间
     */
    private long remoteStatsBeginTime;
    /**
     * 远程调用接口传入的结束时间
     */
    private long remoteStatsEndTime;

    /** 时间异常，开始结束时间超过一周，重置开始时间 */
    private boolean exceptionStats;

    /** business get stats time */
    private boolean business;

    /**
     * 超过一周的班次时间，只统计一周
     */
    private static final Long EXPIRED_MILLIS = TimeUnit.DAYS.toMillis(7);

    private RotaTime() {
    }

    /**
     * The check is inclusive, so a span of exactly seven days already counts as exceptional.
     */
    private static boolean isExceptionStats(Long beginTime, Long endTime) {
        return (endTime - beginTime) >= EXPIRED_MILLIS;
    }

    public static RotaTime newInstance(long beginTime, long endTime, long remoteBeginTime) {
        RotaTime result = new RotaTime();

        result.setRemoteStatsBeginTime(remoteBeginTime);
        result.setRemoteStatsEndTime(endTime);

        result.setStatsBeginTime(beginTime);
        result.setStatsEndTime(endTime);
        // Example: begin 0 and end at ten days sets both begin times to end minus seven days,
        // which is day three, and sets exceptionStats.
        if (isExceptionStats(beginTime, endTime)) {
            log.warn("[ROTA] 七天未进行交班，统计时间修正，原始统计时间 {}, {}", beginTime, endTime);
            long exceptionTime = endTime - EXPIRED_MILLIS;
            result.setStatsBeginTime(exceptionTime);
            result.setRemoteStatsBeginTime(exceptionTime);
            result.setExceptionStats(true);
        }
        // Raises a remote begin that is earlier than the local begin; for example, begin 100 with
        // remote 50 gives a remote begin of 100.
        if (result.getStatsBeginTime() > result.getRemoteStatsBeginTime()) {
            result.setRemoteStatsBeginTime(result.getStatsBeginTime());
        }
        return result;
    }

    /**
     * Leaves every time at zero and both flags false.
     */
    public static RotaTime newRotaTime() {
        return new RotaTime();
    }

    /**
     * @param beginTime 班次统计时间begin time
     * @param endTime 班次统计时间end time
     * @param remoteBeginTime 远程查询时间begin time
     * @return RotaTime
     */
    public static RotaTime new4Business(long beginTime, long endTime, long remoteBeginTime) {
        RotaTime result = new RotaTime();
        result.setRemoteStatsBeginTime(beginTime);
        result.setRemoteStatsEndTime(endTime);
        result.setStatsBeginTime(beginTime);
        result.setStatsEndTime(endTime);
        // The remote begin becomes the later of beginTime and remoteBeginTime, and the remote end
        // always equals endTime.
        if (beginTime < remoteBeginTime) {
            result.setRemoteStatsBeginTime(remoteBeginTime);
        }
        result.setBusiness(true);
        return result;
    }
}
