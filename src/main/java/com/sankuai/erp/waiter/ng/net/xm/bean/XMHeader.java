/*
 * Header carrying a session id and a timestamp.
 */
package com.sankuai.erp.waiter.ng.net.xm.bean;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

@NoProGuard
public class XMHeader {
    public String sessionId;

    /**
     * 时间戳
     */
    public long time;
}
