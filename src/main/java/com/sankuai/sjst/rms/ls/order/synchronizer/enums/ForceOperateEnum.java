package com.sankuai.sjst.rms.ls.order.synchronizer.enums;

/**
 * 同步操作是否强制执行: 1-强制, 2-不强制
 */
public enum ForceOperateEnum {
    FORCE(1, "强制执行"),
    NOT_FORCE(2, "不强制执行");

    private final int type;
    private final String desc;

    ForceOperateEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
