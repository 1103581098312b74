/*
 * Caches the child views of one goods row so adapters can bind them without repeated lookups. The
 * title wraps freely on tablets and is held to one line elsewhere; this is decided once, when the
 * holder is constructed.
 */
package com.sankuai.ng.business.goods.mobile.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.sankuai.ng.business.goods.mobile.R;
import com.sankuai.ng.business.goods.model.utils.DisplayUtils;
import com.sankuai.ng.common.posui.widgets.BadgeView;
import com.sankuai.ng.common.widget.mobile.view.FlowLayout;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;

public class GoodsItemViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView statusView;
    public NumberPeekLayout numberPeekView;
    public TextView priceView;
    public View memberPriceLayout;
    public TextView memberPriceView;
    public FlowLayout flowLayout;
    public TextView selectView;
    public BadgeView tipBadge;
    public TextView attachMessageView;
    public Space itemSpace;


    /**
     * A view missing from the row layout leaves its field null, so code binding a layout without,
     * say, the member price views must check before use.
     */
    public GoodsItemViewHolder(View root) {
        super(root);
        titleView = (TextView) root.findViewById(R.id.title);
        statusView = (TextView) root.findViewById(R.id.status);
        numberPeekView = (NumberPeekLayout) root.findViewById(R.id.numberpeek);
        priceView = (TextView) root.findViewById(R.id.price);
        memberPriceLayout = root.findViewById(R.id.nw_ll_member_price);
        memberPriceView = (TextView) root.findViewById(R.id.nw_tv_member_price);
        flowLayout = (FlowLayout) root.findViewById(R.id.flowlayout);
        selectView = (TextView) root.findViewById(R.id.select);
        attachMessageView = (TextView) root.findViewById(R.id.attachmessage);
        tipBadge = (BadgeView) root.findViewById(R.id.tip);
        itemSpace = (Space) root.findViewById(R.id.item_space);

        updateTitleLines();
    }

    /**
     * Each branch sets both the single-line mode and the maximum line count, so the row layout's
     * own values for them are overridden either way.
     */
    private void updateTitleLines() {
        if (DisplayUtils.isTablet()) {
            titleView.setMaxLines(Integer.MAX_VALUE);
            titleView.setSingleLine(false);
        } else {
            titleView.setSingleLine();
            titleView.setMaxLines(1);
        }
    }
}
