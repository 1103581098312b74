package com.sankuai.erp.waiter.ng.member.api.bean.resp;

import com.sankuai.erp.waiter.ng.member.api.bean.base.PageInfo;
import com.sankuai.erp.waiter.ng.member.api.bean.base.Status;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CertifyCouponVO;

import java.util.List;

/**
 * 用户优惠券查询响应
 */
public class QueryUserCouponResp {

    /**
     * 请求状态
     */
    //[N]
    public Status status;

    /**
     * 优惠券列表
     */
    //[N]
    public List<CertifyCouponVO> coupons;

    /**
     * 分页信息
     */
    //[N]
    public PageInfo page;


}
