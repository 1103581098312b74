package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 商品变化处理计算参数
 */
@Data
public class CalculateHandleGoodsChangeParam {

    /**
     * 当前计算中间态 订单
     */
    private CalculateOrderEntity calculateOrder;

    /**
     * 活动列表
     */
    private List<AbstractCampaign> campaignList;

    /**
     * 订单 checkTime
     */
    private Date checkTime;

    /**
     * 商品 action
     */
    private int goodsAction;

    /**
     * 计算服务version
     *      默认 0
     */
    private int posVersion = 0;

    /**
     * 订单共享组信息
     */
    private UpdateShareGroupParam allSharedGroupParam;

    /**
     * 本次计算，优惠限制使用信息
     */
    private List<DiscountLimitUsed> discountLimitUsedList;

}
