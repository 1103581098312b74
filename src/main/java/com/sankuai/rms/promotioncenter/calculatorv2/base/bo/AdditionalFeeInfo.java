/*
 * Describes one extra fee on an order, such as a delivery or service charge, with its prices, its
 * coupon-threshold apportion share and a calculation strategy. For property-context lookups it
 * converts itself into a GoodsInfo; for apportionment it exposes its actual price as the weight
 * and maps the fee type to an apportion item type.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.AdditionalFeeType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.property.OrderPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.CampaignPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.PromotionPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IApportionExporter;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * 额外费用基础信息
 * @see AdditionalFeeType
 */
@Data
@ToString
public class AdditionalFeeInfo implements PropertyContextExportable, IApportionExporter, Cloneable {

    /**
     * 额外费用no
     */
    private String additionalFeeNo;

    /**
     * 额外费用类型
     * @see AdditionalFeeType
     */
    private int additionalFeeType;

    /**
     * 原价
     */
    private long originalPrice;

    /**
     * 实付
     */
    private long actualPrice;

    /**
     * 券门槛分摊值
     */
    private long apportionForCouponThreshold = 0L;

    /**
     * 计算策略
     */
    private CalculateStrategy calculateStrategy = CalculateStrategy.getDefaultCalculateStrategy();

    @Override
    protected AdditionalFeeInfo clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares the same CalculateStrategy
        // instance.
        return (AdditionalFeeInfo)super.clone();
    }

    @Override
    public OrderPropertyContext exportOrderPropertyContext() {
        // Only the goods context is supported; the order, campaign and promotion exports all
        // throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public CampaignPropertyContext exportCampaignPropertyContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public PromotionPropertyContext exportPromotionPropertyContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public GoodsInfo exportGoodsPropertyContext() {
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.setGoodsNo(additionalFeeNo);
        // Only the delivery-fee type maps to the delivery-fee goods type; every other fee type
        // becomes a service fee.
        goodsInfo.setGoodsType(AdditionalFeeType.DELIVERY_FEE.getValue() == additionalFeeType
                ? GoodsType.DELIVERY_FEE.getValue() : GoodsType.SERVICE_FEE.getValue());
        // Both actual-price fields receive actualPrice, and originalPrice is not carried into the
        // GoodsInfo.
        goodsInfo.setActualTotalPriceWithoutAttr(actualPrice);
        goodsInfo.setActualPrice(actualPrice);
        goodsInfo.setApportionForCouponThreshold(apportionForCouponThreshold);
        return goodsInfo;
    }

    @Override
    public BigDecimal exportApportionValue(ApportionContextTypeEnum apportionContextTypeEnum) {
        // The apportion weight is actualPrice whatever the context type: a fee of 500 weighs 500.
        return BigDecimal.valueOf(actualPrice);
    }

    @Override
    public ApportionItemTypeEnum exportApportionItemType() {
        // Only delivery fees have an apportion item type; every other fee type returns null.
        switch (AdditionalFeeType.valueOf(additionalFeeType)) {
            case DELIVERY_FEE:
                return ApportionItemTypeEnum.DELIVERY_FEE;
            default:
                break;
        }
        return null;
    }
}
