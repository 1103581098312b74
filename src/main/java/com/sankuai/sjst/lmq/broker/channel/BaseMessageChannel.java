/*
 * Shared base for outbound delivery channels: it tracks which client IDs are connected for each
 * subscriber, batches tasks per client, and reports delivery outcomes. doTask groups task beans by
 * client ID, then hands each client's batch to a pool thread that calls the subclass's
 * doBatchTask. The subclass later calls onBatchTaskSuccess or onBatchTaskTimeout, which notify the
 * registered TaskListener and record a monitoring transaction. init must run before doTask so the
 * pool exists, and close shuts the pool down and detaches the listener.
 */
package com.sankuai.sjst.lmq.broker.channel;

import com.dianping.cat.message.Transaction;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rmslocalserver.lsvirtual.sdk.LsCat;
import com.sankuai.sjst.lmq.broker.bean.TaskBean;
import com.sankuai.sjst.lmq.broker.env.ILmqProducerEnvironment;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import com.sankuai.sjst.lmq.common.bean.TaskMessageTO;
import com.sankuai.sjst.lmq.base.utils.ThreadUtils;
import com.sankuai.sjst.lmq.base.utils.TimeUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseMessageChannel {

    public static final String http = "http";
    public static final String websocket = "websocket";
    public static final String pike = "pike";
    public static final String xm = "xm";
    private static final Logger log = LoggerFactory.getLogger(BaseMessageChannel.class);
    /**
     * Subscriber name to a concurrent set of client IDs; sets are never removed, so a subscriber
     * whose clients all left maps to an empty set.
     */
    private final ConcurrentHashMap<String, Set<String>> subscribersMap = new ConcurrentHashMap<>();
    private TaskListener taskListener;
    private ExecutorService executorService;

    public void registerTaskListener(TaskListener taskListener) {
        this.taskListener = taskListener;
    }

    /**
     * Returns the live set, not a copy, or null if the subscriber never registered.
     */
    public Set<String> getSubscribeIds(String subscriber) {
        return subscribersMap.get(subscriber);
    }

    protected void unregisterSubscriberId(String subscriber, String clientId) {
        Set<String> clients = subscribersMap.get(subscriber);
        if (clients != null) {
            clients.remove(clientId);
        }
        log.info("unregisterClientId, subscriber:{} ,clientId:{} after unRegister:{}", subscriber, clientId,
                subscribersMap);
    }

    protected void registerSubscribeId(String subscriber, String clientId) {
        Set<String> clients = subscribersMap.get(subscriber);
        if (clients == null) {
            Set<String> sets = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
            // putIfAbsent settles a race: if another thread stored a set first, that set is used
            // and ours is discarded, so no registration is lost.
            clients = subscribersMap.putIfAbsent(subscriber, sets);
            if (clients == null) {
                clients = sets;
            }
        }
        clients.add(clientId);
        log.info("registerClientId, subscriber:{} ,clientId:{} and after register:{}", subscriber, clientId,
                subscribersMap);
    }

    public void doTask(List<TaskBean> list) {
        // Both maps are built per call and only read by the submitted tasks afterwards. Example:
        // beans for client A created at 100 and 80 give one batch of two messages with earliest
        // time 80.
        final Map<String, List<TaskMessageTO>> messageMap = Maps.newHashMap();
        final Map<String, Long> earliestTime = Maps.newHashMap();
        for (TaskBean bean : list) {
            List<TaskMessageTO> messageList = messageMap.get(bean.getClientId());
            if (messageList == null) {
                messageList = Lists.newArrayList();
                messageMap.put(bean.getClientId(), messageList);
            }
            TaskMessageTO to = new TaskMessageTO();
            to.setMessage(bean.getMessage());
            to.setTaskId(bean.getTaskId());
            to.setAckPolicy(bean.getAckPolicy());
            messageList.add(to);
            // Keeps the smallest createdTime per client, used later as the start of the measured
            // delivery time.
            if (earliestTime.get(bean.getClientId()) == null
                    || earliestTime.get(bean.getClientId()) > bean.getCreatedTime()) {
                earliestTime.put(bean.getClientId(), bean.getCreatedTime());
            }
        }

        for (Map.Entry<String, List<TaskMessageTO>> entry : messageMap.entrySet()) {
            // One pool task per client ID; executorService is null until init has run.
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    PackMessage packMessage = new PackMessage();
                    packMessage.setMessageList(entry.getValue());
                    doBatchTask(entry.getKey(), packMessage, earliestTime.get(entry.getKey()));
                }
            });
        }
    }

    protected void onBatchTaskSuccess(PackMessage packMessage, long earliestTime) {
        if (taskListener != null) {
            taskListener.onDone(packMessage);
        }
        // Duration runs from the creation of the batch's oldest task to now, not from send time.
        Transaction transaction = LsCat.newTransaction("LS_LMQ", "maxTaskTime");
        transaction.setDurationInMicros(TimeUtils.getTime() - earliestTime);
        transaction.complete();
    }

    protected void onBatchTaskTimeout(PackMessage packMessage, long earliestTime) {
        if (taskListener != null) {
            taskListener.onTimeout(packMessage);
        }
        Transaction transaction = LsCat.newTransaction("LS_LMQ", "maxTaskTime");
        transaction.setDurationInMicros(TimeUtils.getTime() - earliestTime);
        transaction.setStatus("timeout");
        transaction.complete();
    }

    public void onAck(PackAck ack) {
        if (taskListener != null) {
            taskListener.onAck(ack);
        }
    }

    protected abstract void doBatchTask(String clientId, PackMessage packMessage, long earliestTime);

    public void init(ILmqProducerEnvironment environment) {
        executorService = ThreadUtils.getThreadPool(environment.getThreadCorePoolSize());
    }

    public void close() {
        if (executorService != null) {
            executorService.shutdownNow();
        }
        // Nulling the listener means outcomes reported after close skip notification because of
        // the null checks.
        taskListener = null;
    }

    public abstract String getChannelName();
}
