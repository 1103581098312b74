/*
 * Order filter that cuts the summary list down to the last ten orders returned and passes detail
 * pages through unchanged.
 */
package com.sankuai.ng.waimai.sdk.presenter.order.filter;

import com.sankuai.ng.waimai.sdk.vo.OrderPageVO;

import io.reactivex.annotations.NonNull;

/**
 * Desc: 最近的10单，取后端返回的最后10个
 */
public class LatestTenOrderFilter implements OrderFilter {
    @Override
    public OrderPageVO filterForSummary(@NonNull final OrderPageVO orderPage) {
        final int totalSize = orderPage.orders.size();
        if (totalSize > 10) {
            // Example: with 25 orders, subList(15, 25) keeps the last ten and totalCount becomes
            // 10. The page is changed in place and returned.
            orderPage.orders = orderPage.orders.subList(totalSize - 10, totalSize);
            orderPage.page.totalCount = 10;
        }
        return orderPage;
    }

    @Override
    public OrderPageVO filterForDetail(@NonNull final OrderPageVO orderPage) {
        return orderPage;
    }
}
