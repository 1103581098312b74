/*
 * Holds the result of a discount calculation: the total before discount, the total after discount,
 * the main goods, and optional per-goods discount details.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.beans.ConstructorProperties;
import java.math.BigDecimal;
import java.util.List;

/**
 * @desp 代表计算后返回的优惠结果
 **/
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"totalAmount", "totalAmountAfterDiscount", "mainGoodsList", "goodsDiscountDetailList"})))
@NoArgsConstructor
@Data
public class CalculateDiscountResult {
    // Stored as a long, while the discounted total is a BigDecimal, so comparisons between them
    // need a conversion.
    private long totalAmount;
    private BigDecimal totalAmountAfterDiscount;
    private List<GoodsDetailBean> mainGoodsList;
    private List<GoodsDiscountDetail> goodsDiscountDetailList;

    // Leaves goodsDiscountDetailList null, so code that reads the details must handle null or use
    // the all-args constructor.
    public CalculateDiscountResult(long totalAmount, BigDecimal totalAmountAfterDiscount, List<GoodsDetailBean> mainGoodsList) {
        this.totalAmount = totalAmount;
        this.totalAmountAfterDiscount = totalAmountAfterDiscount;
        this.mainGoodsList = mainGoodsList;
    }
}
