/*
 * Query parameters for the recharge-rule lookup, identifying a card by its type, grade and id.
 */
package com.sankuai.ng.business.mobile.member.pay.api.bean.req;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class RechargeRuleReq extends BaseReq {

    public long cardId;

    // 卡类目id
    public long cardTypeId;

    // 卡等级ID
    public long cardGradeId;

    // 是否支持首次充值
    public Integer supportFirstCharge;

    /**
     * The argument order differs from the field order: type, then grade, then card id. A null
     * supportFirstCharge is dropped when the bean is converted by convertToMap.
     */
    public RechargeRuleReq(long cardTypeId, long cardGradeId, long cardId, Integer supportFirstCharge) {
        this.cardTypeId = cardTypeId;
        this.cardGradeId = cardGradeId;
        this.cardId = cardId;
        this.supportFirstCharge = supportFirstCharge;
    }
}
