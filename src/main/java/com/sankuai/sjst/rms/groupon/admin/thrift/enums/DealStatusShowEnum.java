/*
 * Lists the deal display states, each pairing a status string with a display label.
 */
package com.sankuai.sjst.rms.groupon.admin.thrift.enums;

import lombok.Getter;

public enum DealStatusShowEnum {
    ALL("ALL", "全部"),
    ON_LINE("ON_LINE", "已上线"),
    WAIT_LINE("WAIT_LINE", "待上线"),
    OFF_LINE("OFF_LINE", "已下线");

    @Getter
    private String showStatus;
    @Getter
    private String showDesc;

    DealStatusShowEnum(String showStatus, String showDesc) {
        this.showStatus = showStatus;
        this.showDesc = showDesc;
    }


    /**
     * @return 展示状态字符串的哈希值
     */
    public int getIntValue() {
        // String.hashCode is specified by the language, so each constant gives the same int on
        // every JVM.
        return showStatus.hashCode();
    }
}
