/*
 * Maps each report web page fragment to a page id, a survey cid and a display name. A static map,
 * filled once from all eleven constants, lets getPageId look a fragment up directly. Any unknown
 * or null fragment falls back to REPORT_HOME, so callers always get a non-null entry.
 */
package com.sankuai.ng.report.sdk;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 报表页面枚举.
 */
public enum  ReportPageIdEnum {
    /**
     * 报表首页
     */
    REPORT_HOME("", "801", "","报表首页"),
    /**
     * 营业报表-营业概览
     */
    REPORT_YYBB_BUSINESS_TOTAL("businessTotal", "802", "c_eco_ng0000302","营业报表-营业概览"),
    /**
     * 营业报表-餐/时段营业统计
     */
    REPORT_YYBB_PERIOD_SALES("period-sales", "803", "c_eco_gd6cp1sl","营业报表-餐/时段营业统计"),
    /**
     * 营业报表-订单敏感操作明细
     */
    REPORT_YYBB_SENSITICE_ORDER("sensitiveOrder", "804", "c_eco_m4xvcc4t","营业报表-订单敏感操作明细"),
    /**
     * 收银报表-营业收款统计
     */
    REPORT_SYBB_BUSINESS_RECEIVABLES("business-receivables", "805", "c_eco_57z2qxw4","收银报表-营业收款统计"),
    /**
     * 收银报表-收银员收银统计
     */
    REPORT_SYBB_CASHIER_COLLECTION_STATISTICS("cashier-collection-statistics", "806", "c_eco_esxqg2qt","收银报表-收银员收银统计"),
    /**
     * 菜品报表-菜品销售统计
     */
    REPORT_CPBB_DISH_SCALE("dishSale", "807", "c_eco_ng0000316","菜品报表-菜品销售统计"),
    /**
     * 菜品报表-菜品敏感操作明细
     */
    REPORT_CPBB_SENSITIVE_DISH("sensitiveDish", "808", "c_eco_ogge5d5k","菜品报表-菜品敏感操作明细"),
    /**
     * 外部结算-支付明细
     */
    REPORT_WBJS_PAYMENT("payment", "809", "c_eco_oia1kwox","外部结算-支付明细"),
    /**
     * 外部结算-美团团购券核销明细表
     */
    REPORT_WBJS_GROUP_VERIFY_DETAIL("group-verify-detail", "810", "c_eco_p3vd3nxj","外部结算-美团团购券核销明细表"),
    /**
     * 第三方收款-第三方支付明细
     */
    REPORT_DSFSK_PAYMENT_GH("payment-gh", "811", "c_eco_3vurfvr0","第三方收款-第三方支付明细");
    /**
     * Sized for the eleven constants. A new constant must also be added in the static block below,
     * or getPageId will return REPORT_HOME for its fragment.
     */
    private static Map<String, ReportPageIdEnum> sFragmentMap = new HashMap<>(11);

    static {
        // Fragments must be unique, since a duplicate key would overwrite the earlier constant's
        // entry.
        sFragmentMap.put(REPORT_HOME.webFragment, REPORT_HOME);
        sFragmentMap.put(REPORT_YYBB_BUSINESS_TOTAL.webFragment, REPORT_YYBB_BUSINESS_TOTAL);
        sFragmentMap.put(REPORT_YYBB_PERIOD_SALES.webFragment, REPORT_YYBB_PERIOD_SALES);
        sFragmentMap.put(REPORT_YYBB_SENSITICE_ORDER.webFragment, REPORT_YYBB_SENSITICE_ORDER);
        sFragmentMap.put(REPORT_SYBB_BUSINESS_RECEIVABLES.webFragment, REPORT_SYBB_BUSINESS_RECEIVABLES);
        sFragmentMap.put(REPORT_SYBB_CASHIER_COLLECTION_STATISTICS.webFragment, REPORT_SYBB_CASHIER_COLLECTION_STATISTICS);
        sFragmentMap.put(REPORT_CPBB_DISH_SCALE.webFragment, REPORT_CPBB_DISH_SCALE);
        sFragmentMap.put(REPORT_CPBB_SENSITIVE_DISH.webFragment, REPORT_CPBB_SENSITIVE_DISH);
        sFragmentMap.put(REPORT_WBJS_PAYMENT.webFragment, REPORT_WBJS_PAYMENT);
        sFragmentMap.put(REPORT_WBJS_GROUP_VERIFY_DETAIL.webFragment, REPORT_WBJS_GROUP_VERIFY_DETAIL);
        sFragmentMap.put(REPORT_DSFSK_PAYMENT_GH.webFragment, REPORT_DSFSK_PAYMENT_GH);
    }

    /**
     * web页面fragment
     */
    public String webFragment;
    /**
     * 页面Id
     */
    public String pageId;
    /**
     * 页面弹窗调研识别
     */
    public String cid;

    /**
     * name
     */
    public String name;

    /**
     * Arguments come in the order fragment, page id, cid, name. The page ids match
     * ReportSdkConstants.ReportPageIdConstants, and the non-home cids match ReportCidConstants.
     */
    ReportPageIdEnum(String webFragment, String pageId, String cid, String name) {
        this.webFragment = webFragment;
        this.pageId = pageId;
        this.cid = cid;
        this.name = name;
    }

    /**
     * 根据远程URL FRAGMENT获取页面ID
     * @param fragment
     */
    @NonNull
    public static ReportPageIdEnum getPageId(String fragment) {
        // Example: "payment-gh" returns REPORT_DSFSK_PAYMENT_GH with page id 811, while "unknown"
        // misses the map and resets to REPORT_HOME with page id 801.
        ReportPageIdEnum idEnum = sFragmentMap.get(fragment);
        if (idEnum == null) {
            //重置为报表页面首页
            idEnum = REPORT_HOME;
        }
        return idEnum;
    }
}
