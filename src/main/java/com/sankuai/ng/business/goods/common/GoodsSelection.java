/*
 * Declares the selection state of a goods entry: allowed and checked flags, a count, an adjustable
 * limit and selected ids.
 */
package com.sankuai.ng.business.goods.common;

import java.util.List;

/**
 * 商品选择状态接口
 */
public interface GoodsSelection {

    boolean isAllowed();

    void setAllowed(boolean allowed);

    boolean isChecked();

    int getCount();

    int getLimit();

    void setLimit(int limit);

    List<Integer> getSelectedIds();
}
