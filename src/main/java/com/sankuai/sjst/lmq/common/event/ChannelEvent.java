/*
 * Event name constants for a channel, all plain lowercase strings.
 */
package com.sankuai.sjst.lmq.common.event;

/**
 * @Description 通道事件
 */
public interface ChannelEvent {

    String ack = "ack";

    String control = "control";


    String message = "message";
}
