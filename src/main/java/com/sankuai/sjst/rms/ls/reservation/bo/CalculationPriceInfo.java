package com.sankuai.sjst.rms.ls.reservation.bo;

import com.sankuai.sjst.rms.ls.order.common.GoodsChangePriceEnum;
import com.sankuai.sjst.rms.ls.reservation.calculate.constant.CalculationInfoTypeEnum;
import com.sankuai.sjst.rms.ls.reservation.calculate.constant.CanWeightEnum;

import java.math.BigDecimal;

/**
 * 单品分摊中的一个价格项（菜品、加料或属性）：配置单价、按份数或按重量计价，以及分摊后的单价。
 * <p>
 * Non-weighed goods and attributes that are not a percent increase are priced per count; weighed
 * goods and percent-increase attributes per weight.
 */
public class CalculationPriceInfo {

    /**
     * 来源对象：CalculationGoods 或 CalculationGoodsAttrValue，分摊结果写回它
     */
    private final Object originInfo;

    private CalculationInfoTypeEnum mInfoType;

    private CanWeightEnum mCanWeight;

    private GoodsChangePriceEnum mChangeType;

    private BigDecimal count = BigDecimal.ONE;

    private BigDecimal mWeight = BigDecimal.ZERO;

    /**
     * 配置单价
     */
    private BigDecimal configPrice = BigDecimal.ZERO;

    /**
     * 分摊后单价
     */
    private BigDecimal apportionUnitPrice = BigDecimal.ZERO;

    public CalculationPriceInfo(Object originInfo) {
        this.originInfo = originInfo;
    }

    /**
     * Whether the item is priced per count (else per weight).
     */
    private boolean pricedByCount() {
        return (CalculationInfoTypeEnum.Goods.equals(mInfoType) && CanWeightEnum.NO.equals(mCanWeight))
                || (CalculationInfoTypeEnum.ATTR.equals(mInfoType) && !GoodsChangePriceEnum.PERCENT_INCREASE.equals(mChangeType));
    }

    private BigDecimal base() {
        return pricedByCount() ? count : mWeight;
    }

    /**
     * 原价（一份单品内）：配置单价 × 份数或重量
     */
    public BigDecimal getTotalPrice() {
        return configPrice.multiply(base());
    }

    /**
     * 分摊后金额（一份单品内）：分摊单价 × 份数或重量
     */
    public BigDecimal getApportionTotal() {
        return apportionUnitPrice.multiply(base());
    }

    public Object getOriginInfo() {
        return originInfo;
    }

    public CalculationInfoTypeEnum getMInfoType() {
        return mInfoType;
    }

    public void setMInfoType(CalculationInfoTypeEnum mInfoType) {
        this.mInfoType = mInfoType;
    }

    public CanWeightEnum getMCanWeight() {
        return mCanWeight;
    }

    public void setMCanWeight(CanWeightEnum mCanWeight) {
        this.mCanWeight = mCanWeight;
    }

    public GoodsChangePriceEnum getMChangeType() {
        return mChangeType;
    }

    public void setMChangeType(GoodsChangePriceEnum mChangeType) {
        this.mChangeType = mChangeType;
    }

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = BigDecimal.valueOf(count);
    }

    public BigDecimal getMWeight() {
        return mWeight;
    }

    public void setMWeight(BigDecimal mWeight) {
        this.mWeight = mWeight == null ? BigDecimal.ZERO : mWeight;
    }

    public BigDecimal getConfigPrice() {
        return configPrice;
    }

    public void setConfigPrice(long configPrice) {
        this.configPrice = BigDecimal.valueOf(configPrice);
    }

    public BigDecimal getApportionUnitPrice() {
        return apportionUnitPrice;
    }

    public void setApportionUnitPrice(BigDecimal apportionUnitPrice) {
        this.apportionUnitPrice = apportionUnitPrice == null ? BigDecimal.ZERO : apportionUnitPrice;
    }
}
