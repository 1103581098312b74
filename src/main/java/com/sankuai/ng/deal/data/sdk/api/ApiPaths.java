/*
 * Holds the relative HTTP paths, plus one header string, that the request interfaces in this
 * package put into their mapping and header annotations. Every field is a static final String set
 * to a literal, which is what lets it be used inside an annotation value. The private constructor
 * blocks instances. Path versions (v1, v2, v3) are part of each string, so two paths differing
 * only in version are separate endpoints. MODIFIABLE_ORDER_PATH carries a {taskId} segment that a
 * @Path("taskId") argument fills in. Some OrderApi methods write the same paths as literals, so
 * changing a constant here does not move those methods.
 */
package com.sankuai.ng.deal.data.sdk.api;

/**
 * API 路径常量类
 * 集中管理所有 API 路径、请求头和其他相关常量
 */
public final class ApiPaths {

    // ==================== 私有构造函数，防止实例化 ====================
    private ApiPaths() {
    }

    // ==================== 加单相关 API 路径 ====================

    /**
     * 自动加入必要项
     */
    public static final String MANDATORY_AUTO_ADD_PATH = "/api/v1/mandatory/auto-add";

    /**
     * 检查加单单号是否有效
     */
    public static final String ADJUST_CHECK_ORDER_NO_PATH = "/api/v1/orders/adjust/check-order-no";

    /**
     * 删除加单信息
     */
    public static final String ADJUST_DELETE_PATH = "/api/v1/orders/adjust/delete";

    /**
     * 适用于加单的场景的下单接口
     */
    public static final String ADJUST_ORDERING_PATH = "/api/v1/orders/adjust/ordering";

    /**
     * 助手易单副联打印
     */
    public static final String ASSISTANT_PRINT_PATH = "/api/v1/order/qr-code/print/assistant";

    /**
     * 退菜
     */
    public static final String GOODS_RETREAT_PATH = "/api/v1/order/goods/retreat";

    /**
     * 换菜接口
     */
    public static final String GOODS_EXCHANGE_PATH = "/api/v1/order/goods/exchange";

    /**
     * 撤销退菜
     */
    public static final String GOODS_RETREAT_CANCEL_PATH = "/api/v1/order/goods/retreat/cancel";

    // ==================== 催菜相关 API 路径 ====================

    /**
     * 催菜
     */
    public static final String GOODS_URGE_PATH = "/api/v1/order/goods/urge";

    /**
     * 商品等叫
     */
    public static final String GOODS_WAIT_CALL_PATH = "/api/v1/order/goods/ordering/wait/call";

    /**
     * 商品上菜
     */
    public static final String GOODS_SERVE_PATH = "/api/v1/order/goods/serve";

    /**
     * 上菜催菜
     */
    public static final String GOODS_SERVE_URGE_PATH = "/api/v1/order/goods/serve-urge";

    /**
     * 转菜
     */
    public static final String GOODS_TRANSFER_PATH = "/api/v2/order/goods/transfer ";

    /**
     * 商品划菜确认
     */
    public static final String GOODS_LINED_PATH = "/api/v1/order/goods/lined";

    // ==================== 商品相关 API 路径 ====================

    /**
     * 校验商品售卖方案
     */
    public static final String SALE_PLAN_CHECK_PATH = "/api/v1/goods/sale-plan/check";

    /**
     * 拆套
     */
    public static final String GOODS_UNPACK_PATH = "/api/v1/order/goods/unpack";

    /**
     * 改价
     */
    public static final String GOODS_PRICE_MODIFY_PATH = "/api/v1/order/goods/price/modify";

    /**
     * 改定额提成
     */
    public static final String GOODS_COMMISSION_UPDATE_PATH = "/api/v1/order/goods/commission/update";

    /**
     * 生成临时套餐
     */
    public static final String TEMP_COMBO_GENERATE_PATH = "/api/v1/carts/tempCombo/generate";

    /**
     * 修改临时套餐商品
     */
    public static final String TEMP_COMBO_UPDATE_PATH = "/api/v1/carts/tempCombo/update";

    /**
     * 修改订单中的临时套餐商品
     */
    public static final String GOODS_TEMP_COMBO_UPDATE_PATH = "/api/v1/order/goods/tempCombo/update";

    /**
     * 改联称重商品数量
     */
    public static final String GOODS_UNION_WEIGHT_UPDATE_PATH = "/api/v1/order/goods/union-weight/update";

    /**
     * 改重量
     */
    public static final String GOODS_WEIGHT_UPDATE_PATH = "/api/v1/order/goods/weight/update";

    /**
     * 修改计量
     */
    public static final String GOODS_MEASURE_UPDATE_PATH = "/api/v1/order/goods/measure/update";

    // ==================== 打印相关 API 路径 ====================

    /**
     * 后厨单打印
     */
    public static final String KITCHEN_PRINT_PATH = "/api/v1/order/kitchen/print";

    // ==================== 其他 API 路径 ====================

    /**
     * 查询全部商品出品状态
     */
    public static final String KDS_QUERY_ALL_PATH = "/api/v1/order/kds-items-status/query-all";

    /**
     * 查询部分商品出品状态
     */
    public static final String KDS_QUERY_PART_PATH = "/api/v1/order/kds-items-status/query-part";

    public static final String HANDLE_CONNECT_LOST_HEADER = "handleConnectLost:true";

    /**
     * 查询售卖方案及其商品详情
     */
    public static final String SALE_PLAN_DETAILS_PATH = "/api/v1/goods/sale-plan/get-all-details";

    /**
     * Path for the call-waiter endpoint, under the v1 order segment.
     */
    public static final String CALL_WAITER_PATH = "/api/v1/order/call-waiter";

    /**
     * GET target of OrderApi.queryOrder. queryOrderSimple repeats this path as a literal string.
     */
    public static final String QUERY_ORDER_PATH = "/api/v1/order/query-order";

    /**
     * 适用于餐饮堂食的下单接口
     */
    public static final String DINNER_ORDERING_PATH = "/api/v1/orders/dinner/ordering";

    /**
     * 适用于外卖快餐的下单接口
     */
    public static final String SNACK_ORDERING_PATH = "/api/v1/orders/snack/ordering";

    /**
     * 收银POS下单点 商品加入购物车
     */
    public static final String SNACK_SAVE_PATH = "/api/v1/carts/snack/save";

    /**
     * GET target of OrderApi.countSnackCart, which takes orderId as a query parameter and returns
     * an Integer count.
     */
    public static final String SNACK_COUNT_PATH = "/api/v1/carts/snack/count";

    /**
     * 查询快餐购物车列表
     */
    public static final String SNACK_LIST_PATH = "/api/v1/carts/snack/list";

    /**
     * GET target of OrderApi.getSnackCart, which takes orderId as a query parameter and returns an
     * OrderTO.
     */
    public static final String SNACK_GET_PATH = "/api/v1/carts/snack/get";

    /**
     * 餐饮堂食数据更新
     */
    public static final String DINNER_UPDATE_PATH = "/api/v2/orders/dinner/update";

    /**
     * 打印小票
     */
    public static final String PRINT_ORDER_PATH = "/api/v1/order/print";

    /**
     * 结账单打印
     */
    public static final String CHECKOUT_PRINT_PATH = "/api/v1/order/checkout/print";

    /**
     * 预结单打印
     */
    public static final String PRE_BILL_PRINT_PATH = "/api/v2/order/pre-bill/print";



    /**
     * Shared by saveDinnerCart and saveDinnerCartV2. Both return an Integer and differ only in
     * whether the handleConnectLost header is sent.
     */
    public static final String DINNER_SAVE_V2_PATH = "/api/v2/carts/dinner/save";

    /**
     * Used by saveDinnerCartV3, which returns a whole OrderTO rather than the Integer that the v2
     * save returns.
     */
    public static final String DINNER_SAVE_V3_PATH = "/api/v3/carts/dinner/save";


    /**
     * POST target of printConsumePreview, which sends an OrderPrintTO body and gets a Boolean
     * back.
     */
    public static final String CONSUME_PREVIEW_PRINT_PATH = "/api/v1/order/consume-preview/print";

    /**
     * Uses the plural "order-tables" segment, unlike the singular "order-table" in the lock path
     * below. Each string must match its own server route. cancelOrderTable sends orderId and poiId
     * as query parameters.
     */
    public static final String ORDER_TABLES_CANCEL_PATH = "/api/v1/order-tables/cancel";

    /**
     * POST target of lockTable, which sends a LockTableReq body and gets an Integer result.
     */
    public static final String ORDER_TABLE_LOCK_PATH = "/api/v1/order-table/lock";

    /**
     * 改服务费
     */
    public static final String SERVICE_FEE_UPDATE_PATH = "/api/v1/orders/service_fee/update";

    /**
     * 服务费-停用
     */
    public static final String SERVICE_FEE_STOP_PATH = "/api/v1/orders/service_fee/time/stop";

    /**
     * POST target of getSnackOrderNo, which passes orderId as a query parameter and receives an
     * OrderBase.
     */
    public static final String SNACK_NO_PATH = "/api/v1/orders/snack/no";


    /**
     * 查询订单及购物车信息
     */
    public static final String QUERY_ORDER_WITH_CART_PATH = "/api/v1/order/query-order-with-cart";

    /**
     * 构造服务费
     */
    public static final String BUILD_SERVICE_FEE_PATH = "/api/v1/tables/build_service_fee";

    /**
     * 使用服务费
     */
    public static final String SERVICE_FEE_USE_PATH = "/api/v1/orders/service_fee/use";

    /**
     * 查询可修改的订单
     */
    public static final String MODIFIABLE_ORDER_PATH = "/api/v1/odc/orders/modifiable/{taskId}";

    /**
     * 接受订单修改
     */
    public static final String MODIFY_ACCEPT_PATH = "/api/v1/odc/orders/modify/accept";

    /**
     * 初始化加单信息
     */
    public static final String ADJUST_INIT_PATH = "/api/v1/orders/adjust/init";
}
