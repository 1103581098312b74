package com.sankuai.ng.business.xm.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * One message on the IM request channel, as JSON: its type (XMJsonUtils.TYPE_*: request,
 * response, push, ack), the header (session id, send time) and the payload.
 */
@Keep
public class XMData<T> {
    public int type;
    public XMHeader header;
    public T data;
}
