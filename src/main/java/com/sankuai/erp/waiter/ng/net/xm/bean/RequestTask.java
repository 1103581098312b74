/*
 * Groups an XMRequest with its task and session identifiers, a timeout and the callback to notify,
 * without logic.
 */
package com.sankuai.erp.waiter.ng.net.xm.bean;

import com.sankuai.erp.platform.component.net.base.NoProGuard;
import com.sankuai.ng.business.xm.RequestCallback;
import com.sankuai.ng.business.xm.XMRequest;

@NoProGuard
public final class RequestTask {
    public String taskUuid;
    public String sessionId;
    public XMRequest request;
    public long timeout;
    public RequestCallback callBack;
}
