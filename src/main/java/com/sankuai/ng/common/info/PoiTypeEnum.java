/*
 * Store kinds with codes 1 and 2; UserCenter2.isSingleStore compares the stored poiType against
 * SINGLE_STORE's code.
 */
package com.sankuai.ng.common.info;

public enum  PoiTypeEnum {
    //单店
    SINGLE_STORE(1, "单店"),
    //连锁店
    CHAIN_STORE(2, "连锁店");

    int code;
    String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PoiTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
