/*
 * Mutable value object holding a goods name and a count, both as display strings, for one row of
 * GroupRetreatGoodsAdapter.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import java.util.Objects;

/**
 * 团购券撤销商品的ValueObject
 *
 */
public class RetreatGoodsItemVO {


    private String goodsName;
    private String goodsCount;

    public RetreatGoodsItemVO(String goodsName, String goodsCount) {
        this.goodsName = goodsName;
        this.goodsCount = goodsCount;
    }


    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    @Override
    public int hashCode() {
        // The hash combines both fields through Objects.hash, which accepts nulls; the setters
        // change it, so the hash of an object changes after either field is updated.
        return Objects.hash(goodsName, goodsCount);
    }
}
