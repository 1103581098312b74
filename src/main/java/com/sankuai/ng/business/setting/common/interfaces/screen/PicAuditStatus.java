/*
 * Enumerates image audit states, each carrying a Chinese description. The static helpers compare
 * by identity, so passing null makes each of them return false, and each helper checks exactly one
 * state.
 */
package com.sankuai.ng.business.setting.common.interfaces.screen;

public enum PicAuditStatus {


    AUDITING("上传中"),
    AUDIT_SUCCESS("审核通过"),
    AUDIT_FAILURE("疑似违规"),
    AUDIT_TIMEOUT("上传超时");


    private String description;


    PicAuditStatus(String description) {
        this.description = description;
    }

    public static boolean isAuditing(PicAuditStatus status){
        return AUDITING == status;
    }
    public static boolean isTimeout(PicAuditStatus status){
        return AUDIT_TIMEOUT == status;
    }

    public static boolean isSuccess(PicAuditStatus status){
        return AUDIT_SUCCESS == status;
    }
}
