package com.sankuai.sjst.lmq.broker.manager.task;

import com.sankuai.sjst.lmq.broker.bean.TaskBean;
import com.sankuai.sjst.lmq.broker.channel.BaseChannel;
import com.sankuai.sjst.lmq.broker.env.ILmqProducerEnvironment;
import com.sankuai.sjst.lmq.broker.manager.ChannelManager;
import com.sankuai.sjst.lmq.common.bean.PackMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 分发任务到各个 channel: tasks are grouped by channel, then by client into one pack each, and
 * every pack is sent on the dispatcher's threads, so a slow client does not hold up the caller.
 */
public class TaskDispatcher {

    private static final Logger log = LoggerFactory.getLogger(TaskDispatcher.class);

    private final ChannelManager channelManager;

    private volatile ExecutorService executor;

    public TaskDispatcher(ChannelManager channelManager) {
        this.channelManager = channelManager;
    }

    public synchronized void init(ILmqProducerEnvironment env) {
        if (executor != null) {
            return;
        }
        int threads = Math.max(1, env.getThreadCorePoolSize());
        final AtomicInteger count = new AtomicInteger();
        executor = new ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                r -> {
                    Thread thread = new Thread(r, "lmq-dispatch-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
    }

    public void handle(List<TaskBean> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        Map<String, List<TaskBean>> byChannel = new HashMap<>();
        for (TaskBean task : tasks) {
            byChannel.computeIfAbsent(task.getChannelName(), k -> new ArrayList<>()).add(task);
        }
        for (Map.Entry<String, List<TaskBean>> entry : byChannel.entrySet()) {
            final BaseChannel channel = channelManager.getChannel(entry.getKey());
            if (channel == null) {
                log.warn("[PUSH-lmq] no channel {}, {} tasks left for resend", entry.getKey(), entry.getValue().size());
                continue;
            }
            log.info("[PUSH-lmq] {} doTask size:{}", entry.getKey(), entry.getValue().size());
            for (final Map.Entry<String, PackMessage> pack : channel.unionMessage(entry.getValue()).entrySet()) {
                Runnable send = () -> {
                    try {
                        channel.doTask(pack.getKey(), pack.getValue());
                    } catch (Exception e) {
                        log.warn("[PUSH-lmq] send to {} on {} failed", pack.getKey(), entry.getKey(), e);
                    }
                };
                ExecutorService current = executor;
                if (current == null) {
                    send.run();
                } else {
                    try {
                        current.execute(send);
                    } catch (RejectedExecutionException e) {
                        send.run();
                    }
                }
            }
        }
    }

    public synchronized void close() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
}
