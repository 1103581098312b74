/*
 * Implemented by the filter option classes to report their current selection state through one
 * query.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

/**
 * 可选择接口
 */
public interface Selectable {
    boolean isSelected();
}
