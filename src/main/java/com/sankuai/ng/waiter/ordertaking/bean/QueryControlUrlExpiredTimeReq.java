/*
 * Builds the request body that asks for the expiry time of control URLs. buildReq always fills it
 * with a single resource entry.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

import java.util.ArrayList;
import java.util.List;

public class QueryControlUrlExpiredTimeReq {
    public List<ControlUrlResourceReqTO> controlUrlResources;

    /**
     * Returns a new request each time, whose list holds one entry for the order accept endpoint.
     */
    public static QueryControlUrlExpiredTimeReq buildReq() {
        QueryControlUrlExpiredTimeReq req = new QueryControlUrlExpiredTimeReq();
        List<ControlUrlResourceReqTO> list = new ArrayList<>();
        ControlUrlResourceReqTO controlUrl = new ControlUrlResourceReqTO();
        controlUrl.method = 2;
        // The {taskId} placeholder stays literal in this string; nothing here fills it in.
        controlUrl.url = "/api/v1/odc/orders/{taskId}/accept";
        list.add(controlUrl);
        req.controlUrlResources = list;
        return req;
    }
}
