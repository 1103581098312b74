/*
 * Shows a string pair, with first as primary text and second as tertiary text, under VIEW_TYPE_1.
 * The pair must be non-null, because both getters dereference it.
 */
package com.sankuai.ng.business.order.common.data.vo.instore.view.vo;

import com.sankuai.ng.commonutils.Pair;

/**
 * @description: 显示两个文字
 */

public class PairValueItem extends DisplayItem {

    public PairValueItem(Pair<String, String> pair) {
        this.pair = pair;
    }

    private Pair<String, String> pair;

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
        return VIEW_TYPE_1;
    }

}
