/*
 * Request options for a goods map lookup. It holds a PosAllGoodsV1TO source, a set of goods ids,
 * and three flags that choose whether SPU, combo and method data are wanted. Each flag defaults to
 * FALSE, so each kind is off until a caller sets it.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.goods;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;

import java.util.Set;

public class GoodsMapQueryOption {
    private PosAllGoodsV1TO posAllGoodsV1TO;
    /**
     * Unlike the other fields this one is package-private, so classes in this package can read or
     * assign it without the accessors. It is null until set.
     */
    Set<Long> goodsIds;
    private Boolean needSpu = Boolean.FALSE;//是否需要附带查询spu信息
    private Boolean needCombo = Boolean.FALSE;//是否需要查询combo
    private Boolean needMethod = Boolean.FALSE;//是否需要附带查询method

    public Boolean getNeedSpu() {
        return needSpu;
    }

    public void setNeedSpu(Boolean needSpu) {
        this.needSpu = needSpu;
    }

    public Boolean getNeedCombo() {
        return needCombo;
    }

    public void setNeedCombo(Boolean needCombo) {
        this.needCombo = needCombo;
    }

    public Boolean getNeedMethod() {
        return needMethod;
    }

    public void setNeedMethod(Boolean needMethod) {
        this.needMethod = needMethod;
    }

    public PosAllGoodsV1TO getPosAllGoodsV1TO() {
        return posAllGoodsV1TO;
    }

    public void setPosAllGoodsV1TO(PosAllGoodsV1TO posAllGoodsV1TO) {
        this.posAllGoodsV1TO = posAllGoodsV1TO;
    }

    public Set<Long> getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(Set<Long> goodsIds) {
        this.goodsIds = goodsIds;
    }
}
