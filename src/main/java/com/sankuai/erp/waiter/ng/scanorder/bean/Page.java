package com.sankuai.erp.waiter.ng.scanorder.bean;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

import java.io.Serializable;

import lombok.Data;

/**
 * Paging block of a message list response. wctMessageCount is the number of messages of the
 * listed kind still waiting to be handled; 0 when the server leaves it out.
 */
@Data
@NoProGuard
public class Page implements Serializable {
    /**
     * 待处理消息数
     */
    private int wctMessageCount;
}
