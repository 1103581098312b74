/*
 * Turns an order-level custom discount detail into a discount-type Promotion by overriding the
 * hooks of the abstract custom-campaign converter. supportConvertToPromotion accepts
 * OrderCustomDetail instances, and getPromotionAction puts that detail's discount rate into the
 * action value. The target list names the goods detail types that receive the discount and the
 * price property each one is measured by. The display config turns off tagging and count updates
 * for condition goods. CustomOrderFreeToPromotionConverter extends this class and inherits its
 * action, preferential type and support check.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;

import java.math.BigDecimal;
import java.util.List;

/**
 * 整单折扣转营销活动转换器
 *
 **/
public class CustomOrderDiscountToPromotionConverter extends AbstractCustomCampaignToPromotionConverter {

    /**
     * Shared instance; the class declares no fields of its own.
     */
    public static final CustomOrderDiscountToPromotionConverter INSTANCE = new CustomOrderDiscountToPromotionConverter();

    /**
     * Returns CUSTOM_ORDER_DISCOUNT; CustomOrderFreeToPromotionConverter overrides just this value
     * and reuses the rest of this class.
     */
    @Override
    protected GlobalDiscountType getGlobalDiscountType() {
        return GlobalDiscountType.CUSTOM_ORDER_DISCOUNT;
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
     * 生成优惠活动内部优惠目标商品列表
     *
     * @return
     */
    @Override
    protected List<DiscountProperty> getPromotionTargetList() {
        // The goods line itself is measured by its price without attributes, and each of the three
        // attribute detail types is measured by the attribute actual total price; a new mutable
        // list is built on every call.
        return Lists.newArrayList(
                // 当前商品按不含规格的实收总价计算
                new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)),
                // 规格明细按规格实收总价计算
                new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)),
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)),
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE))
        );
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
        OrderCustomDetail customDetail = (OrderCustomDetail) customDetailBase;
        PromotionAction promotionAction = new PromotionAction();
        // A null rate leaves the action value null rather than zero; otherwise intValue drops any
        // fractional part, e.g. a decimal rate of 85.5 would become 85.
        promotionAction.setValue(customDetail.getDiscountRate() == null ? null : BigDecimal.valueOf(customDetail.getDiscountRate().intValue()));
        return promotionAction;
    }

    /**
     * instanceof is false for null, so a null detail is rejected without a separate check.
     */
    @Override
    public boolean supportConvertToPromotion(AbstractDiscountDetail discountDetail) {
        return discountDetail instanceof OrderCustomDetail;
    }

    /**
     * 营销活动展示参数设置
     *
     * @return
     */
    @Override
    protected PromotionDisplayConfig getPromotionDisplayConfig() {
        // Only the condition-goods flags are set; the discount-goods flags keep whatever
        // PromotionDisplayConfig sets by default, whereas the free and reduce converters also
        // switch those off.
        PromotionDisplayConfig promotionDisplayConfig = new PromotionDisplayConfig();
        promotionDisplayConfig.setMarkConditionGoodsTag(false);
        promotionDisplayConfig.setUpdateConditionGoodsCount(false);
        return promotionDisplayConfig;
    }
}
