package com.sankuai.sjst.rms.order.calculator.newcal.localOptimal;

import lombok.Data;

/**
 * 最优解计算cat埋点事件
 */
@Data
public class LocalOptimalEvent {

    /**
     * 埋点值
     */
    String value;

    /**
     * 埋点名称
     */
    String catName;
}
