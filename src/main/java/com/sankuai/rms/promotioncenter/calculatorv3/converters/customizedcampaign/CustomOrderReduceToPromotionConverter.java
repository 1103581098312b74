/*
 * Turns an order-level custom reduction detail into a reduce-type Promotion by overriding the
 * abstract custom-campaign converter's hooks. supportConvertToPromotion accepts
 * OrderCustomReduceDetail, and getPromotionAction turns that detail's reduce value into the action
 * value. All four goods detail types are measured by the price without attributes. The display
 * config turns off tagging and count updates for both condition and discount goods, and leaves the
 * subtotal and actual prices of target goods unchanged.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;

import java.math.BigDecimal;
import java.util.List;

/**
 * 整单减免转营销活动转换器
 *
 **/
public class CustomOrderReduceToPromotionConverter extends AbstractCustomCampaignToPromotionConverter {

    /**
     * Shared instance; the class declares no fields of its own.
     */
    public static final CustomOrderReduceToPromotionConverter INSTANCE = new CustomOrderReduceToPromotionConverter();

    @Override
    protected GlobalDiscountType getGlobalDiscountType() {
        return GlobalDiscountType.CUSTOM_ORDER_REDUCE;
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
        // Unlike the order discount and free converters, the attribute detail types here are also
        // measured by the price without attributes, not by the attribute actual total price.
        return Lists.newArrayList(
                // 各类明细均按不含规格的实收总价计算
                new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)),
                new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)),
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)),
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE))
        );
    }

    /**
     * 构造营销活动优惠方式 减免
     *
     * @param customDetailBase
     * @return
     */
    @Override
    protected PromotionAction getPromotionAction(AbstractCustomDetail customDetailBase) {
        // The cast throws ClassCastException for any other detail type, so the detail must first
        // have passed supportConvertToPromotion.
        OrderCustomReduceDetail customDetail = (OrderCustomReduceDetail) customDetailBase;
        PromotionAction promotionAction = new PromotionAction();
        // A missing reduce value becomes zero rather than null, so both branches give a number;
        // longValue drops any fractional part, e.g. a value of 12.7 would become 12.
        promotionAction.setValue(customDetail.getReduceValue() == null ? BigDecimal.ZERO : BigDecimal.valueOf(customDetail.getReduceValue().longValue()));
        return promotionAction;
    }

    /**
     * instanceof is false for null, so a null detail is rejected.
     */
    @Override
    public boolean supportConvertToPromotion(AbstractDiscountDetail discountDetail) {
        return discountDetail instanceof OrderCustomReduceDetail;
    }

    /**
     * 营销活动展示参数设置
     *
     * @return
     */
    @Override
    protected PromotionDisplayConfig getPromotionDisplayConfig() {
        PromotionDisplayConfig promotionDisplayConfig = new PromotionDisplayConfig();
        promotionDisplayConfig.setMarkConditionGoodsTag(false);
        promotionDisplayConfig.setUpdateConditionGoodsCount(false);

        // Discount goods, like condition goods, are neither tagged nor have their counts updated.
        promotionDisplayConfig.setMarkDiscountGoodsTag(false);
        promotionDisplayConfig.setUpdateDiscountGoodsCount(false);

        //减免 不改变目标商品总价
        promotionDisplayConfig.setModifySubTotalPrice(false);
        promotionDisplayConfig.setModifyActualPrice(false);
        return promotionDisplayConfig;
    }

}
