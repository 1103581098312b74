/*
 * Channel filter option holding an int type code and a display label; selection can be inverted
 * with toggle or set directly through setSelected, and isSelected reports it.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.filter.FilterCondition;

/**
 * 渠道筛选VO
 */
public class ChannelFilterVO implements FilterCondition, Selectable {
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

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
