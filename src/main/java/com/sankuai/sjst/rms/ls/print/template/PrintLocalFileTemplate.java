/*
 * Holds the order data for a locally printed ticket: header fields for the order and table, plus a
 * list of items that can nest sub-items for set meals. Lombok's @Data adds accessors, equals,
 * hashCode and toString, and the fields stay public as well.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.print.template.bo.ItemInner;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class PrintLocalFileTemplate {

    /**
     * 订单编号
     */
    @FieldDoc(description = "订单编号")
    public String orderNo;
    /**
     * 桌台名称
     */
    @FieldDoc(description = "桌台名称")
    public String tableName;
    /**
     * 订单类型名称
     */
    @FieldDoc(description = "订单类型")
    public String orderTypeName;
    /**
     *桌台人数
     */
    @FieldDoc(description = "桌台人数")
    public Integer customers;
    /**
     * 加菜
     */
    @FieldDoc(description = "加菜")
    public OrderInnerTemplate.AddDish addDish;
    /**
     * item列表
     */
    public List<Item> items;


    @Data
    public static class Item {
        @FieldDoc(description = "名称")
        public String name;

        @FieldDoc(description = "规格")
        public String spec;
        /**
         * The count is a BigDecimal, so quantities need not be whole numbers.
         */
        @FieldDoc(description = "数量")
        public BigDecimal count;
        @FieldDoc(description = "单位")
        public String unit;
        @FieldDoc(description = "做法")
        public ItemInner.Additions<ItemInner.Practice> practicesV2;
        @FieldDoc(description = "加料")
        public ItemInner.Additions<ItemInner.Feeding> fedding;
        /**
         * Both prices are whole Long values, unlike the decimal count.
         */
        @FieldDoc(description = "单价")
        public Long priceUnit;
        @FieldDoc(description = "总价")
        public Long priceTotal;
        @FieldDoc(description = "套餐子菜")
        public List<Item> subItems;

    }
}
