/*
 * Request paths used in authorization: bare fragments such as ORDERING, and combined keys named
 * API_*, each a full /api path followed by # and the method POST. Interface fields are implicitly
 * public static final, and these are compile-time constants that the compiler inlines into
 * callers, so a changed value reaches a caller only when that caller is recompiled.
 */
package com.sankuai.sjst.rms.ls.order.constant;

/**
 * 鉴权相关对应路径
 * <p/>
 */
public interface AuthPaths {

    /**
     * Only API_DINNER_PRE_PRINT is built from this separator; the other API_* keys spell #
     * literally, so a new value here would change just that one key.
     */
    String PATH_SPLITTER = "#";

    /**
     * POST请求
     */
    String POST = "POST";

    /**
     * Holds the same /api string as API, so either name yields an identical prefix.
     */
    String ORDER_GOODS = "/api";

    /**
     * Every API_* key begins with this value: /api plus CHECKOUT gives
     * /api/v1/orders/dinner/checkout, and appending #POST yields API_DINNER_CHECKOUT.
     */
    String API = "/api";

    /**
     * C端下单路径
     */
    String ORDERING = "/v1/orders/dinner/ordering";

    /**
     * C端开台路径
     */
    String OPEN_TABLE = "/v1/tables/open";

    /**
     * C端撤台路径
     */
    String CANCEL_TABLE = "/v1/order-tables/cancel";

    /**
     * C端折扣路径
     */
    String DISCOUNT = "/discount";

    /**
     * A single trailing segment like DISCOUNT: ORDER_UPDATE plus DISCOUNT plus # and POST equals
     * API_ORDER_UPDATE_DISCOUNT, which is /api/v1/order/update/discount#POST.
     */
    String REDUCTION = "/reduction";

    /**
     * C端结账
     */
    String CHECKOUT = "/v1/orders/dinner/checkout";

    /**
     * C端修改菜品价格
     */
    String MODIFY_PRICE = "/v1/order/goods/price/modify";

    /**
     * C端修改重量
     */
    String MODIFY_WEIGHT = "/v1/order/goods/weight/update";

    /**
     * C端售罄路径
     */
    String LINED = "/v1/order/goods/lined";

    /**
     * C端退菜
     */
    String RETREAT = "/v1/order/goods/retreat";

    /**
     * C端退菜v2
     */
    String RETREAT_V2 = "/v2/order/goods/retreat";

    /**
     * C端撤销退菜
     */
    String RETREAT_CANCEL = "/v1/order/goods/retreat/cancel";

    /**
     * C端并台
     */
    String MERGE_TABLE = "/v1/order-tables/merge";

    /**
     * C端并台V2
     */
    String MERGE_TABLE_V2 = "/v2/order-tables/merge";

    /**
     * C端转台
     */
    String TRANSFER_TABLE = "/v1/order-tables/transfer";

    /**
     * C端转台V2
     */
    String TRANSFER_TABLE_V2 = "/v2/order-tables/transfer";

    /**
     * C端联品项称重
     */
    String MODIFY_UNION_WEIGHT = "/v1/order/goods/union-weight/update";

    /**
     * C端参与提成
     */
    String MODIFY_COMMISSION = "/v1/order/goods/commission/update";


    /**
     * 修改订单
     */
    String ORDER_UPDATE = "/api/v1/order/update";

    /**
     * 正餐结账
     */
    String API_DINNER_CHECKOUT = "/api/v1/orders/dinner/checkout#" + POST;

    /**
     * C端修改菜品价格
     */
    String API_MODIFY_PRICE = "/api/v1/order/goods/price/modify#" + POST;

    /**
     * C端修改菜品重量
     */
    String API_MODIFY_WEIGHT = "/api/v1/order/goods/weight/update#" + POST;


    /**
     * The method is part of each key, so /api/v1/tables/open paired with a method other than POST
     * forms a different string.
     */
    String API_OPEN_TABLE = "/api/v1/tables/open#" + POST;
    String API_CANCEL_TABLE = "/api/v1/order-tables/cancel#" + POST;

    /**
     * 正餐下单
     */
    String API_DINNER_ORDERING = "/api/v1/orders/dinner/ordering#" + POST;

    /**
     * 售罄
     */
    String API_GOODS_LINED = "/api/v1/order/goods/lined#" + POST;

    /**
     * 退菜
     */
    String API_GOODS_RETREAT = "/api/v1/order/goods/retreat#" + POST;

    /**
     * 撤销退菜
     */
    String API_GOODS_RETREAT_CANCEL = "/api/v1/order/goods/retreat/cancel#" + POST;

    /**
     * 并台
     */
    String API_MERGE_TABLE = "/api/v1/order-tables/merge#" + POST;

    /**
     * 并台V2
     */
    String API_MERGE_TABLE_V2 = "/api/v2/order-tables/merge#" + POST;

    /**
     * 转台
     */
    String API_TRANSFER_TABLE = "/api/v1/order-tables/transfer#" + POST;

    /**
     * 转台V2
     */
    String API_TRANSFER_TABLE_V2 = "/api/v2/order-tables/transfer#" + POST;

    /**
     * 修改联品项重量
     */
    String API_MODIFY_UNION_WEIGHT = "/api/v1/order/goods/union-weight/update#" + POST;

    /**
     * 修改提成
     */
    String API_MODIFY_COMMISSION = "/api/v1/order/goods/commission/update#" + POST;

    /**
     * 修改订单折扣
     */
    String API_ORDER_UPDATE_DISCOUNT = "/api/v1/order/update/discount#" + POST;

    /**
     * 预结单打印
     */
    String DINNER_PRE_PRINT = "/api/v1/order/pre-bill/print";

    /**
     * 预结单打印鉴权
     */
    String API_DINNER_PRE_PRINT = DINNER_PRE_PRINT + PATH_SPLITTER + POST;

}
