/*
 * Collects fixed event-code strings for analytics reporting, plus two static helpers that send one
 * of them to the default reporter of the AnalysisManager singleton, together with a custom value
 * and a JSON payload. The class holds no mutable state and cannot be instantiated, so callers just
 * pick a constant and call report or reportSecondary.
 */
package com.sankuai.ng.analysis;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;

public final class AnalysisEvents {

    /**
     * Each constant is passed as the reportCode argument of report or reportSecondary. The
     * reporter receives the string unchanged, so each value must be copied exactly.
     */
    public static final String eventCodeA = "b_eco_ptlnonhj_mc";
    public static final String eventCodeB = "b_eco_waju337s_mc";
    public static final String eventCodeC = "b_eco_on1evw7q_mc";
    public static final String eventCodeD = "b_eco_a0vhbwsa_mc";
    public static final String eventCodeE = "b_eco_ldo8nxp3_mc";
    public static final String eventCodeF = "c_eco_sxtg4ogk";
    public static final String eventCodeG = "b_eco_nmvv8h1s_mc";
    public static final String eventCodeH = "b_eco_4ov4uzs3_mc";
    public static final String eventCodeI = "b_eco_k7smyh5k_mc";
    public static final String eventCodeJ = "b_eco_j4vukpyy_mc";
    public static final String eventCodeK = "b_eco_hrgfeck8_mc";
    public static final String eventCodeL = "b_eco_xypw6if3_mc";
    public static final String eventCodeM = "b_eco_k4ghlzjd_mc";
    public static final String eventCodeN = "b_eco_q45ds1zz_mc";
    public static final String eventCodeO = "b_eco_gpklssd3_mc";
    public static final String eventCodeP = "b_eco_9try8cab_mc";
    public static final String eventCodeQ = "b_eco_5kxzyl1f_mv";
    public static final String eventCodeR = "b_eco_rk7nvv7p_mc";
    public static final String eventCodeS = "b_eco_0huywmcz_mc";
    public static final String eventCodeT = "b_eco_lxixq5yf_mc";
    public static final String eventCodeU = "c_eco_c2br3iqm";
    public static final String eventCodeV = "b_eco_pnw3m71i_mc";
    public static final String eventCodeW = "b_eco_7q1f7s7h_mc";
    public static final String eventCodeX = "b_eco_8jwsy8tz_mc";
    public static final String eventCodeY = "b_eco_w2omgna3_mc";
    public static final String eventCodeZ = "b_eco_fc6ub52j_mc";
    public static final String eventCodeSmallA = "c_eco_ng0020044";
    public static final String eventCodeAa = "c_eco_0a5udh59";
    public static final String eventCodeAb = "b_eco_nvhdzbkb_mc";
    public static final String eventCodeAc = "b_eco_3igwqyns_mv";
    public static final String eventCodeAd = "b_eco_b4bl37s5_mc";
    public static final String eventCodeAe = "b_eco_31e3vzjd_mc";
    public static final String eventCodeAf = "b_eco_su8l8e51_mc";
    public static final String eventCodeAg = "b_eco_plu391s4_mc";
    public static final String eventCodeAh = "b_eco_kh9bmjnl_mc";
    /**
     * Holds the same string as eventCodeI, so events sent under either constant carry an identical
     * code.
     */
    public static final String eventCodeAi = "b_eco_k7smyh5k_mc";
    public static final String eventCodeAj = "b_eco_uqfmtoky_mc";
    public static final String eventCodeAk = "c_eco_n9oyc09n";
    public static final String eventCodeAl = "b_eco_0z894cwt_mv";
    public static final String eventCodeB3 = "b_eco_z38yntax_mc";
    /**
     * eventCodeSmallC and eventCodeSmallD share the same stem and differ only in their final
     * suffix, so they are two distinct codes and must not be swapped.
     */
    public static final String eventCodeSmallC = "b_eco_94yeyad3_mv";
    public static final String eventCodeSmallD = "b_eco_94yeyad3_mc";
    public static final String eventCodeSmallE = "b_eco_ng020573_mc";
    public static final String eventCodeSmallF = "b_eco_ng020574_mc";
    public static final String eventCodeSmallG = "b_eco_ng020575_mc";
    public static final String eventCodeSmallH = "b_eco_ng020576_mc";
    public static final String eventCodeSmallI = "b_eco_ng020577_mc";
    public static final String eventCodeSmallJ = "b_eco_ng020578_mc";
    public static final String eventCodeSmallK = "b_eco_ng020579_mc";
    public static final String eventCodeSmallL = "b_eco_ng020580_mc";
    public static final String eventCodeSmallM = "b_eco_ng020581_mc";
    public static final String eventCodeSmallN = "b_eco_ng020582_mc";
    public static final String eventCodeSmallO = "b_eco_ng020583_mc";
    public static final String eventCodeSmallP = "b_eco_ng020584_mc";
    public static final String eventCodeSmallQ = "b_eco_ng020190_mc";
    public static final String eventCodeSmallR = "b_eco_ng020191_mc";
    public static final String eventCodeSmallS = "b_eco_ng020209_mc";
    public static final String eventCodeSmallT = "b_eco_e21cfmng_mc";
    public static final String eventCodeSmallU = "b_eco_3k4s80u4_mc";
    public static final String eventCodeSmallV = "b_eco_62zg14fp_mc";
    public static final String eventCodeSmallW = "b_eco_ix6wutdf_mc";
    public static final String eventCodeSmallX = "b_eco_pnn14wf1_mc";
    public static final String eventCodeSmallY = "b_eco_okgh7nz4_mc";
    public static final String eventCodeSmallZ = "b_eco_unr6rg95_mc";

    /**
     * Looks up the default reporter on every call instead of caching it, so whichever reporter
     * AnalysisManager holds at that moment receives the event. All three arguments are forwarded
     * untouched, with no null or format checks here.
     */
    public static void report(String reportCode, String customValue, String jsonData) {
        AnalysisManager.getInstance().getDefaultReporter().report(reportCode, customValue, jsonData);
    }

    /**
     * Uses the same lookup as report but calls the reporter's reportSecondary method, so any
     * difference in handling lies in that reporter.
     */
    public static void reportSecondary(String reportCode, String customValue, String jsonData) {
        AnalysisManager.getInstance().getDefaultReporter().reportSecondary(reportCode, customValue, jsonData);
    }

    /**
     * The private constructor blocks instances; every member is static.
     */
    private AnalysisEvents() {}
}
