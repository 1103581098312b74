package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.sankuai.ng.business.shoppingcart.vo.GoodsPropertyVo;

import java.util.List;

/**
 * Specification group
 *
 */
public interface SpecGroup<T> {

    /**
     * Get specification group type.
     * value must be one of @link GoodsGroupType integer constants
     *
     * @return specification group type
     */
    int getGroupType();

    CharSequence getTitle();

    int getItemCount();

    GoodsPropertyVo findItem(long id);

    GoodsPropertyVo findItemWithCount(long id, int count, boolean selectable);

    List<T> getItems();

    /**
     * GoodsSpecGroup returns its group id, or -1 without a group; TitleSpecGroup always returns
     * -1.
     */
    long getGroupKey();

    SelectionLimit getLimit();
}
