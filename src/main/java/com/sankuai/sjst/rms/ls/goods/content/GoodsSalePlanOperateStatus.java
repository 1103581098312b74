/*
 * Marks a sale-plan operation as succeeded (0) or failed (1).
 */
package com.sankuai.sjst.rms.ls.goods.content;

import lombok.Getter;

@Getter
public enum GoodsSalePlanOperateStatus {

    SUCCESS(0, "成功"),
    FAIL(1, "失败");

    GoodsSalePlanOperateStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private final int code;
    private final String desc;


    public static boolean isFail(Integer code) {
        // The null check runs first, so the Integer is never unboxed while null; only 1 counts as
        // failed.
        return code != null && GoodsSalePlanOperateStatus.FAIL.getCode() == code;
    }

}
