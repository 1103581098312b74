package com.sankuai.ng.business.order.common.data.vo.common;

/**
 * Supports select-all and reports how many items are currently selected.
 */
public interface Selectable {
    /**
     * @param isSelectAll 是否全选
     */
    void setSelectAll(boolean isSelectAll);

    /**
     * 获取已选数量
     * @return 已选数量
     */
    int getSelectedCount();
}
