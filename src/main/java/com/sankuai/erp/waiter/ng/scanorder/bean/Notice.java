/*
 * Describes one notice as a Serializable bean with Lombok getters and setters, and prints itself
 * as JSON text.
 */
package com.sankuai.erp.waiter.ng.scanorder.bean;

import com.sankuai.erp.platform.component.net.base.NoProGuard;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 消息内容
 */
@Getter
@Setter
@NoProGuard
public class Notice implements Serializable {
    /**
     * The int messageId below differs from the long messageId in MessageConfirm.
     */
    private int id;

    /**
     * 消息id
     */
    private int messageId;

    /**
     * 账号id
     */
    private int accountId;

    private int platform;

    /**
     * 消息标题
     */
    private String title;

    /**
     * 消息头
     */
    private String header;

    /**
     * 消息状态
     */
    private int status;

    /**
     * 重定向的url
     */
    private String redirectUrl;

    /**
     * 创建时间
     */
    private long createdTime;

    /**
     * 该条消息对应的链接
     */
    private String url;

    /**
     * 租户id
     */
    private int tenantId;

    private long emid;

    /**
     * 消息唯一id
     */
    private long uniqueId;

    /**
     * Printing or logging a Notice runs a full JsonUtils serialisation each time.
     */
    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
