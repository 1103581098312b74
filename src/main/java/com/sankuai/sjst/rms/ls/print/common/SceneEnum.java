package com.sankuai.sjst.rms.ls.print.common;

import lombok.Generated;

/**
 * <pre>
 *   认领场景
 * </pre>
 */
public enum SceneEnum {

    BANQUET("宴会","定金"),
    DINNER("正餐","订金")
    ;
    private String name;

    private String depositName;
    @Generated
    SceneEnum(String name, String depositName) {
        this.name = name;
        this.depositName = depositName;
    }

    public String getName() {
        return name;
    }

    public String getDepositName() {
        return depositName;
    }

    @Override
    public String toString() {
        return name;
    }
}
