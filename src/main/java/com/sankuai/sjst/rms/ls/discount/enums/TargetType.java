/*
 * Kinds of limit target with int codes 1, 2 and 3: campaign, campaign goods and campaign combo.
 */
package com.sankuai.sjst.rms.ls.discount.enums;

public enum TargetType {

    CAMPAIGN(1), CAMPAIGN_GOODS(2), CAMPAIGN_COMBO(3);

    private int type;

    TargetType(int type) {
        this.type = type;
    }

    /**
     * Boolean check over the same codes that typeOf resolves.
     */
    public static boolean validType(int type) {
        TargetType[] types = values();
        for (TargetType value : types) {
            if (value.getType() == type) {
                return true;
            }
        }
        return false;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the matching constant or null for an unknown code such as 4, so callers must handle
     * null.
     */
    public final static TargetType typeOf(int type) {
        for (TargetType t : values()) {
            if (t.getType() == type) {
               return t;
            }
        }
        return null;
    }

}
