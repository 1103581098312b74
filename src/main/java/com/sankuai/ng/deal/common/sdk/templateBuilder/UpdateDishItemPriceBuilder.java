/*
 * Fluent builder for one UpdateDishItemPriceTemplate: each setter stores one value and returns the
 * builder, and build() copies all five values into a new template. The resulting items are the
 * element type UpdateDishPriceBuilder.dishList expects.
 */
package com.sankuai.ng.deal.common.sdk.templateBuilder;

import com.sankuai.rmsoperation.log.thrift.template.order.UpdateDishItemPriceTemplate;

public class UpdateDishItemPriceBuilder {

    /**
     * All fields are boxed, so any value never set stays null rather than 0 and is handed to the
     * template as null.
     */
    private String no;
    private String dishName;
    private Long updated;
    private Double weight;
    private Integer count;

    public UpdateDishItemPriceTemplate build() {
        UpdateDishItemPriceTemplate updateDishItemPriceTemplate = new UpdateDishItemPriceTemplate();
        updateDishItemPriceTemplate.setNo(no);
        updateDishItemPriceTemplate.setDishName(dishName);
        updateDishItemPriceTemplate.setUpdated(updated);
        updateDishItemPriceTemplate.setWeight(weight);
        updateDishItemPriceTemplate.setCount(count);
        return updateDishItemPriceTemplate;
    }

    public UpdateDishItemPriceBuilder no(String no) {
        this.no = no;
        return this;
    }

    public UpdateDishItemPriceBuilder dishName(String dishName) {
        this.dishName = dishName;
        return this;
    }

    public UpdateDishItemPriceBuilder updated(Long updated) {
        this.updated = updated;
        return this;
    }

    public UpdateDishItemPriceBuilder weight(Double weight) {
        this.weight = weight;
        return this;
    }

    public UpdateDishItemPriceBuilder count(Integer count) {
        this.count = count;
        return this;
    }
}
