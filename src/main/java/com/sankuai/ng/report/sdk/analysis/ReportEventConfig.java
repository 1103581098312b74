/*
 * Holds the report event codes as string constants, plus a read-only lookup from page keys to the
 * click codes of ten of those pages.
 */
package com.sankuai.ng.report.sdk.analysis;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ReportEventConfig {

    public static final String ecoSceneCode = "c_eco_9rs5lxdu";

    public static final String ecoNgCode = "c_eco_ng0020001";

    /**
     * 营业统计
     * bid=b_eco_ktsqsq59_mc
     */
    public static final String businessTotalCode = "b_eco_ktsqsq59_mc";
    /**
     * bid=b_eco_e1rxj3z0_mc
     */
    public static final String periodSalesCode = "b_eco_e1rxj3z0_mc";

    /**
     * 敏感操作日志
     * bid=b_eco_wrllhoaf_mc
     */
    public static final String sensitiveOrderCode = "b_eco_wrllhoaf_mc";

    /**
     * bid=b_eco_k2rbnmtk_mc
     */
    public static final String businessReceivablesCode = "b_eco_k2rbnmtk_mc";

    /**
     * 收银员结算报表
     * bid=b_eco_28sfvbx5_mc
     */
    public static final String cashierCollectionStatisticsCode = "b_eco_28sfvbx5_mc";

    /**
     * 菜品销售
     * bid=b_eco_7fftckfd_mc
     */
    public static final String dishSaleCode = "b_eco_7fftckfd_mc";

    /**
     * 敏感菜品日志
     * bid=b_eco_x5cnmsay_mc
     */
    public static final String sensitiveDishCode = "b_eco_x5cnmsay_mc";


    /**
     * 支付通道统计
     * bid=b_eco_yoaxxsnd_mc
     */
    public static final String paymentCode = "b_eco_yoaxxsnd_mc";

    /**
     * 团购核销明细
     * bid=b_eco_fpwc62mx_mc
     */
    public static final String groupVerifyDetailCode = "b_eco_fpwc62mx_mc";

    /**
     * bid=b_eco_yt20nhma_mc
     */
    public static final String paymentGhCode = "b_eco_yt20nhma_mc";

    /**
     * view_code=b_eco_qg6njv14_mv
     */
    public static final String ecoVersionViewCode = "b_eco_qg6njv14_mv";

    /**
     * Shares its body with ecoVersionViewCode but ends in _mc rather than _mv. Like ecoSceneCode,
     * ecoNgCode and ecoVersionViewCode, it is not in eventCodes.
     */
    public static final String ecoMainCode = "b_eco_qg6njv14_mc";


    /**
     * Maps ten page keys to their click codes. The keys mix camelCase ("businessTotal") and
     * hyphenated ("period-sales") forms, so a lookup must match the exact spelling or get null.
     */
    public static final Map<String, String> eventCodes;

    static {
        Map<String, String> map = new HashMap<>();
        map.put("businessTotal", businessTotalCode);
        map.put("period-sales", periodSalesCode);
        map.put("sensitiveOrder", sensitiveOrderCode);
        map.put("business-receivables", businessReceivablesCode);
        map.put("cashier-collection-statistics", cashierCollectionStatisticsCode);
        map.put("dishSale", dishSaleCode);
        map.put("sensitiveDish", sensitiveDishCode);
        map.put("payment", paymentCode);
        map.put("group-verify-detail", groupVerifyDetailCode);
        map.put("payment-gh", paymentGhCode);
        // The HashMap is reachable only through this wrapper, so the table is fixed after class
        // init; put or remove on eventCodes throws UnsupportedOperationException.
        eventCodes = Collections.unmodifiableMap(map);
    }


    /**
     * Only static members exist, so construction is blocked.
     */
    private ReportEventConfig() {

    }
}
