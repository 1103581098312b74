/*
 * Contract for order data used by the order models. Methods that take an Observer subscribe it to
 * a request themselves. Methods that return an Observable leave subscription, and so the moment
 * the request runs, to the caller.
 */
package com.sankuai.ng.waimai.sdk.model.order;

import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.waimai.sdk.api.bean.request.SearchConditionParam;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.model.ModelMessages;
import com.sankuai.ng.waimai.sdk.vo.OrderAggregateVO;
import com.sankuai.ng.waimai.sdk.vo.OrderPageVO;
import com.sankuai.ng.waimai.sdk.vo.WmAcceptCountVO;
import com.sankuai.ng.waimai.sdk.vo.WmUnCompleteCountVO;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

import java.util.List;

public interface OrderRepository extends ModelMessages {

    /**
     * 获取订单列表
     */
    void queryOrders(@NonNull SearchConditionParam criteriaParam, @NonNull Observer<OrderPageVO> subscriber);

    /**
     * 获取待接单数量
     */
    void getOrderStatistics(@NonNull Observer<WmAcceptCountVO> subscriber);

    /**
     * 获取聚合统计数据
     */
    void getOrderAggregate(@NonNull Observer<List<OrderAggregateVO>> subscriber, WmPlatformTypeEnum aimPlatformType);

    /**
     * 获取某个具体订单，精准某个单
     * @param orderNo 订单号
     * @param dayseq 流水号
     */
    void queryOrderByNo(@NonNull String orderNo, int dayseq, @NonNull Observer<OrderPageVO> subscriber);

    /**
     * 获取待接单列表
     */
    @NonNull
    Observable<List<MessageVO>> getAcceptedMessages();

    /**
     * 获取未完成的订单数量
     */
    void getOrderStatisticsV2(@NonNull Observer<WmUnCompleteCountVO> subscriber);

    /**
     * Returns the list of orders still in progress. In BaseOrderModel, a failure yields an empty
     * list rather than an error.
     */
    @NonNull
    Observable<List<MessageVO>> getProcessingMessages();

    /**
     * Returns the list of confirmed orders. No request is made when no platform type applies to
     * that status.
     */
    @NonNull
    Observable<List<MessageVO>> getConfirmedMessages();

    /**
     * Returns the combined to-do list: accepted, then processing, then confirmed messages,
     * delivered on the main-thread scheduler.
     */
    @NonNull
    Observable<List<MessageVO>> getTodoMessages();
}
