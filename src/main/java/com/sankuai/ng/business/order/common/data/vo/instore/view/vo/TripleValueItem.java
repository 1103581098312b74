/*
 * Shows three texts, with the triple's left, middle and right as primary, secondary and tertiary,
 * under VIEW_TYPE_10. The triple is set once in the constructor and must be non-null.
 */
package com.sankuai.ng.business.order.common.data.vo.instore.view.vo;

import org.apache.commons.lang3.tuple.ImmutableTriple;

/**
 * @description: 有3个显示文字
 */

public class TripleValueItem extends DisplayItem {

    public TripleValueItem(ImmutableTriple<String, String, String> triple) {
        this.triple = triple;
    }

    private ImmutableTriple<String, String, String> triple;

    @Override
    public String getPrimaryText() {
        return triple.left;
    }

    @Override
    public String getSecondaryText() {
        return triple.middle;
    }

    @Override
    public String getTertiaryText() {
        return triple.right;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_10;
    }

}
