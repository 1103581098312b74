package com.sankuai.sjst.print.receipt.schedule;

/**
 * onSend is called on the sending thread and the other callbacks on the executor's pool.
 * Implementations may therefore be called from several threads at once.
 */
public interface ScheduleHandler {

    /**
     * 发送实现, 方法里要实现打印逻辑
     * @param scheduleJob 待打印得任务
     */
    void onSend(ScheduleJob scheduleJob);

    /**
     * 打印完成回调
     * @param scheduleJob 待打印得任务
     */
    void onComplete(ScheduleJob scheduleJob);

    /**
     * 打印超时回调
     * @param scheduleJob 待超时的任务
     * @param queSize pipeline中运行得任务数量
     * @param pipeLineId pipelineId
     */
    void onSendTimeout(ScheduleJob scheduleJob, int queSize, String pipeLineId);

    /**
     * 打印失败回调, 任务状态为FAULT、OPEN_BOX、MISS_PAPER或CUT_ERROR时调用
     * @param scheduleJob 失败的任务
     */
    void onFailure(ScheduleJob scheduleJob);

    /**
     * 打印回调未找到对应任务. 此时调度任务已不存在打印队列
     * @param jobId 打印完成返回的 jobId
     * @param status 打印任务状态
     */
    void onCallbackExpired(String jobId, int status);

    /**
     * 获取当前时间
     * @return 当前时间
     */
    long getTime();


}
