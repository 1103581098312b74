/*
 * Routes a batch of task beans to delivery channels. handle groups the beans by channel name,
 * looks up each channel through the ChannelManager, and asks the channel to merge its group via
 * unionMessage. It then calls doTask once per entry of the returned map, passing that entry's key
 * and packed message.
 */
package com.sankuai.sjst.lmq.broker.handlers;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.lmq.broker.TaskHandler;
import com.sankuai.sjst.lmq.broker.bean.TaskBean;
import com.sankuai.sjst.lmq.broker.channel.BaseChannel;
import com.sankuai.sjst.lmq.broker.manager.ChannelManager;
import com.sankuai.sjst.lmq.common.bean.PackMessage;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 分发消息到各个channel
 */
public class DispatchTaskHandler implements TaskHandler {
    private static final Logger log = LoggerFactory.getLogger(DispatchTaskHandler.class);

    private final ChannelManager channelManager;

    public DispatchTaskHandler(ChannelManager channelManager) {
        this.channelManager = channelManager;
    }

    @Override
    public void handle(List<TaskBean> packMessageList) {
        // An empty batch returns here before any grouping or channel lookup.
        if (CollectionUtils.isEmpty((Collection) packMessageList)) {
            return;
        }

        // Grouping keeps each channel's tasks in input order; example: tasks for websocket, http,
        // websocket give a websocket list of two and an http list of one.
        Map<String, List<TaskBean>> taskMap = Maps.newHashMap();
        for (TaskBean task : packMessageList) {
            List<TaskBean> taskList = taskMap.get(task.getChannelName());
            if (taskList == null) {
                taskList = Lists.newArrayList();
                taskMap.put(task.getChannelName(), taskList);
            }
            taskList.add(task);
        }
        for (Map.Entry<String, List<TaskBean>> entry : taskMap.entrySet()) {
            BaseChannel channel = channelManager.getChannel(entry.getKey());
            log.info("{} doTask size:{}", entry.getKey(), entry.getValue().size());
            for (Map.Entry<String, PackMessage> pack : channel.unionMessage(entry.getValue()).entrySet()) {
                channel.doTask(pack.getKey(), pack.getValue());
            }
        }

    }
}
