/*
 * Shows a string pair, with first as primary text and second as secondary text, under VIEW_TYPE_3.
 * getPair also exposes the pair itself, which must be non-null.
 */
package com.sankuai.ng.business.order.common.data.vo.instore.view.vo;

import com.sankuai.ng.commonutils.Pair;

/**
 * @description: 显示两个文字
 */

public class PairWrapperItem extends DisplayItem {

    private Pair<String, String> pair;

    public PairWrapperItem(Pair<String, String> pair) {
        this.pair = pair;
    }

    public Pair<String, String> getPair() {
        return pair;
    }

    @Override
    public String getPrimaryText() {
        return pair.first;
    }

    @Override
    public String getSecondaryText() {
        return pair.second;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_3;
    }
}
