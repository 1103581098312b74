/*
 * Thrift struct for a refunded or given-away dish, holding its name, SKU id, category, specs,
 * unit, combo and weight flags, totals and a reason, on top of the base template fields.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.base.BaseTemplate;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class DishRefundAndGiveForSensitiveTemplate extends BaseTemplate {

    private String dishName;

    private Long dishSkuId;

    /**
     * Nested DishCategory carries both the dish's category and its parent.
     */
    private DishCategory dishCategory;

    private String specs;

    /**
     * Method, feeding and box entries reuse the DishAdditionTemplate shape, each kept in its own
     * list.
     */
    private List<DishAdditionTemplate> methodTemplate;

    private List<DishAdditionTemplate> feedingTemplate;

    private List<DishAdditionTemplate> boxTemplate;

    private String unitName;

    private Boolean isCombo;

    private Long totalPrice;

    private Integer totalCount;

    private Boolean isWeight;

    private Double weight;

    private String reason;
}
