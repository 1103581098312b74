/*
 * Wraps a GoodsOriginalCommission and a GoodsOriginalCommissionDetail, set through
 * OriginalCommissionConfigBuilder and held by CommissionRule. build() copies the two references,
 * so the returned config shares both nested objects with the caller; either is null if not set.
 */
package com.sankuai.ng.config.sdk.commission;

public final class OriginalCommissionConfig {
    GoodsOriginalCommission goodsCommission;                  // 商品原价提成
    GoodsOriginalCommissionDetail detailCommission;           // 商品原价提成明细

    public OriginalCommissionConfig() {
    }

    /**
     * The nested objects expose only getters, so sharing them here leaves them open to change only
     * through their package-private fields or the lists they hold.
     */
    public OriginalCommissionConfig(OriginalCommissionConfig source) {
        this.goodsCommission = source.goodsCommission;
        this.detailCommission = source.detailCommission;
    }

    public GoodsOriginalCommission getGoodsCommission() {
        return goodsCommission;
    }

    public GoodsOriginalCommissionDetail getDetailCommission() {
        return detailCommission;
    }

    public static class OriginalCommissionConfigBuilder {
        private OriginalCommissionConfig originalCommissionConfig = new OriginalCommissionConfig();

        public OriginalCommissionConfigBuilder() {
        }

        public OriginalCommissionConfigBuilder setGoodsCommission(GoodsOriginalCommission goodsCommission) {
            originalCommissionConfig.goodsCommission = goodsCommission;
            return this;
        }

        public OriginalCommissionConfigBuilder setDetailCommission(GoodsOriginalCommissionDetail detailCommission) {
            originalCommissionConfig.detailCommission = detailCommission;
            return this;
        }

        public OriginalCommissionConfig build() {
            return new OriginalCommissionConfig(originalCommissionConfig);
        }
    }
}
