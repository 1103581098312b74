package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.waimai.sdk.api.bean.result.OrderPageTO;
import com.sankuai.ng.waimai.sdk.vo.OrderPageVO2;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * 订单分页列表转换层
 */
public final class PageMapper {

    /**
     * Static helpers only. Throwing here also blocks instances created through reflection.
     */
    private PageMapper() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    private static final String LOG_TAG = "WM_LOG_PageMapper";

    @NonNull
    public static OrderPageVO2 toPageVo(@NonNull OrderPageTO pageTO) {
        return OrderPageVO2.builder()
                .setPage(buildPageInfo(pageTO.page))
                .setOrders(OrderLiteMapper.toOrderLiteList(pageTO.orders))
                .build();
    }

    @NonNull
    private static OrderPageVO2.PageVO buildPageInfo(@Nullable OrderPageTO.PageTO page) {
        // Missing page info is logged and replaced by the first page of 10 with no records, so
        // callers always get a PageVO.
        if (page == null) {
            LogHelper.error(LOG_TAG, "OrderPageTO.PageTO is null");
            return OrderPageVO2.PageVO.builder()
                    .pageNo(1)
                    .pageSize(10)
                    .totalCount(0)
                    .totalPageSize(0)
                    .build();
        }
        return OrderPageVO2.PageVO.builder()
                .pageNo(page.pageNo)
                .pageSize(page.pageSize)
                .totalCount(page.totalCount)
                .totalPageSize(page.totalPageSize)
                .build();
    }
}
