/*
 * Carries the send time and session id of a request.
 */
package com.sankuai.ng.business.xm.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class XMHeader {

    /**
     * 请求发送时的时间
     */
    public long time;
    /**
     * 请求对应的sessionId
     */
    public String sessionId;
}
