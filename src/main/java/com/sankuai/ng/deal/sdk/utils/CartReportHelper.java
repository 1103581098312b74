/*
 * Sends click and view analytics events through the default reporter of AnalysisManager and logs
 * each event it sends. The page key and cid come from a ReportContext2 that callers register with
 * setContextRef. That context is held only weakly, so both values fall back to "" when it is unset
 * or has been collected. Extras arrive as varargs key/value pairs. reportClick and
 * reportViewWithOrder first add fields from the current order snapshot, so an extra with the same
 * key replaces that order field. The WithCid variants take the cid as an argument, and they and
 * reportCurrentClick drop the event when the cid or bid is empty.
 */
package com.sankuai.ng.deal.sdk.utils;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CartReportHelper {

    public static final String TAG = "CartReportHelper";

    public interface ReportContext2 {

        String getPageInfoKey();

        String getCid();
    }

    /**
     * Weak, so registering a page context here does not keep it alive; null until setContextRef is
     * first called.
     */
    private static WeakReference<ReportContext2> contextRef;

    private CartReportHelper() {

    }

    public static void setContextRef(ReportContext2 contextRef) {
        // Passing null stores a reference whose get() returns null, so getPageKey and getCid2 then
        // return "".
        CartReportHelper.contextRef = new WeakReference<>(contextRef);
    }

    private static String getPageKey() {
        if (contextRef == null) {
            return "";
        }
        ReportContext2 context = contextRef.get();

        if (context == null) {
            return "";
        }
        return context.getPageInfoKey();
    }

    /**
     * Public so callers can read the same cid that reportClick, reportView and reportCurrentClick
     * attach.
     */
    public static String getCid2() {
        if (contextRef == null) {
            return "";
        }
        ReportContext2 context = contextRef.get();

        if (context == null) {
            return "";
        }
        return context.getCid();
    }

    /**
     * Does nothing when bid is empty; an empty cid is still reported here, unlike in
     * reportClickWithCid.
     */
    public static void reportClick(String bid, String... reportValue) {
        if (StringUtils.isEmpty(bid)) {
            return;
        }

        Order cart = DealOperations.getOrderOperation().getOrderSnapshot();
        String cid = getCid2();
        Map<String, Object> map = new HashMap<>();
        fillOrderInfo(map, cart);
        // Extras are added after the order info, so for example passing "order_id", "x" replaces
        // the order's id in the event.
        fillExtras(map, reportValue);
        AnalysisManager.getInstance().getDefaultReporter().reportClick(getPageKey(), bid, cid, map);
        LogHelper.info(TAG, String.format(Locale.getDefault(), "MC:{pageKey: %s, cid: %s, bid: %s, extras: %s}",
                getPageKey(), cid, bid, map));
    }

    // Reads the values as key/value pairs; a trailing key without a value gets "".
    private static void fillExtras(Map<String, Object> extra, String... reportValue) {
        if (!EmptyUtils.isEmptyArray(reportValue)) {
            int index = 0;
            // For {"a", "1", "b"} the loop puts a="1" and then b=""; a repeated key keeps its last
            // value.
            while (index < reportValue.length) {
                String key = reportValue[index++];
                String value = index < reportValue.length ? reportValue[index++] : "";
                extra.put(key, value);
            }
        }
    }

    /**
     * Equivalent to reportClickWithCid with the registered cid, so it drops the event when no
     * context is set, whereas reportClick would still send it.
     */
    public static void reportCurrentClick(String bid, String... reportValue) {
        reportClickWithCid(getCid2(), bid, reportValue);
    }

    public static void reportClickWithCid(String cid, String bid, String... reportValue) {
        if (StringUtils.isEmpty(cid) || StringUtils.isEmpty(bid)) {
            return;
        }

        // Uses a shared immutable empty map when no extras are given; this helper never writes to
        // it.
        Map<String, Object> extra = Collections.emptyMap();
        if (!EmptyUtils.isEmptyArray(reportValue)) {
            extra = new HashMap<>();
            fillExtras(extra, reportValue);
        }
        AnalysisManager.getInstance().getDefaultReporter().reportClick(getPageKey(), bid, cid, extra);

        LogHelper.info(TAG,
                String.format(Locale.getDefault(), "MC:{pageKey: %s, cid: %s, bid: %s, extras: %s}", getPageKey(), cid,
                        bid, extra));
    }

    public static void reportView(String bid, String... reportValue) {
        if (StringUtils.isEmpty(bid)) {
            return;
        }

        Map<String, Object> extra = Collections.emptyMap();
        if (!EmptyUtils.isEmptyArray(reportValue)) {
            extra = new HashMap<>();
            fillExtras(extra, reportValue);
        }
        String cid = getCid2();

        AnalysisManager.getInstance().getDefaultReporter().reportView(getPageKey(), bid, cid, extra);

        LogHelper.info(TAG,
                String.format(Locale.getDefault(), "MV:{pageKey: %s, cid: %s, bid: %s, extras: %s}",
                        getPageKey(), cid, bid, extra));
    }


    public static void reportViewWithCid(String cid, String bid, String... reportValue) {
        if (StringUtils.isEmpty(cid) || StringUtils.isEmpty(bid)) {
            return;
        }

        Map<String, Object> extra = Collections.emptyMap();
        if (!EmptyUtils.isEmptyArray(reportValue)) {
            extra = new HashMap<>();
            fillExtras(extra, reportValue);
        }

        AnalysisManager.getInstance().getDefaultReporter().reportView(getPageKey(), bid, cid, extra);

        LogHelper.info(TAG, String.format(Locale.getDefault(), "MV:{pageKey: %s, cid: %s, bid: %s, extras: %s}",
                getPageKey(), cid, bid, extra));
    }

    public static void reportViewWithOrder(String bid, String... reportValue) {
        if (StringUtils.isEmpty(bid)) {
            return;
        }

        // The snapshot may be null, in which case fillOrderInfo adds nothing and only the extras
        // are sent.
        Order cart = DealOperations.getOrderOperation().getOrderSnapshot();
        String cid = getCid2();
        Map<String, Object> map = new HashMap<>();
        fillOrderInfo(map, cart);
        fillExtras(map, reportValue);
        AnalysisManager.getInstance().getDefaultReporter().reportView(getPageKey(), bid, cid, map);
        LogHelper.info(TAG, String.format(Locale.getDefault(), "MC:{pageKey: %s, cid: %s, bid: %s, extras: %s}",
                getPageKey(), cid, bid, map));
    }

    private static void fillOrderInfo(Map<String, Object> map, Order cart) {
        if (cart == null) {
            return;
        }
        map.put("order_id", cart.getActualOrderId());
        // 0 for an empty goods map; otherwise the number of map entries, not a sum of item
        // quantities.
        map.put("cnt_spu", CollectionUtils.isEmpty(cart.getGoodsMap()) ? 0 : cart.getGoodsMap().size());
        // True only for FAST_FOOD; a null business type gives false.
        map.put("is_snack", cart.getBase().getBusinessType() == OrderBusinessTypeEnum.FAST_FOOD);
        OrderBusinessTypeEnum type = cart.getBase().getBusinessType();
        // 0 when the type is null, else the enum's numeric type value.
        map.put("BusinessModel", type == null ? 0 : type.getType());
    }

}
