/*
 * Holds the string constants the broker uses for task and topic statuses; TaskDao checks statuses
 * against its own copy of the four task literals, so a value added here is rejected there until
 * added too.
 */
package com.sankuai.sjst.lmq.broker.constant;

public interface BrokerConstant {

    /**
     * 任务状态
     */
    interface TaskStatus {
        /**
         * 已被创建
         */
        String CREATED = "CREATED";
        /**
         * 已被发送
         */
        String SEND = "SEND";
        /**
         * 已完成
         */
        String FIN = "FIN";
        /**
         * 已发生错误
         */
        String ERROR = "ERROR";
    }

    /**
     * Topic的状态
     */
    interface TopicStatus {
        String DEV = "DEV";
        String OFF_LINE = "OFF_LINE";
        String ON_LINE = "ON_LINE";
    }
}
