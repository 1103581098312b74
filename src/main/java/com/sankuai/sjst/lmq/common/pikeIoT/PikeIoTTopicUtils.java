/*
 * Topic string constants. The message, control, ack and invoke topics all share the '/rrpc/'
 * prefix; for example, MESSAGE_TOPIC_2 becomes '/rrpc/lmq-message'.
 */
package com.sankuai.sjst.lmq.common.pikeIoT;

/**
 * Pike IoT 使用的topic常量
 */
public class PikeIoTTopicUtils {

    private static final String TOPIC_PREFIX_2 = "/rrpc/";

    /**
     * 通用消息topic
     */
    public static final String MESSAGE_TOPIC_2 = TOPIC_PREFIX_2 + "lmq-message";


    /**
     * 通用控制topic
     */
    public static final String CONTROL_TOPIC_2 = TOPIC_PREFIX_2 + "lmq-control";

    /**
     * rpc请求消息的响应的通配符
     */
    public static final String RPC_PREFIX_2 = "/pikerrpc/+/";

    /**
     * Same text as RPC_PREFIX_2 without its trailing '/+/' segment.
     */
    public static final String RPC_PREFIX = "/pikerrpc"; // rpc请求的前缀




    /**
     * ACK topic
     */
    public static final String ACK_TOPIC_2 = TOPIC_PREFIX_2 + "lmq-ack";




    /**
     * 接口调用的topic
     */
    public static final String INVOKE_CLOUD_TOPIC = TOPIC_PREFIX_2 +"lmq-cloud-invoke";
    /**
     * Built like INVOKE_CLOUD_TOPIC, differing only in the final path segment.
     */
    public static final String INVOKE_LOCAL_TOPIC = TOPIC_PREFIX_2 +"lmq-local-invoke";
    public static final String INVOKE_CLOUD_REVERSE_TOPIC = TOPIC_PREFIX_2 +"lmq-cloud-reserve-invoke";


}
