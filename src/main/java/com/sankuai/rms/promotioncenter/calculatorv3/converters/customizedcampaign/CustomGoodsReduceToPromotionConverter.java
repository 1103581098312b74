/*
 * Converts a GoodsCustomReduceDetail into a REDUCE preferential of type CUSTOM_GOODS_REDUCE
 * through the goods-level base path. It has no post conditions and uses the base class's condition
 * and discount goods limits. The action value is the detail's reduce amount. The display config
 * modifies only the subtotal price and leaves condition and discount goods untagged and uncounted.
 * Unlike the discount converter, it measures attribute detail types on their attribute price
 * rather than on the price without attributes.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomReduceDetail;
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
 * 商品减价转优惠转换器
 *
 */
public class CustomGoodsReduceToPromotionConverter extends AbstractCustomGoodsCampaignToPromotionConverter {

    public static CustomGoodsReduceToPromotionConverter INSTANCE = new CustomGoodsReduceToPromotionConverter();

    @Override
    protected GlobalDiscountType getGlobalDiscountType() {
        return GlobalDiscountType.CUSTOM_GOODS_REDUCE;
    }

    @Override
    protected PreferentialTypeEnum getPreferentialType() {
        return PreferentialTypeEnum.REDUCE;
    }

    /**
     * Six detail types (the goods itself, sides and packing boxes) use the actual total price
     * without attributes. The three attribute types use GoodsActualTotalPriceOfAttrProperty, so an
     * attribute line is measured by its own attribute price.
     */
    @Override
    protected List<DiscountProperty> getPromotionTargetList() {
        List<DiscountProperty> discountGoodsPropertyList = Lists.newArrayList();
        discountGoodsPropertyList.add(
                new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(), Lists.newArrayList(
                        GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
        discountGoodsPropertyList.add(
                new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(), Lists.newArrayList(
                        GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
        discountGoodsPropertyList.add(
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(), Lists.newArrayList(
                        GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
        discountGoodsPropertyList.add(
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(), Lists.newArrayList(
                        GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
        discountGoodsPropertyList.add(
                new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_SIDE.getCode(), Lists.newArrayList(
                        GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
        discountGoodsPropertyList.add(
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode(), Lists.newArrayList(
                        GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
        discountGoodsPropertyList.add(
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_TOTAL_SIDE.getCode(), Lists.newArrayList(
                        GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
        discountGoodsPropertyList.add(
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_TOTAL_GOODS_PACKING_BOX.getCode(), Lists.newArrayList(
                        GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
        discountGoodsPropertyList.add(
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_PACKING_BOX.getCode(), Lists.newArrayList(
                        GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
        return discountGoodsPropertyList;
    }

    @Override
    protected PromotionAction getPromotionAction(AbstractCustomDetail customDetail) {
        // The cast holds because supportConvertToPromotion admits only GoodsCustomReduceDetail.
        GoodsCustomReduceDetail goodsCustomReduceDetail = (GoodsCustomReduceDetail)customDetail;
        PromotionAction promotionAction = new PromotionAction();
        // A null reduce value becomes zero rather than null, unlike the discount rate. Otherwise
        // longValue is kept: a value whose longValue is 500 gives BigDecimal 500, and any fraction
        // is dropped.
        promotionAction.setValue(
                goodsCustomReduceDetail.getReduceValue() == null ? BigDecimal.ZERO :
                        BigDecimal.valueOf(goodsCustomReduceDetail.getReduceValue().longValue()));
        return promotionAction;
    }

    /**
     * Only GoodsCustomReduceDetail passes, so null and every other detail type yield no promotion
     * from this converter.
     */
    @Override
    public boolean supportConvertToPromotion(AbstractDiscountDetail discountDetail) {
        return discountDetail != null && discountDetail instanceof GoodsCustomReduceDetail;
    }

    @Override
    protected PromotionDisplayConfig getPromotionDisplayConfig() {
        // Unlike the discount converter, the discount goods tag and count flags are explicitly off
        // as well. Only the subtotal price is set to change; the actual price flag stays at the
        // object's default.
        PromotionDisplayConfig displayConfig = new PromotionDisplayConfig();

        // 对满足和折扣商品不做修改
        displayConfig.setMarkConditionGoodsTag(false);
        displayConfig.setUpdateConditionGoodsCount(false);
        displayConfig.setMarkDiscountGoodsTag(false);
        displayConfig.setUpdateDiscountGoodsCount(false);

        // 处理，展示折扣
        displayConfig.setModifySubTotalPrice(true);

        return displayConfig;
    }
}
