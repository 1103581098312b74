/*
 * Carries every input for one order's discount calculation. These inputs are the order entity,
 * campaigns split into member-only and all-crowd lists, member coupons, dish details, limits
 * already used, the oddment settings and the running discount amount. It holds no logic of its
 * own; callers fill it through setters and read it back through getters.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponItemInfo;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class CalculateLocalOptimalParam {

    /**
     * 订单信息
     */
    private CalculateOrderEntity calculateOrder;

    /**
     * 门槛活动参数
     */
    private ThresholdParam thresholdParam;

    /**
     * pos的版本
     */
    private int posVersion;

    /**
     * 更新商品优惠组信息的参数
     */
    private UpdateShareGroupParam updateShareGroupParam;

    /**
     * 只有会员人群可用的营销活动
     */
    private List<AbstractCampaign> onlyCrmMemberUsableCampaignList;

    /**
     * 全部人群都可用的营销活动
     */
    private List<AbstractCampaign> allCrowdUsableCampaignList;

    /**
     * 已使用的优惠限制
     */
    private List<DiscountLimitUsed> discountUsedLimit;

    /**
     * 订单菜品信息
     */
    private List<DishDetailParam> dishDetails;

    /**
     * 会员券信息
     */
    private List<CouponInfo> memberCouponInfos;

    /**
     * 会员价是否可用
     */
    private boolean usableMemberPrice;

    /**
     * 老会员折扣率
     */
    private long oldMemberDiscountRate;

    /**
     * 自动抹零方案
     */
    private int autoOddmentType ;

    /**
     * 自动抹零类型
     */
    private int autoOddmentPayType;

    /**
     * 当前的优惠金额
     */
    private long reduceAmount;

    /**
     * 全部自动营销的赠送赠品的数量
     */
    private Map<Long, Integer> autoAddGiftSkuCountMap;

    /**
     * This field has no private modifier, so code in the same package can reach it directly as
     * well as through the Lombok accessors.
     */
    Map<Long, CouponItemInfo> couponItemInfoMap;

    /**
     * 会员卡类型
     */
    private String vipCardTypeId;

    /**
     * CAT参数
     */
    private CatParam catParam;
    
    /**
     * 商品中台的商品变化参数
     */
    private RemoteGoodsParam remoteGoodsParam;
    
}
