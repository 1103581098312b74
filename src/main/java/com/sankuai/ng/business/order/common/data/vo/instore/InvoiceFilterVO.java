/*
 * Filter option for invoice status: adjustStatus holds the InvoiceStatusEnum value, and selected,
 * false by default, is flipped by toggle and read through Selectable.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.filter.FilterCondition;
import com.sankuai.ng.business.order.constants.enums.InvoiceStatusEnum;

public class InvoiceFilterVO implements FilterCondition, Selectable {

    public InvoiceStatusEnum adjustStatus;
    public boolean selected = false;

    public void toggle() {
        this.selected = !this.selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

}
