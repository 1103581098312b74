/*
 * Maps an integer time state to a constant with a display label, and lookup by code falls back to
 * NORMAL, so any unmatched code reads as not expired.
 */
package com.sankuai.ng.consants.enums.campain;

public enum  CampaignTimeState {
    /**
     * 全部类型
     */
    ALL(-1, "全部"),
    /**
     * 正常
     */
    NORMAL(0, "正常"),
    /**
     * 过期
     */
    TIMEOUT(1, "过期");

    int state;

    String des;

    CampaignTimeState(int state, String des) {
        this.state = state;
        this.des = des;
    }

    public int getState() {
        return state;
    }

    public String getDes() {
        return des;
    }

    /**
     * Linear scan over all constants: 1 gives TIMEOUT, -1 gives ALL, and 7 gives NORMAL.
     */
    public static CampaignTimeState valueOf(int state) {
        for (CampaignTimeState value:CampaignTimeState.values()) {
            if (state == value.getState()) {
                return value;
            }
        }
        return NORMAL;
    }
}
