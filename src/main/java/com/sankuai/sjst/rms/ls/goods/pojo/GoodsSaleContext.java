/*
 * Holds the sale rule configuration passed along with goods sale handling.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.Data;

@Data
public class GoodsSaleContext {
    private SaleRuleConfig saleRuleConfig;
}
