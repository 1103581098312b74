package com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品打折转优惠转换器
 *
 */
public class CustomGoodsDiscountToPromotionConverter extends AbstractCustomGoodsCampaignToPromotionConverter {

    /**
     * The converter holds no fields, so one shared instance serves every call.
     */
    public static final CustomGoodsDiscountToPromotionConverter INSTANCE = new CustomGoodsDiscountToPromotionConverter();

    @Override
    public boolean supportConvertToPromotion(AbstractDiscountDetail discountDetail) {
        // Any subtype of GoodsCustomDetail is accepted. The instanceof test alone already rejects
        // null.
        return discountDetail != null &&
            discountDetail instanceof GoodsCustomDetail;
    }

    @Override
    protected GlobalDiscountType getGlobalDiscountType() {
        return GlobalDiscountType.CUSTOM_GOODS_DISCOUNT;
    }

    @Override
    protected PreferentialTypeEnum getPreferentialType() {
        return PreferentialTypeEnum.DISCOUNT;
    }

    /**
     * This matches the base-class default value for value. Because it is an override, later
     * changes to the base version do not reach this class or CustomGoodsFreeToPromotionConverter.
     */
    @Override
    protected ConditionGoodsLimit getConditionGoodsLimit() {
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        // 条件列表为空
        conditionGoodsLimit.setConditionList(Lists.newArrayList());
        conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(GoodsQuantityProperty.INSTANCE));
        conditionGoodsLimit.setThresholdValue(BigDecimal.ZERO);
        return conditionGoodsLimit;
    }

    /**
     * Same as the base default. Like the condition limit, it is pinned here against later changes
     * in the base class.
     */
    @Override
    protected DiscountGoodsLimit getDiscountGoodsLimit() {
        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ZERO);
        discountGoodsLimit.setMaxExecuteTime(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT);
        return discountGoodsLimit;
    }

    /**
     * Every detail type, including attributes, sides and packing boxes, is discounted on its
     * actual total price without attributes. The reduce converter uses the attribute price for
     * attribute types instead.
     */
    @Override
    protected List<DiscountProperty> getPromotionTargetList() {
        List<DiscountProperty> discountGoodsPropertyList = Lists.newArrayList();
        discountGoodsPropertyList.add(
            new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(), Lists.newArrayList(
                    GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
        discountGoodsPropertyList.add(
            new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(), Lists.newArrayList(
                    GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
        discountGoodsPropertyList.add(
            new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(), Lists.newArrayList(
                    GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
        discountGoodsPropertyList.add(
            new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(), Lists.newArrayList(
                    GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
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
        // The cast relies on supportConvertToPromotion, which convertToPromotion checks first.
        GoodsCustomDetail goodsCustomDetail = (GoodsCustomDetail) customDetail;
        PromotionAction promotionAction = new PromotionAction();
        // The fractional part of the rate is dropped, so 85.9 would become 85. A null rate stays
        // null, whereas the reduce converter uses zero.
        promotionAction.setValue(
                goodsCustomDetail.getDiscountRate() == null ? null : BigDecimal.valueOf(goodsCustomDetail.getDiscountRate().intValue()));
        return promotionAction;
    }

    @Override
    protected PromotionDisplayConfig getPromotionDisplayConfig() {
        // The discount-goods tag and count flags are not set here and keep the
        // PromotionDisplayConfig defaults.
        PromotionDisplayConfig displayConfig = new PromotionDisplayConfig();

        // 不处理
        displayConfig.setMarkConditionGoodsTag(false);
        displayConfig.setUpdateConditionGoodsCount(false);

        // 处理，展示折扣和折后价
        displayConfig.setModifySubTotalPrice(true);
        displayConfig.setModifyActualPrice(true);

        return displayConfig;
    }
}
