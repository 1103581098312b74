/*
 * Builds StatisticInfo objects stamped with the client statistics version, marks timestamps on
 * them, and sends them through the StatisticsService. The report methods compute a duration from
 * the recorded container start and attach it under a tag before reporting. Methods given a null
 * info do nothing.
 */
package com.sankuai.titans.base.utils;

import android.text.TextUtils;

import com.sankuai.titans.base.Titans;
import com.sankuai.titans.protocol.services.StatisticsService;
import com.sankuai.titans.protocol.services.statisticInfo.StatisticInfo;

public class StatisticUtils {

    // 客户端打点版本
    private static final String VERSION = "21.0.3";
    /**
     * Fetched once, when the class initializes, so later changes in the service manager are not
     * picked up here.
     */
    private static final StatisticsService logger = Titans.serviceManager().getStatisticsService();

    /**
     * 创建 StatisticInfo 对象
     *
     * @param loadMode 页面入口
     * @return StatisticInfo
     */
    public static StatisticInfo createStatisticInfo(
            int loadMode) {
        StatisticInfo info = new StatisticInfo(VERSION);
        info.setLoadMode(loadMode);
        return info;
    }

    /**
     * The URL and resStat are always set, while featureName and source are set only when non-empty
     * and otherwise keep the StatisticInfo defaults.
     */
    public static StatisticInfo createStatisticInfoWithParams(String url, String featureName, String source,
                                                              int loadMode, String resStat) {
        StatisticInfo info = new StatisticInfo(VERSION);
        info.setUrl(url);
        if (!TextUtils.isEmpty(featureName)) {
            info.setFeatureName(featureName);
        }

        if (!TextUtils.isEmpty(source)) {
            info.setSource(source);
        }

        info.setLoadMode(loadMode);
        info.setResStat(resStat);

        return info;
    }

    /**
     * 标记容器启动 markContainerStart
     *
     * @param statisticInfo 打点对象
     */
    public static void markContainerStart(StatisticInfo statisticInfo) {
        if (statisticInfo == null) return;
        statisticInfo.mark("onContainerStart", System.currentTimeMillis());
    }

    public static void markLoadUrl(StatisticInfo statisticInfo) {
        if (statisticInfo == null) return;
        statisticInfo.mark("loadURL", System.currentTimeMillis());
    }

    /**
     * 上传打点
     *
     * @param statisticInfo 打点信息
     * @param markTag       打点时的标记点
     * @param url           当前打点的URL
     * @param loadMode      当前容器加载模式
     */
    public static void reportStatistic(StatisticInfo statisticInfo, String markTag, String url, int loadMode) {
        if (statisticInfo == null) return;
        // 没有设置onContainerStart时间，表示该统计信息无效，不统计
        if (statisticInfo.getContainerStartTime() <= 0) return;

        // Example: a container start of 1000 ms and a current time of 1600 ms give a cost of 600
        // under markTag. A negative cost, as after a clock change, is dropped.
        long cost = System.currentTimeMillis() - statisticInfo.getContainerStartTime();

        if (cost < 0) return;

        // An empty url keeps the one already stored on the info.
        if (!TextUtils.isEmpty(url)) {
            statisticInfo.setUrl(url);
        }
        statisticInfo.setLoadMode(loadMode);
        statisticInfo.addDuration(markTag, cost);
        logger.reportStatistic(statisticInfo);
    }

    /**
     * 上报加载耗时
     *
     * @param statisticInfo 被标示的对象
     * @param markTag       打点时的标记点
     * @param forwardTime   需要扣除的耗时
     */
    public static void reportLoadDuration(StatisticInfo statisticInfo, String markTag, long forwardTime) {
        if (statisticInfo == null) return;
        // 没有设置onContainerStart时间，表示该统计信息无效，不统计
        if (statisticInfo.getContainerStartTime() <= 0) return;
        // 加上统计对象记录的时间偏移，并扣除 forwardTime
        long loadTime = System.currentTimeMillis() + statisticInfo.getTimeOffset() - statisticInfo.getContainerStartTime() - forwardTime;
        // Example: now 5000, offset 200, start 4000 and forwardTime 300 give 900. A negative
        // result is not reported.
        if (loadTime < 0) return;
        statisticInfo.addDuration(markTag, loadTime);
        logger.reportStatistic(statisticInfo);
    }

    /**
     * 发送统计信息
     *
     * @param info 统计信息体
     * @param name 发送的消息
     */
    public static void sendStatistic(StatisticInfo info, String name) {
        // Unlike the report methods, this sends the info under the given name without adding any
        // duration.
        if (info == null) return;
        logger.sendStatistic(name, info);
    }

}
