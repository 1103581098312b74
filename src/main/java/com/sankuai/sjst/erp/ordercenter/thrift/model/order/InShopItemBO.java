/*
 * Holds one item line of an in-shop order as a plain data object, with Lombok's @Data generating
 * getters, setters, equals, hashCode and toString for every field. The count is a BigDecimal,
 * which allows fractional quantities, while income and the attribute amounts are Long. Attributes
 * are kept both as the single string attrs and as the structured newAttrs list of ItemAttr groups,
 * each holding ItemAttrValue options.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * @Description: 商品bo
 */
@Data
@ToString(callSuper = true)
public class InShopItemBO {

    /**
     * 租户id
     */
    private Integer tenantId;

    /**
     * poiId
     */
    private Integer poiId;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * sku
     */
    private Long skuId;


    /**
     * 商品名字
     */
    private String name;


    /**
     * 商品规格
     */
    private String specs;


    /**
     * 商品数量
     */
    private BigDecimal count;

    /**
     * 售卖收入
     */
    private Long income;

    /**
     * spuId
     */
    private Long spuId;

    /**
     * spuId对应的名字
     */
    private String spuName;

    /**
     * 商品类型
     */
    private Integer parentType;

    /**
     * 商品属性
     */
    private String attrs;

    /**
     * 套餐子商品 商品编码
     */
    private String parentItemNo;

    /**
     * 商品编码
     */
    private String itemNo;

    /**
     * 单位
     */
    private String unit;

    /**
     * 新商品属性
     */
    public List<ItemAttr> newAttrs;


    /**
     * 归属部门id
     */
    private Long departmentOrgId;

    /**
     * 归属部门名称
     */
    private String departmentOrgName;

    /**
     * 商品分类Id
     */
    private Long cateId;


    @Data
    public static class ItemAttr {
        /**
         * 类型
         */
        public int type;

        /**
         * name
         */
        public String name;

        /**
         * 属性选项
         */
        public List<ItemAttrValue> values;
    }

    /**
     * One attribute option, with income, original price and actual price as Long amounts, plus an
     * in-shop id and name.
     */
    @Data
    public static class ItemAttrValue {
        /**
         * 价格
         */
        private Long income;

        /**
         * 原价价格
         */
        private Long price;

        /**
         * 实际价格
         */
        private Long actual;

        /**
         * 商品id
         */
        private Long inShopId;

        /**
         * 商品名字
         */
        private String inShopName;
    }
}
