package com.sankuai.sjst.rms.order.calculator.newcal.entity;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 商品属性(做法、加料等) of a goods in the calculator, the counterpart of OrderGoodsAttr: its type,
 * name and the chosen values with their prices.
 */
@Getter
@Setter
public class CalculateGoodsAttrEntity {
    /**
     * 属性类型, see GoodsAttrTypeEnum
     */
    private Integer type;
    /**
     * 属性名称
     */
    private String name;
    /**
     * 属性值; null when the source had none
     */
    private List<CalculateGoodsAttrValueEntity> values;
}
