/*
 * Defines the string values naming control message kinds: ping, active pull, and Pike connection
 * sync.
 */
package com.sankuai.sjst.lmq.common.bean.control;

public interface ControlType {
    /**
     * ping
     */
    String PING     = "ping";
    /**
     * 主动拉取
     */
    String PULL     = "pull";
    /**
     * 同步pike连接信息
     */
    String SYNC     = "sync";
}
