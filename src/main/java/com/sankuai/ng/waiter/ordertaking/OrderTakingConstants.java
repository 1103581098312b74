/*
 * Holds string constants for the order-taking screens: ARGB hex colour strings, an odc_tts key, a
 * no-print label, the accept API path with a {taskId} placeholder, and two table-order route
 * paths; the private constructor blocks instantiation.
 */
package com.sankuai.ng.waiter.ordertaking;

public final class OrderTakingConstants {
    public static final String COLOR_TEXT_GREY = "#FF999999";
    public static final String COLOR_RED = "#FFC62D2D";
    public static final String COLOR_BACKGROUND = "#FFF8F8F8";
    public static final String KEY_TTS = "odc_tts";
    public static final String COLOR_LIGHT_GREY = "#FFBBBBBB";
    public static final String LABEL_NO_BILL = "不打单";

    /**
     * 接单接口
     */
    public static final String API_ACCEPT_ORDER = "/api/v1/odc/orders/{taskId}/accept";
    /**
     * 进入开单页面路由
     */
    public static final String ROUTE_TABLE_ORDER = "/launcher/tableorder";
    /**
     * 开单页面 MRN 路由
     */
    public static final String ROUTE_TABLE_ORDER_MRN = "/launcher/tableorder/mrn";

    private OrderTakingConstants() {}
}
