package com.meituan.epassport.modules.password;

/**
 * Tracking ids of the find-password steps by launch type (1 account, 2 phone, 3 tenant) and step
 * (0 first): the page id and the page's cid, the same ones FindPassWordActivity reports.
 */
public final class TrackEvents {

    private static final String[][] PAGE_IDS = {
            {"40629561", "40629565", "40629573"},
            {"40629587", "40629592", "40629595"},
            {"40629537", "40629545"},
    };

    private static final String[][] CIDS = {
            {"c_urq7mieh", "c_fas57u0t", "c_r9unl5q4"},
            {"c_zcfttpbk", "c_f67equv8", "c_pgewb66i"},
            {"c_30t2kapa", "c_8ru3gypf"},
    };

    private TrackEvents() {
    }

    private static String pick(String[][] table, int launchType, int step) {
        if (launchType < 1 || launchType > table.length || step < 0) {
            return "";
        }
        String[] steps = table[launchType - 1];
        return steps[Math.min(step, steps.length - 1)];
    }

    public static String getPageId(int launchType, int step) {
        return pick(PAGE_IDS, launchType, step);
    }

    public static String getPageInfo(int launchType, int step) {
        return pick(CIDS, launchType, step);
    }
}
