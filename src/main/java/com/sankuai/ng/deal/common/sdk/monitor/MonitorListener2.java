package com.sankuai.ng.deal.common.sdk.monitor;

/**
 * MonitorEvent.finish and fail call the first two methods. ConditionMonitor calls the third when
 * its condition is met.
 */
public interface MonitorListener2 {

    /**
     * 当监控事件完成时回调
     * @param event 监控事件
     */
    void onEventFinished(MonitorEvent event);

    /**
     * 当监控事件失败时回调
     * @param event 监控事件
     */
    void onEventFailed(MonitorEvent event);

    /**
     * 当条件满足时回调
     * @param conditionMonitor 条件监控器
     */
    void onConditionMet(ConditionMonitor conditionMonitor);
}
