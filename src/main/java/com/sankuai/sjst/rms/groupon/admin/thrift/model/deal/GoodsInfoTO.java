/*
 * Describes one goods item by name, price, spec and category, and is nested in DealGoodsRuleTO.
 */
package com.sankuai.sjst.rms.groupon.admin.thrift.model.deal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GoodsInfoTO {

    // 商品名称
    public String goodsName;

    // 商品售价
    public Long goodsPrice;

    // 规格名称
    public String specName;

    // 类目名称
    public String categoryName;

}
