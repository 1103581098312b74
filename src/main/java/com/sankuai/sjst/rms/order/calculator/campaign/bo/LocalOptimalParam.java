/*
 * Gathers the inputs for a local optimal calculation into one object: the order, threshold and
 * category limit parameters, two lists of campaigns, used discount limits, dish details, member
 * coupons, member price and oddment settings, and remote goods query parameters. Lombok @Data
 * generates the accessors, equals, hashCode and toString. No constructor is declared, so only the
 * implicit no-arg one exists and callers fill the fields through setters.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CatParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.DishDetailParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.RemoteGoodsParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.ThresholdParam;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class LocalOptimalParam {

    private Order order;
    private ThresholdParam thresholdParam;
    /**
     * Primitive fields such as this one default to 0 or false when never set, so an unset value
     * cannot be told apart from an explicit 0 or false.
     */
    private int posVersion;
    private UpdateShareGroupParam updateShareGroupParam;
    private List<AbstractCampaign> onlyCrmMemberUsableCampaignList;
    private List<AbstractCampaign> allCrowdUsableCampaignList;
    private List<DiscountLimitUsed> discountUsedLimit;
    private List<DishDetailParam> dishDetails;
    private List<CouponInfo> memberCouponInfos;
    private boolean usableMemberPrice;
    private long oldMemberDiscountRate;
    private int autoOddmentType;
    private int autoOddmentPayType;
    private long reduceAmount;
    private Map<Long, Integer> autoAddGiftSkuCountMap;
    Map<Long, CouponItemInfo> couponItemInfoMap;
    private String vipCardTypeId;
    /**
     * 菜品对应类目的优惠上下限
     */
    private CatParam catParam;
    /**
     * 商品批量查询参数
     */
    private RemoteGoodsParam remoteGoodsParam;
}
