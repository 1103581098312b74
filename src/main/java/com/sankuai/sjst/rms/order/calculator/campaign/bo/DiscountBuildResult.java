/*
 * Carries a built discount detail together with its goods split result as one Lombok data object.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import lombok.Data;

/**
 * 优惠构建结果
 *
 */
@Data
public class DiscountBuildResult {

    private AbstractDiscountDetail detail;

    private GoodsSplitResult splitResult;


    /**
     * Keeps both references as passed, with no null checks.
     */
    public DiscountBuildResult(AbstractDiscountDetail detail, GoodsSplitResult splitResult) {
        this.detail = detail;
        this.splitResult = splitResult;
    }
}
