/*
 * Lists the three snooze choices for an update reminder, each pairing an hour count with its
 * display label, and maps an hour count back to its option.
 */
package com.sankuai.ng.business.common.update;

public enum CheckUpdateOption {
    ONE_HOUER_LATER(1, "1小时后提醒我"),
    SIX_HOUER_LATER(6, "6小时后提醒我"),
    TOMORROW_LATER(24, "明天提醒我");

    private String mDisplayName;

    private int mHour;

    CheckUpdateOption(int hour, String displayName) {
        this.mDisplayName = displayName;
        this.mHour = hour;
    }

    /**
     * Checks options in declaration order and falls back to ONE_HOUER_LATER for any unmatched
     * hour, e.g. 6 gives SIX_HOUER_LATER and 12 gives ONE_HOUER_LATER.
     */
    public static CheckUpdateOption valueOf(int hour) {
        for (CheckUpdateOption option : CheckUpdateOption.values()) {
            if (hour == option.getHour()) {
                return option;
            }
        }
        return CheckUpdateOption.ONE_HOUER_LATER;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public int getHour() {
        return mHour;
    }

    /**
     * Maps each option to its fixed id string; a null option throws NullPointerException at the
     * switch.
     */
    @SuppressWarnings("unused")
    public static String getCid(CheckUpdateOption option) {
        String cid = "eco_pb8lijk8";
        switch (option) {
            case ONE_HOUER_LATER:
                cid = "eco_ifnj879p";
                break;
            case SIX_HOUER_LATER:
                cid = "eco_pb8lijk8";

                break;
            case TOMORROW_LATER:
                cid = "eco_ar7pgs49";
                break;
            default:
                break;
        }

        return cid;
    }
}
