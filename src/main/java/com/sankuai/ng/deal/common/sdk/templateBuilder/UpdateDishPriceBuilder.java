/*
 * Builds one UpdateDishPriceTemplate from an operation type, a prefix, a list of order ids and a
 * list of per-dish item templates made by UpdateDishItemPriceBuilder. Setters only store the value
 * and return the builder, and build() copies the four values into a new template on every call.
 */
package com.sankuai.ng.deal.common.sdk.templateBuilder;

import com.sankuai.rmsoperation.log.thrift.template.order.UpdateDishItemPriceTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.UpdateDishPriceTemplate;

import java.util.List;

public class UpdateDishPriceBuilder {

    private int operationType;
    private String prefix;
    private List<String> orderIds;
    private List<UpdateDishItemPriceTemplate> dishList;

    public UpdateDishPriceTemplate build() {
        UpdateDishPriceTemplate updateDishPriceTemplate = new UpdateDishPriceTemplate();
        updateDishPriceTemplate.setOperationType(operationType);
        updateDishPriceTemplate.setOrderIds(orderIds);
        updateDishPriceTemplate.setDishList(dishList);
        updateDishPriceTemplate.setPrefix(prefix);
        return updateDishPriceTemplate;
    }

    public UpdateDishPriceBuilder operationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    public UpdateDishPriceBuilder prefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    /**
     * Both lists are kept as the caller's references, not copied, so later changes to them before
     * build() show up in the result.
     */
    public UpdateDishPriceBuilder orderIds(List<String> orderIds) {
        this.orderIds = orderIds;
        return this;
    }

    public UpdateDishPriceBuilder dishList(List<UpdateDishItemPriceTemplate> dishList) {
        this.dishList = dishList;
        return this;
    }
}
