package com.sankuai.sjst.lmq.broker.manager;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.ng.commonutils.CollectionUtils2;
import com.sankuai.sjst.lmq.broker.bean.ExpandedSubscriptionBO;
import com.sankuai.sjst.lmq.broker.bean.TaskBean;
import com.sankuai.sjst.lmq.broker.channel.TaskListener;
import com.sankuai.sjst.lmq.broker.converter.MsgConverter;
import com.sankuai.sjst.lmq.broker.dao.MsgDao;
import com.sankuai.sjst.lmq.broker.dao.TaskDao;
import com.sankuai.sjst.lmq.broker.domain.MsgDO;
import com.sankuai.sjst.lmq.broker.domain.TaskDO;
import com.sankuai.sjst.lmq.broker.env.ILmqProducerEnvironment;
import com.sankuai.sjst.lmq.common.bean.AckMessage;
import com.sankuai.sjst.lmq.common.bean.LmqMessage;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import com.sankuai.sjst.lmq.common.bean.TaskMessageTO;
import com.sankuai.sjst.lmq.base.utils.IdGenerator;
import com.sankuai.sjst.lmq.base.utils.TimeUtils;

import java.sql.SQLException;
import java.util.HashMap;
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
     * Resend window lower bound: tasks created more than 10 minutes ago (600000 ms) are ignored.
     */
    private static final long TIME_LEFT = 1000L * 60 * 10;

    /**
     * Upper bound: tasks younger than 1 minute (60000 ms) are skipped, leaving in-flight sends to
     * finish.
     */
    private static final long TIME_RIGHT = 1000L * 60;
    private static final Logger log = LoggerFactory.getLogger(TaskManager.class);
    private final ILmqProducerEnvironment env;
    private final ChannelManager channelManager;
    private final SubscriptionManager subscriptionManager;
    private final MsgDao msgDao;
    private final TaskDao taskDao;

    public TaskManager(ILmqProducerEnvironment env, ChannelManager channelManager,
        SubscriptionManager subscriptionManager, MsgDao msgDao, TaskDao taskDao) {
        this.env = env;
        this.channelManager = channelManager;
        this.subscriptionManager = subscriptionManager;
        this.msgDao = msgDao;
        this.taskDao = taskDao;
    }

    /**
     * 获取待重发的所有任务
     *
     * @return 任务List
     */
    public List<TaskBean> loadReSendTasks() {
        List<TaskDO> taskList = loadUnCompletedTaskFromDb();
        HashMap<String, LmqMessage> msgMap = loadMsgFromDbByTasks(taskList);
        List<TaskDO> validTasks = filterByMessage(taskList, msgMap);
        HashMap<String, ExpandedSubscriptionBO> subscriptionMap = loadSubscription(validTasks, msgMap);
        validTasks = filterBySubscription(validTasks, subscriptionMap);
        return converterToTaskBean(validTasks, msgMap, subscriptionMap);
    }

    private List<TaskDO> filterByMessage(List<TaskDO> taskList, Map<String, LmqMessage> msgMap) {

        List<TaskDO> validTasks = Lists.newArrayList();
        List<String> invalidTaskIds = Lists.newArrayList();
        for (TaskDO tdo : taskList) {
            boolean containsKey = msgMap.containsKey(tdo.getMsgId());
            if (containsKey) {
                validTasks.add(tdo);
            } else {
                invalidTaskIds.add(tdo.getTaskId());
            }
        }
        if (!invalidTaskIds.isEmpty()) {
            // Tasks whose message no longer exists are marked ERROR so they leave the resend
            // query.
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
            ExpandedSubscriptionBO subscriptionBO = subscriptionMap.get(tdo.getTaskId());
            if (null == subscriptionBO) {
                invalidTaskIds.add(tdo.getTaskId());
                continue;
            }
            // Strictly greater: a task may be sent exactly maxSendTimes times. With max 3,
            // sendTimes 3 is still resent and 4 terminates.
            if (tdo.getSendTimes() > subscriptionBO.getMaxSendTimes()) {
                sendFailTaskIds.add(tdo.getTaskId());
                continue;
            }
            validTasks.add(tdo);
        }
        if (!invalidTaskIds.isEmpty()) {
            taskDao.updateTasks("TERMINATE_CONFIG", "ERROR", invalidTaskIds);
        }

        if (!sendFailTaskIds.isEmpty()) {
            taskDao.updateTasks("TERMINATE_TIMEOUT", "ERROR", sendFailTaskIds);
        }
        return validTasks;
    }

    private static List<TaskBean> converterToTaskBean(List<TaskDO> validTasks,
        HashMap<String, LmqMessage> msgMap, Map<String, ExpandedSubscriptionBO> subscriptionMap) {

        List<TaskBean> result = Lists.newArrayList();
        for (TaskDO tdo : validTasks) {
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
            // May put null for a task id; filterBySubscription relies on that to mark the task
            // TERMINATE_CONFIG.
            ExpandedSubscriptionBO subscriptionBO = subscriptionManager
                .getSubscription(lmqMessage.getTopic(), tdo.getSubscriber(), tdo.getChannelName());
            result.put(tdo.getTaskId(), subscriptionBO);
        }
        return result;
    }

    private List<TaskDO> loadUnCompletedTaskFromDb() {
        long time = TimeUtils.getTime();
        // Picks tasks not in FIN or ERROR created between now-10min and now-1min, at most 1000 per
        // call.
        return taskDao.queryTasksNotInStatus(env.getGroupAccountId(),
            new String[] {"FIN", "ERROR"}, time - TIME_LEFT, time - TIME_RIGHT, 1000L);
    }

    public TaskListener taskListener() {

        // Maps delivery results to task status changes. For each update the first string is the
        // delivery state and the second the lifecycle state.
        class LmqTaskListener implements TaskListener {

            @Override
            public void onDone(PackMessage packMessage) {
                if (packMessage == null) {
                    return;
                }
                List<TaskMessageTO> messageTOs = (List<TaskMessageTO>) (List) packMessage.getMessageList();
                if (CollectionUtils2.isEmpty(messageTOs)) {
                    return;
                }
                List<String> enSureSendTaskIds = Lists.newArrayList();
                List<String> otherTaskIds = Lists.newArrayList();
                for (TaskMessageTO taskMessageTO : messageTOs) {
                    if (null == taskMessageTO) {
                        continue;
                    }
                    // ENSURE_SEND needs only a successful send, so such tasks finish here. The
                    // rest stay in SEND until an ack arrives.
                    if ("ENSURE_SEND".equals(taskMessageTO.getAckPolicy())) {
                        enSureSendTaskIds.add(taskMessageTO.getTaskId());
                    } else {
                        otherTaskIds.add(taskMessageTO.getTaskId());
                    }
                }
                if (!CollectionUtils2.isEmpty(enSureSendTaskIds)) {
                    taskDao.updateTasks("SENT", "FIN", enSureSendTaskIds, true);
                }
                if (!CollectionUtils2.isEmpty(otherTaskIds)) {
                    taskDao.updateTasks("SENT", "SEND", otherTaskIds, true);
                }
            }

            @Override
            public void onTimeout(PackMessage packMessage) {
                if (packMessage == null) {
                    return;
                }
                List<TaskMessageTO> messageTOs = (List<TaskMessageTO>) (List) packMessage.getMessageList();
                if (CollectionUtils2.isEmpty(messageTOs)) {
                    return;
                }
                List<String> ids = Lists.newArrayList();
                for (TaskMessageTO messageTO : messageTOs) {
                    // Unlike onDone, null entries are not skipped here, so a null element throws.
                    ids.add(messageTO.getTaskId());
                }
                log.info("set actStatus to SEND_TIMEOUT,taskIds={}", ids);
                taskDao.updateTasks("SEND_TIMEOUT", "SEND", ids, true);
            }

            @Override
            public void onAck(PackAck ack) {
                if (ack == null) {
                    return;
                }
                List<AckMessage> ackMessageList = ack.getMessageList();
                if (CollectionUtils2.isEmpty(ackMessageList)) {
                    return;
                }
                List<String> consumedTaskIds = Lists.newArrayList();
                List<String> terminateConsumedTaskIds = Lists.newArrayList();
                List<String> ensureAckTaskIds = Lists.newArrayList();
                List<String> ackTaskIds = Lists.newArrayList();
                for (AckMessage ackMessage : ackMessageList) {
                    if (null == ackMessage) {
                        continue;
                    }
                    // A null status throws from the string switch. Unknown statuses are ignored
                    // and leave the task unchanged.
                    switch (ackMessage.getStatus()) {
                        case "CONSUMED":
                            consumedTaskIds.add(ackMessage.getTaskId());
                            break;
                        case "TERMINATE_CONSUMED":
                            terminateConsumedTaskIds.add(ackMessage.getTaskId());
                            break;
                        case "RECEIVED":
                            // A receipt finishes ENSURE_RECEIVE and ENSURE_SEND tasks. Other
                            // policies only record the receipt and keep their lifecycle status.
                            if ("ENSURE_RECEIVE".equals(ackMessage.getAckPolicy()) || "ENSURE_SEND".equals(ackMessage.getAckPolicy())) {
                                ensureAckTaskIds.add(ackMessage.getTaskId());
                            } else {
                                ackTaskIds.add(ackMessage.getTaskId());
                            }
                            break;
                    }
                }
                if (!CollectionUtils2.isEmpty(consumedTaskIds)) {
                    taskDao.updateTasks("CONSUMED", "FIN", consumedTaskIds);
                }
                if (!CollectionUtils2.isEmpty(terminateConsumedTaskIds)) {
                    taskDao.updateTasks("TERMINATE_CONSUMED", "ERROR", terminateConsumedTaskIds);
                }
                if (!CollectionUtils2.isEmpty(ensureAckTaskIds)) {
                    taskDao.updateTasks("RECEIVED", "FIN", ensureAckTaskIds);
                }
                if (!CollectionUtils2.isEmpty(ackTaskIds)) {
                    taskDao.updateTasks("RECEIVED", ackTaskIds);
                }
            }
        }
        return new LmqTaskListener();
    }

    private HashMap<String, LmqMessage> loadMsgFromDbByTasks(List<TaskDO> unSendTasks) {
        HashMap<String, LmqMessage> msgMap;
        if (CollectionUtils2.isEmpty(unSendTasks)) {
            msgMap = Maps.newHashMap();
        } else {
            List<String> msgIds = Lists.newArrayList();
            for (TaskDO tdo : unSendTasks) {
                msgIds.add(tdo.getMsgId());
            }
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
        } else if (CollectionUtils2.isEmpty(messages)) {
            log.error("create tasks error: messages is empty!");
            return Lists.newArrayList();
        }

        // Beans are map keys, so TaskBean equality decides whether two tasks merge.
        Map<TaskBean, TaskDO> tasks = Maps.newHashMap();
        //创建所有消息需要的Task
        for (LmqMessage message : messages) {
            Map<TaskBean, TaskDO> msgTasks = createMsgTasks(message, channelManager);

            if (CollectionUtils2.isEmpty(msgTasks)) {
                continue;
            }

            tasks.putAll(msgTasks);
        }

        if (CollectionUtils2.isEmpty(tasks)) {
            log.info("there is no task created!");
            return Lists.newArrayList();
        }

        try {
            // A save failure is only logged and the tasks are still returned. They are then
            // delivered without stored records, so resend and acks cannot track them.
            taskDao.create(tasks.values());
        } catch (SQLException e) {
            log.error("save task failed", e);
        }
        return Lists.newArrayList(tasks.keySet());
    }

    private Map<TaskBean, TaskDO> createMsgTasks(LmqMessage message, ChannelManager channelManager1) {
        String topic = message.getTopic();
        //获取订阅关系列表
        List<ExpandedSubscriptionBO> subscriptions = subscriptionManager.getSubscription(topic);
        if (CollectionUtils2.isEmpty(subscriptions)) {
            log.info("{} subscriptions is empty!", topic);
            return Maps.newHashMap();
        }

        Map<TaskBean, TaskDO> tasks = Maps.newHashMap();
        //创建subscription所对应的Task
        for (ExpandedSubscriptionBO subscription : subscriptions) {
            // One task is created per connected client of each subscription. A subscription with
            // no connected clients gets no task, and no later resend covers it.
            Set<String> clientIds = channelManager1.getSubscriberIds(subscription.getSubscriber(), subscription.getChannelName());

            if (CollectionUtils2.isEmpty(clientIds)) {
                continue;
            }

            Map<TaskBean, TaskDO> clientTasks = createTaskBeans(message, subscription, clientIds, env.getGroupAccountId());
            if (CollectionUtils2.isEmpty(clientTasks)) {
                continue;
            }
            tasks.putAll(clientTasks);
        }

        if (CollectionUtils2.isEmpty(tasks)) {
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
    private static Map<TaskBean, TaskDO> createTaskBeans(LmqMessage message, ExpandedSubscriptionBO subscription,
        Set<String> clientIds, String accountId) {
        Map<TaskBean, TaskDO> tasks = Maps.newHashMap();
        for (String clientId : clientIds) {
            TaskDO taskDO = createTaskDO(message.getMessageId(), clientId, subscription, accountId);
            TaskBean taskBean = TaskBean.builder().message(message)
                .taskId(taskDO.getTaskId())
                .clientId(taskDO.getClientId())
                .channelName(taskDO.getChannelName())
                .ackPolicy(subscription.getAckPolicy())
                .createdTime(taskDO.getCreatedTime())
                .build();
            tasks.put(taskBean, taskDO);
        }
        return tasks;
    }

    /**
     * 删除超过保留时长的消息和任务
     */
    public void cleanTaskAndMessage(long retentionPeriod) {
        // Rows older than now minus retentionPeriod are deleted. Messages go first, so a task kept
        // briefly after its message is later marked TERMINATE_LACK_MESSAGE by resend.
        long storageLimitTime = TimeUtils.getTime() - retentionPeriod;

        // delete msg and task
        int deleteMsgCount = msgDao.deleteByStorageLimitTime(storageLimitTime);
        log.info("delete msg counts = {}", deleteMsgCount);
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
        // Starts at 0 with status CREATED, so the resend query picks the task up once it is over a
        // minute old and not yet FIN.
        taskDO.setSendTimes(0);
        taskDO.setCreatedTime(TimeUtils.getTime());
        taskDO.setModifyTime(TimeUtils.getTime());
        taskDO.setStatus("CREATED");
        return taskDO;
    }
}
