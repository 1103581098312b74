/*
 * Stock record for one spu, made only through its Builder. It holds a stock type, the remaining
 * quantity, and a separate remaining quantity for when overselling is allowed. No field changes
 * after construction. format looks the spu up in the config service, takes the spu's getCreator
 * value as the unit text, and hands the type, remaining quantity and unit to StockTextUtils.
 * isStopSaleToday is worked out from the type rather than stored.
 */
package com.sankuai.ng.deal.data.sdk.bean.stock;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;
import com.sankuai.ng.deal.data.sdk.util.StockTextUtils;
import com.sankuai.ng.kmp.business.deal.stock.beans.SalePlanStock;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public final class SpuStock implements SalePlanStock {
    private long spuId;
    private KtGoodsStockTypeEnum type;
    private Double remainQuantity;
    /**
     * 允许超卖时剩余库存
     * 非超卖情况与{@link #remainQuantity}一致
     */
    private Double remainQuantityAllowOversell;

    private SpuStock(long spuId, KtGoodsStockTypeEnum type, Double remainQuantity, Double remainQuantityAllowOversell) {
        this.spuId = spuId;
        this.type = type;
        this.remainQuantity = remainQuantity;
        this.remainQuantityAllowOversell = remainQuantityAllowOversell;
    }

    @Override
    public KtGoodsStockTypeEnum getType() {
        return type;
    }

    @Override
    public long getSpuId() {
        return spuId;
    }

    @Override
    public Double getRemainQuantity() {
        return remainQuantity;
    }

    @Override
    public String format(boolean includeUnit) {
        // A spu missing from the goods config gives a null unit rather than an exception.
        GoodsSpu spu = ServiceLocator.getService(IConfigService.class).getGoodsConfig().getSpuById(spuId);
        String unit = spu == null ? null : spu.getCreator();
        // The stock type is mapped to GoodsStockTypeEnum through its code, so type must be set;
        // getCode is called on it directly.
        return StockTextUtils.buildStockMessage(GoodsStockTypeEnum.getByType(type.getCode()), remainQuantity, unit);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpuStock spuStock = (SpuStock) o;

        if (spuId != spuStock.spuId) return false;
        if (type != spuStock.type) return false;
        if (!Objects.equals(remainQuantity, spuStock.remainQuantity))
            return false;
        return Objects.equals(remainQuantityAllowOversell, spuStock.remainQuantityAllowOversell);
    }

    @Override
    public int hashCode() {
        // All fields are fixed after construction, so the hash stays stable for the object's
        // lifetime.
        return Objects.hash(spuId, type, remainQuantity, remainQuantityAllowOversell);
    }

    /**
     * Unset fields stay 0 or null; calling either remainQuantity overload again replaces both
     * quantities.
     */
    public static final class Builder {
        private long mSpuId;
        private KtGoodsStockTypeEnum mType;
        private Double mRemainQuantity;
        private Double mRemainQuantityAllowOversell;

        public Builder spuId(long spuId) {
            this.mSpuId = spuId;
            return this;
        }

        public Builder type(KtGoodsStockTypeEnum type) {
            this.mType = type;
            return this;
        }

        /**
         * Copies one value into both fields. For example, remainQuantity(5.0) stores 5.0 as both
         * the plain and the oversell remainder.
         */
        public Builder remainQuantity(Double remainQuantity) {
            this.mRemainQuantity = remainQuantity;
            this.mRemainQuantityAllowOversell = remainQuantity;
            return this;
        }

        /**
         * Sets the two quantities independently. For example, (3.0, 8.0) stores them as given,
         * with no check relating one to the other.
         */
        public Builder remainQuantity(Double remainQuantity, Double remainQuantityAllowOversell) {
            this.mRemainQuantity = remainQuantity;
            this.mRemainQuantityAllowOversell = remainQuantityAllowOversell;
            return this;
        }

        public SpuStock build() {
            return new SpuStock(mSpuId, mType, mRemainQuantity, mRemainQuantityAllowOversell);
        }
    }

    @Override
    @Nullable
    public Double getRemainQuantityAllowOverSell() {
        return remainQuantityAllowOversell;
    }

    @Override
    public boolean isStopSaleToday() {
        // Compared by identity against the enum constant; a null type gives false.
        return getType() == KtGoodsStockTypeEnum.STOP_SALE_TODAY;
    }

    @Override
    public SalePlanStock deepCopy() {
        return null;
    }
}
