package com.sankuai.sjst.rms.ls.print.common;

/**
 * 打印操作类型：手工补打、退订等
 */
public enum PrintOperateTypeEnum {
    /**
     * 手工补打
     */
    REPRINT("手工补打"),
    /**
     * 退订
     */
    CANCEL("退订"),
    ;
    private String desc;

    PrintOperateTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
