package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.filter.FilterCondition;
import com.sankuai.ng.business.order.constants.enums.BookTimeEnum;

/**
 * 预订时间筛选项: one BookTimeEnum window, selectable like the other filter VOs.
 * The times are read from the enum at each call, so a window relative to now stays current.
 */
public class BookTimeVO implements FilterCondition, Selectable {

    public BookTimeEnum type;
    public boolean selected = false;

    public void toggle() {
        this.selected = !this.selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * 0 when no window is set.
     */
    public long getBookStartTime() {
        return type == null ? 0L : type.getBookStartTime();
    }

    public long getBookEndTime() {
        return type == null ? 0L : type.getBookEndTime();
    }
}
