package com.sankuai.ng.business.goods.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 标签绑定的一个菜品，TagBindGoodsReq 的 goodsList 元素。goodsId 是菜品 id（套餐为套餐 spu id），
 * goodsType 是 GoodsSpuIdType 的取值，rank 是排序。
 */
@Keep
public class TagBindGoodsDTO {

    private long goodsId;

    private int goodsType;

    private int rank;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
