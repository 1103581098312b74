/*
 * One pending request with its session id, callback, task id and timeout; fields are public and
 * set directly.
 */
package com.sankuai.ng.business.xm.bean;

import com.sankuai.ng.business.xm.RequestCallback;
import com.sankuai.ng.business.xm.XMRequest;
import com.sankuai.ng.common.annotation.Keep;

/**
 * 描述：发送给xm的请求
 **/
@Keep
public final class RequestTask {

    public String sessionId;
    public XMRequest request;
    public RequestCallback callBack;
    public String taskUuid;
    public long timeout;
}
