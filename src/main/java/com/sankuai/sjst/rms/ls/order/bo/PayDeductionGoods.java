/*
 * Records one goods item's share of a fee deduction: its number, the deducted quantity for
 * variable-price goods, and the amount deducted in fen.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品加餐位费抵扣信息
 */
@Data
public class PayDeductionGoods implements Serializable, Cloneable {

    /**
     * 商品唯一编号
     */
    private String goodsNo;

    /**
     * 变价类商品抵扣数量
     */
    public double weight;

    /**
     * 抵扣成功的金额(分)
     */
    public long actualDeductionAmount;

    public PayDeductionGoods() {
    }

    public PayDeductionGoods(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    /**
     * A plain super.clone() is enough because every field is a String or a primitive.
     */
    @Override
    public PayDeductionGoods clone() throws CloneNotSupportedException {
        PayDeductionGoods payDeductionGoods = (PayDeductionGoods) super.clone();
        return payDeductionGoods;
    }
}
