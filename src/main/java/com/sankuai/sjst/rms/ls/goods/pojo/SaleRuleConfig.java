package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.Data;

/**
 * 售卖逻辑配置项
 */
@Data
public class SaleRuleConfig {

    /**
     * 第一个规则失败就跳过
     */
    private boolean skipForFirstFail = true;
}
