/*
 * Filter option pairing an adjust-order type with a selection flag that starts false and is read
 * through the Selectable interface.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.filter.FilterCondition;
import com.sankuai.ng.business.order.constants.enums.AdjustOrderTypeEnum;

public class AdjustOrderFilterVO implements FilterCondition, Selectable {

    public AdjustOrderTypeEnum type;
    public boolean selected = false;

    /**
     * Flips the flag, so two calls in a row restore the previous state.
     */
    public void toggle() {
        this.selected = !this.selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

}
