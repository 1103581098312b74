/*
 * Pairs a message id with a success flag in a Serializable bean whose accessors Lombok generates.
 */
package com.sankuai.erp.waiter.ng.scanorder.bean;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

import java.io.Serializable;

import lombok.Data;

/**
 * Unset fields read as 0 and false.
 */
@Data
@NoProGuard
public class MessageConfirm implements Serializable {
    /**
     * 消息id
     */
    private long messageId;

    /**
     * 是否成功
     */
    private boolean result;
}
