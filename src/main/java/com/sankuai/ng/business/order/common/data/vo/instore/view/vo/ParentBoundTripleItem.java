/*
 * Child row of three texts, left, middle and right, mapped to primary, secondary and tertiary,
 * reported as VIEW_TYPE_23. It keeps no selection state; it forwards listener registration to the
 * SelectableTripleItem it belongs to.
 */
package com.sankuai.ng.business.order.common.data.vo.instore.view.vo;

import org.apache.commons.lang3.tuple.ImmutableTriple;

/**
 * @description: 有3个显示文字，可监听所属父项的选中状态
 */

public class ParentBoundTripleItem extends DisplayItem {

    private final SelectableTripleItem parent;

    public ParentBoundTripleItem(ImmutableTriple<String, String, String> triple, SelectableTripleItem parent) {
        this.triple = triple;
        this.parent = parent;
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

    /**
     * The listener is stored weakly in the parent, so the caller must keep a strong reference or
     * it may stop being notified.
     */
    public void registerSelectionListener(SelectableTripleItem.SelectionListener listener) {
        parent.addSelectionListener(listener);
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_23;
    }
}
