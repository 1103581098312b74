package com.sankuai.erp.waiter.ng.member.api.bean.resp;

import com.sankuai.erp.waiter.ng.member.api.bean.base.Status;

/**
 * 用户优惠券列表响应
 */
public class ListUserCouponResp {


    /**
     * 请求状态
     */
    //[N]
    public Status status;


}
