package com.sankuai.ng.business.shoppingcart.vo;

import java.util.Objects;

/**
 * 套餐子菜的比较key：skuId + 所在分组 + 变更明细（做法、加料、打包、备注）
 */
public class ComboGoodsKey {

    private final long skuId;

    /**
     * 子菜所在的套餐分组id
     */
    private final long specKey;

    /**
     * 变更明细，无明细时为null
     */
    private final String detail;

    public ComboGoodsKey(long skuId, long specKey) {
        this(skuId, specKey, null);
    }

    public ComboGoodsKey(long skuId, long specKey, String detail) {
        this.skuId = skuId;
        this.specKey = specKey;
        this.detail = detail;
    }

    public long getSkuId() {
        return skuId;
    }

    public long getSpecKey() {
        return specKey;
    }

    public String getDetail() {
        return detail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComboGoodsKey)) {
            return false;
        }
        ComboGoodsKey that = (ComboGoodsKey) o;
        return skuId == that.skuId && specKey == that.specKey && Objects.equals(detail, that.detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(skuId, specKey, detail);
    }

    @Override
    public String toString() {
        return skuId + "_" + specKey + (detail == null ? "" : "_" + detail);
    }
}
