/*
 * Links one goods item to a deal with its quantity and type, and nests a GoodsInfoTO for the
 * item's name, price, spec and category.
 */
package com.sankuai.sjst.rms.groupon.admin.thrift.model.deal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealGoodsRuleTO {

    // dealId
    public Integer dealId;

    // 商品spuId
    public Long spuId;

    // 商品id
    public Long goodsId;

    // 套餐内商品数量
    public Integer goodsNum;

    // 商品类型
    public Integer goodsType;

    // 渠道标识Id
    public String couponPlatform;

    // 商品详情信息
    public GoodsInfoTO goodsInfoTO;

}
