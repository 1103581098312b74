/*
 * Maps integer status codes for takeaway order log actions to Chinese labels, and labels back to
 * codes, by scanning values() in declaration order. Every lookup returns null when nothing
 * matches, and isValid is just a non-null check on getByStatus.
 */
package com.sankuai.ng.business.order.constants.enums;

public enum OrderWaiMaiLogEnum {

    TAKE_ORDER(110, "接单"),
    REFUSE_ORDER(111, "取消"),
    AGREE_REFUND(112, "同意退款"),
    REFUSE_REFUND(113, "拒绝退款"),
    /**
     * Shares the label 取消 with REFUSE_ORDER, so getStatus("取消") returns 111, the first match in
     * declaration order.
     */
    REFUSE_REFUND_THIRD(404, "取消");

    private String name;
    private Integer status;


    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    OrderWaiMaiLogEnum(Integer status, String name) {
        this.name = name;
        this.status = status;
    }

    public static String getName(Integer status) {
        for (OrderWaiMaiLogEnum statusEnum : values()) {
            if (statusEnum.getStatus().equals(status)) {
                return statusEnum.name;
            }
        }
        return null;
    }
    public String getName() {
        return name;
    }

    public static Integer getStatus(String name) {
        for (OrderWaiMaiLogEnum statusEnum : values()) {
            if (statusEnum.getName().equals(name)) {
                return statusEnum.status;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Each constant's status is non-null, so a null argument matches nothing and gives null rather
     * than an exception.
     */
    public static OrderWaiMaiLogEnum getByStatus(Integer status) {
        for (OrderWaiMaiLogEnum statusEnum : values()) {
            if (statusEnum.getStatus().equals(status)) {
                return statusEnum;
            }
        }
        return null;
    }


    /**
     * Compares by value with Integer.equals, which keeps it correct for codes outside the small
     * Integer cache such as 404.
     */
    public boolean isEqual(Integer status) {
        return this.status.equals(status);
    }
}
