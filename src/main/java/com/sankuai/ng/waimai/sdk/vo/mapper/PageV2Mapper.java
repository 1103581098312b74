/*
 * Converts one page of order detail transfer objects into an OrderPageVO. convertPage copies the
 * paging numbers and hands the order list to mapOrders, which maps each order through
 * LiteV2Mapper. When mapping fails, onMapError logs the error and puts an OrderLiteVO with no
 * fields set in its place. hasItems then drops every entry without an orderId, so a failed order
 * disappears from the page instead of failing the whole page.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderPageV2TO;
import com.sankuai.ng.waimai.sdk.vo.OrderLiteVO;
import com.sankuai.ng.waimai.sdk.vo.OrderPageVO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * 将订单列表数据从外卖数据模型转换为业务数据层模型的mapper
 **/
public final class PageV2Mapper implements Mapper<WmOrderPageV2TO<WmOrderDetailV2TO>, OrderPageVO> {

    private static final String LOG_TAG = "WM_LOG_PageV2Mapper";

    @NonNull
    public OrderPageVO convertPage(@NonNull WmOrderPageV2TO<WmOrderDetailV2TO> page) {
        OrderPageVO.PageVO pageVO = OrderPageVO.PageVO.builder()
                .setPageNo(page.pageNo)
                .setPageSize(page.pageSize)
                .setTotalCount(page.totalItemCount)
                .setTotalPageSize(page.totalPageCount)
                .build();

        return OrderPageVO.builder()
                .setPage(pageVO)
                .setOrders(mapOrders(page.pageData))
                .build();
    }

    @NonNull
    static List<OrderLiteVO> mapOrders(@Nullable List<WmOrderDetailV2TO> orders) {
        // Null or empty input yields an immutable empty list.
        if (CollectionUtils.isEmpty(orders)) {
            return Collections.emptyList();
        }

        // Each order is mapped inside its own inner Observable, so an exception from one order is
        // caught there and the remaining orders are still processed. The outer onErrorResumeNext
        // handles only errors outside that step, and it ends the stream after emitting its
        // placeholder.
        return Observable.fromIterable(orders)
                .concatMap(order -> Observable.just(order)
                        .map(PageV2Mapper::mapOrder)
                        .onErrorResumeNext(PageV2Mapper::onMapError))
                .onErrorResumeNext(PageV2Mapper::onMapError)
                .filter(PageV2Mapper::hasItems)
                .toList()
                .blockingGet();
    }

    static OrderLiteVO mapOrder(WmOrderDetailV2TO data) throws Exception {
        return LiteV2Mapper.getInstance().toVo(data);
    }

    static boolean hasItems(OrderLiteVO order) throws Exception {
        // An order without an orderId, such as the placeholder from onMapError, is filtered out by
        // this check.
        return order.orderId != null;
    }

    static ObservableSource<? extends OrderLiteVO> onMapError(Throwable e) throws Exception {
        LogHelper.error(LOG_TAG, "mapOrders onErrorResumeNext,", e);
        return Observable.just(OrderLiteVO.builder().build());
    }

    private PageV2Mapper() {
    }

    public static PageV2Mapper getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    @NonNull
    public OrderPageVO convert(@NonNull WmOrderPageV2TO<WmOrderDetailV2TO> param) {
        return convertPage(param);
    }

    private static class Holder {
        static final PageV2Mapper INSTANCE = new PageV2Mapper();
    }
}
