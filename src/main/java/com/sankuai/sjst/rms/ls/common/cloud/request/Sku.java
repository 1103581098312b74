/*
 * Data holder for one ordered item line, with Lombok generating accessors, equals/hashCode,
 * toString and a no-argument constructor.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@NoArgsConstructor
public class Sku {
    /**
     * Fields are package-private and unvalidated, so the required-when rules in the comments below
     * rest on whoever fills them in.
     */
    String no;
    /**
     * 父no,除多规格外均不填或填0（套餐元素等）
     */
    String parentNo;

    /**
     * "1= 普通商品
     * 2= 组合商品
     * 3= 多规格商品"
     */
    Integer type;

    /**
     * spuId,多规格商品时必传,ABClient接口返回的新品id
     */
    Long spuId;

    /**
     * skuId,多规格商品时必传,ABClient接口返回的新品规格id
     */
    Long skuId;

    /**
     * 点菜数量，type=2时必传且为1
     */
    Integer count;
    /**
     * 单价
     */
    Long price;

    /**
     * 多选时选中属性逗号分隔(选中的属性id放到attrs字段下的values中)
     */
    String attrs;
    /**
     * 点菜数量*单价
     */
    Long totalPrice;

    /**
     * 属性单价
     */
    Long attrPrice;
    /**
     * 原价
     */
    Long originalTotalPrice;
}
