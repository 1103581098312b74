/*
 * Shows a string pair, with first as primary text and second as tertiary text, under VIEW_TYPE_15.
 * The pair must be non-null, because both getters dereference it.
 */
package com.sankuai.ng.business.order.common.data.vo.instore.view.vo;

import com.sankuai.ng.commonutils.Pair;

/**
 * 展示两个文字
 */

public class PairDisplayItem extends DisplayItem {

    private Pair<String, String> pair;

    public PairDisplayItem(Pair<String, String> pair) {
        this.pair = pair;
    }

    @Override
    public String getPrimaryText() {
        return pair.first;
    }

    @Override
    public String getTertiaryText() {
        return pair.second;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_15;
    }
}
