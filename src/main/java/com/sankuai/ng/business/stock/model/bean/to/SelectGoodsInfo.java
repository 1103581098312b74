/*
 * Immutable, serializable value object describing one selected sku by sku id, spu id, name and
 * type code; all four are fixed by the constructor and read back through getters, and
 * SetSalePlanParams holds a list of them.
 */
package com.sankuai.ng.business.stock.model.bean.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * @Description 编辑沽清 选择菜品列表
 */

@Keep
public class SelectGoodsInfo implements Serializable {

    /** sku的id */
    private final long skuId;
    /** spu的id */
    private final long spuId;
    /** 名字 */
    private final String name;
    /** sku的类型，0=单品/套餐，1=加料 */
    private final int type;


    /**
     * Stores each argument as given; name is not checked for null and type is not checked against
     * the documented codes.
     */
    public SelectGoodsInfo(final long skuId, final long spuId, final String name, final int type) {
        this.skuId = skuId;
        this.spuId = spuId;
        this.name = name;
        this.type = type;
    }

    public long getSkuId() {
        return skuId;
    }

    public long getSpuId() {
        return spuId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
