/*
 * Applies defaults before a request is sent: the URL's timeout from NetworkConfig2, and, if no QoS
 * is set, 1 or -1 per the default-QoS switch.
 */
package com.dianping.nvnetwork.util;

import com.dianping.nvnetwork.NetworkConfig2;
import com.dianping.nvnetwork.Request;

public class RequestHelper {
    public static void prepare(Request request) {
        if (request == null) {
            return;
        }
        //配置超时时间
        request.setTimeout(NetworkConfig2.getInstance().getTimeout(request.url()));
        //设置默认QoS
        if (!request.hasQos()) {
            request.setQos(NetworkConfig2.getInstance().isDefaultQosEnabled() ? 1 : -1);
        }
    }
}
