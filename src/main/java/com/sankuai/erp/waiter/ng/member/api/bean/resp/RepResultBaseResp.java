package com.sankuai.erp.waiter.ng.member.api.bean.resp;

import com.sankuai.erp.waiter.ng.member.api.bean.base.Status;

/**
 * 只包含请求状态的响应
 */
public class RepResultBaseResp {
    /**
     * 请求状态
     */
    //[N]
    public Status status;
}
