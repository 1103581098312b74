/*
 * Declares the remote order-query contract that clients and other services call to read orders.
 * Callers can fetch full orders by trade numbers, or by shop and time window. They can read wait
 * durations per order or per set of shops. They can also list unfinished call-number orders,
 * either with their items or as bare order numbers. Every method takes one request object and
 * returns its payload inside the shared Response wrapper, so callers check the wrapper before
 * reading the data. The service-catalog annotations document each operation for a pigeon service
 * and carry sample JSON.
 */
package com.sankuai.sjst.rms.kds.facade.order.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.UnfinishedOrderDTO;
import com.sankuai.sjst.rms.kds.facade.order.request.ListOrderByTradeNosRequest;
import com.sankuai.sjst.rms.kds.facade.order.request.OrderRequest;
import com.sankuai.sjst.rms.kds.facade.order.request.OrderWaitTimeByOrderRequest;
import com.sankuai.sjst.rms.kds.facade.order.request.OrderWaitTimeByShopIdsRequest;
import com.sankuai.sjst.rms.kds.facade.order.request.UnfinishedOrderWithItemRequest;
import com.sankuai.sjst.rms.kds.facade.order.request.WaitCallOrderRequest;
import com.sankuai.sjst.rms.kds.facade.order.response.OrderWaitTimeResp;
import com.sankuai.sjst.rms.kds.facade.response.Response;

import java.util.List;
import java.util.Map;

/**
 * @description : 标准订单接口，包括客户端拉取订单
 **/
@InterfaceDoc(
        displayName = "标准订单查询接口",
        name = "OrderQueryService",
        description = "标准订单查询接口，包括客户端拉取订单",
        scenarios = "收银订单处理相关接口，包括客户端拉取订单",
        type = "pigeon"
)
public interface OrderQueryService {

        /**
         * Looks orders up by the trade numbers carried in a ListOrderByTradeNosRequest, rather
         * than by the shop and time window that pullOrderList below uses. The catalog parameter
         * entry names OrderRequest, and its example shows shopId, channel and a start/end range,
         * while the Java parameter type is ListOrderByTradeNosRequest. In the returned list, as
         * the sample response shows, each OrderDTO pairs an orderInfo header (amount, pickupNo,
         * type, orderTime) with an orderItemList of items and their extras. The catalog records
         * only the raw List type, so the element type comes from the signature.
         */
        @MethodDoc(
                name = "listOrderByTradeNos",
                displayName = "根据订单号拉取标准订单信息",
                description = "根据订单号拉取标准订单信息",
                parameters = {
                        @ParamDoc(
                                name = "request",
                                description = "轮询订单请求，包括channel,shopId, 开始时间，截止时间",
                                type = OrderRequest.class
                        )
                },
                returnType = List.class,
                returnValueDescription = "订单信息结构体",
                example = "{\"startTime\":1561564800000,\"endTime\":1561651199999,\"shopId\":\"GUEqy8hxSwiEv3f9Y6-7ZA\",\"channel\":\"syncloud\"}",
                returnExample = "{\"code\":200,\"data\":[{\"orderInfo\":{\"amount\":100,\"brandId\":\"0844\",\"orderId\":\"51082323160469245\",\"orderTime\":1562140358141,\"pickupNo\":\"9245\",\"receivable\":100,\"shopId\":\"GUEqy8hxSwiEv3f9Y6-7ZA\",\"src\":1,\"subType\":0,\"type\":1,\"userMobile\":\"13800000000\",\"userName\":\"李明(先生)\"},\"orderItemList\":[{\"count\":1,\"extraBOs\":[{\"count\":1,\"name\":\"加糖\",\"totalPrice\":1,\"type\":1}],\"orderItemId\":\"SPRhQjBSk-py7QkfDDloRg\",\"packageItem\":false,\"remark\":\"哈哈\",\"skuId\":\"1111\",\"skuName\":\"苹果汁\",\"specs\":\"小杯\",\"totalPrice\":10.0}]}],\"msg\":\"操作成功\",\"success\":true}\n",
                extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "公开数据无须鉴权")
        )
        Response<List<OrderDTO>> listOrderByTradeNos(ListOrderByTradeNosRequest request);

        /**
         * 拉取订单(pike长链接的兜底方案)
         */
        @MethodDoc(
                name = "pullOrderList",
                displayName = "根据门店ID和起始时间拉取标准订单信息",
                description = "根据门店ID和起始时间拉取标准订单信息,"
                        + "轮询订单请求，包括channel,shopId, 开始时间，截止时间,"
                        + "该接口和pike长链接服务补充使用，是pike的兜底方案",
                parameters = {
                        @ParamDoc(
                                name = "orderRequest",
                                description = "轮询订单请求，包括channel,shopId, 开始时间，截止时间",
                                type = OrderRequest.class
                        )
                },
                returnType = List.class,
                returnValueDescription = "订单信息结构体",
                example = "{\"startTime\":1561564800000,\"endTime\":1561651199999,\"shopId\":\"GUEqy8hxSwiEv3f9Y6-7ZA\",\"channel\":\"syncloud\"}",
                returnExample = "{\"code\":200,\"data\":[{\"orderInfo\":{\"amount\":100,\"brandId\":\"0844\",\"orderId\":\"51082323160469245\",\"orderTime\":1562140358141,\"pickupNo\":\"9245\",\"receivable\":100,\"shopId\":\"GUEqy8hxSwiEv3f9Y6-7ZA\",\"src\":1,\"subType\":0,\"type\":1,\"userMobile\":\"13800000000\",\"userName\":\"李明(先生)\"},\"orderItemList\":[{\"count\":1,\"extraBOs\":[{\"count\":1,\"name\":\"加糖\",\"totalPrice\":1,\"type\":1}],\"orderItemId\":\"SPRhQjBSk-py7QkfDDloRg\",\"packageItem\":false,\"remark\":\"哈哈\",\"skuId\":\"1111\",\"skuName\":\"苹果汁\",\"specs\":\"小杯\",\"totalPrice\":10.0}]}],\"msg\":\"操作成功\",\"success\":true}\n",
                extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "公开数据无须鉴权")
        )
        Response<List<OrderDTO>> pullOrderList(OrderRequest orderRequest);

        /**
         * 根据订单编号查询订单等待时长
         */
        @MethodDoc(
                name = "queryOrderWaitTimeByOrderNo",
                displayName = "根据订单编号查询订单等待时长",
                description = "根据订单编号查询订单等待时长",
                parameters = {
                        @ParamDoc(
                                name = "request",
                                description = "查询参数",
                                type = OrderWaitTimeByOrderRequest.class
                        )
                },
                returnType = OrderWaitTimeResp.class,
                returnValueDescription = "等待时长",
                returnExample = "",
                extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "公开数据无须鉴权")
        )
        Response<OrderWaitTimeResp> queryOrderWaitTimeByOrder(OrderWaitTimeByOrderRequest request);

        /**
         * 根据门店编号查询订单等待时长
         */
        @MethodDoc(
                name = "queryOrderWaitTimeByShopIds",
                displayName = "根据门店编号查询订单等待时长",
                description = "根据门店编号查询订单等待时长",
                parameters = {
                        @ParamDoc(
                                name = "request",
                                description = "查询参数",
                                type = OrderWaitTimeByShopIdsRequest.class
                        )
                },
                returnType = Map.class,
                returnValueDescription = "等待时长",
                returnExample = "",
                extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "公开数据无须鉴权")
        )
        Response<Map<String, OrderWaitTimeResp>> queryOrderWaitTimeByShopIds(OrderWaitTimeByShopIdsRequest request);

        /**
         * Returns unfinished call-number orders as UnfinishedOrderDTO entries, each carrying the
         * items still outstanding on that order. queryWaitCallOrders below shares the same catalog
         * description but returns only order numbers. Use this method when the caller needs item
         * detail, and the lighter one when only the number of orders still waiting matters.
         */
        @MethodDoc(
                name = "queryUnfinishedOrdersWithItem",
                displayName = "查询未完成叫号订单及菜品",
                description = "查询指定订单之前(1天内)还有多少指定类型的未完成叫号订单。会过滤掉已退订单",
                parameters = {
                        @ParamDoc(
                                name = "request",
                                description = "查询参数",
                                type = UnfinishedOrderWithItemRequest.class
                        )
                },
                returnType = List.class,
                returnValueDescription = "未完成订单的订单列表,包含未完成的菜品",
                returnExample = "",
                extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "公开数据无须鉴权")
        )
        Response<List<UnfinishedOrderDTO>> queryUnfinishedOrdersWithItem(UnfinishedOrderWithItemRequest request);

        /**
         * Returns only the order numbers, as strings, of unfinished call-number orders of the
         * requested type. Callers that need how many orders are still waiting can take the list
         * size without loading any items. The catalog entry lists this operation under the name
         * getWaitCallOrders, while the Java method is queryWaitCallOrders, and code calls the Java
         * name.
         */
        @MethodDoc(
                name = "getWaitCallOrders",
                displayName = "查询未完成叫号订单",
                description = "查询指定订单之前(1天内)还有多少指定类型的未完成叫号订单。会过滤掉已退订单",
                parameters = {
                        @ParamDoc(
                                name = "request",
                                description = "查询指定类型的未完成叫号订单",
                                type = WaitCallOrderRequest.class
                        )
                },
                returnType = List.class,
                returnValueDescription = "未完成订单的订单号列表",
                returnExample = "",
                extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "公开数据无须鉴权")
        )
        Response<List<String>> queryWaitCallOrders(WaitCallOrderRequest request);
}
