/*
 * Reports campaign-selection analytics events through the default reporter of AnalysisManager.
 * Choosing a campaign sends one fixed event code together with the campaign type's value. Plus,
 * minus and edit clicks use an event code looked up per campaign type in a static table, and types
 * without an entry are not reported. Every event carries the same page code and differs only by
 * the fragment name and event code.
 */
package com.sankuai.ng.business.discount.mobile;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class CampaignStatisticHelper {
    private static final String campaignChooseEventCode = "b_eco_ar9bz3nd_mc";
    /**
     * This table is filled once in the static block and only read afterwards. Types that are not
     * listed have no action event.
     */
    private static final Map<CampaignType, String> campaignCodeByType = new HashMap<>();
    public final static String campaignPageCode="c_eco_gw0g2sdf";

    static {
        campaignCodeByType.put(CampaignType.GOODS_BUY_FREE, "b_eco_2j2mp78f_mc");
        campaignCodeByType.put(CampaignType.GOODS_FULL_ADDITION, "b_eco_zsvmpf9m_mc");
        campaignCodeByType.put(CampaignType.GOODS_NTH_DISCOUNT, "b_eco_akhxpybj_mc");
        campaignCodeByType.put(CampaignType.ORDER_FULL_ADDITION, "b_eco_qpxpz6ko_mc");
        campaignCodeByType.put(CampaignType.ORDER_FULL_FREE, "b_eco_4hqtpzv2_mc");
        campaignCodeByType.put(CampaignType.GOODS_NTH_SPECIAL, "b_eco_r97tt8ne_mc");
        campaignCodeByType.put(CampaignType.GOODS_NTH_REDUCE, "b_eco_mre5xm02_mc");
        campaignCodeByType.put(CampaignType.GOODS_PACKAGE_SPECIAL, "b_eco_vyq13lqc_mc");
        campaignCodeByType.put(CampaignType.GOODS_PACKAGE_DISCOUNT, "b_eco_qzp2ggyp_mc");
        campaignCodeByType.put(CampaignType.GOODS_PACKAGE_REDUCE, "b_eco_8do2vqdf_mc");
        campaignCodeByType.put(CampaignType.GOODS_FULL_SPECIAL, "b_eco_1gd2xkig_mc");
    }

    private CampaignStatisticHelper() {
    }

    /**
     * A null or unlisted type yields an empty string, which both action reporters treat as a
     * signal to skip reporting.
     */
    private static String getCampaignCode(CampaignType type){
        if(type==null || !campaignCodeByType.containsKey(type)){
            return "";
        }
        return campaignCodeByType.get(type);
    }

    public static void reportChooseCampaign(CampaignType type) {
        Map<String, Object> map = new HashMap<>();
        // No table lookup happens here, so every campaign type is reported under the same event
        // code, told apart by its value under activityId.
        map.put("activityId", type.getValue());
        AnalysisManager.getInstance().getDefaultReporter().reportEvent("CampaignChooseFragment", campaignChooseEventCode, campaignPageCode, map);
    }

    public static void reportChooseAction(CampaignType type,@NonNull GoodsClickAction action){
        final String eventCode=getCampaignCode(type);
        if(StringUtils.isEmpty(eventCode)){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The enum's ordinal is sent, so ACTION_EDIT reports 2. Reordering the enum constants
        // changes the reported values.
        map.put("actiontype", action.ordinal());
        AnalysisManager.getInstance().getDefaultReporter().reportEvent("CampaignChooseFragment", eventCode, campaignPageCode, map);
    }

    public static void reportLevelAction(CampaignType type,@NonNull GoodsClickAction action){
        final String eventCode=getCampaignCode(type);
        if(StringUtils.isEmpty(eventCode)){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("actiontype", action.ordinal());
        // This matches reportChooseAction except that it names CampaignLevelFragment as the
        // source.
        AnalysisManager.getInstance().getDefaultReporter().reportEvent("CampaignLevelFragment", eventCode, campaignPageCode, map);
    }

    /**
     * The declaration order is part of the reported data, because reporters send ordinal().
     */
    public enum GoodsClickAction {
        ACTION_PLUS,
        ACTION_MINUS,
        ACTION_EDIT,
    }
}
