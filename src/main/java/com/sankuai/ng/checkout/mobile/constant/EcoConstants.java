/*
 * Collects fixed string identifiers used with the checkout statistics reporter: page ids prefixed
 * CID, event ids prefixed BID, and two ECO values. It also has one helper that reports an event
 * together with the current POI id and a business_time custom field. The helper builds its payload
 * in a HashMap, nests the duration in a JSONObject under the key custom, and hands both to the
 * CheckoutStatistics singleton. Nothing is stored between calls.
 */
package com.sankuai.ng.checkout.mobile.constant;

import com.sankuai.ng.checkout.helper.CheckoutStatistics;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class EcoConstants {

    /**
     * Private constructor, so the class is used only through its static members and never
     * instantiated.
     */
    private EcoConstants() {
    }

    /**
     * Each value is passed verbatim as the event id, so editing a string changes what is reported,
     * not just the Java name.
     */
    public static final String CID_R2NAY3ZV = "c_eco_r2nay3zv";
    public static final String CID_21EQDXML = "c_eco_21eqdxml";
    public static final String BID_VZZ454WS_MV = "b_eco_vzz454ws_mv";
    public static final String BID_VZZ454WS_MC = "b_eco_vzz454ws_mc";
    public static final String BID_DKZX1ASB_MV = "b_eco_dkzx1asb_mv";
    public static final String BID_DKZX1ASB_MC = "b_eco_dkzx1asb_mc";
    public static final String BID_KO82DI71_MV = "b_eco_ko82di71_mv";
    public static final String BID_KO82DI71_MC = "b_eco_ko82di71_mc";
    public static final String BID_GV5UPRZL_MC = "b_eco_gv5uprzl_mc";
    public static final String BID_1ZV5RYT0_MC = "b_eco_1zv5ryt0_mc";
    public static final String BID_UA2LLBH5_MC = "b_eco_ua2llbh5_mc";
    public static final String BID_P6MHEZQF_MC = "b_eco_p6mhezqf_mc";
    public static final String BID_CI7370XD_MC = "b_eco_ci7370xd_mc";
    public static final String BID_Y1SGL2JU_MC = "b_eco_y1sgl2ju_mc";
    public static final String BID_HATO7KYM_MC = "b_eco_hato7kym_mc";
    public static final String BID_0V2RJCJV_MC = "b_eco_0v2rjcjv_mc";
    public static final String BID_Y6FBEAVK_MV = "b_eco_y6fbeavk_mv";
    public static final String BID_KZMOLI1H_MV = "b_eco_kzmoli1h_mv";
    public static final String BID_VCO4F1DI_MV = "b_eco_vco4f1di_mv";
    public static final String BID_PBHMBI82_MC = "b_eco_pbhmbi82_mc";
    public static final String BID_4XVFR186_MC = "b_eco_4xvfr186_mc";
    /**
     * 与 BID_Y6FBEAVK_MV 取值相同
     */
    public static final String BID_Y6FBEAVK_MV_ALIAS = "b_eco_y6fbeavk_mv";
    public static final String BID_DJVK5A5S_MV = "b_eco_djvk5a5s_mv";
    public static final String BID_JA9UG1I7_MV = "b_eco_ja9ug1i7_mv";
    public static final String BID_O377TXXB_MC = "b_eco_o377txxb_mc";
    public static final String BID_3SZ2W73P_MV = "b_eco_3sz2w73p_mv";

    public static final String BID_FYEGHPXE_MC = "b_eco_fyeghpxe_mc";
    public static final String ECO_JFY4I0GG = "eco_jfy4i0gg";
    public static final String ECO_6IRVTJGM = "eco_6irvtjgm";

    /**
     * 上报带 business_time 自定义字段的埋点
     *
     * @param eventId      上报的代码
     * @param businessTime 时长
     */
    public static void reportBusinessTime(String eventId, long businessTime) {
        HashMap<String, Object> reportMap = new HashMap<>();
        // poi_id is read from the UserCenter2 singleton on each call, so the report carries
        // whatever POI is current at that moment.
        reportMap.put("poi_id", UserCenter2.getInstance().getPoiId());

        // The duration is not put into reportMap directly; it is wrapped in its own JSON object so
        // it travels under the single custom key.
        JSONObject json = new JSONObject();
        try {
            json.put("business_time", businessTime);
            reportMap.put("custom", json);
        } catch (JSONException e) {
            // On a JSON failure the error is logged and the method returns early, so no event is
            // reported at all rather than one missing its duration.
            LogHelper.logError(e);
            return;
        }
        CheckoutStatistics.getInstance().reportBid(eventId, reportMap);
    }

}
