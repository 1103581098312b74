/*
 * Turns outgoing messages into one delivery task per connected client, stores messages and tasks,
 * and moves task statuses as the channel reports results. createTasks saves each new message,
 * looks up its topic's subscriptions, matches them to the ChannelManager's connected clients,
 * tells MessageManager which devices were reached, and inserts all TaskDOs in one batch; pulled
 * messages skip storage and go only to the pulling device. loadReSendTasks reads unfinished tasks
 * from a recent time window and marks as ERROR those whose message or subscription is gone or
 * whose retries are used up. The listener from taskListener maps done, timeout and ack events to
 * status updates, hands ack payloads to reverse handlers and requeues pulled messages. createTasks
 * yields nothing until setChannelManager has been called.
 */
package com.sankuai.sjst.lmq.broker.manager.task;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.lmq.broker.bean.ExpandedSubscriptionBO;
import com.sankuai.sjst.lmq.broker.bean.TaskBean;
import com.sankuai.sjst.lmq.base.queue.MessageQueue;
import com.sankuai.sjst.lmq.broker.channel.TaskListener;
import com.sankuai.sjst.lmq.broker.channel.connection.Connection;
import com.sankuai.sjst.lmq.broker.channel.connection.ConnectionsManager;
import com.sankuai.sjst.lmq.broker.converter.MsgConverter;
import com.sankuai.sjst.lmq.broker.dao.MsgDao;
import com.sankuai.sjst.lmq.broker.dao.TaskDao;
import com.sankuai.sjst.lmq.broker.domain.MsgDO;
import com.sankuai.sjst.lmq.broker.domain.TaskDO;
import com.sankuai.sjst.lmq.broker.env.ILmqProducerEnvironment;
import com.sankuai.sjst.lmq.broker.env.LmqProducerEnvironment;
import com.sankuai.sjst.lmq.broker.manager.ChannelManager;
import com.sankuai.sjst.lmq.broker.manager.message.MessageManager;
import com.sankuai.sjst.lmq.broker.manager.reverse.LmqReverseHandler;
import com.sankuai.sjst.lmq.broker.manager.reverse.ReverseHandlerManager;
import com.sankuai.sjst.lmq.broker.manager.subscription.SubscriptionManager;
import com.sankuai.sjst.lmq.common.bean.AckMessage;
import com.sankuai.sjst.lmq.common.bean.LmqMessage;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import com.sankuai.sjst.lmq.common.bean.TaskMessageTO;
import com.sankuai.sjst.lmq.common.bean.control.Control;
import com.sankuai.sjst.lmq.base.utils.IdGenerator;
import com.sankuai.sjst.lmq.base.utils.TimeUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TaskManager
 * 任务管理器
 *
 */
public class TaskManager {

    /**
     * Ten minutes: the resend query's earliest bound is now minus this value.
     */
    private static final long TIME_LEFT = 1000L * 60 * 10;

    /**
     * One minute: the latest bound is now minus this, so tasks created within the last minute are
     * left alone. At now = 1,000,000 ms the bounds are 400,000 and 940,000.
     */
    private static final long TIME_RIGHT = 1000L * 60;
    private static final Logger log = LoggerFactory.getLogger(TaskManager.class);
    /**
     * Not final because init may replace the environment given to the constructor; it supplies the
     * account id and the device block check.
     */
    private ILmqProducerEnvironment env;
    /**
     * Set by the broker once the channels exist (setChannelManager), before any message is sent.
     */
    private ChannelManager channelManager;
    private final SubscriptionManager subscriptionManager;
    /**
     * Messages a device pulls again go back into the broker's queue as reload messages.
     */
    private final MessageQueue<LmqMessage> messageQueue;
    /**
     * Remembers, per message, the devices reached on each channel, and answers device pulls from
     * that record.
     */
    private final MessageManager messageManager;
    /**
     * Looked up by an ack's topic to find the handler for a message sent back by a device.
     */
    private final ReverseHandlerManager reverseHandlerManager;
    private final MsgDao msgDao;
    /**
     * Status updates pass two strings; tasks whose second status is FIN or ERROR are excluded from
     * resend loading.
     */
    private final TaskDao taskDao;

    public TaskManager(ILmqProducerEnvironment env, SubscriptionManager subscriptionManager,
        MessageQueue<LmqMessage> messageQueue, MessageManager messageManager,
        ReverseHandlerManager reverseHandlerManager, MsgDao msgDao, TaskDao taskDao) {
        this.env = env;
        this.subscriptionManager = subscriptionManager;
        this.messageQueue = messageQueue;
        this.messageManager = messageManager;
        this.reverseHandlerManager = reverseHandlerManager;
        this.msgDao = msgDao;
        this.taskDao = taskDao;
    }

    /**
     * Replaces the environment given to the constructor; later account ids and block checks use
     * this one.
     */
    public void init(ILmqProducerEnvironment env) {
        this.env = env;
    }

    public void setChannelManager(ChannelManager channelManager) {
        this.channelManager = channelManager;
    }

    /**
     * Drops the channel manager; stored tasks stay for the next start to resend.
     */
    public void close() {
        // After this, createTasks logs an error and returns an empty list until a channel manager
        // is set again.
        this.channelManager = null;
    }

    /**
     * 为待分发的消息生成任务（见 createTasks）
     */
    public List<TaskBean> create(List<LmqMessage> messages) {
        // Same result as createTasks, including reload tasks for pulled messages.
        return createTasks(messages);
    }

    /**
     * 获取待重发的任务（见 loadReSendTasks）
     */
    public List<TaskBean> load() {
        return loadReSendTasks();
    }

    /**
     * 删除超过保留时长的消息和任务（见 cleanTaskAndMessage）
     */
    public void delete(long retentionPeriod) {
        cleanTaskAndMessage(retentionPeriod);
    }

    /**
     * 获取待重发的所有任务
     *
     * @return 任务List
     */
    public List<TaskBean> loadReSendTasks() {
        // Only tasks not in FIN or ERROR and inside the time window set by TIME_LEFT and
        // TIME_RIGHT.
        List<TaskDO> taskList = loadUnCompletedTaskFromDb();
        HashMap<String, LmqMessage> msgMap = loadMsgFromDbByTasks(taskList);
        // Must run before loadSubscription, which reads each task's message topic and would throw
        // on a task whose message is missing.
        List<TaskDO> validTasks = filterByMessage(taskList, msgMap);
        HashMap<String, ExpandedSubscriptionBO> subscriptionMap = loadSubscription(validTasks, msgMap);
        validTasks = filterBySubscription(validTasks, subscriptionMap);
        // Every remaining task has a non-null subscription entry here, which converterToTaskBean
        // relies on when it reads the ack policy.
        return converterToTaskBean(validTasks, msgMap, subscriptionMap);
    }

    private List<TaskDO> filterByMessage(List<TaskDO> taskList, Map<String, LmqMessage> msgMap) {

        List<TaskDO> validTasks = Lists.newArrayList();
        List<String> invalidTaskIds = Lists.newArrayList();
        for (TaskDO tdo : taskList) {
            // A message removed from storage, for example by cleanTaskAndMessage, makes its tasks
            // unresendable; they are ended as TERMINATE_LACK_MESSAGE / ERROR.
            boolean containsKey = msgMap.containsKey(tdo.getMsgId());
            if (containsKey) {
                validTasks.add(tdo);
            } else {
                invalidTaskIds.add(tdo.getTaskId());
            }
        }
        if (!invalidTaskIds.isEmpty()) {
            taskDao.updateTasks("TERMINATE_LACK_MESSAGE", "ERROR", invalidTaskIds);
        }
        return validTasks;
    }

    private List<TaskDO> filterBySubscription(List<TaskDO> taskList,
        HashMap<String, ExpandedSubscriptionBO> subscriptionMap) {

        List<TaskDO> validTasks = Lists.newArrayList();
        List<String> invalidTaskIds = Lists.newArrayList();
        List<String> sendFailTaskIds = Lists.newArrayList();
        for (TaskDO tdo : taskList) {
            // Null when the topic, subscriber and channel no longer match any current
            // subscription.
            ExpandedSubscriptionBO subscriptionBO = subscriptionMap.get(tdo.getTaskId());
            if (null == subscriptionBO) {
                invalidTaskIds.add(tdo.getTaskId());
                continue;
            }
            // Strictly greater: a task may be sent exactly maxRetryTime times. With max 3,
            // sendTimes 3 is still resent and 4 terminates.
            if (tdo.getSendTimes() > subscriptionBO.getMaxRetryTime()) {
                sendFailTaskIds.add(tdo.getTaskId());
                continue;
            }
            validTasks.add(tdo);
        }
        if (!invalidTaskIds.isEmpty()) {
            // Tasks whose subscription disappeared are ended as TERMINATE_CONFIG / ERROR so they
            // are not loaded again.
            taskDao.updateTasks("TERMINATE_CONFIG", "ERROR", invalidTaskIds);
        }

        if (!sendFailTaskIds.isEmpty()) {
            // Tasks past their retry limit are ended as TERMINATE_TIMEOUT / ERROR.
            taskDao.updateTasks("TERMINATE_TIMEOUT", "ERROR", sendFailTaskIds);
        }
        return validTasks;
    }

    private static List<TaskBean> converterToTaskBean(List<TaskDO> validTasks,
        HashMap<String, LmqMessage> msgMap, Map<String, ExpandedSubscriptionBO> subscriptionMap) {

        List<TaskBean> result = Lists.newArrayList();
        for (TaskDO tdo : validTasks) {
            // The ack policy comes from the current subscription, not from the stored task, so a
            // changed policy applies to resends.
            TaskBean build = TaskBean.builder().message(msgMap.get(tdo.getMsgId()))
                .taskId(tdo.getTaskId())
                .clientId(tdo.getClientId())
                .channelName(tdo.getChannelName())
                .ackPolicy(subscriptionMap.get(tdo.getTaskId()).getAckPolicy())
                .createdTime(tdo.getCreatedTime())
                .build();
            result.add(build);
        }
        return result;

    }

    private HashMap<String, ExpandedSubscriptionBO> loadSubscription(List<TaskDO> taskDOList, HashMap<String, LmqMessage> msgMap) {

        HashMap<String, ExpandedSubscriptionBO> result = Maps.newHashMap();
        for (TaskDO tdo : taskDOList) {
            LmqMessage lmqMessage = msgMap.get(tdo.getMsgId());
            // Null is stored under the task id when nothing matches; filterBySubscription turns
            // those into TERMINATE_CONFIG.
            ExpandedSubscriptionBO subscriptionBO = subscriptionManager
                .getSubscription(lmqMessage.getTopic(), tdo.getSubscriber(), tdo.getChannelName());
            result.put(tdo.getTaskId(), subscriptionBO);
        }
        return result;
    }

    private List<TaskDO> loadUnCompletedTaskFromDb() {
        long time = TimeUtils.getTime();
        // FIN and ERROR are the end states; every other status, including CREATED and SEND, can be
        // loaded for resend.
        return taskDao.queryTasksNotInStatus(env.getGroupAccountId(),
            new String[] {"FIN", "ERROR"}, time - TIME_LEFT, time - TIME_RIGHT, 1000L);
    }

    public TaskListener taskListener() {

        // A local class, so each listener shares this manager's DAOs, queue and managers.
        class LmqTaskListener implements TaskListener {

            @Override
            public void onDone(PackMessage packMessage) {
                if (packMessage == null) {
                    return;
                }
                // The pack's list is treated as TaskMessageTO elements without a check.
                List<TaskMessageTO> messageTOs = (List<TaskMessageTO>) (List) packMessage.getMessageList();
                if (CollectionUtils.isEmpty(messageTOs)) {
                    return;
                }
                List<String> enSureSendTaskIds = Lists.newArrayList();
                List<String> otherTaskIds = Lists.newArrayList();
                for (TaskMessageTO taskMessageTO : messageTOs) {
                    if (null == taskMessageTO) {
                        continue;
                    }
                    // ENSURE_SEND tasks are finished once the pack is sent; the others stay in
                    // SEND and wait for an ack.
                    if ("ENSURE_SEND".equals(taskMessageTO.getAckPolicy())) {
                        enSureSendTaskIds.add(taskMessageTO.getTaskId());
                    } else {
                        otherTaskIds.add(taskMessageTO.getTaskId());
                    }
                }
                if (!CollectionUtils.isEmpty(enSureSendTaskIds)) {
                    taskDao.updateTasks("SENT", "FIN", enSureSendTaskIds, true);
                }
                if (!CollectionUtils.isEmpty(otherTaskIds)) {
                    taskDao.updateTasks("SENT", "SEND", otherTaskIds, true);
                }
            }

            @Override
            public void onTimeout(PackMessage packMessage) {
                if (packMessage == null) {
                    return;
                }
                List<TaskMessageTO> messageTOs = (List<TaskMessageTO>) (List) packMessage.getMessageList();
                if (CollectionUtils.isEmpty(messageTOs)) {
                    return;
                }
                List<String> ids = Lists.newArrayList();
                for (TaskMessageTO messageTO : messageTOs) {
                    // Timed-out tasks are set back to SEND, not an end state, so a later
                    // loadReSendTasks inside the time window picks them up again.
                    ids.add(messageTO.getTaskId());
                }
                log.info("set actStatus to SEND_TIMEOUT,taskIds={}", ids);
                taskDao.updateTasks("SEND_TIMEOUT", "SEND", ids, true);
            }

            /**
             * A device that was offline pulls what it missed: the messages the message manager
             * still holds for it go back into the queue as reload messages for that device only.
             */
            @Override
            public void onControl(Control control) {
                // Only pull requests are handled; any other control is ignored.
                if (control == null || control.getPullMessage() == null) {
                    return;
                }
                List<LmqMessage> pulled = messageManager.queryAndMark(control.getPullMessage());
                if (CollectionUtils.isEmpty(pulled)) {
                    return;
                }
                log.info("[PUSH-lmq] pull from app {} device {}, messages: {}", control.getPullMessage().getAppName(),
                    control.getPullMessage().getFromDeviceId(), pulled.size());
                for (LmqMessage message : pulled) {
                    // offer does not wait: when the queue is full the pulled message is dropped
                    // with a warning and not retried.
                    if (!messageQueue.offer(message)) {
                        log.warn("[PUSH-lmq] queue full, pulled message dropped: {}", message.getMessageId());
                    }
                }
            }

            @Override
            public void onAck(PackAck ack) {
                if (ack == null) {
                    return;
                }
                List<AckMessage> ackMessageList = ack.getMessageList();
                if (CollectionUtils.isEmpty(ackMessageList)) {
                    return;
                }
                // An ack may carry a message back to the server (its topic names the action); the
                // handler registered for that action gets it.
                for (AckMessage ackMessage : ackMessageList) {
                    // Reverse handling runs before the status updates; a handler exception is
                    // logged and neither stops the other acks nor the updates below.
                    if (ackMessage == null || ackMessage.getMessage() == null) {
                        continue;
                    }
                    LmqReverseHandler handler = reverseHandlerManager.getHandler(ackMessage.getTopic());
                    if (handler != null) {
                        try {
                            handler.handle(ackMessage.getMessage());
                        } catch (Exception e) {
                            log.warn("[PUSH-lmq] reverse handler failed, topic={}", ackMessage.getTopic(), e);
                        }
                    }
                }
                List<String> consumedTaskIds = Lists.newArrayList();
                List<String> terminateConsumedTaskIds = Lists.newArrayList();
                List<String> ensureAckTaskIds = Lists.newArrayList();
                List<String> ackTaskIds = Lists.newArrayList();
                for (AckMessage ackMessage : ackMessageList) {
                    if (null == ackMessage) {
                        continue;
                    }
                    // Statuses other than these three leave the task unchanged.
                    switch (ackMessage.getStatus()) {
                        case "CONSUMED":
                            consumedTaskIds.add(ackMessage.getTaskId());
                            break;
                        case "TERMINATE_CONSUMED":
                            terminateConsumedTaskIds.add(ackMessage.getTaskId());
                            break;
                        case "RECEIVED":
                            // With ENSURE_RECEIVE or ENSURE_SEND a receipt finishes the task;
                            // other policies pass null as the second status, so receipt alone does
                            // not set FIN.
                            if ("ENSURE_RECEIVE".equals(ackMessage.getAckPolicy()) || "ENSURE_SEND".equals(ackMessage.getAckPolicy())) {
                                ensureAckTaskIds.add(ackMessage.getTaskId());
                            } else {
                                ackTaskIds.add(ackMessage.getTaskId());
                            }
                            break;
                    }
                }
                if (!CollectionUtils.isEmpty(consumedTaskIds)) {
                    taskDao.updateTasks("CONSUMED", "FIN", consumedTaskIds);
                }
                if (!CollectionUtils.isEmpty(terminateConsumedTaskIds)) {
                    taskDao.updateTasks("TERMINATE_CONSUMED", "ERROR", terminateConsumedTaskIds);
                }
                if (!CollectionUtils.isEmpty(ensureAckTaskIds)) {
                    taskDao.updateTasks("RECEIVED", "FIN", ensureAckTaskIds);
                }
                if (!CollectionUtils.isEmpty(ackTaskIds)) {
                    // These tasks do not get FIN from a receipt; a CONSUMED ack is what moves them
                    // to FIN.
                    taskDao.updateTasks("RECEIVED", null, ackTaskIds);
                }
            }
        }
        return new LmqTaskListener();
    }

    private HashMap<String, LmqMessage> loadMsgFromDbByTasks(List<TaskDO> unSendTasks) {
        HashMap<String, LmqMessage> msgMap;
        // An empty task list returns an empty map without querying storage.
        if (CollectionUtils.isEmpty(unSendTasks)) {
            msgMap = Maps.newHashMap();
        } else {
            List<String> msgIds = Lists.newArrayList();
            for (TaskDO tdo : unSendTasks) {
                msgIds.add(tdo.getMsgId());
            }
            // Messages that are not found simply do not appear in the map; filterByMessage ends
            // their tasks.
            List<MsgDO> msgs = msgDao.queryByIds(msgIds);
            msgMap = Maps.newHashMap();
            for (MsgDO mdo : msgs) {
                msgMap.put(mdo.getMsgId(), MsgConverter.convert(mdo));
            }
        }
        return msgMap;
    }

    /**
     * 为所有待分发的消息，生成所有消息分发所需的Task
     *
     * @return 任务List
     */
    public List<TaskBean> createTasks(List<LmqMessage> messages) {
        if (channelManager == null) {
            log.error("create tasks error: channelManager is null!");
            return Lists.newArrayList();
        } else if (CollectionUtils.isEmpty(messages)) {
            log.error("create tasks error: messages is empty!");
            return Lists.newArrayList();
        }

        Map<TaskBean, TaskDO> tasks = Maps.newHashMap();
        //创建所有消息需要的Task
        List<TaskBean> reloadTasks = Lists.newArrayList();
        for (LmqMessage message : messages) {
            // A message with a reload option is a pulled one: it is not stored again and is not
            // matched against subscriptions.
            if (message.getReloadOption() != null) {
                // 补发：只发给拉取的设备，不再落库
                TaskBean reload = createReloadTask(message);
                if (reload != null) {
                    reloadTasks.add(reload);
                }
                continue;
            }
            // Saving first assigns a missing id, which createTaskDO then copies into each task's
            // message id.
            saveMessage(message);
            Map<TaskBean, TaskDO> msgTasks = createMsgTasks(message, channelManager);

            if (CollectionUtils.isEmpty(msgTasks)) {
                continue;
            }

            tasks.putAll(msgTasks);
        }

        // With only pulled messages, their reload tasks are returned and nothing is written to the
        // task table.
        if (CollectionUtils.isEmpty(tasks)) {
            log.info("there is no task created!");
            return reloadTasks;
        }

        try {
            // One batch insert; if it fails the error is only logged and the beans are still
            // returned, but those tasks cannot be found later by loadReSendTasks.
            taskDao.create(tasks.values());
        } catch (SQLException e) {
            log.error("save task failed", e);
        }
        List<TaskBean> result = Lists.newArrayList(tasks.keySet());
        // New tasks come first and reload tasks last.
        result.addAll(reloadTasks);
        return result;
    }

    /**
     * Stores the message so resend and pulls can find it again; an id is given when it has none.
     */
    private void saveMessage(LmqMessage message) {
        if (message.getMessageId() == null) {
            message.setMessageId(IdGenerator.generate());
        }
        // A creation time of zero or below counts as unset and becomes now.
        if (message.getCreateTime() <= 0) {
            message.setCreateTime(TimeUtils.getTime());
        }
        try {
            // If storing fails the error is only logged and tasks are still created; a later
            // resend then ends them as TERMINATE_LACK_MESSAGE.
            msgDao.create(MsgConverter.convert(message));
        } catch (SQLException e) {
            log.error("save message failed, id={}", message.getMessageId(), e);
        }
    }

    /**
     * A pulled message: its stored content is read back by id and it goes to the pulling device's
     * client on the chosen channel. Null when the message or the client is gone.
     */
    private TaskBean createReloadTask(LmqMessage message) {
        LmqMessage.ReloadOption reload = message.getReloadOption();
        List<MsgDO> stored = msgDao.queryByIds(Lists.newArrayList(message.getMessageId()));
        if (CollectionUtils.isEmpty(stored)) {
            log.info("[PUSH-lmq] pulled message {} is no longer stored", message.getMessageId());
            return null;
        }
        // The queued message is filled in from its stored row before it is sent.
        MsgConverter.fillIn(message, stored.get(0));
        ConnectionsManager connections = channelManager.getConnectionsManager(reload.getChannel());
        if (connections == null || message.getSendOption() == null
            || CollectionUtils.isEmpty(message.getSendOption().getTargetDevices())) {
            return null;
        }
        // Only the first target device in the send option gets the reload task.
        int deviceId = message.getSendOption().getTargetDevices().iterator().next();
        // The client is found by both device id and the reload option's app name; no such
        // connection means no task.
        String clientId = connections.getByDeviceId(deviceId, reload.getAppName());
        if (clientId == null) {
            return null;
        }
        // Reload tasks are never inserted into the task table, so a failed reload send is not
        // resent.
        TaskBean task = TaskBean.build4Reload(message, clientId, reload.getChannel());
        task.setDeviceId(deviceId);
        return task;
    }

    private Map<TaskBean, TaskDO> createMsgTasks(LmqMessage message, ChannelManager channelManager1) {
        String topic = message.getTopic();
        //获取订阅关系列表
        List<ExpandedSubscriptionBO> subscriptions = subscriptionManager.getSubscription(topic);
        if (CollectionUtils.isEmpty(subscriptions)) {
            log.info("{} subscriptions is empty!", topic);
            return Maps.newHashMap();
        }

        Map<TaskBean, TaskDO> tasks = Maps.newHashMap();
        // channel -> devices the message went to, kept by the message manager for later pulls
        HashMap<String, Set<Integer>> sentDevices = Maps.newHashMap();
        //创建subscription所对应的Task
        for (ExpandedSubscriptionBO subscription : subscriptions) {
            // One task is created per connected client of each subscription, after the message's
            // send options (target apps and devices, sender itself) and blocked devices. A
            // subscription with no such client gets no task; the device can pull it later.
            Set<Connection> connections = connectionsOf(channelManager1, subscription);
            if (CollectionUtils.isEmpty(connections)) {
                continue;
            }

            Map<TaskBean, TaskDO> clientTasks = createTaskBeans(message, subscription, connections, env.getGroupAccountId());
            if (CollectionUtils.isEmpty(clientTasks)) {
                continue;
            }
            tasks.putAll(clientTasks);
            // Devices are merged per channel: on channel c, one subscription reaching devices 1
            // and 2 and another reaching 2 and 3 give {c: {1, 2, 3}}.
            Set<Integer> devices = sentDevices.computeIfAbsent(subscription.getChannelName(), k -> new HashSet<>());
            for (TaskBean bean : clientTasks.keySet()) {
                devices.add(bean.getDeviceId());
            }
        }
        // Called even when no task was made, so a device that was offline can still pull the
        // message later.
        messageManager.add(message, sentDevices);

        if (CollectionUtils.isEmpty(tasks)) {
            log.info("{} clients is empty!", topic);
            return Maps.newHashMap();
        }
        return tasks;
    }

    /**
     * 创建message对该Subscriber的所有任务
     *
     * @return 创建Tasks 成功的任务
     */
    private Map<TaskBean, TaskDO> createTaskBeans(LmqMessage message, ExpandedSubscriptionBO subscription,
        Set<Connection> connections, String accountId) {
        Map<TaskBean, TaskDO> tasks = Maps.newHashMap();
        LmqMessage.SendOption option = message.getSendOption();
        for (Connection connection : connections) {
            String appName = connection.getAppName();
            int deviceId = connection.getDeviceId();
            // Any one filter that matches skips the connection.
            if (option != null && (option.filterAppName(appName) || option.filterDeviceId(deviceId)
                || option.filterSelf(appName, deviceId))) {
                continue;
            }
            // Device blocking is checked only for the LmqProducerEnvironment subtype.
            if (env instanceof LmqProducerEnvironment && ((LmqProducerEnvironment) env).blockDevice(deviceId)) {
                continue;
            }
            TaskDO taskDO = createTaskDO(message.getMessageId(), connection.getClientId(), subscription, accountId);
            // The bean and its TaskDO share the task id, so the bean can be sent while the row is
            // inserted.
            tasks.put(TaskBean.buildFromDo(message, taskDO, deviceId, subscription.getAckPolicy()), taskDO);
        }
        return tasks;
    }

    /**
     * The clients connected on the subscription's channel for its subscriber (app name).
     */
    private static Set<Connection> connectionsOf(ChannelManager channels, ExpandedSubscriptionBO subscription) {
        ConnectionsManager connections = channels.getConnectionsManager(subscription.getChannelName());
        // Null for an unknown channel; callers treat null like an empty set.
        return connections == null ? null : connections.getByAppName(subscription.getSubscriber());
    }

    /**
     * 删除超过保留时长的消息和任务
     */
    public void cleanTaskAndMessage(long retentionPeriod) {
        // With a retention of 86,400,000 ms at now 100,000,000, everything older than 13,600,000
        // is deleted.
        long storageLimitTime = TimeUtils.getTime() - retentionPeriod;

        // delete msg and task
        int deleteMsgCount = msgDao.deleteByStorageLimitTime(storageLimitTime);
        log.info("delete msg counts = {}", deleteMsgCount);
        // Messages are deleted before tasks; a task still loaded after its message is gone ends as
        // TERMINATE_LACK_MESSAGE.
        int deleteTaskCount = taskDao.deleteByStorageLimitTime(storageLimitTime);
        log.info("delete task counts = {}", deleteTaskCount);
    }

    private static TaskDO createTaskDO(String msgId, String clientId, ExpandedSubscriptionBO subscription,
        String accountId) {
        TaskDO taskDO = new TaskDO();
        taskDO.setAccountId(accountId);
        taskDO.setTaskId(IdGenerator.generate());
        taskDO.setMsgId(msgId);
        taskDO.setClientId(clientId);
        taskDO.setSubscriber(subscription.getSubscriber());
        taskDO.setChannelName(subscription.getChannelName());
        // A new task starts with zero sends, well under any retry limit checked in
        // filterBySubscription.
        taskDO.setSendTimes(0);
        taskDO.setCreatedTime(TimeUtils.getTime());
        taskDO.setModifyTime(TimeUtils.getTime());
        // CREATED is not an end state, so a task never reported back stays eligible for resend.
        taskDO.setStatus("CREATED");
        return taskDO;
    }
}
