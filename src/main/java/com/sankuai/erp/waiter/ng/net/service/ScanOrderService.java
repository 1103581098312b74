package com.sankuai.erp.waiter.ng.net.service;

import com.sankuai.erp.platform.component.net.base.ApiResponse;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMNSInstruction;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessage;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessageConfirm;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessagesRsp;
import com.sankuai.erp.waiter.ng.scanorder.bean.Notice;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Cloud endpoints of the scan-order messages (order, service-call and pay messages of the tables
 * a waiter handles) and of the notices shown on the message screen.
 */
@UniqueKey("rmsAPI")
public interface ScanOrderService {

    /**
     * One page of messages of a status for the tables (a JSON array of table ids).
     */
    // assumed: the service is not in this tree
    @GET("/api/v1/scan-order/messages/query")
    Observable<MessagesRsp<List<BuffetMessage>>> queryMessages(@Query("status") int status,
            @Query("tableIds") String tableIds, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // assumed: the service is not in this tree
    @GET("/api/v1/scan-order/messages/detail")
    Observable<ApiResponse<BuffetMessage>> queryMessageDetail(@Query("messageId") long messageId);

    /**
     * Sets a message's status; body: messageId, status, tableId (when known), remark.
     */
    // assumed: the service is not in this tree
    @POST("/api/v1/scan-order/messages/status/update")
    Observable<ApiResponse<MessageConfirm>> updateMessageStatus(@Body Map<String, Object> body);

    /**
     * Accepts the order of an order message (places it and sends it to the kitchen); answers the
     * message as it is afterwards (status, tips).
     */
    // assumed: the service is not in this tree
    @POST("/api/v1/scan-order/orders/accept")
    Observable<ApiResponse<BuffetMessage>> acceptOrder(@Body Map<String, Object> body);

    /**
     * Passes a handling instruction on to the customers' pages and the other devices.
     */
    // assumed: the service is not in this tree
    @POST("/api/v1/scan-order/instructions/send")
    Observable<ApiResponse<Boolean>> sendInstruction(@Body BuffetMNSInstruction instruction);

    /**
     * Notices after lastId (0: from the newest), newest first.
     */
    // assumed: the service is not in this tree
    @GET("/api/v1/notices/query")
    Observable<ApiResponse<List<Notice>>> queryNotices(@Query("lastId") int lastId, @Query("pageSize") int pageSize);

    // assumed: the service is not in this tree
    @GET("/api/v1/notices/latest")
    Observable<ApiResponse<Notice>> queryLatestNotice();

    /**
     * The address of the notice detail page.
     */
    // assumed: the service is not in this tree
    @GET("/api/v1/notices/page-url")
    Observable<ApiResponse<String>> queryNoticeUrl();
}
