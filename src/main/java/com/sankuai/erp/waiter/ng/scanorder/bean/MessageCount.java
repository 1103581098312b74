/*
 * Groups four message tallies into one Serializable bean with Lombok accessors and value-based
 * equality.
 */
package com.sankuai.erp.waiter.ng.scanorder.bean;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

import java.io.Serializable;

import lombok.Data;

/**
 * Each count is a primitive int, so a missing tally is 0.
 */
@Data
@NoProGuard
public class MessageCount implements Serializable {
    /**
     * 新消息
     */
    private int newCount;

    /**
     * 自动接单消息
     */
    private int autoCount;

    /**
     * 旧消息
     */
    private int oldCount;

    /**
     * 超时消息
     */
    private int timeOutCount;
}
