/*
 * Lombok data holder for one goods line, with builder, no-arg and all-args constructors. Lines
 * nest through parentNo, which refers to another line's no. AutoAllocationComboInfo groups these
 * lines under a combo. Fields are public as well as having accessors, so callers can write them
 * directly.
 */
package com.sankuai.sjst.rms.ls.reservation.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 自动调台商品BO
 *
 */
@TypeDoc(name = "OrderGoods.OrderGoods",
        description = "订单商品, 明细参考：https://docs.example/page/131811872",
        category = TypeCategory.STRUCT)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AllocationGoodsInfo {

    /**
     * Required goods UUID; other lines point to it through their parentNo.
     */
    @FieldDoc(
            description = "商品UUID",
            name = "no", requiredness = Requiredness.REQUIRED)
    public String no;

    @FieldDoc(
            description = "商品名称",
            name = "name", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String name;

    /**
     * Marked required in the doc annotation, but nothing in this class enforces it or any other
     * requiredness.
     */
    @FieldDoc(
            description = "父级商品UUID",
            name = "parentNo", requiredness = Requiredness.REQUIRED)
    public String parentNo;

    /**
     * Type codes per the doc: 1 regular dish, 2 add-on, 4 combo.
     */
    @FieldDoc(
            description = "商品类型：1-普通菜、2-加料、4-套餐",
            name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int type;

    @Setter
    public int canWeight;

    /**
     * A double, so a line can hold fractional portions.
     */
    @Setter
    @FieldDoc(
            description = "份数",
            name = "count", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public double count;

    /**
     * Also a double, stored separately from count.
     */
    @Setter
    @FieldDoc(
            description = "称重菜重量",
            name = "weight", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public double weight;

    /**
     * An integer long, unlike the double count and weight.
     */
    @Setter
    @FieldDoc(
            description = "单价",
            name = "price", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long price;

    /**
     * 具体套餐菜品属性值
     */
    @Setter
    public List<GoodsAttrValue> goodsAttrValues;

}
