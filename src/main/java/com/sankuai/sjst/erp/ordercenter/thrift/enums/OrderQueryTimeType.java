/*
 * Selects which timestamp of an order a query filters on: creation, submission, checkout,
 * confirmation, cancel, refund or completion, with status 1 through 7. getName maps a status to
 * its Chinese label.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * @Description  不同状态时间区分说明
 */
public enum OrderQueryTimeType {


    /**
     * These status values are what callers pass to getName; for example, 3 gives the checkout time
     * label.
     */
    CREATE(1, "创建时间"),

    SUBMIT(2,"下单时间"),

    CHECKOUT(3,"结账时间"),

    CONFIRM(4,"接单时间"),

    CANCEL(5, "取消时间"),

    REFUND(6,"退款时间"),

    COMPLETE(7,"完成时间")
    ;

    private Integer status;

    private String name;

    OrderQueryTimeType(Integer status, String name){
        this.status = status;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * getName scans the constants of this enum; getByStatus scans BookStatusEnum values. A null or unknown
     * status gives null.
     */
    public static String getName(Integer status) {
        for (OrderQueryTimeType mtreStatusEnum:OrderQueryTimeType.values()) {
            if (mtreStatusEnum.getStatus().equals(status)){
                return mtreStatusEnum.getName();
            }
        }
        return null;
    }

    public static BookStatusEnum getByStatus(Integer status) {
        for (BookStatusEnum mtreStatusEnum:BookStatusEnum.values()) {
            if (mtreStatusEnum.getStatus().equals(status)){
                return mtreStatusEnum;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }
}
