/*
 * Pairs a built discount detail with its goods split; the constructor takes them in declaration
 * order, detail then splitResult.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 优惠构建DTO对象
 */
@Data
@AllArgsConstructor
public class CalculateDiscountBuildResult {

    private AbstractDiscountDetail detail;

    private GoodsSplitResult splitResult;

}
