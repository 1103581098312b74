/*
 * Holds a seat or private-room fee deduction: service fee id, amount deducted in fen, and
 * per-goods entries. clone() copies both lists so a copy can be edited without touching the
 * original's lists or entries.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 餐位,包厢费抵扣
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PayDeduction implements Serializable, Cloneable  {


    /**
     * 已废弃，见 PayDeductionGoods#goodsNo
     */
    @Deprecated
    private List<String> payGoodsNoList;

    /**
     * 服务费id
     */
    private String serviceFee;

    /**
     * 抵扣金额(分)
     */
    private long serviceFeeActualDeductionAmount;

    /**
     * 商品抵扣列表
     */
    private List<PayDeductionGoods> payDeductionGoodsList;

    @Override
    public PayDeduction clone() throws CloneNotSupportedException {
        PayDeduction payDeduction = (PayDeduction)super.clone();

        // A null list stays null in the copy; otherwise a new list holds the same immutable String
        // elements.
        if (payGoodsNoList != null){
            payDeduction.payGoodsNoList = new ArrayList<>(payGoodsNoList);
        }
        payDeduction.serviceFee = serviceFee;
        payDeduction.serviceFeeActualDeductionAmount = serviceFeeActualDeductionAmount;

        // Each goods entry is cloned individually, so changing an entry in the copy leaves the
        // original entry unchanged.
        if (this.payDeductionGoodsList != null) {
            payDeduction.payDeductionGoodsList = new ArrayList<>();

            for (PayDeductionGoods payDeductionGoods : this.payDeductionGoodsList) {
               payDeduction.payDeductionGoodsList.add(payDeductionGoods.clone());
            }
        }

        return payDeduction;
    }
}
