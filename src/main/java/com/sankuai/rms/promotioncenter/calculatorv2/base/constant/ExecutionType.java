/*
 * Names the moment a discount's timing is judged by: order placement, table opening, application
 * or checkout; valueOf(Integer) decodes a stored value and falls back to APPLY_TIME.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

public enum ExecutionType {
    ORDER_TIME(1, "下单时间"),
    OPEN_TABLE_TIME(2, "开台时间"),
    APPLY_TIME(3, "使用时间"),
    CHECK_OUT_TIME(4, "结账时间");

    /**
     * 1.下单时间：表示优惠的执行时间基于订单生成或下单的时刻。
     * 2.开台时间：表示优惠的执行时间基于开台的时间点。
     * 3.使用时间：表示优惠的执行时间基于实际购买和使用优惠券或优惠的时间点。
     * 4.结账时间：表示优惠的执行时间基于结账或支付的时间点。
     **/
    private int value;
    private String desc;

    ExecutionType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Never returns null: null input, which the loop's unboxing comparison could not handle, and
     * any unmatched value such as 5 both yield APPLY_TIME, while 4 gives CHECK_OUT_TIME.
     */
    public static ExecutionType valueOf(Integer value) {
        if(null==value){
            return APPLY_TIME;
        }
        for (ExecutionType item : ExecutionType.values()) {
            if (item.value == value) {
                return item;
            }
        }
        return APPLY_TIME;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
