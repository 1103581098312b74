/*
 * Result statuses for cloud exception-pay marking, coded 1 to 4, with helpers that turn an
 * ExceptionPayMarkEnum tag type into the matching success or failure status.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum CloudExceptionPayMarkStatusEnum {

    PAY_MARK_SUCCESS(1, "异常支付打标成功"),
    REFUND_MARK_SUCCESS(2, "异常退款打标成功"),
    PAY_MARK_FAIL(3, "异常支付打标失败"),
    REFUND_MARK_FAIL(4, "异常退款打标失败");

    private final Integer code;
    private final String description;

    CloudExceptionPayMarkStatusEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Pay exception tags give 1 and refund exception tags give 2; any other tag gives 0, which no
     * constant here uses.
     */
    public static Integer getSuccessStatusfromTagType(int tagType) {
        if(ExceptionPayMarkEnum.PAY_EXCEPTION_MARK.getCode().equals(tagType)) {
            return PAY_MARK_SUCCESS.getCode();
        } else if(ExceptionPayMarkEnum.REFUND_EXCEPTION_MARK.getCode().equals(tagType)) {
            return REFUND_MARK_SUCCESS.getCode();
        }
        return 0;
    }

    /**
     * Same mapping for failures: a pay tag gives 3, a refund tag gives 4, and anything else gives
     * 0.
     */
    public static Integer getFailStatusFromTagType(int tagType) {
        if(ExceptionPayMarkEnum.PAY_EXCEPTION_MARK.getCode().equals(tagType)) {
            return PAY_MARK_FAIL.getCode();
        } else if(ExceptionPayMarkEnum.REFUND_EXCEPTION_MARK.getCode().equals(tagType)) {
            return REFUND_MARK_FAIL.getCode();
        }
        return 0;
    }
}
