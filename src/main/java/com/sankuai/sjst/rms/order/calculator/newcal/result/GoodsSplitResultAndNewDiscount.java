/*
 * Pairs a goods split result with the discount allocation beans computed for it, plus the goods
 * beans of all main orders after the split.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GoodsSplitResultAndNewDiscount {

    /**
     * 拆单结果
     */
    private GoodsSplitResult splitResult;

    /**
     * 优惠分摊结果
     */
    private List<GoodsDetailBean> discountGoodsBean;

    /**
     * 拆单后所有外卖订单的商品
     */
    private List<GoodsDetailBean> allMainGoodsBeanList = new ArrayList<>();

    /**
     * This constructor does not touch allMainGoodsBeanList, so the field keeps its empty ArrayList
     * and callers can add to it directly.
     */
    public GoodsSplitResultAndNewDiscount(GoodsSplitResult splitResult, List<GoodsDetailBean> discountGoodsBean) {
        this.splitResult = splitResult;
        this.discountGoodsBean = discountGoodsBean;
    }
}
