/*
 * Carries one method id, used in a traded SKU's method list.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.Data;

@Data
public class TradeMethodTO {

    private Long methodId;
}
