/*
 * Maps selected login and quota failures to the numeric code and message that LoginExceptionCode
 * and ControlExceptionCode define. Each constant copies both values when the enum is initialized.
 * getByCode turns a received number back into a constant.
 */
package com.sankuai.ng.account.solution;

import com.sankuai.sjst.rms.ls.common.msg.constants.ControlExceptionCode;
import com.sankuai.sjst.rms.ls.common.msg.constants.LoginExceptionCode;

public enum ExceptionCode {

    /**
     * 通过Client监听落账异常，强制设备连接外网
     */
    OFFLINE_FORCE_CONNECT_NET(LoginExceptionCode.OFFLINE_FORCE_CONNECT_NET.getCode(), LoginExceptionCode.OFFLINE_FORCE_CONNECT_NET.getMsg()),

    /**
     * 账号不存在
     */
    ACCOUNT_NOT_FOUND(LoginExceptionCode.ACCOUNT_NOT_FOUND.getCode(), LoginExceptionCode.ACCOUNT_NOT_FOUND.getMsg()),
    /**
     * 设备未设置
     */
    DEVICE_UNBIND(LoginExceptionCode.DEVICE_UNBIND.getCode(), LoginExceptionCode.DEVICE_UNBIND.getMsg()),
    /**
     * 设备已退出登陆
     */
    DEVICE_LOGOUT(LoginExceptionCode.DEVICE_LOGOUT.getCode(), LoginExceptionCode.DEVICE_LOGOUT.getMsg()),
    /**
     * 配额用完
     */
    QUOTA_REMAINDE_NOT_ENOUGH(ControlExceptionCode.QUOTA_REMAINDER_NOT_ENOUGH.getCode(), ControlExceptionCode.QUOTA_REMAINDER_NOT_ENOUGH.getMsg()),
    /**
     * 配额ID为空
     */
    QUOTA_REMAINDER_NOT_FOUNT(ControlExceptionCode.QUOTA_REMAINDER_NOT_FOUNT.getCode(), ControlExceptionCode.QUOTA_REMAINDER_NOT_FOUNT.getMsg()),
    /**
     * 配额过期
     */
    QUOTA_REMAINDER_EXPIRED(ControlExceptionCode.QUOTA_REMAINDER_EXPIRED.getCode(), ControlExceptionCode.QUOTA_REMAINDER_EXPIRED.getMsg());

    /**
     * Taken from the source constant's getCode, and it is the only field getByCode compares
     * against.
     */
    private final int code;
    private final String errMsg;

    ExceptionCode(int code, String msg) {
        this.code = code;
        this.errMsg = msg;
    }


    public int getCode() {
        return code;
    }

    public String getMsg() {
        return errMsg;
    }


    /**
     * Scans values() in declaration order. If two constants shared a code, the first one declared
     * would win. Returns null when no constant has the code, so callers must check for null.
     */
    public static ExceptionCode getByCode(int code) {
        for (ExceptionCode e : values()) {
            if (e.getCode() == code) {
                return e;
            }
        }
        return null;
    }
}
