/*
 * Defines the lifecycle and dispatch path shared by push channels. init stores the environment
 * once and runs the subclass hook, doTask checks availability before handing one client's batch to
 * doBatchTask, and completion, ack and control events go to the single registered TaskListener.
 * unionMessage builds those per-client batches, and close tears down the subclass, the owned
 * ConnectionsManager and the listener.
 */
package com.sankuai.sjst.lmq.broker.channel;

import com.sankuai.sjst.lmq.broker.bean.TaskBean;
import com.sankuai.sjst.lmq.broker.channel.connection.ConnectionsManager;
import com.sankuai.sjst.lmq.broker.env.LmqProducerEnvironment;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import com.sankuai.sjst.lmq.common.bean.control.Control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Getter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseChannel {
    private static final Logger log = LoggerFactory.getLogger(BaseChannel.class);

    public static final String pike = "pike";
    public static final String websocket = "websocket";
    public static final String extend = "extend";

    /**
     * Set by init and cleared by close, this flag makes both calls idempotent and is the default
     * answer of available.
     */
    private boolean isInit = false;

    /**
     * Only one listener is held: a later registerTaskListener replaces the earlier one, and close
     * drops it.
     */
    private TaskListener taskListener;

    @Getter(AccessLevel.PROTECTED)
    private LmqProducerEnvironment env;

    public abstract String getChannelName();

    public boolean isInit() {
        return isInit;
    }

    public void registerTaskListener(TaskListener taskListener) {
        this.taskListener = taskListener;
    }


    private final ConnectionsManager connectionsManager = new ConnectionsManager();

    public ConnectionsManager getConnectionManager() {
        return connectionsManager;
    }



    /**
     * Groups tasks by client id into one PackMessage each, keeping each client's tasks in input
     * order; client ids A, B, A give A with two messages and B with one. An empty list gives an
     * empty map.
     */
    public Map<String, PackMessage> unionMessage(List<TaskBean> taskBeans) {
        Map<String, PackMessage> packMessageMap = new HashMap<>();
        for (TaskBean task : taskBeans) {
            String key = task.getClientId();
            PackMessage packMessage = packMessageMap.get(key);
            if (packMessage == null) {
                packMessage = new PackMessage();
                packMessage.setMessageList(new ArrayList<>());
                packMessageMap.put(key, packMessage);
            }

            packMessage.getMessageList().add(task.toTaskMessage());
        }

        return packMessageMap;
    }

    public void doTask(String key, PackMessage packMessage) {
        // Subclasses may override available, so the batch is dropped with only a warning whenever
        // the channel reports itself unavailable.
        if (!available()) {
            log.warn("[PUSH-lmq] channel is not available now.");
            return;
        }
        doBatchTask(key, packMessage);
    }

    protected abstract void doBatchTask(String key, PackMessage packMessage);

    /**
     * Unlike onAck and onControl, an exception thrown by the listener here is not caught and
     * reaches the caller.
     */
    protected void onBatchTaskSuccess(PackMessage packMessage) {
        if (taskListener != null) {
            taskListener.onDone(packMessage);
        }
    }

    public void onAck(PackAck packAck) {
        try {
            if (taskListener != null) {
                taskListener.onAck(packAck);
            }
        } catch (Exception e) {
            log.warn("[PUSH-lmq] consume ack fail", e);
        }
    }

    /**
     * 消费控制消息
     *
     * @param laterConsumeControl control消息
     */
    protected void onControl(Control laterConsumeControl) {
        try {
            if (taskListener != null) {
                taskListener.onControl(laterConsumeControl);
            }
        } catch (Exception e) {
            log.warn("[PUSH-lmq] consume control fail", e);
        }
    }

    protected abstract void onInit(LmqProducerEnvironment env);

    protected abstract void onClose();

    public final void init(LmqProducerEnvironment env) {
        // isInit is set before onInit runs, so a second init call, even one made from inside
        // onInit, returns without replacing env.
        if (isInit) {
            return;
        }
        this.env = env;
        isInit = true;
        onInit(env);
    }

    public final void close() {
        if (!isInit) {
            return;
        }
        // The subclass is closed first, then the registry and listener are dropped, so events
        // arriving after close find no listener.
        onClose();
        connectionsManager.clear();
        taskListener = null;
        isInit = false;
    }

    public boolean available() {
        return isInit;
    }
}
