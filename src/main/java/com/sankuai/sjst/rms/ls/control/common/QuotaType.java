/*
 * Classifies quotas by a numeric code and a label: 1 for quotas that are consumed, 2 for quotas
 * that can be recovered.
 */
package com.sankuai.sjst.rms.ls.control.common;

/**
 * 配额类型
 **/
public enum QuotaType {

    CONSUME_QUOTA(1, "消耗"),
    RECOVER_QUOTA(2, "回收");

    int type;
    String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    QuotaType(int type, String name) {
        this.type = type;
        this.name = name;
    }

}
