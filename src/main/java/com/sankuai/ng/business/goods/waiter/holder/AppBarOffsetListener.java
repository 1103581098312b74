/*
 * Relays every vertical offset change of the app bar, together with the layout itself, to the
 * holder so it can recompute its scroll progress.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import android.support.design.widget.AppBarLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final GoodsTopHolder holder;

    public AppBarOffsetListener(final GoodsTopHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onOffsetChanged(final AppBarLayout layout, final int offset) {
        holder.updateScrollProgress(layout, offset);
    }
}
