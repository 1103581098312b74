/*
 * Turns a service-fee custom discount detail into a discount-type Promotion through the abstract
 * converter's hooks. Its one target is the service fee detail type, measured by its price without
 * attributes, and getPromotionAction puts the detail's discount rate into the action value. It
 * also supplies a condition goods limit with an empty condition list and a threshold of one on the
 * goods actual total price. Its display config lets the promotion modify subtotal and actual
 * prices while keeping condition goods untagged and uncounted.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;

import java.math.BigDecimal;
import java.util.List;

/**
 * 服务费折扣->营销活动
 *
 **/
public class CustomServiceFeeDiscountToPromotionConverter extends AbstractCustomCampaignToPromotionConverter {

    /**
     * Shared instance; the class declares no fields of its own.
     */
    public static final CustomServiceFeeDiscountToPromotionConverter INSTANCE = new CustomServiceFeeDiscountToPromotionConverter();

    @Override
    protected GlobalDiscountType getGlobalDiscountType() {
        return GlobalDiscountType.CUSTOM_SERVICE_FEE_DISCOUNT;
    }

    /**
     * 获取优惠类型
     *
     * @return
     */
    @Override
    protected PreferentialTypeEnum getPreferentialType() {
        return PreferentialTypeEnum.DISCOUNT;
    }

    /**
     * Of the converters here, this is the one that overrides getConditionGoodsLimit; the condition
     * list is an empty list rather than null, and the threshold compares
     * GoodsActualTotalPriceProperty against a value of one.
     */
    @Override
    protected ConditionGoodsLimit getConditionGoodsLimit() {
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        conditionGoodsLimit.setConditionList(Lists.newArrayList());
        conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(GoodsActualTotalPriceProperty.INSTANCE));
        conditionGoodsLimit.setThresholdValue(BigDecimal.ONE);
        return conditionGoodsLimit;
    }

    /**
     * 生成优惠活动内部优惠目标商品列表
     *
     * @return
     */
    @Override
    protected List<DiscountProperty> getPromotionTargetList() {
        // Holds a single SERVICE_FEE entry, so goods lines and attribute details are not among
        // this promotion's targets.
        List<DiscountProperty> discountPropertyList = Lists.newArrayList();
        DiscountProperty discountProperty = new DiscountProperty(GoodsDetailTypeEnum.SERVICE_FEE.getCode(),
                Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE));
        discountPropertyList.add(discountProperty);
        return discountPropertyList;
    }

    /**
     * 构造营销活动优惠方式
     *
     * @param customDetailBase
     * @return
     */
    @Override
    protected PromotionAction getPromotionAction(AbstractCustomDetail customDetailBase) {
        // The cast throws ClassCastException for any other detail type, so the detail must first
        // have passed supportConvertToPromotion.
        ServiceFeeCustomDetail customDetail = (ServiceFeeCustomDetail) customDetailBase;
        PromotionAction promotionAction = new PromotionAction();
        // A null rate leaves the action value null; otherwise intValue drops any fractional part,
        // e.g. a decimal rate of 90.5 would become 90.
        promotionAction.setValue(customDetail.getDiscountRate() == null ? null : BigDecimal.valueOf(customDetail.getDiscountRate().intValue()));
        return promotionAction;
    }

    /**
     * A null detail yields false.
     */
    @Override
    public boolean supportConvertToPromotion(AbstractDiscountDetail discountDetail) {
        return discountDetail != null && discountDetail instanceof ServiceFeeCustomDetail;
    }

    @Override
    protected PromotionDisplayConfig getPromotionDisplayConfig() {
        PromotionDisplayConfig promotionDisplayConfig = new PromotionDisplayConfig();
        promotionDisplayConfig.setMarkConditionGoodsTag(false);
        promotionDisplayConfig.setUpdateConditionGoodsCount(false);

        // Both price flags are true here, the opposite of the order reduce converter; the
        // discount-goods flags keep the PromotionDisplayConfig defaults.
        promotionDisplayConfig.setModifySubTotalPrice(true);
        promotionDisplayConfig.setModifyActualPrice(true);
        return promotionDisplayConfig;
    }
}
