package com.sankuai.ng.deal.order.sdk;

import android.support.annotation.NonNull;

import com.sankuai.ng.consants.enums.PrintTypeEnum;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.order.OrderBundle;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderReqParam;
import com.sankuai.ng.deal.data.sdk.bean.order.PlaceOrderReq;
import com.sankuai.ng.deal.data.sdk.bean.order.SnackLoadEnum;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildResp;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildTable;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeOperateTO;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderResp;

import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Map;

/**
 * 订单门面接口
 * <p>
 * 统一订单相关操作入口，提供常规订单、点餐订单操作
 * - 基础CRUD：创建、获取、更新订单
 * - 状态管理：更新状态、服务费操作
 * - 下单流程：提交下单、订单合并、取回处理
 */
public interface OrderFacade {
    // ==================== 常量定义 ====================
    /**
     * 内存优先模式：合并时以内存中的订单数据为准
     */
    int MODE_MEMORY_FIRST = 1;

    /**
     * 文件优先模式：合并时以本地文件存储的订单数据为准
     */
    int MODE_FILE_FIRST = 2;

    /**
     * 本地恢复模式：从本地文件恢复订单
     */
    int MODE_RECOVER_LOCAL = 4;

    // ==================== 基础操作方法 ====================

    /**
     * 创建订单
     * <p>
     * 根据订单资源包创建新订单
     *
     * @param orderBundle 订单资源包
     * @return Order对象
     */
    io.reactivex.Observable<Order> createOrder(OrderBundle orderBundle);

    /**
     * 获取当前订单
     * <p>
     * 获取当前正在操作的订单对象
     *
     * @return 当前订单
     */
    io.reactivex.Observable<Order> getCurrentOrder();

    /**
     * 根据订单ID获取订单
     *
     * @param orderId 订单ID
     * @return Order对象
     */
    io.reactivex.Observable<Order> getOrderById(long orderId);

    /**
     * Synchronous, unlike most members here: takes the order as an argument and returns a
     * primitive long directly, so no stream is involved.
     */
    long getPayableAmount(Order order);

    /**
     * Returns a count as a stream. The order is identified by a numeric long id here, while most
     * other members take a String order number.
     */
    io.reactivex.Observable<Integer> updateOrderStatus(int type, long orderId);

    // ==================== 下单相关方法 ====================

    /**
     * 预下单
     *
     * @param request 预下单请求参数
     * @return Order对象
     */
    io.reactivex.Observable<Order> placeOrder(OrderReqParam request);

    /**
     * 堂食下单
     *
     * @param request 下单请求参数
     * @return Order对象
     */
    io.reactivex.Observable<Order> submitPlaceOrder(PlaceOrderReq request);

    /**
     * Takes the same PlaceOrderReq type as submitPlaceOrder and cancelPlaceOrder, so a request
     * built for one compiles when passed to the others.
     */
    io.reactivex.Observable<Order> modifyPlaceOrder(PlaceOrderReq request);

    /**
     * 堂食订单操作 重算订单
     *
     * @param operateReqParam 重算请求参数
     */
    io.reactivex.Observable<Order> recalcOrder(@NonNull OrderReqParam operateReqParam);

    /**
     * 取回
     *
     * @param orderId orderId
     */
    io.reactivex.Observable<Order> cancelOrderByNo(String orderId);

    /**
     * The two boolean flags are positional. Swapping includeRecalculate and forceDishes still
     * compiles, so keep the argument order at call sites.
     */
    io.reactivex.Observable<Order> cancelOrderWithOptions(String orderId, boolean includeRecalculate, boolean forceDishes);

    /**
     * Takes the same two booleans, in the same order, as the deprecated getOrderWithOptions.
     */
    io.reactivex.Observable<Order> getOrderForUpdate(String orderNo, boolean ignoreChangeGoods, boolean supplementOnDemand);

    // ==================== 订单合并相关方法 ====================

    /**
     * 查询订单（带选项）
     *
     * @return Order对象
     */
    io.reactivex.Observable<Order> queryOrder(OrderOptions options);

    /**
     * 初始化加点
     * <p>
     * 根据加点初始化请求参数初始化TO数据
     *
     * @param addDishesInitReq 加点初始化请求参数
     */
    io.reactivex.Observable<OrderTO> initAdjustOrder(AdjustOrderInitReq addDishesInitReq);

    /**
     * 保存订单
     *
     * @param orderTO orderTO
     * @return Order对象
     */
    io.reactivex.Observable<Order> saveOrder(OrderTO orderTO);

    /**
     * 开关订单模式
     *
     * @param fromOpenApi 是否从OPENAPI模式切换
     */
    io.reactivex.Observable<Boolean> switchOrderMode(Boolean fromOpenApi);

    /**
     * 加载订单
     *
     * @param orderId 订单ID或订单号
     * @return Order对象
     */
    io.reactivex.Observable<Order> loadOrder(String orderId);

    /**
     * 根据订单编号和类型获取订单
     *
     * @param orderNo 订单号
     * @param type 订单类型
     * @return Order对象
     */
    @Deprecated
    io.reactivex.Observable<Order> getOrderByNoAndType(String orderNo, int type);

    /**
     * 点餐订单更新
     * @param orderNo 订单号
     * @param type 订单类型
     */
    io.reactivex.Observable<UpdateDinnerOrderResp> updateDinnerOrder(String orderNo, int type, int openApiChangePriceModule);

    /**
     * 点餐订单更新
     * @param orderNo 订单号
     * @param type 订单类型
     */
    io.reactivex.Observable<UpdateDinnerOrderResp> updateDinnerOrderWithRemark(String orderNo, int type, int openApiChangePriceModule, String removeDesc);

    /**
     * Two adjacent ints precede removeDesc and another int, so they are easy to transpose.
     * openApiChangePriceModule is an int here, a long in countOrderItems and a String in
     * countGoodsQuantity, so a value cannot be passed between these methods unchanged.
     */
    io.reactivex.Observable<Integer> addDinnerItems(String orderNo, int type, int openApiChangePriceModule, String removeDesc, int isAdjustInventory, boolean ignoreBatchOpenApiChangePriceModule);

    /**
     * openApiChangePriceModule is declared long here, unlike the int used by the update methods.
     */
    io.reactivex.Observable<Integer> countOrderItems(String orderNo, int type, long openApiChangePriceModule);

    /**
     * Takes a String table number and no openApiChangePriceModule, unlike updateDinnerTableSeat.
     */
    io.reactivex.Observable<UpdateDinnerOrderResp> updateDinnerTable(String orderNo, int type, String tableNo);

    /**
     * Same leading arguments as updateDinnerTable, plus openApiChangePriceModule as a trailing
     * int.
     */
    io.reactivex.Observable<UpdateDinnerOrderResp> updateDinnerTableSeat(String orderNo, int type, String tableNo, int openApiChangePriceModule);

    /**
     * openApiChangePriceModule is a String here. The two trailing booleans are positional and of
     * the same type, so their order matters at call sites.
     */
    io.reactivex.Observable<Integer> countGoodsQuantity(String orderNo, int type, String openApiChangePriceModule, boolean appendTable, boolean ignoreBatchOpenApiChangePriceModule);

    /**
     * Takes no type argument, unlike the neighbouring dinner methods.
     */
    io.reactivex.Observable<Boolean> removeOrderItems(String orderNo, int openApiChangePriceModule, List<String> ignoreRemoveSendItem);

    /**
     * orderItemIds is annotated as nullable, so callers may pass null for it; checkOrderItems
     * allows null the same way.
     */
    io.reactivex.Observable<Boolean> checkItemsInOrder(String orderNo, int type, @Nullable List<String> orderItemIds);

    /**
     * 根据订单编号获取订单（按类型）
     *
     * @param orderNo      订单号
     * @param type         订单类型
     * @param flagTriggerSupplement 是否标记触发补全
     * @return Order对象
     */
    @Deprecated
    io.reactivex.Observable<Order> getOrderByTypeFlag(String orderNo, int type, boolean flagTriggerSupplement);

    /**
     * Shares its first three parameters with the deprecated getOrderByTypeFlag and adds a fourth
     * boolean, but returns a count instead of an order.
     */
    io.reactivex.Observable<Integer> countOrderByFlags(String orderNo, int type, boolean flagTriggerSupplement, boolean ignoreRemoveSendItem);

    /**
     * 加载snack订单
     *
     * @param orderNo 订单号
     * @param prepareLoadType  加载类型
     */
    io.reactivex.Observable<Order> loadSnackOrder(String orderNo, SnackLoadEnum prepareLoadType);

    /**
     * 校验订单业务类型
     *
     * @param orderNo 订单号
     * @param businessType 业务类型
     */
    io.reactivex.Observable<Boolean> checkBusinessType(String orderNo, OrderBusinessTypeEnum businessType);

    /**
     * 设置订单有修改过
     */
    io.reactivex.Observable<Boolean> markOrderFlag(String orderNo, Boolean isModify);

    /**
     * 校验订单号
     */
    io.reactivex.Observable<Boolean> verifyOrderCode(String code, String orderNoSuffix);

    /**
     * 检测给定列表是否在指定的订单中存在相关条目
     *
     * @param orderNo 订单号
     * @param orderItemIds 待检测的订单项ID列表
     * @return 检测结果，true表示存在相关条目，false表示不存在
     */
    io.reactivex.Observable<Boolean> checkOrderItems(String orderNo, @Nullable List<String> orderItemIds);

    /**
     * 设置订单服务费信息
     *
     * @param orderNo       订单号
     * @param operates 服务费信息列表
     * @param scene         下单场景
     * @return 重算后的订单
     */
    io.reactivex.Observable<Order> operateServiceFee(String orderNo, List<ServiceFeeOperateTO> operates, String scene);

    /**
     * 根据订单编号和补全标志获取订单详情
     *
     * @param orderNo            订单号
     * @param supplementOnDemand 补全标志，表示是否需要补全订单详情
     * @return 订单详情
     */
    io.reactivex.Observable<Order> getOrderWithReload(String orderNo, boolean supplementOnDemand);

    /**
     * 根据订单编号和补全标志获取订单详情
     *
     * @param orderNo            订单号
     * @param supplementOnDemand 补全标志，表示是否需要补全订单详情
     * @return 订单详情
     */
    @Deprecated
    io.reactivex.Observable<Order> getOrderWithOptions(String orderNo, boolean ignoreChangeGoods, boolean supplementOnDemand);
    /**
     * 构建服务费列表
     *
     * @param tables 需要构建服务费的订单列表
     * @return 构建后的订单
     */
    io.reactivex.Observable<Order> buildServiceFees(List<ServiceFeeBuildTable> tables);


    // ==================== 加点初始化相关方法 ====================
    /**
     * 重置业务类型
     *
     * @param businessTypeEnum 要重置为的业务类型
     */
    void resetBusinessType(OrderBusinessTypeEnum businessTypeEnum);

    /**
     * 分发业务事件
     */
    void postBusinessEvent(OrderBusinessTypeEnum orderBusinessTypeEnum,  EventTypeEnum eventMsg);

    /**
     * 注册业务事件监听器
     *
     * @param orderBusinessTypeEnum 业务类型
     * @param opResultEvent         操作结果事件监听器
     */
    void registerBusinessListener(OrderBusinessTypeEnum orderBusinessTypeEnum, OpResultEvent opResultEvent);
    /**
     * 设置是否自动保存
     * <p>
     * 控制订单更新是否自动同步到持久化层
     * - true: 启用自动保存，订单更新时自动触发同步
     * - false: 禁用自动保存，订单更新时不自动同步
     *
     * @param enable 是否启用自动保存
     */
    void setAutoSave(boolean enable);
    /**
     * 校验活动菜品在可用信息
     *
     * @param dinnerMealNo 订单号
     * @return 是否失效
     */
    io.reactivex.Observable<Boolean> checkItemStatus(String dinnerMealNo, int type);

    /**
     * 判断订单是否是可用的
     *
     * @param order 要检查的订单对象
     * @return 如果订单可用返回true，否则返回false
     */
    boolean isOrderValid(OrderTO order);
    /**
     * 获取当前草稿订单
     *
     * @return Order对象
     */
    io.reactivex.Observable<Order> getDraftOrder();

    /**
     * 获取订单服务费列表
     *
     * @return List<OrderServiceFee> 服务费列表
     */
    List<OrderServiceFee> getServiceFees(boolean builtCalc);
    /**
     * 获取挂起标记
     */
    io.reactivex.Observable<Boolean> getPendingFlag();

    // ==================== 订单查询/更新操作方法 ====================

    /**
     * 零售取回
     * <p>
     * 根据下单请求参数取消订单
     *
     * @param checkOrderReq 下单请求参数
     * @return 取消后的订单
     */
    io.reactivex.Observable<Order> cancelOrderRequest(OrderReqParam checkOrderReq);

    /**
     * 取回
     *
     * @param checkOrderReq 下单请求参数
     * @return 取消后的订单
     */
    io.reactivex.Observable<Order> cancelPlaceOrder(PlaceOrderReq checkOrderReq);

    /**
     * 订单是否已支付
     *
     * @param order 订单数据
     * @return true-已支付，false-未支付
     */
    boolean isOrderPaid(Order order);

    /**
     * 获取订单快照
     *
     * @return Order 订单普通数据对象
     */
    Order getOrderSnapshot();

    /**
     * 刷新订单信息
     *
     * @param toOrder toOrder
     * @return 刷新后的订单
     */
    io.reactivex.Observable<Order> refreshOrder(Order toOrder);

    /**
     * Takes a whole Order and emits an Order, like refreshOrder.
     */
    io.reactivex.Observable<Order> updateOrder(Order order);

    /**
     * Takes both an Order and an OrderReqParam. The request type is the one used by placeOrder and
     * recalcOrder, not PlaceOrderReq.
     */
    io.reactivex.Observable<Order> updateOrderWithRequest(Order order, OrderReqParam request);

    /**
     * 判断订单 是否锁定
     *
     * @param orderNo orderNo
     * @return boolean true-是 false-不是
     */
    boolean isOrderLocked(String orderNo);

    /**
     * 加载订单详情
     *
     * @param orderNo 订单号
     * @return 订单详情
     */
    io.reactivex.Observable<Order> loadOrderDetail(String orderNo);

    /**
     * 获取当前订单号
     *
     * @return 当前订单号
     */
    String getCurrentOrderNo();
    /**
     * 同步订单操作
     *
     * @param orderNo 订单id或order_no
     */
    io.reactivex.Observable<Order> finishOrder(String orderNo);

    /**
     * 获取订单来源
     *
     * @return 订单来源字符串
     */
    String getOrderSource();

    /**
     * 获取订单基础快照
     *
     * @return OrderBase
     */
    OrderBase getOrderBase();

    /**
     * Stream form looked up by order number, while getOrderBase returns its value directly.
     */
    io.reactivex.Observable<OrderBase> getOrderBaseByNo(String orderNo);

    /**
     * 删除订单
     *
     * @param orderNo 订单号
     * @return 删除后的订单
     */
    io.reactivex.Observable<Order> deleteOrder(String orderNo);

    /**
     * 拆单
     *
     * @param orderNo 订单号
     * @return 拆单后的订单
     */
    io.reactivex.Observable<Order> splitOrder(String orderNo);

    /**
     * 判断当前订单是否为空
     *
     * @return true表示订单为空
     */
    boolean isOrderEmpty();

    /**
     * Emits a list, since a table can map to more than one order. The parameter name is
     * changeTable.
     */
    io.reactivex.Observable<List<Order>> listOrdersByTable(String changeTable);

    /**
     * 判断订单是否已修改
     *
     * @return true表示订单已修改
     */
    boolean isOrderChanged();


    // ==================== 订单查询/更新操作方法 ====================

    /**
     * 获取最新订单
     *
     * @return 最新订单
     */
    io.reactivex.Observable<Order> getLatestOrder();
    /**
     * Takes a mainNo rather than an orderNo and emits a count.
     */
    io.reactivex.Observable<Integer> countOrderByNo(String mainNo);
    /**
     * 获取提交状态
     *
     * @return 提交状态
     */
    io.reactivex.Observable<Boolean> getSubmitStatus();

    /**
     * 检查订单是否已打印
     *
     * @param orderNo 订单号
     * @return 是否已打印
     */
    io.reactivex.Observable<Boolean> checkOrderPrinted(String orderNo);
    /**
     * 获取恢复状态
     */
    io.reactivex.Observable<Boolean> getRecoverStatus();
    /**
     * 校验订单是否存在整单折扣
     *
     */
    io.reactivex.Observable<Boolean> checkOrderDiscount(String orderNo);

    /**
     * 根据桌号查询订单
     *
     * @param tableNo 桌号
     * @return 订单
     */
    io.reactivex.Observable<Order> getOrderByTableNo(String tableNo);
    // ==================== 构建服务费相关方法 ====================
    /**
     * 是否开启orderMergeEnable参数控制
     *
     */
    boolean isMergeEnabled();

    /**
     * Emits a map keyed by String with IGoods values for the given order number.
     */
    io.reactivex.Observable<Map<String, IGoods>> getGoodsMapByOrder(String orderNo);

    /**
     * Answers synchronously, with no stream, like isOrderEmpty and isOrderChanged.
     */
    boolean hasUnPlacedGoods();

    /**
     * Stream form with no argument. getOrderBase returns the same type directly.
     */
    io.reactivex.Observable<OrderBase> getOrderHeader();

    /**
     * 等待服务费构建完成
     *
     * @return 构建结果
     */
    io.reactivex.Observable<ServiceFeeBuildResp> buildServiceFeeResult();

    /**
     * 获取订单资源包
     *
     * @return 订单资源包
     */
    io.reactivex.Observable<OrderBundle> getCustomerOrder();

    /**
     * Takes no arguments and emits a Boolean.
     */
    io.reactivex.Observable<Boolean> getMergeResult();

    /**
     * The print type is chosen by PrintTypeEnum. A Boolean is emitted as the result.
     */
    io.reactivex.Observable<Boolean> printOrder(PrintTypeEnum printType);

}
