package com.sankuai.erp.waiter.ng.network;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.login.to.WaiterQRCodeUrl;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTestResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;

import rx.Observable;

/**
 * Local server endpoints of the waiter screens (tables, orders, printers), RxJava 1 form. Thrift
 * results come wrapped in RestThriftResponse, plain values in ApiResponse.
 */
@UniqueKey("lsApi")
public interface PayService {

    /**
     * The order with all its goods; the same endpoint as getOrder and queryOrder.
     */
    @GET("/api/v1/order/query-order")
    Observable<RestThriftResponse<OrderTO>> fetchOrder(@Query("orderId") String orderId, @Query("queryAll") boolean queryAll);

    @GET("/api/v1/order/query-order")
    Observable<RestThriftResponse<OrderTO>> getOrder(@Query("orderId") String orderId, @Query("queryAll") boolean queryAll);

    @GET("/api/v1/order/query-order")
    Observable<RestThriftResponse<OrderTO>> queryOrder(@Query("orderId") String orderId, @Query("queryAll") boolean queryAll);

    /**
     * Areas with their tables; areaIds is a comma separated list, null for every area.
     */
    @GET("/api/v1/tables/query")
    Observable<RestThriftResponse<AreaTableList>> getAreaTables(@Query("areaIds") String areaIds);

    /**
     * Every area with its tables.
     */
    @GET("/api/v1/tables/query")
    Observable<RestThriftResponse<AreaTableList>> queryAreaTables();

    @POST("/api/v1/orders/dinner/customer/count/update")
    Observable<ApiResponse<Boolean>> updateCustomerCount(@Query("orderId") String orderId, @Query("customerCount") int customerCount);

    @GET("/api/print/printer/query/list")
    Observable<RestThriftResponse<PrinterQueryListResp>> queryPrinterList();

    @POST("/api/print/test")
    Observable<RestThriftResponse<PrintTestResp>> testPrint(@Body PrinterTO printerTO);

    @GET("/api/v1/pos/waiter/qr-code-url")
    Observable<RestThriftResponse<WaiterQRCodeUrl>> getWaiterQrCodeUrl();
}
