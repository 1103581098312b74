/*
 * Lists the three channels NetChannelManager can select; each type name equals its constant's name
 * and is used in log text.
 */
package com.sankuai.ng.business.common.mobile;

public enum NetType {
    OKHTTP("OKHTTP"),
    XM("XM"),
    PIKE("PIKE"),
    ;

    private String typeName;

    NetType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
