package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 优惠计算基本参数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CalculateBaseDiscountParam {
    /**
     * 计算订单
     */
    private CalculateOrderEntity calculateOrder;
    /**
     * 验证使用时间
     */
    private Date checkTime;
    /**
     * 本次计算使用的POS版本
     */
    private int posVersion = 0;
}
