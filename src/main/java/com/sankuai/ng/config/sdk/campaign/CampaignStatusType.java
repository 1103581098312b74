/*
 * Maps integer status codes to four named states and exposes each state's code through getType().
 */
package com.sankuai.ng.config.sdk.campaign;

import com.sankuai.ng.config.sdk.TypeCode;

public enum CampaignStatusType implements TypeCode {
    NONE(0),//默认值，兼容空值
    ENABLE(1),//启用
    DISABLE(2),//禁用
    EXPIRED(3);//过期

    private int type;

    @Override
    public int getType() {
        return this.type;
    }

    private CampaignStatusType(int type){
        this.type = type;
    }

    /**
     * Maps 1, 2 and 3 to ENABLE, DISABLE and EXPIRED; anything else falls to NONE, so getType(0),
     * getType(4) and getType(-1) all return NONE and no exception is thrown.
     */
    public static CampaignStatusType getType(int i){
        switch (i) {
            case 1 :
                return ENABLE;
            case 2 :
                return DISABLE;
            case 3 :
                return EXPIRED;
            default :
                return NONE;
        }
    }
}
