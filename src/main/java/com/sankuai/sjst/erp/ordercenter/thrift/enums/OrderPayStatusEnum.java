/*
 * Enumerates payment states: UNPAID at -1, then PAID, CANCEL, PAYING, REFUNDING, PAY_FAIL and
 * REFUND_FAIL at 1 through 6. There is no 0, so isValid(0) is false. Lookups map a status to its
 * name or constant and a name to its status by scanning values(). isValid is getByStatus tested
 * for null.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * @Description 支付状态
 */
public enum  OrderPayStatusEnum {

    UNPAID(-1, "未支付"),

    PAID(1,"已支付"),

    CANCEL(2, "已撤销/退款成功"),

    PAYING(3, "支付中"),

    REFUNDING(4, "退款中"),

    PAY_FAIL(5, "支付失败"),

    REFUND_FAIL(6, "退款失败");

    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }



    private String name;

    private Integer status;

    OrderPayStatusEnum(Integer status, String name){
        this.name = name;
        this.status = status;
    }

    public static String getName(Integer status) {
        for (OrderPayStatusEnum opse:OrderPayStatusEnum.values()) {
            if (opse.getStatus().equals(status)){
                return opse.name;
            }
        }
        return null;
    }

    /**
     * Matching is on the whole Chinese name, so CANCEL is found only by its full combined label
     * "已撤销/退款成功".
     */
    public static Integer getStatus(String name) {
        for (OrderPayStatusEnum opse:OrderPayStatusEnum.values()) {
            if (opse.getName().equals(name)){
                return opse.status;
            }
        }
        return null;
    }

    public static OrderPayStatusEnum getByStatus(Integer status) {
        for (OrderPayStatusEnum opse:OrderPayStatusEnum.values()) {
            if (opse.getStatus().equals(status)){
                return opse;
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
