/*
 * Adapts a pluggable ExternChannel to the BaseChannel contract: lifecycle, availability, batch
 * sending and the channel name all delegate to it. init passes the extern channel an environment
 * carrying a bridge listener, through which it reports finished batches, acks and control messages
 * into BaseChannel's listener path and reports connections into this channel's ConnectionsManager.
 */
package com.sankuai.sjst.lmq.broker.channel.extended;

import com.sankuai.sjst.lmq.broker.channel.BaseChannel;
import com.sankuai.sjst.lmq.broker.channel.connection.Connection;
import com.sankuai.sjst.lmq.broker.env.LmqProducerEnvironment;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import com.sankuai.sjst.lmq.common.bean.control.Control;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 扩展的任务推送通道，集成其他专有推送服务
 *
 */
public class ExtendedChannel extends BaseChannel {
    private static final Logger log = LoggerFactory.getLogger(ExtendedChannel.class);

    /**
     * This field is separate from BaseChannel's private listener; it is the object handed to the
     * extern channel, and its callbacks reach the registered TaskListener through the super
     * methods.
     */
    private final ExternChannelListener taskListener = new ExternChannelListener() {

        @Override
        public void onDone(PackMessage packMessage) {
            ExtendedChannel.super.onBatchTaskSuccess(packMessage);
        }

        @Override
        public void onAck(PackAck packAck) {
            ExtendedChannel.super.onAck(packAck);
        }

        @Override
        public void onControl(Control control) {
            ExtendedChannel.super.onControl(control);
        }

        @Override
        public void onConnection(Connection connection) {
            getConnectionManager().register(connection);
        }

        @Override
        public void onDisconnection(String clientId) {
            getConnectionManager().unregister(clientId);
        }
    };

    private final ExternChannel externChannel;

    public ExtendedChannel(ExternChannel externChannel) {
        this.externChannel = externChannel;
    }

    @Override
    public String getChannelName() {
        return extend + "#" + externChannel.getChannelName();
    }

    @Override
    protected void onClose() {
        externChannel.close();
    }

    @Override
    protected void onInit(LmqProducerEnvironment env) {
        externChannel.init(ExtendedEnvironment.from(env, taskListener));
    }

    @Override
    public boolean available() {
        return externChannel.available();
    }

    @Override
    public void doBatchTask(String key, PackMessage packMessage) {
        externChannel.doBatchTask(key, packMessage);
    }
}
