/*
 * Maps integer audit status codes 1, 2 and 3 to Chinese labels and offers a null-tolerant check
 * for whether a code means auditing is in progress.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums;

/**
 * @Description 审核状态枚举
 */
public enum AuditStatusEnum {

    /**
     * 审核状态
     */
    AUDITING(1, "审核中"),
    COMPLETED(2, "通过"),
    REJECTED(3, "拒绝");

    private final int code;

    private final String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    AuditStatusEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * 是审核中
     *
     * @param auditStatus 状态
     * @return boolean
     */
    public static boolean isAuditing(Integer auditStatus) {
        // A null status returns false before any unboxing; otherwise only 1 matches, and 2, 3 or
        // any other value gives false.
        return auditStatus != null && AUDITING.code == auditStatus;
    }
}
