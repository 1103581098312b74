/*
 * Describes the two kinds of limit a business permission can carry: an amount limit and a discount
 * limit. Each kind holds a type code, an operatorType number, whether the operation is recorded,
 * and display fragments (a verb, a prefix and a unit) for presenting the limit.
 */
package com.sankuai.sjst.rms.ls.permission.enums;

/**
 * 业务枚举
 */
public enum BizPermissionTypeEnum {
    /**
     * 限额类
     */
    AMOUNT_FEN(1, 2, true,
            "金额-分", "减免", "最多减免", "元"),

    /**
     * operatorType 1 here and 2 on AMOUNT_FEN are the same numbers as the types of
     * BizOperatorEnum's MORE_THAN_EQUAL and LESS_THAN_EQUAL; recordOperation is false here and
     * true on AMOUNT_FEN.
     */
    DISCOUNT_PERCENTAGE(2, 1, false,
            "打折", "折扣", "最多打", "折"),
    ;

    private int type;

    private int operatorType;

    private boolean recordOperation;

    private String name;

    private String presentMsgV1;

    private String presentMsgV2;

    private String presentUnit;

    public boolean getRecordOperation() {
        return recordOperation;
    }

    public int getType() {
        return type;
    }

    public String getPresentMsgV1() {
        return presentMsgV1;
    }

    public String getPresentMsgV2() {
        return presentMsgV2;
    }

    public String getPresentUnit() {
        return presentUnit;
    }

    public int getOperatorType() {
        return operatorType;
    }

    /**
     * Any type other than 1 or 2, such as 0 or 3, resolves to AMOUNT_FEN, so this method never
     * returns null and cannot signal an unknown type.
     */
    public static BizPermissionTypeEnum getByType(int type) {
        for (BizPermissionTypeEnum bizPermissionTypeEnum : BizPermissionTypeEnum.values()) {
            if (bizPermissionTypeEnum.type == type) {
                return bizPermissionTypeEnum;
            }
        }
        return AMOUNT_FEN;
    }

    BizPermissionTypeEnum(int type, int operatorType, boolean recordOperation, String name,
                          String presentMsgV1, String presentMsgV2, String presentUnit) {
        this.type = type;
        this.operatorType = operatorType;
        this.recordOperation = recordOperation;
        this.name = name;
        this.presentMsgV1 = presentMsgV1;
        this.presentMsgV2 = presentMsgV2;
        this.presentUnit = presentUnit;
    }

}
