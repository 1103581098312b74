/*
 * Response carrying the request status and the full card details: card info, rule, grade rights
 * and assets.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.resp;

import com.sankuai.erp.waiter.ng.member.api.bean.base.Status;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CompleteCardInfoDTO;

public class CompleteCardInfoResp {
    /**
     * 请求状态
     */
    public Status status;

    /**
     * 会员卡信息
     */
    public CompleteCardInfoDTO card;
}
