/*
 * Declares the billing data an implementation must supply: income discount records fetched in one
 * batch request, a member account lookup, and a flag that selects whether coupon settlement is
 * treated as income.
 */
package com.sankuai.sjst.rms.ls.config.interfaces;

import com.sankuai.sjst.rms.ls.config.model.BillingIncomeDiscountBatchReq;
import com.sankuai.sjst.rms.ls.config.model.BillingIncomeDiscountBatchResp;
import com.sankuai.sjst.rms.ls.config.model.MemberAccountReq;
import com.sankuai.sjst.rms.ls.config.model.MemberAccountResp;

public interface IBillingDataService {

    /**
     * 批量查询收入减免数据
     */
    BillingIncomeDiscountBatchResp batchQueryIncomeDiscountData(BillingIncomeDiscountBatchReq req);

    /**
     * 查询会员账户
     */
    MemberAccountResp queryMemberAccount(MemberAccountReq memberAccountReq);

    /**
     * 是否按美团券结算收入处理
     */
    boolean isMtCouponSettlementIncome();
}
