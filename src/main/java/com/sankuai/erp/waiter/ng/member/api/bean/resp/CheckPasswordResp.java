package com.sankuai.erp.waiter.ng.member.api.bean.resp;

import com.sankuai.erp.waiter.ng.member.api.bean.base.Status;

/**
 * 密码校验响应
 */
public class CheckPasswordResp {
    /**
     * 请求状态
     */
    //[N]
    public Status status;
}
