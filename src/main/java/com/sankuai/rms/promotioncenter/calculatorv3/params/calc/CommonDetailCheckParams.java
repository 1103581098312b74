/*
 * Lombok-generated holder that pairs the current order with one discount detail to be checked. The
 * all-args constructor is package-private, so callers in other packages must use the builder.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.params.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * 优惠明细校验参数
 *
 */
@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class CommonDetailCheckParams {
    private OrderInfo currentOrderInfo;
    private CommonDiscountDetail commonDiscountDetail;
}
