package com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param;

import lombok.Data;

/**
 * 计算sku数量用的变量参数
 */
@Data
public class CalculatedVariable {
    /**
     * 用餐人数
     */
    private Integer customerNum;

}
