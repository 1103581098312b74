/*
 * Turns a service-fee custom reduction detail into a reduce-type Promotion through the abstract
 * converter's hooks. Its one target is the service fee detail type, measured by the price without
 * attributes. The action value is the detail's reduce value, or zero when that value is missing.
 * The display settings keep condition goods untagged and uncounted but let the promotion modify
 * subtotal and actual prices, the reverse of the order reduce converter's price flags.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;

import java.math.BigDecimal;
import java.util.List;

/**
 * 服务费减免->营销活动 转换器
 *
 **/
public class CustomServiceFeeReduceToPromotionConverter extends AbstractCustomCampaignToPromotionConverter {

    /**
     * Shared instance; the class declares no fields of its own.
     */
    public static final CustomServiceFeeReduceToPromotionConverter INSTANCE = new CustomServiceFeeReduceToPromotionConverter();

    @Override
    protected GlobalDiscountType getGlobalDiscountType() {
        return GlobalDiscountType.CUSTOM_SERVICE_FEE_REDUCE;
    }

    /**
     * 获取优惠类型
     *
     * @return
     */
    @Override
    protected PreferentialTypeEnum getPreferentialType() {
        return PreferentialTypeEnum.REDUCE;
    }

    /**
     * 生成优惠活动内部优惠目标商品列表
     *
     * @return
     */
    @Override
    protected List<DiscountProperty> getPromotionTargetList() {
        // Holds a single SERVICE_FEE entry, so the reduction targets the service fee detail and no
        // goods lines.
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
        ServiceFeeCustomReduceDetail customDetail = (ServiceFeeCustomReduceDetail) customDetailBase;
        PromotionAction promotionAction = new PromotionAction();
        // A missing reduce value becomes zero rather than null; longValue drops any fractional
        // part, e.g. a value of 3.9 would become 3.
        promotionAction.setValue(customDetail.getReduceValue() == null ? BigDecimal.ZERO : BigDecimal.valueOf(customDetail.getReduceValue().longValue()));
        return promotionAction;
    }

    /**
     * A null detail yields false.
     */
    @Override
    public boolean supportConvertToPromotion(AbstractDiscountDetail discountDetail) {
        return discountDetail != null && discountDetail instanceof ServiceFeeCustomReduceDetail;
    }

    /**
     * 营销活动展示参数设置
     *
     * @return
     */
    @Override
    protected PromotionDisplayConfig getPromotionDisplayConfig() {
        // Only the condition-goods flags are turned off; unlike the order reduce converter, the
        // discount-goods flags keep their PromotionDisplayConfig defaults.
        PromotionDisplayConfig promotionDisplayConfig = new PromotionDisplayConfig();
        promotionDisplayConfig.setMarkConditionGoodsTag(false);
        promotionDisplayConfig.setUpdateConditionGoodsCount(false);
        //减免 改变目标商品总价
        promotionDisplayConfig.setModifySubTotalPrice(true);
        promotionDisplayConfig.setModifyActualPrice(true);
        return promotionDisplayConfig;
    }

}
