/*
 * Pairs the discount amount actually applied, held as a long, with a list of per-goods discount
 * details.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DiscountApportionResult {

    private long actualDiscountAmount;

    private List<GoodsDiscountDetail> goodsDiscountDetailList;
}
