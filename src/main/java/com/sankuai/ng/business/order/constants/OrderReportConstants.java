/*
 * Holds analytics tracking identifier strings and one video page address, and builds the query
 * parameters for an order report date range. buildDateRangeParams reuses the caller's map. It
 * clears the map, then labels the range as today, yesterday, last seven days, last thirty days or
 * custom. Each label is chosen by exact millisecond comparison with bounds derived from
 * TimeManager2's current time, and the raw bounds are stored after the label. A throwing private
 * constructor keeps the class from being instantiated.
 */
package com.sankuai.ng.business.order.constants;

import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.DateUtils;

import java.util.Calendar;
import java.util.HashMap;

public final class OrderReportConstants {

    /**
     * Several names here share one value: UPPER_A with UPPER_B, UPPER_C with UPPER_D, and UPPER_Z
     * with TRACK_CODE_AN. Editing one literal does not change its twin.
     */
    public final static String TRACK_CODE_UPPER_A = "b_eco_o4eoe0hs_mc";
    /**
     * Holds the same string as TRACK_CODE_UPPER_A.
     */
    public final static String TRACK_CODE_UPPER_B = "b_eco_o4eoe0hs_mc";
    public final static String TRACK_CODE_UPPER_C = "b_eco_he6bm8g1_mc";
    /**
     * Holds the same string as TRACK_CODE_UPPER_C.
     */
    public final static String TRACK_CODE_UPPER_D = "b_eco_he6bm8g1_mc";
    public final static String TRACK_CODE_UPPER_E = "b_eco_ng020070_mc";
    public final static String TRACK_CODE_UPPER_F = "b_eco_ng020066_mc";
    public final static String TRACK_CODE_UPPER_G = "b_eco_ng020067_mc";
    public final static String TRACK_CODE_UPPER_H = "b_eco_ng020071_mc";
    public final static String TRACK_CODE_UPPER_I = "b_eco_ng020072_mc";
    public final static String TRACK_CODE_UPPER_J = "b_eco_ng020073_mc";
    public final static String TRACK_CODE_UPPER_K = "b_eco_mvlq3tzw_mc";
    public final static String TRACK_CODE_UPPER_L = "b_eco_ng020074_mv";
    public final static String TRACK_CODE_UPPER_M = "b_eco_ng020075_mv";
    public final static String TRACK_CODE_UPPER_N = "b_eco_ng020080_mc";
    public final static String TRACK_CODE_UPPER_O = "b_eco_ng020082_mc";
    public final static String TRACK_CODE_UPPER_P = "b_eco_ng020082_mv";
    public final static String TRACK_CODE_UPPER_Q = "b_eco_ng020083_mc";
    public final static String TRACK_CODE_UPPER_R = "b_eco_ng020085_mc";
    public final static String TRACK_CODE_UPPER_S = "b_eco_ng020086_mc";
    public final static String TRACK_CODE_UPPER_T = "b_eco_gy1a3pix_mc";
    public final static String TRACK_CODE_UPPER_U = "b_eco_ng020068_mc";
    public final static String TRACK_CODE_UPPER_V = "b_eco_ng020069_mc";
    public final static String TRACK_CODE_UPPER_W = "b_eco_raz1wgzd_mc";
    public final static String TRACK_CODE_UPPER_X = "b_eco_paivj4i4_mc";
    public final static String TRACK_CODE_UPPER_Y = "b_eco_wnfnwqu5_mc";
    /**
     * Holds the same string as TRACK_CODE_AN further down.
     */
    public final static String TRACK_CODE_UPPER_Z = "b_eco_vnmxlg79_mc";

    /**
     * Evaluated once when OrderReportConstants is first initialised. Whatever HostSetting.url
     * returns at that moment is kept for the life of the process.
     */
    public final static String VIDEO_DETAIL_URL = HostSetting.url("https://video.example/app/cs-faas-page/saas-mvp/video-detail.html?id=318&sourceId=7");//视频详情

    /**
     * Many constants come in pairs whose values differ only in their last two letters, such as AA
     * and AB or AC and AD. Check the suffix when picking one.
     */
    public final static String TRACK_CODE_AA = "b_eco_3ouoh44d_mc";
    public final static String TRACK_CODE_AB = "b_eco_3ouoh44d_mv";
    public final static String TRACK_CODE_AC = "b_eco_cbxwskod_mv";
    public final static String TRACK_CODE_AD = "b_eco_cbxwskod_mc";
    public final static String TRACK_CODE_AE = "b_eco_fsyswjnp_mv";
    public final static String TRACK_CODE_AF = "b_eco_fsyswjnp_mc";
    public final static String TRACK_CODE_AG = "b_eco_zsd5vdeb_mv";
    public final static String TRACK_CODE_AH = "b_eco_zsd5vdeb_mc";
    public final static String TRACK_CODE_AI = "b_eco_nhhtvpks_mc";
    public final static String TRACK_CODE_AJ = "b_eco_7b8s13r7_mc";
    public final static String TRACK_CODE_AK = "b_eco_gxswycnh_mc";
    public final static String TRACK_CODE_AL = "b_eco_eili5tnz_mc";
    public final static String TRACK_CODE_AM = "b_eco_n5vwx0ev_mv";
    public final static String TRACK_CODE_AN = "b_eco_vnmxlg79_mc";
    public final static String TRACK_CODE_AO = "b_eco_03jf01e5_mc";
    public final static String TRACK_CODE_AP = "b_eco_8frvos9z_mv";
    public final static String TRACK_CODE_AQ = "b_eco_f9q2yf3s_mv";
    public final static String TRACK_CODE_AR = "b_eco_ybbc5so8_mc";
    public final static String TRACK_CODE_AS = "b_eco_ib9vicq5_mc";
    public final static String TRACK_CODE_AT = "b_eco_wx717wdv_mc";
    public final static String TRACK_CODE_AU = "b_eco_vcqzi24t_mc";
    public final static String TRACK_CODE_AV = "b_eco_nzj5t7zj_mc";
    public final static String TRACK_CODE_AW = "b_eco_lmiwvgj5_mc";
    public final static String TRACK_CODE_AX = "b_eco_f0aphfjn_mc";
    public final static String TRACK_CODE_AY = "b_eco_daa1sd6n_mc";
    public final static String TRACK_CODE_AZ = "b_eco_mt0qafer_mc";
    public final static String TRACK_CODE_AA_CAP = "b_eco_pu1l3dpn_mc";
    public final static String TRACK_CODE_AB_CAP = "b_eco_hnm7odp6_mc";
    public final static String TRACK_CODE_AC_CAP = "b_eco_9ss3ezjk_mc";
    public final static String TRACK_CODE_AD_CAP = "b_eco_x8t8cu6i_mc";
    /**
     * Unlike its neighbours, this value does not end in a two-letter suffix.
     */
    public final static String TRACK_CODE_AE_CAP = "c_eco_ii3wdpks";
    public final static String TRACK_CODE_AF_CAP = "b_eco_5jxboosp_mc";
    public final static String TRACK_CODE_AG_CAP = "b_eco_8zu2weuw_mc";
    public final static String TRACK_CODE_AH_CAP = "b_eco_9bjczuif_mc";
    public final static String TRACK_CODE_AI_CAP = "b_eco_23fiq4w8_mc";
    public final static String TRACK_CODE_AJ_CAP = "b_eco_y8gzlkle_mv";
    public final static String TRACK_CODE_AK_CAP = "b_eco_w5w7ced4_mv";
    public final static String TRACK_CODE_AL_CAP = "b_eco_w5w7ced4_mc";
    public final static String TRACK_CODE_AM_CAP = "b_eco_i0hyzjlb_mv";
    public final static String TRACK_CODE_AN_CAP = "b_eco_i0hyzjlb_mc";
    public final static String TRACK_CODE_AO_CAP = "b_eco_dbofvaci_mv";
    public final static String TRACK_CODE_AP_CAP = "b_eco_dbofvaci_mc";
    public final static String TRACK_CODE_AQ_CAP = "b_eco_0ua416b7_mc";
    public final static String TRACK_CODE_AR_CAP = "b_eco_kufbr6wz_mc";
    public final static String TRACK_CODE_AS_CAP = "b_eco_8ye2uo0p_mv";
    public final static String TRACK_CODE_AT_CAP = "b_eco_fa2g9f0y_mc";
    public final static String TRACK_CODE_AU_CAP = "b_eco_h2xko9b8_mc";
    public final static String TRACK_CODE_AV_CAP = "b_eco_ac3jnwad_mc";
    public final static String TRACK_CODE_AW_CAP = "b_eco_rertmqzs_mc";
    public final static String TRACK_CODE_AX_CAP = "b_eco_gzbyuj3p_mc";
    public final static String TRACK_CODE_AY_CAP = "b_eco_p0nszaon_mc";
    public final static String TRACK_CODE_AZ_CAP = "b_eco_74pujksn_mc";
    public final static String TRACK_CODE_BA_CAP = "b_eco_v3afuw6q_mc";
    public final static String TRACK_CODE_BB_CAP = "b_eco_rf5d5wv8_mc";
    public final static String TRACK_CODE_BC_CAP = "b_eco_h4pygrd9_mc";
    public final static String TRACK_CODE_BD_CAP = "b_eco_87ezzbte_mc";
    public final static String TRACK_CODE_BE_CAP = "b_eco_qiwcz92t_mc";
    public final static String TRACK_CODE_BF_CAP = "b_eco_mhoqbiei_mc";
    public final static String TRACK_CODE_BG_CAP = "b_eco_8uazx990_mc";
    public final static String TRACK_CODE_BH_CAP = "b_eco_o503tquf_mc";
    public final static String TRACK_CODE_BI_CAP = "b_eco_2r4ky6bg_mc";
    public final static String TRACK_CODE_BJ_CAP = "b_eco_6dx29ype_mc";
    public final static String TRACK_CODE_BK_CAP = "b_eco_71rlvm1o_mc";
    public final static String TRACK_CODE_BL_CAP = "b_eco_ture747n_mc";
    public final static String TRACK_CODE_BM_CAP = "b_eco_cekzjzo1_mc";
    public final static String TRACK_CODE_BN_CAP = "b_eco_7cz64k14_mv";
    public final static String TRACK_CODE_BO_CAP = "b_eco_jvtxanj7_mv";
    public final static String TRACK_CODE_BP_CAP = "b_eco_yo1xnyiw_mv";
    public final static String TRACK_CODE_BQ_CAP = "b_eco_97a9q5ty_mv";
    public final static String TRACK_CODE_BR_CAP = "b_eco_yxolfn3z_mc";
    public final static String TRACK_CODE_BS_CAP = "b_eco_p5yogxap_mc";
    public final static String TRACK_CODE_BT_CAP = "b_eco_w2d9mki0_mc";
    public final static String TRACK_CODE_BU_CAP = "b_eco_emjbx6jm_mv";
    public final static String TRACK_CODE_BV_CAP = "b_eco_lajsmlgm_mc";
    public final static String TRACK_CODE_BW_CAP = "b_eco_fzaoj85f_mc";
    public final static String TRACK_CODE_BX_CAP = "b_eco_sh020dhb_mc";
    public final static String TRACK_CODE_BY_CAP = "b_eco_4ifojlit_mv";
    public final static String TRACK_CODE_BZ_CAP = "b_eco_nv8im0jd_mc";
    /**
     * TRACK_CODE_BA and TRACK_CODE_BA_CAP are distinct constants with different values. The _CAP
     * suffix is part of the name, so always select by exact name.
     */
    public final static String TRACK_CODE_BA = "b_eco_8q3ymd7p_mv";
    public final static String TRACK_CODE_BB = "b_eco_5jdo2qov_mc";
    public final static String TRACK_CODE_BC = "b_eco_xrt0520r_mc";
    public final static String TRACK_CODE_BD = "b_eco_1kjqvhsv_mc";
    public final static String TRACK_CODE_BE = "b_eco_r5yguf3o_mc";
    public final static String TRACK_CODE_BF = "b_eco_xecw7l85_mv";
    public final static String TRACK_CODE_BG = "b_eco_gla0x3nc_mc";
    public final static String TRACK_CODE_BH = "b_eco_lmd7q1dm_mc";
    public final static String TRACK_CODE_BI = "b_eco_yd7azttu_mc";
    public final static String TRACK_CODE_BJ = "b_eco_9ewgad5o_mc";
    public final static String TRACK_CODE_BK = "b_eco_39yx197q_mc";
    public final static String TRACK_CODE_BL = "b_eco_1owh2s5d_mc";
    public final static String TRACK_CODE_BM = "b_eco_m5i04u2j_mc";
    public final static String TRACK_CODE_BN = "b_eco_axgk6hx2_mv";
    public final static String TRACK_CODE_BO = "b_eco_h1yano82_mc";
    public final static String TRACK_CODE_BP = "b_eco_guz9hmxz_mc";
    public final static String TRACK_CODE_BQ = "b_eco_n0njgilv_mc";
    public final static String TRACK_CODE_BR = "b_eco_cid7vcgb_mv";
    public final static String TRACK_CODE_BS = "b_eco_cid7vcgb_mc";
    public final static String TRACK_CODE_BT = "b_eco_pjqdivla_mc";
    public final static String TRACK_CODE_BU = "b_eco_7vyk1j97_mc";
    public final static String TRACK_CODE_BV = "b_eco_xo0fsyx1_mc";
    public final static String TRACK_CODE_BW = "b_eco_mu5oslpj_mc";
    public final static String TRACK_CODE_BX = "b_eco_e8iepkis_mc";
    public final static String TRACK_CODE_BY = "b_eco_kmyri7ft_mv";
    public final static String TRACK_CODE_BZ = "b_eco_0oasr825_mc";
    public final static String TRACK_CODE_CA = "b_eco_qb8bzyx4_mc";
    public final static String TRACK_CODE_CB = "b_eco_scafbcfr_mc";
    public final static String TRACK_CODE_CC = "b_eco_vet1f7hh_mc";
    public final static String TRACK_CODE_CD = "b_eco_6idvs0yo_mc";
    public final static String TRACK_CODE_CE = "b_eco_ukzia6ha_mc";
    public final static String TRACK_CODE_CF = "b_eco_y1nwbmta_mv";
    public final static String TRACK_CODE_CG = "b_eco_s4co5gtp_mc";
    public final static String TRACK_CODE_CH = "b_eco_09qaaxni_mc";
    public final static String TRACK_CODE_CI = "b_eco_851dy1xv_mc";
    public final static String TRACK_CODE_CJ = "b_eco_fegv2kqn_mc";
    public final static String TRACK_CODE_CK = "b_eco_x0dqm6ad_mc";
    public final static String TRACK_CODE_CL = "b_eco_domrhzi2_mc";
    public final static String TRACK_CODE_CM = "b_eco_tfe0o3gg_mv";
    public final static String TRACK_CODE_CN = "b_eco_5n7ffv78_mc";
    public final static String TRACK_CODE_CO = "b_eco_2xpp6qii_mc";
    public final static String TRACK_CODE_CP = "b_eco_da53bf5y_mv";
    public final static String TRACK_CODE_CQ = "b_eco_fbaadqln_mc";
    public final static String TRACK_CODE_CR = "b_eco_t1q3w9zo_mc";
    public final static String TRACK_CODE_CS = "b_eco_5zfqe3xd_mc";
    public final static String TRACK_CODE_CT = "b_eco_gg8lqzja_mc";
    public final static String TRACK_CODE_CU="b_eco_bmftqo8j_mc";

    /**
     * This group starts at B, and TRACK_CODE_A is not declared. Its values are the ones with the
     * shorter form and no suffix, up to TRACK_CODE_G3.
     */
    public final static String TRACK_CODE_B = "c_eco_ng0020017";
    public final static String TRACK_CODE_C = "c_eco_ng0020022";
    public final static String TRACK_CODE_D = "c_eco_nuorzp9i";
    public final static String TRACK_CODE_E = "c_eco_pf2j6iwv";
    public final static String TRACK_CODE_F3 = "c_eco_9kub0ucs";
    public final static String TRACK_CODE_G3 = "c_eco_4uhdphku";
    public final static String TRACK_CODE_H = "b_eco_zyj2jw4l_mc";
    public final static String TRACK_CODE_I = "b_eco_1fcyqdtg_mc";
    public final static String TRACK_CODE_J = "b_eco_btbb8dz1_mv";
    public final static String TRACK_CODE_K = "b_eco_btbb8dz1_mc";
    public final static String TRACK_CODE_L = "b_eco_hdxhcuxk_mv";
    public final static String TRACK_CODE_M = "b_eco_hdxhcuxk_mc";
    public final static String TRACK_CODE_N = "b_eco_qjeqvobw_mv";
    public final static String TRACK_CODE_O = "b_eco_qjeqvobw_mc";
    public final static String TRACK_CODE_P = "b_eco_piti4bug_mv";
    public final static String TRACK_CODE_Q = "b_eco_piti4bug_mc";
    public final static String TRACK_CODE_R = "b_eco_7c9bzdy1_mv";
    public final static String TRACK_CODE_S = "b_eco_7c9bzdy1_mc";
    public final static String TRACK_CODE_T = "b_eco_gug2d4g1_mv";
    public final static String TRACK_CODE_U = "b_eco_gug2d4g1_mc";
    public final static String TRACK_CODE_V = "b_eco_b18n5ux2_mv";
    public final static String TRACK_CODE_W = "b_eco_b18n5ux2_mc";
    public final static String TRACK_CODE_X = "b_eco_ng020063_mv";
    public final static String TRACK_CODE_Y = "b_eco_ng020064_mc";
    public final static String TRACK_CODE_Z = "b_eco_ng020065_mc";

    /**
     * 根据开始、结束时间构建日期范围参数
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @param params    参数集合，会先被清空
     * @return 构建好日期范围的参数集合
     */
    public static HashMap<String, Object> buildDateRangeParams(long beginTime, long endTime, HashMap<String, Object> params) {
        // The map passed in is emptied, filled and returned as the same object. Any keys the
        // caller had put in are lost, and a null map throws NullPointerException here.
        params.clear();
        // 今天
        Calendar now = DateUtils.getCalendar(TimeManager2.getInstance().now());
        // today is the start of the current day, and tomorrow holds the end of the current day,
        // not of the next day. Both bounds must equal the arguments exactly for the label to
        // apply.
        long today = DateUtils.getStartOfDay(now.getTimeInMillis());
        long tomorrow = DateUtils.getEndOfDay(now.getTimeInMillis());
        if (today == beginTime && tomorrow == endTime) {
            params.put("selectid", "今天");
        }
        // 昨天
        Calendar yesterday = DateUtils.getCalendar(TimeManager2.getInstance().now());
        yesterday.add(Calendar.DATE, -1);
        long yesterdayStart = DateUtils.getStartOfDay(yesterday.getTimeInMillis());
        long yesterdayEnd = DateUtils.getEndOfDay(yesterday.getTimeInMillis());
        if (yesterdayStart == beginTime && yesterdayEnd == endTime) {
            params.put("selectid", "昨天");
        }
        // 近七天
        Calendar last7day = DateUtils.getCalendar(TimeManager2.getInstance().now());
        // Going back 6 days rather than 7 gives seven calendar days including today. Example: if
        // beginTime is the start of the day six days ago and endTime is the end of today, the
        // label is 近七天; an endTime one millisecond earlier falls through to 自定义.
        last7day.add(Calendar.DATE, -6);
        long last7dayStart = DateUtils.getStartOfDay(last7day.getTimeInMillis());
        // The end bound for both the seven-day and thirty-day windows is the end of today, taken
        // from now.
        long last7dayEnd = DateUtils.getEndOfDay(now.getTimeInMillis());
        if (last7dayStart == beginTime && last7dayEnd == endTime) {
            params.put("selectid", "近七天");
        }
        // 近30天
        Calendar last30day = DateUtils.getCalendar(TimeManager2.getInstance().now());
        // Going back 29 days gives thirty calendar days including today.
        last30day.add(Calendar.DATE, -29);
        long last30dayStart = DateUtils.getStartOfDay(last30day.getTimeInMillis());
        long last30dayEnd = DateUtils.getEndOfDay(now.getTimeInMillis());
        if (last30dayStart == beginTime && last30dayEnd == endTime) {
            params.put("selectid", "近30天");
        }
        // The four preset windows all have different start bounds, so at most one of them matches.
        // Any range that matches none is labelled as custom.
        if (params.get("selectid") == null) {
            params.put("selectid", "自定义");
        }
        // The key spellings are exact and differ in case ("begintime" versus "endTime"), so
        // readers of the map must use these strings as written.
        params.put("begintime", beginTime);
        params.put("endTime", endTime);
        return params;
    }

    /**
     * Throwing here stops instantiation even through reflection.
     */
    private OrderReportConstants() {
        throw new UnsupportedOperationException();
    }

}
