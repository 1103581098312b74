/*
 * Response for a member tag change that carries only the request status.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.resp;

import com.sankuai.erp.waiter.ng.member.api.bean.base.Status;

public class ChangeMemberTagResp {
    /**
     * 请求状态
     */
    //[N]
    public Status status;
}
