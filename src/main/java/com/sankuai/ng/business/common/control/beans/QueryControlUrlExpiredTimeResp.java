/*
 * Response body listing the expiry entries returned for queried resources.
 */
package com.sankuai.ng.business.common.control.beans;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * 过期时间查询
 */
@Keep
public class QueryControlUrlExpiredTimeResp {

    public List<ControlUrlResourceRespTO> controlUrlResources;

}
