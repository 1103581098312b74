/*
 * Each pass runs every registered polling task once, then calls sleep(delta) for the rest of a
 * 20-second cycle. A task whose own interval is longer simply skips the passes that come too soon.
 */
package com.sankuai.sjst.lmq.broker.processor;

import com.google.common.collect.Lists;
import com.sankuai.sjst.lmq.base.processor.BaseProcessor;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetryAndCleanProcessor extends BaseProcessor {

    /**
     * 巡检间隔
     */
    private final static long INTERVAL_TIME = 20 * 1000;

    private static final Logger log = LoggerFactory.getLogger(RetryAndCleanProcessor.class);

    /**
     * 每次巡检会执行的任务
     */
    private final List<BasePollingTask> tasks = Lists.newArrayList();


    protected void onRunning() throws Exception {
        long startTime = System.nanoTime();

        for (BasePollingTask task : tasks) {
            task.run();
        }

        // 计算巡检的时间
        long checkTime = (System.nanoTime() - startTime) / 1_000_000;
        // Pads the pass to the target: 3000 ms of work leaves a delta of 17000 ms, while 20000 ms
        // or more of work gives no sleep.
        long delta = INTERVAL_TIME - checkTime;
        if (delta > 0) {
            sleep(delta);
        }
    }

    public void addTask(BasePollingTask task) {
        // Null tasks are dropped silently.
        if (task != null) {
            tasks.add(task);
        }
    }
}
