/*
 * Response body that carries the control URL resources returned for a
 * QueryControlUrlExpiredTimeReq.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

import java.util.List;

public class QueryControlUrlExpiredTimeResp {
    public List<ControlUrlResourceRespTO> controlUrlResources;
}
