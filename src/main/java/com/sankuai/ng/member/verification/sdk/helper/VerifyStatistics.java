/*
 * Records module click and view analytics for member verification. It picks an event id and a
 * category id by whether the order is dinner (index 0) or snack (index 1). Each EventIds entry is
 * a two-element array, dinner id first and snack id second, in parallel with CATEGORY_IDS.
 * recordMcEventForOrder decides dinner from the order's business type and adds a type label, while
 * recordMcEventForResult chooses the array from the calculate result's type. Every path logs and
 * then hands the event to StatisticsHelper.
 */
package com.sankuai.ng.member.verification.sdk.helper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.ng.member.verification.sdk.calculator.ResultTypeChecks;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 埋点数据统计
 */
public final class VerifyStatistics {

    public static final int TYPE_DINNER = 1;
    public static final int TYPE_SNACK = 2;

    private static final String DINNER_LABEL = "dinner";
    private static final String SNACK_LABEL = "snack";

    // 下标 0 为正餐，1 为快餐
    private static final String[] CATEGORY_IDS = {"c_eco_ng0020022",
            "c_eco_ng0020023"};

    private VerifyStatistics() {
        throw new UnsupportedOperationException();
    }

    /**
     * Every array has exactly two elements, indexed like CATEGORY_IDS. Arrays that repeat one id
     * in both slots send the same event for dinner and snack orders.
     */
    public static final class EventIds {
        public static final String[] MC_MKS436OM = {"b_eco_mks436om_mc",
                "b_eco_ak3yica6_mc"};

        public static final String[] MC_NG020399 = {"b_eco_ng020399_mc",
                "b_eco_ng020473_mc"};

        public static final String[] MC_NG020400 = {"b_eco_ng020400_mc",
                "b_eco_ng020474_mc"};

        public static final String[] MC_NG020401 = {"b_eco_ng020401_mc",
                "b_eco_ng020475_mc"};

        public static final String[] MC_NG020405 = {"b_eco_ng020405_mc",
                "b_eco_ng020479_mc"};

        public static final String[] MC_NG020406 = {"b_eco_ng020406_mc",
                "b_eco_ng020480_mc"};

        public static final String[] MC_NG020407 = {"b_eco_ng020407_mc",
                "b_eco_ng020481_mc"};

        public static final String[] MC_NG020408 = {"b_eco_ng020408_mc",
                "b_eco_ng020482_mc"};

        public static final String[] MC_GDQG3EAB = {"b_eco_gdqg3eab_mc",
                "b_eco_szvrtiz2_mc"};

        public static final String[] MC_PCXXUIT1 = {"b_eco_pcxxuit1_mc",
                "b_eco_9l7hcirr_mc"};

        public static final String[] MC_NG020409 = {"b_eco_ng020409_mc",
                "b_eco_ng020483_mc"};

        public static final String[] MC_NG020410 = {"b_eco_ng020410_mc",
                "b_eco_ng020484_mc"};

        public static final String[] MC_NG020411 = {"b_eco_ng020411_mc",
                "b_eco_ng020485_mc"};

        public static final String[] MC_NG020449 = {"b_eco_ng020449_mc",
                "b_eco_ng020523_mc"};

        public static final String[] MC_NG020450 = {"b_eco_ng020450_mc",
                "b_eco_ng020524_mc"};

        public static final String[] MC_NG020451 = {"b_eco_ng020451_mc",
                "b_eco_ng020525_mc"};

        public static final String[] MC_TNCQ3JQF = {"b_eco_tncq3jqf_mc",
                "b_eco_tdmleomx_mc"};

        public static final String[] MC_NG020409_BOTH = {"b_eco_ng020409_mc",
                "b_eco_ng020409_mc"};

        public static final String[] MC_NG020410_BOTH = {"b_eco_ng020410_mc",
                "b_eco_ng020410_mc"};

        public static final String[] MC_52EMRXCS = {"b_eco_52emrxcs_mc",
                "b_eco_52emrxcs_mc"};

        public static final String[] MV_Z2EN85DC = {"b_eco_z2en85dc_mv",
                "b_eco_z2en85dc_mv"};

        public static final String[] MC_ZVQ1GK60 = {"b_eco_zvq1gk60_mc",
                "b_eco_zvq1gk60_mc"};

        // A third-party member payment that failed; no id of the list above is tied to it, so it
        // gets one of its own, the same for both order types.
        public static final String[] PAY_FAILURE = {"b_eco_member_pay_failure_mc",
                "b_eco_member_pay_failure_mc"};
    }

    /**
     * 日志埋点 - 模块点击
     *
     * @param isDinner 是否正餐
     * @param ids
     */
    public static void recordMcEvent(boolean isDinner, String[] ids) {
        // The dinner or snack label is passed in StatisticsHelper's bid position, with the event
        // id as the click id.
        String type = isDinner ? DINNER_LABEL : SNACK_LABEL;
        // Equivalent to isDinner ? 0 : 1. Here the index picks only the category id, while the
        // event id is always ids[0].
        int index = !isDinner ? 1 : 0;
        LogHelper.info("MemberDebug", "VerifyStatistics#mcEvent:" + "isDinner = "
                + isDinner + ", bid = " + ids[0] + ", cid = "
                + CATEGORY_IDS[index] + ", index = " + index);
        StatisticsHelper.writeModelClick(type, ids[0], CATEGORY_IDS[index]);
    }

    /**
     * 日志埋点 - 模块点击(按结果类型选择埋点id)
     *
     * @param order  订单
     * @param result 结果对象
     */
    public static void recordMcEventForResult(Order order, CalculateResultView result) {
        // The equity-campaign check comes first; a result matching neither type records nothing.
        if (ResultTypeChecks.isEquityCampaign(result)) {
            recordMcEventForOrder(order, EventIds.MC_TNCQ3JQF);
        } else if (ResultTypeChecks.isMemberPriceDiscount(result)) {
            recordMcEventForOrder(order, EventIds.MC_NG020407);
        }
    }

    /**
     * 日志埋点 - 模块点击
     *
     * @param order 订单
     */
    public static void recordMcEventForOrder(Order order, String[] mcIds) {
        Map<String, Object> map = new HashMap<>();
        // The type label is 2 when the order's strike count is positive and 1 otherwise.
        map.put("type", order.base.getStrikeCount() > 0 ? 2 : 1);
        boolean isDinner = isDinnerOrBanquet(order);
        String type = isDinner ? DINNER_LABEL : SNACK_LABEL;
        // Unlike recordMcEvent, the index also selects the event id, so a snack order sends
        // mcIds[1].
        int index = isDinner ? 0 : 1;
        LogHelper.info("MemberDebug", "VerifyStatistics#mcEvent:" + "isDinner = "
                + isDinner + ", bid = " + mcIds[index] + ", cid = "
                + CATEGORY_IDS[index] + ", index = " + index + ", map = " + map);
        StatisticsHelper.writeModelClickExtra(type, mcIds[index],
                CATEGORY_IDS[index], map);
    }

    /**
     * 日志埋点 - 模块曝光事件
     *
     * @param isDinner 是否正餐
     * @param mvIds
     */
    public static void recordPageViewEvent(boolean isDinner, String[] mvIds) {
        String type = isDinner ? DINNER_LABEL : SNACK_LABEL;
        // As in recordMcEvent, the view event id is always mvIds[0]; only the category id follows
        // the index.
        int index = !isDinner ? 1 : 0;
        LogHelper.info("MemberDebug", "VerifyStatistics#mcEvent:" + "isDinner = "
                + isDinner + ", bid = " + mvIds[0] + ", cid = "
                + CATEGORY_IDS[index] + ", index = " + index);
        StatisticsHelper.writeModelView(type, mvIds[0], CATEGORY_IDS[index]);
    }

    /**
     * 判断是否是正餐或宴会业务
     *
     * @param order 订单
     * @return true:正餐或宴会，false：其他
     */
    private static boolean isDinnerOrBanquet(Order order) {
        // Banquet orders share the dinner index 0, and every other business type falls to snack;
        // order and order.base must be non-null.
        return order.base.businessType == OrderBusinessTypeEnum.DINNER
                .getType()
                || (order.base.businessType == OrderBusinessTypeEnum.BANQUET
                .getType());
    }
}
