/*
 * Booking statuses coded 100 to 600 in steps of 100, each with a Chinese display name. Lookups
 * scan values() in declaration order and return null for a null or unknown status rather than
 * throwing.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum BookStatusEnum {
    BOOK_START(100, "预约开始"),
    BOOK_DONE(200, "预约完成"),
    BOOK_CANCEL(300, "预约取消"),
    BOOK_REJECT(400, "预约拒绝"),
    BOOK_TIMEOUT(500, "预约超时取消"),
    BOOK_EXCEPTION(600, "异常");

    private String name;
    private Integer status;

    BookStatusEnum(Integer status, String name) {
        this.name = name;
        this.status = status;
    }

    /**
     * True only when getByStatus finds a match, so null, 0 or 150 are invalid.
     */
    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    /**
     * Returns the name, e.g. 300 gives 预约取消; equals is called on the constant's non-null status,
     * so a null argument returns null without throwing.
     */
    public static String getName(Integer status) {
        for (BookStatusEnum en : BookStatusEnum.values()) {
            if (en.getStatus().equals(status)) {
                return en.name;
            }
        }
        return null;
    }

    public static BookStatusEnum getByStatus(Integer status) {
        for (BookStatusEnum en : BookStatusEnum.values()) {
            if (en.getStatus().equals(status)) {
                return en;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
