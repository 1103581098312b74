/*
 * Time filter option with an int type code and a label; selected starts false and toggle inverts
 * it, read through Selectable.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.filter.FilterCondition;

/**
 * 时间筛选VO
 */
public class TimeFilterVO implements FilterCondition, Selectable {
    public int type;
    public String label;
    public boolean selected = false;

    public void toggle() {
        this.selected = !this.selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
