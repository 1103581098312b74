/*
 * Holds the inputs for discounting service fees: the service-fee goods, a discount rate and
 * whether their actual amount is adjusted.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CalculateServiceFeeDiscountParam {

    /**
     * 服务费商品列表
     */
    private List<GoodsInfo> serviceFeeList;
    /**
     * 服务费折扣率
     */
    private int discountRate = 100;
    /**
     * 是否调整服务费实收金额
     */
    private boolean modifyActualPrice;

}
