/*
 * Base for delivery channels that holds the listener receiving inbound packs, the consumer
 * environment and an init flag, leaving ack, pull, name and priority to subclasses. Subclasses
 * pass received packs to onMessage. init and close here only record the environment and toggle the
 * flag, so overriding classes call super to keep isInit accurate.
 */
package com.sankuai.sjst.lmq.consumer.channel;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.lmq.common.bean.ConnectContext;
import com.sankuai.sjst.lmq.common.bean.PackAck;
import com.sankuai.sjst.lmq.common.bean.PackMessage;
import com.sankuai.sjst.lmq.common.bean.control.Control;
import com.sankuai.sjst.lmq.consumer.env.ConsumerEnvironment;
import com.sankuai.sjst.lmq.consumer.listener.ChannelListener;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

@Data
public abstract class BaseChannel {

    private ChannelListener channelListener;

    private ConsumerEnvironment env;

    /**
     * 初始化标志
     */
    @Getter(AccessLevel.PROTECTED)
    private boolean isInit = false;

    /**
     * 接收消息
     *
     * @param message 消息内容
     */
    protected void onMessage(PackMessage message) {
        // With no listener set the pack is silently dropped; any exception from the listener is
        // caught and logged, so it never reaches the subclass's receive path.
        try {
            if (channelListener != null) {
                channelListener.onMessages(message);
            }
        } catch (Exception e) {
            LogHelper.warn("failed to consume message. messages: " + message);
        }
    }

    /**
     * 初始化
     *
     * @param env 参数
     * @throws Exception 异常
     */
    public void init(ConsumerEnvironment env) throws Exception {
        this.env = env;
        this.isInit = true;
    }

    /**
     * 关闭通道
     */
    public void close() {
        // Only clears the flag; the stored environment and listener are kept.
        this.isInit = false;
    }

    /**
     * 刷新上下文
     *
     * @param context 上下文
     */
    public void refresh(ConnectContext context) {

    }

    /**
     * 应答
     *
     * @param ack ack
     */
    public abstract void ack(PackAck ack);

    /**
     * Default reports the channel as usable; a subclass overrides this with its real connection
     * state.
     */
    public boolean available() {
        return true;
    }

    /**
     * 通道名称
     *
     * @return 名称
     */
    public abstract String getChannelName();

    /**
     * 执行优先级
     *
     * @return 优先级
     */
    public abstract int priority();

    /**
     * 主动拉取我方数据
     *
     * @param control 拉取控制
     */
    public abstract void pull(Control control);
}
