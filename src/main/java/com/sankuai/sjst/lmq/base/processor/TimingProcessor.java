/*
 * Waits six seconds, then calls every registered polling task about once per 20 seconds. Each task
 * still checks its own interval, so it acts only on passes where that interval has passed. close
 * stops the thread before clearing the task list.
 */
package com.sankuai.sjst.lmq.base.processor;

import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimingProcessor extends BaseProcessor {

    private static final long DELAY_START_TIME = 6_000L;
    private static final long INTERVAL_TIME = 20_000L;

    private static final Logger log = LoggerFactory.getLogger(TimingProcessor.class);

    private final List<BasePollingTask> tasks = Lists.newArrayList();

    @Override
    public void preRunning() {
        try {
            Thread.sleep(DELAY_START_TIME);
        } catch (InterruptedException ignore) {
        }
    }

    @Override
    public void close() {
        super.close();
        tasks.clear();
    }

    @Override
    protected void onRunning() throws Exception {

        long now = System.nanoTime();

        for (BasePollingTask pollingTask : tasks) {
            pollingTask.run();
        }

        // Elapsed nanoseconds are turned into milliseconds. For example, tasks taking 3 s leave
        // 17,000 ms of sleep, and a pass over 20 s does not sleep.
        long remain = INTERVAL_TIME - (System.nanoTime() - now) / (1000 * 1000L);

        if (remain > 0) {
            sleep(remain);
        }
    }

    public void addTask(BasePollingTask task){
        if (task != null) {
            this.tasks.add(task);
        }
    }

}
