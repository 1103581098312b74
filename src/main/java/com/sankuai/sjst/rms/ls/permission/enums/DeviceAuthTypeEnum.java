/*
 * Lists device authorisation types; the only one, type 1, authorises with an auth code.
 */
package com.sankuai.sjst.rms.ls.permission.enums;

public enum DeviceAuthTypeEnum {
    /**
     * 鉴权码授权，设备预保存权限，只需要输入鉴权码即可完成授权
     */
    AUTHORIZATION_CDOE(1),
    ;

    private int type;

    public int getType() {
        return type;
    }

    DeviceAuthTypeEnum(int type) {
        this.type = type;
    }
}
