/*
 * Carries the inputs for re-evaluating campaigns after a goods operation on an order: the order,
 * its existing campaigns, the operation code and its time, a version value defaulting to zero, and
 * share-group and limit-usage contexts for multi-goods operations; Lombok supplies the accessors.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 通过业务操作更新活动
 */
@Data
public class DiscountUpdateByGoodsParam {

    private Order order;

    /**
     * 已有的活动
     */
    private List<AbstractCampaign> campaignList;

    /**
     * 业务操作的时间
     */
    private Date checkTime;

    /**
     * 业务操作
     */
    private int goodsAction;

    /**
     * 校验版本
     */
    private int posVersion = 0;

    /**
     * 多个商品 优惠分摊上下文
     */
    private UpdateShareGroupParam allSharedGroupParam;

    /**
     * 多个商品指定活动，优惠限量上下文
     */
    private List<DiscountLimitUsed> discountLimitUsedList;

}
