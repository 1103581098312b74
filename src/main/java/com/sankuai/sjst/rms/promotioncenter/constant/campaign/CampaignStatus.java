/*
 * Defines campaign lifecycle states as int codes with Chinese descriptions. A state is derived
 * from a single code, from a list of codes, or from a start/end window against the current clock.
 * Code 3 is not used, and UNKNOWN (99) is the fallback for single unmatched codes.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum CampaignStatus {
    UNKNOWN(99, "未知"),

    NOT_ENABLED(-1, "待生效"),

    NOT_STARTED(0, "未开始"),

    UNDERWAY(1, "进行中"),

    STOPPED(2, "停止中"),

    EXPIRED(4, "已结束"),

    UNUSED(5, "已作废");

    private int value;

    private String desc;

    CampaignStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Null gives null, but an unmatched code gives UNKNOWN rather than null. For example, 3
     * returns UNKNOWN.
     */
    public static CampaignStatus valueOf(Integer value) {
        if (value == null) {
            return null;
        }

        for (CampaignStatus status : CampaignStatus.values()) {
            if (status.value == value) {
                return status;
            }
        }

        return UNKNOWN;
    }

    /**
     * Unlike the single-code lookup, unmatched codes and null elements are dropped instead of
     * being mapped to UNKNOWN, while order and duplicates are kept. For example, [1, 3, 1] yields
     * [UNDERWAY, UNDERWAY].
     */
    public static List<CampaignStatus> valueOf(List<Integer> values) {
        Map<Integer, CampaignStatus> statusMap = new HashMap<>();
        for (CampaignStatus status : CampaignStatus.values()) {
            statusMap.put(status.getValue(), status);
        }

        List<CampaignStatus> statusList = new ArrayList<>();
        for (Integer value : values) {
            CampaignStatus status = statusMap.get(value);
            if (status != null) {
                statusList.add(status);
            }
        }

        return statusList;
    }


    /**
     * 根据时间获取活动状态
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return 活动状态
     */
    public static CampaignStatus getStatusByDate(Date startDate, Date endDate) {
        // Both comparisons are strict, so a time exactly at the start or end counts as UNDERWAY.
        // Only NOT_STARTED, EXPIRED or UNDERWAY can be returned.
        Date now = new Date();
        if (now.before(startDate)) {
            return NOT_STARTED;
        }

        if (now.after(endDate)) {
            return EXPIRED;
        }

        return UNDERWAY;
    }


    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
