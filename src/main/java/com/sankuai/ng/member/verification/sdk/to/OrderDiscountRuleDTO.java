package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 订单折扣规则
 */
@Keep
public class OrderDiscountRuleDTO implements Serializable {


    /**
     * 折扣率
     */
    public Integer discountRate;
    /**
     * 商品限制
     */
    public CampaignGoodsLimitTO goodsLimit;

    /**
     * 支持该营销活动的商品排除skuIdList
     */
    public List<Long> excludeSkuIdList;

    /**
     * 支持该营销活动的商品排除comboIdList
     */
    public List<Long> excludeComboIdList;

}
