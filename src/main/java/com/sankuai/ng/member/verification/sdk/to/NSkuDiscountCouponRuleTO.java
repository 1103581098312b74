package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 第N份折扣券规则
 */
@Keep
public class NSkuDiscountCouponRuleTO implements Serializable {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = -8277110346196307890L;
    /**
     * 折扣率
     */
    public Long discountRate;
    /**
     * 商品限制
     */
    public GoodsScopeRuleTO conditionGoodsLimit;
    /**
     * 计算规则
     */
    public Integer calRule;
    /**
     * 门槛数量
     */
    public Integer thresholdCount;
}
