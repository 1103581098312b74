package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * @description 校验商品可用性结果
 */
@Data
public class OrderGoodsCheckUnavailableResult {

    /**
     * 不可用商品集合
     */
    private List<OrderGoods> unavailableOrderGoods;
    /**
     * 不可用商品的gno集合
     */
    private Set<String> unavailableOrderGoodsNoSet;

    /**
     * 更换过规格/价格的商品的gno集合
     */
    private Set<String> tipsChangeOrderGoodsNoSet;

}
