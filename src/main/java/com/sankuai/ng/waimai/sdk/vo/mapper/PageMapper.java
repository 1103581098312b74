/*
 * Builds an OrderPageVO from a paged order result: the page metadata is copied field by field, and
 * the order list goes through OrderLiteMapper.toOrderLiteList. When the page metadata is missing,
 * an error is logged and fixed defaults are used instead. The class is static-only.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.waimai.sdk.api.bean.result.OrderPageTO;
import com.sankuai.ng.waimai.sdk.vo.OrderPageVO;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * 订单分页列表转换层
 */
public final class PageMapper {

    /**
     * Throwing here stops instances even through reflection.
     */
    private PageMapper() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    private static final String LOG_TAG = "WM_LOG_PageMapper";

    @NonNull
    public static OrderPageVO toPageVo(@NonNull OrderPageTO pageTO) {
        return OrderPageVO.builder()
                .setPage(buildPageInfo(pageTO.page))
                .setOrders(OrderLiteMapper.toOrderLiteList(pageTO.orders))
                .build();
    }

    @NonNull
    private static OrderPageVO.PageVO buildPageInfo(@Nullable OrderPageTO.PageTO page) {
        // Missing page info falls back to page 1, size 10 and zero totals.
        if (page == null) {
            LogHelper.error(LOG_TAG, "OrderPageTO.PageTO is null");
            return OrderPageVO.PageVO.builder()
                    .setPageNo(1)
                    .setPageSize(10)
                    .setTotalCount(0)
                    .setTotalPageSize(0)
                    .build();
        }
        return OrderPageVO.PageVO.builder()
                .setPageNo(page.pageNo)
                .setPageSize(page.pageSize)
                .setTotalCount(page.totalCount)
                .setTotalPageSize(page.totalPageSize)
                .build();
    }
}
