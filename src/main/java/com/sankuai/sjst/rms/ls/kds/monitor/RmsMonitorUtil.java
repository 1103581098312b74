/*
 * Reports KDS monitoring events to CatHelper.api with a fixed status code: success (1), failure
 * (2) or business failure (3). Each report method returns early on an empty event name. Otherwise
 * it builds a two-entry map holding the current PoiId from MasterPosContext and a caller-supplied
 * extra string. It then passes a timestamp, the event, the status code, two zeros, a duration
 * (caller-given for success, 0 otherwise) and the map. The string constants are the event names
 * callers pass in, and two getters expose two of them. The class holds no instance state.
 */
package com.sankuai.sjst.rms.ls.kds.monitor;

import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.monitor.CatHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description Rms Monitor方法封装
 */
public class RmsMonitorUtil {

    /**
     * 执行成功
     */
    public static final int EXECUTE_SUCCESS_CODE = 1;
    /**
     * 执行失败
     */
    public static final int EXECUTE_FAIL_CODE = 2;
    /**
     * 业务失败
     */
    public static final int EXECUTE_BUSINESS_FAIL_CODE = 3;

    /**
     * These are the map keys every report method writes. PoiId holds MasterPosContext.get() as
     * text, and Extra holds the caller's string.
     */
    public static final String POI_ID = "PoiId";
    public static final String EXTRA = "Extra";

    /**
     * @Description KDS POS端发送消息事件
     */
    public static final String KDS_POS_SUCCESS_EVENT = "kds.order.event.success";
    /**
     * @Description KDS POS POS端订单相关发送消息事件
     */
    public static final String KDS_POS_ORDER_SUCCESS_EVENT = "kds.order.event.ordering.success";
    /**
     * @Description KDS POS 堂食单据发送消息事件
     */
    public static final String KDS_TRADE_ORDER_SUCCESS_EVENT = "kds.order.event.trade.ordering.success";
    /**
     * @Description KDS POS 外卖单据发送消息事件
     */
    public static final String KDS_WM_ORDER_SUCCESS_EVENT = "kds.order.event.wm.ordering.success";
    /**
     * @Description KDS POS端订单取消相关发送消息事件
     */
    public static final String KDS_POS_CANCEL_ORDER_SUCCESS_EVENT = "kds.order.event.cancel.success";
    /**
     * @Description KDS POS端堂食订单取消相关发送消息事件
     */
    public static final String KDS_TRADE_CANCEL_ORDER_SUCCESS_EVENT = "kds.order.event.trade.cancel.success";
    /**
     * @Description KDS POS端外卖订单取消相关发送消息事件
     */
    public static final String KDS_WM_CANCEL_ORDER_SUCCESS_EVENT = "kds.order.event.wm.cancel.success";
    /**
     * @Description KDS POS端换菜相关发送消息事件
     */
    public static final String KDS_EXCHANGE_GOODS_SUCCESS_EVENT = "kds.order.event.exchange.goods.success";
    /**
     * @Description 外卖催单
     */
    public static final String KDS_WM_REMIND_ORDER_SUCCESS_EVENT = "kds.order.event.wm.remind.success";


    /**
     * @Description kds的打票单据操作事件(失败)
     */
    public static final String KDS_VOUCHER_FAILURE_EVENT = "kds.voucher.event.failure";

    /**
     * @Description POS-KDS-消息投放 后厨呼叫器
     */
    public static final String KDS_CALL_ORDER_EVENT = "kds.voucher.call.event.success";

    /**
     * 预出制作排菜打票单据操作事件
     */
    public static final String KDS_VOUCHER_NOT_START_LINE_EVENT = "kds.voucher.not-start.line.success";

    /**
     * 预出制作空消息排菜打票单据操作事件
     */
    public static final String KDS_VOUCHER_NOT_START_BARCODE_LINE_EVENT = "kds.voucher.not-start.barcode.line";
    /**
     * 预出制作排菜取消消息打票单据操作事件
     */
    public static final String KDS_VOUCHER_NOT_START_CANCEL_LINE_EVENT = "kds.voucher.not-start.cancel.success";
    /**
     * kds.voucher.undo.line.success
     */
    public static final String UNDO_LINED_TIME = "kds.voucher.undo.line.success";

    /**
     * 堂食制作排菜打票单据操作事件
     */
    public static final String KDS_VOUCHER_COOK_LINE_EVENT = "kds.voucher.cook.line.success";

    /**
     * 堂食制作空消息排菜打票单据操作事件
     */
    public static final String KDS_VOUCHER_COOK_BARCODE_LINE_EVENT = "kds.voucher.cook.barcode.line";

    /**
     * 堂食制作排菜取消消息打票单据操作事件
     */
    public static final String KDS_VOUCHER_COOK_CANCEL_LINE_EVENT = "kds.voucher.cook.cancel.success";

    /**
     * 堂食已排菜排菜打票单据操作事件
     */
    public static final String KDS_VOUCHER_LINED_LINE_EVENT = "kds.voucher.lined.line.success";


    /*** kds.voucher.undo.ready.line.success*/
    public static final String UNDO_READY_LINE_TIME = "kds.voucher.undo.ready.line.success";


    /**
     * 堂食已排菜空消息排菜打票单据操作事件
     */
    public static final String KDS_VOUCHER_LINED_BARCODE_LINE_EVENT = "kds.voucher.lined.barcode.line";

    /*** kds.voucher.ready.line.success */
    public static final String READY_LINE_TIME = "kds.voucher.ready.line.success";

    /*** kds.voucher.line.success */
    @Deprecated
    public static final String DO_LINE_TIME = "kds.voucher.line.success";

    /***
     * 已排菜取消消息打票单据操作事件
     */
    public static final String KDS_VOUCHER_LINED_CANCEL_LINE_EVENT = "kds.voucher.lined.cancel.success";
    /***
     * 已排消息打票副柜单据操作事件
     */
    public static final String KDS_VOUCHER_SIDE_LINE_EVENT = "kds.voucher.side.line.success";
    /**
     * 重做订单
     */
    public static final String KDS_VOUCHER_REDO_ORDER_EVENT = "kds.voucher.redo.order.event.success";
    /**
     * 重做外卖订单
     */
    public static final String KDS_VOUCHER_REDO_WM_ORDER_EVENT = "kds.voucher.redo.wmorder.event.success";

    /***
     * 已排消息打票副柜空消息排菜打票单据操作事件
     */
    public static final String KDS_VOUCHER_SIDE_BARCODE_LINE_EVENT = "kds.voucher.side.barcode.line";
    /***
     * 已排消息打票副柜取消排菜打票单据操作事件
     */
    public static final String KDS_VOUCHER_SIDE_CANCEL_LINE_EVENT = "kds.voucher.side.cancel.success";
    /**
     * @Description 微信取号成功
     */
    public static final String KDS_VOUCHER_WX_NOTIFICATION_EVENT = "kds.voucher.wx.event.success";
    /**
     * @Description 微信出餐成功
     */
    public static final String KDS_PICKUP_WX_NOTIFICATION_EVENT = "kds.pickup.wx.event.success";

    /**
     * @Description 堂食订单重做事件
     */
    public static final String KDS_REDO_TRADE_ORDER_EVENT = "kds.redo.tradeorder.event.success";




    /**
     * The private constructor prevents instantiation, since every member is static.
     */
    private RmsMonitorUtil() {
    }


    /**
     * @param event 监控事件
     * @apiNote 封装CatHelper
     */
    public static void catLogSuccess(String event, int duration) {
        // Forwards with an empty extra. For example, catLogSuccess("kds.order.event.success", 120)
        // reports code 1, duration 120 and Extra "".
        catLogSuccess(event, duration, "");
    }

    /**
     * @param event 监控事件
     * @apiNote 封装CatHelper
     */
    public static void catLogSuccess(String event, int duration, String extra) {
        // An empty event name makes the call a no-op, so no report is sent without a name.
        if (StringUtils.isEmpty(event)) {
            return;
        }
        // A fresh map is built per call, so concurrent reports never share or overwrite each
        // other's entries.
        Map<String, String> log = new HashMap<>();
        // The PoiId is read from MasterPosContext at the moment of the call, not cached in this
        // class.
        log.put(POI_ID, String.valueOf(MasterPosContext.get()));
        log.put(EXTRA, extra);
        // Arguments in order: timestamp, event, EXECUTE_SUCCESS_CODE (1), two zeros, the caller's
        // duration and the map. This is the only report that carries a non-zero duration.
        CatHelper.api(DateUtils.getTime(), event, EXECUTE_SUCCESS_CODE, 0, 0, duration, log);
    }


    /**
     * @param event 监控事件
     * @apiNote 封装CatHelper
     */
    public static void catLogBusinessFailure(String event, String extra) {
        // Same empty-event guard as catLogSuccess.
        if (StringUtils.isEmpty(event)) {
            return;
        }
        Map<String, String> log = new HashMap<>();
        log.put(POI_ID, String.valueOf(MasterPosContext.get()));
        log.put(EXTRA, extra);
        // Identical to catLogFailure except for status code 3 instead of 2, which lets monitoring
        // tell business failures apart from execution failures. The duration is fixed at 0.
        CatHelper.api(DateUtils.getTime(), event, EXECUTE_BUSINESS_FAIL_CODE, 0, 0, 0, log);
    }


    /**
     * @param event 监控事件
     * @apiNote 封装CatHelper
     */
    public static void catLogFailure(String event, String extra) {
        if (StringUtils.isEmpty(event)) {
            return;
        }
        // HashMap accepts null values, so a null extra is stored under Extra rather than rejected.
        Map<String, String> log = new HashMap<>();
        log.put(POI_ID, String.valueOf(MasterPosContext.get()));
        log.put(EXTRA, extra);

        // Reports EXECUTE_FAIL_CODE (2) with zeros for both middle values and the duration.
        CatHelper.api(DateUtils.getTime(), event, EXECUTE_FAIL_CODE,
                0, 0, 0, log);
    }


    /**
     * Returns KDS_VOUCHER_FAILURE_EVENT unchanged, the same value callers get by reading the
     * constant directly.
     */
    public static String getKdsFailureCommand() {
        return KDS_VOUCHER_FAILURE_EVENT;
    }

    /**
     * Returns KDS_POS_SUCCESS_EVENT unchanged. The class-qualified reference resolves to the same
     * constant as an unqualified one.
     */
    public static String getKdsPosSuccessEventCommand() {
        return RmsMonitorUtil.KDS_POS_SUCCESS_EVENT;
    }
}
