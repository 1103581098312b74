/*
 * Describes one goods line taking part in a discount: its goods number, SKU, category and count or
 * weight, plus flags for combo, side SKU and goods type. Beans are built from a GoodsInfo or from
 * explicit values. They convert back to a GoodsInfo, or to a calculation key made of goods number
 * and type. The actual-count accessors read and write the weight for weighed goods and the integer
 * count otherwise.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.property.OrderPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.CampaignPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.PromotionPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.interfaces.IGoodsCalculateItemKeyExport;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Objects;

@Setter
@ToString
public class GoodsDetailBean implements PropertyContextExportable, IGoodsCalculateItemKeyExport, Cloneable {

    /**
     * 商品类型
     * @see com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType
     */
    @Getter
    private int type = GoodsType.NORMAL_GOODS.getValue();

    /**
     * 菜品skuid
     */
    @Getter
    private long skuId;

    /**
     * 菜品类目id
     */
    @Getter
    private Long categoryId;

    /**
     * 是否是套餐
     */
    @Getter
    private boolean combo;
    /**
     * 外部码
     */
    @Getter
    private String goodsNo;

    /**
     * 菜品是否是称重菜
     */
    @Getter
    private Boolean isWeight = false;

    /**
     * 优惠数量, 非称重菜品使用
     */
    @Getter
    private int discountCount;

    /**
     * 优惠重量，称重菜使用,默认一个，用以填充
     */
    @Getter
    private BigDecimal discountWeightCount;

    /**
     * 菜品时间
     */
    @Getter
    private long createdTime;

    /**
     * 是否是副Sku标识
     */
    @Getter
    private boolean side = false;

    /**
     * 实际抵扣金额, 内部计算使用
     */
    @Getter
    private long actualDeductionAmount;

    /**
     * A null GoodsInfo leaves every field at its default, giving a normal, non-weighed bean with
     * no goods number and a null weight count.
     */
    public GoodsDetailBean(GoodsInfo goodsInfo) {
        if (goodsInfo == null) {
            return;
        }
        skuId = goodsInfo.getSkuId();
        goodsNo = goodsInfo.getGoodsNo();
        isWeight = goodsInfo.isWeight();
        discountCount = goodsInfo.getCount();
        discountWeightCount = goodsInfo.getWeightCount();
        combo = goodsInfo.isCombo();
        categoryId = goodsInfo.getCateId();
        // A missing created time is stored as 0.
        createdTime = goodsInfo.getCreatedTime() != null ? goodsInfo.getCreatedTime().getTime() : 0L;
        // Only this constructor copies the goods type; the others keep the normal-goods default.
        // Side stays false here.
        type = goodsInfo.getGoodsType();
    }

    /**
     * mainSkuId is unboxed into the primitive skuId, so it must be non-null.
     */
    public GoodsDetailBean(Long mainSkuId, String mainProductNo, Boolean isWeight, int count, BigDecimal weightCount, boolean isPackage, Long categoryId, long createdTime, boolean side) {
        this.skuId = mainSkuId;
        this.goodsNo = mainProductNo;
        this.isWeight = isWeight;
        this.discountCount = count;
        this.discountWeightCount = weightCount;
        this.combo = isPackage;
        this.categoryId = categoryId;
        this.createdTime = createdTime;
        this.side = side;
    }

    public GoodsDetailBean(String goodsNo, int discountCount) {
        this.goodsNo = goodsNo;
        this.discountCount = discountCount;
        this.isWeight = false;
        // The weight of one is only filler, since isWeight is false and getActualDiscountCount
        // reads the integer count.
        this.discountWeightCount = BigDecimal.ONE;
    }

    public GoodsDetailBean(String goodsNo, int discountCount, boolean side) {
        this.goodsNo = goodsNo;
        this.discountCount = discountCount;
        this.isWeight = false;
        this.discountWeightCount = BigDecimal.ONE;
        this.side = side;
    }

    /**
     * The boxed side is unboxed, so it must be non-null. A null isWeight is treated as not weighed
     * by the actual-count accessors.
     */
    public GoodsDetailBean(String goodsNo, int discountCount, Boolean isWeight, BigDecimal discountWeightCount, Boolean side) {
        this.goodsNo = goodsNo;
        this.isWeight = isWeight;
        this.discountCount = discountCount;
        this.discountWeightCount = discountWeightCount;
        this.side = side;
    }

    public GoodsDetailBean() {
    }

    public GoodsDetailBean(String goodsNo, int discountCount, Long skuId, Long categoryId) {
        this.goodsNo = goodsNo;
        this.discountCount = discountCount;
        this.isWeight = false;
        this.discountWeightCount = BigDecimal.ONE;
        // skuId must be non-null, as it is unboxed into a long.
        this.skuId = skuId;
        this.categoryId = categoryId;
    }

    public BigDecimal getActualDiscountCount () {
        // Boolean.TRUE.equals treats a null isWeight as not weighed. For example, a non-weighed
        // bean with count 3 returns 3, while a weighed one returns discountWeightCount as stored,
        // possibly null.
        if (Boolean.TRUE.equals(this.isWeight)) {
            return this.discountWeightCount;
        }
        return new BigDecimal(this.discountCount);
    }

    public void setActualDiscountCount(BigDecimal count) {
        if (Boolean.TRUE.equals(this.isWeight)) {
            this.setDiscountWeightCount(count);
        } else {
            // intValue drops the fraction, so setting 2.7 on a non-weighed bean stores 2; a null
            // count throws.
            this.setDiscountCount(count.intValue());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GoodsDetailBean that = (GoodsDetailBean) o;
        // SKU, category, type, side and the weight flag are ignored, so beans with the same goods
        // number, count and weight compare equal.
        return discountCount == that.discountCount &&
                Objects.equals(goodsNo, that.goodsNo) &&
                Objects.equals(discountWeightCount, that.discountWeightCount);
    }

    @Override
    public int hashCode() {
        // Hashes a subset of what equals compares, so equal beans always hash alike.
        return Objects.hash(goodsNo, discountCount);
    }

    @Override
    public GoodsDetailBean clone() throws CloneNotSupportedException {
        // Field copy only; every field is a primitive, String, boxed value or immutable
        // BigDecimal.
        return (GoodsDetailBean) super.clone();
    }

    @Override
    public OrderPropertyContext exportOrderPropertyContext() {
        // Only the goods context is supported; the order, campaign and promotion exports all
        // throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public GoodsInfo exportGoodsPropertyContext() {
        // Carries back only SKU, goods number, weight flag, count, weight and combo; category,
        // created time, type and side are dropped.
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.setSkuId(skuId);
        goodsInfo.setGoodsNo(goodsNo);
        goodsInfo.setWeight(isWeight);
        goodsInfo.setCount(discountCount);
        goodsInfo.setWeightCount(discountWeightCount);
        goodsInfo.setCombo(combo);
        return goodsInfo;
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
    public GoodsCalculateItemKey exportGoodsCalculateItemKey() {
        // The third key part is fixed at 0, so beans with the same goods number and type map to
        // the same key.
        return new GoodsCalculateItemKey(this.goodsNo, this.type, 0L);
    }
}
