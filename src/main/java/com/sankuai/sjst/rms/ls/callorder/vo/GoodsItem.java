/*
 * Describes one goods line item with string-typed count, price and unit, a string map of extra
 * details and a refund flag. Items nest through childGoods, which holds further GoodsItem
 * instances.
 */
package com.sankuai.sjst.rms.ls.callorder.vo;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 商品实体
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GoodsItem {

    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品数量
     */
    private String count;
    /**
     * 商品价格
     */
    private String price;
    /**
     * 商品编号
     */
    private String itemNo;
    /**
     * 商品单位信息
     */
    private String unit;

    /**
     * 扩展信息
     */
    private Map<String, String> details;

    /**
     * Because this is a primitive boolean named with an "is" prefix, Lombok generates isRefund()
     * and setRefund().
     */
    private boolean isRefund;

    /**
     * 子商品
     */
    private List<GoodsItem> childGoods;

}
