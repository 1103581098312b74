/*
 * Supplies the header view with member status. It shows a loading view and returns the presenter's
 * loading observable, with loading removed when the stream terminates. On each emitted value it
 * reloads the order, first warning with a toast if the order's member card id shows a logout.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import com.sankuai.ng.business.goods.waiter.widget.GoodsHeaderView;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class GoodsHeaderActions implements GoodsHeaderView.MemberInfoSupplier {
    final GoodsTopHolder holder;
    GoodsHeaderActions(final GoodsTopHolder holder) {
        this.holder = holder;
    }

    @Override
    public io.reactivex.Observable<Boolean> fetchMemberStatus() {
        holder.presenter.getView2().showLoading("");
        // doAfterTerminate runs on both completion and error, so the loading view started above is
        // always dismissed once the stream ends.
        return holder.presenter.observeLoading().doAfterTerminate(new LoadingDismissAction(holder.presenter.getView2())).doOnNext(new ReloadOrderConsumer(this));
    }

    /**
     * The flag is not read. The check uses the shared order, and the reload happens in every case,
     * including when the order or its base is null.
     */
    final void reloadAfterVip(Boolean flag) throws Exception {
        Order order = OrderDataCenter.getInstance().getOrder();
        // A non-positive card id means the member is no longer logged in
        if (order != null && order.getBase() != null && order.getBase().getVipCardId() <= 0L) {
            ToastUtils.show("\u5f53\u524d\u4f1a\u5458\u5df2\u9000\u51fa\u767b\u5f55");
        }
        holder.presenter.getView2().reloadOrder();
    }
}
