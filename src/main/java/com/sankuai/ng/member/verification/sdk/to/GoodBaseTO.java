package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 券适用商品范围中的一组商品。
 */
@Keep
public class GoodBaseTO implements Serializable {
    /**
     * 适用商品范围 1-全部适用，2-部分适用，3-部分不适用
     */
    public Integer goodsType;
    /**
     * 商品id列表
     */
    public List<Long> goodsIdList;

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public List<Long> getGoodsIdList() {
        return goodsIdList;
    }

    public void setGoodsIdList(List<Long> goodsIdList) {
        this.goodsIdList = goodsIdList;
    }
}
