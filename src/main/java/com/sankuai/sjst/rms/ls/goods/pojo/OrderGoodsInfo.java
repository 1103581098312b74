/*
 * Holds one ordered goods line: its ids, code, type, count, name, attribute pairs and nested lines
 * of the same shape, which getOrderComboInfos also hands out; addAttr builds the attribute list on
 * demand.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.goods.content.GoodsTypeEnum;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
public class OrderGoodsInfo {

    /**
     * spuId
     */
    private Long spuId;

    /**
     * skuID
     */
    private Long skuId;

    /**
     * 商品编码
     */
    private String goodsNo;

    /**
     * 商品类型
     */
    private GoodsTypeEnum type;

    /**
     * 商品数量
     */
    private Double count;

    /**
     * 商品名称
     */
    private String name;

    /**
     * 商品规格
     */
    private List<GoodsAttr> attrs;

    /**
     * 子商品详细信息
     */
    private List<OrderGoodsInfo> subOrderGoodsInfos;

    /**
     * A combo's detail lines, read under this name by the sale-plan checks: the same list as
     * subOrderGoodsInfos.
     */
    public List<OrderGoodsInfo> getOrderComboInfos() {
        // Returns the field's own reference, so it is null whenever no sub lines were set, and
        // changes made through either getter reach the same list.
        return subOrderGoodsInfos;
    }

    /**
     * Pairs an attribute id with its type; addAttr fills both through the all-args constructor in
     * that order.
     */
    @Data
    @ToString
    @NoArgsConstructor
    @AllArgsConstructor
    public static class GoodsAttr {

        /**
         * 商品属性id
         */
        private Long attrId;

        /**
         * 商品属性类型
         */
        private Integer attrType;

    }

    public void addAttr(Long attrId, Integer attrType) {
        // A list judged empty is swapped for a new ArrayList before adding, so an empty list given
        // through setAttrs is dropped rather than filled.
        if (CollectionUtils.isEmpty(attrs)) {
            attrs = Lists.newArrayList();
        }
        // Appends without checking duplicates: addAttr(5L, 1) called twice leaves two equal
        // entries.
        attrs.add(new GoodsAttr(attrId, attrType));
    }

}
