package com.sankuai.ng.common.polling;

/**
 * 轮询任务
 */
public interface PollingTask2 {

    /**
     * 获取轮询任务的执行间隔，单位：毫秒
     *
     * @return 任务执行的间隔
     */
    long getInterval();

    /**
     * 获取轮询任务的执行优先级，数值越大优先级越高
     *
     * @return 任务执行的优先级
     */
    int getPriority();

    /**
     * 获取轮询任务的标签
     *
     * @return 任务的标签
     */
    String getTag();

    /**
     * 获取任务的 cron 时间表达式
     */
    String getScheduleCorn();


    /**
     * 执行轮询任务，具体的任务执行内容
     */
    void doAction();

    /**
     * 是否进行轮询调度
     *
     * @return true 进行轮询调度
     */
    boolean isPolling();

    /**
     * 是否需要网络
     *
     * @return true 需要网络
     */
    boolean isNeedNetWork();
}
