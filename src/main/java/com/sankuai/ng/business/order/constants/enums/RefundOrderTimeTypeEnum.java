/*
 * Lists the time types a refund query can filter by, each with an int code and a label. getByType
 * never returns null, because any code other than 3 or 1 falls back to REFUND_TIME.
 */
package com.sankuai.ng.business.order.constants.enums;

/**
 * 退单查询时间类型枚举
 *
 */
public enum RefundOrderTimeTypeEnum {
    BUSINESS_DATE(3, "营业日期"),
    REFUND_TIME(1, "退单时间");

    private int mType;
    private String name;



    private RefundOrderTimeTypeEnum(int type, String name) {
        mType = type;
        this.name = name;
    }

    public int getType() {
        return mType;
    }

    public String getName() {
        return name;
    }

    /**
     * For example, 3 gives BUSINESS_DATE, 1 gives REFUND_TIME, and 0 or 2 also give REFUND_TIME
     * through the default.
     */
    public static RefundOrderTimeTypeEnum getByType(int type){
        for(RefundOrderTimeTypeEnum enumValue : RefundOrderTimeTypeEnum.values()){
            if(enumValue.getType() == type){
                return enumValue;
            }
        }

        /**
         * 退单类型默认为退单时间
         */
        return REFUND_TIME;
    }

}
