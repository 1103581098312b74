/*
 * Lists the pickup number rules with codes 1 to 4. getType() returns a constant's code, and the
 * static getType(int) turns a code back into a constant, so each constant survives the round trip.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 叫号 取餐号规则
 */
public enum SerialNumberMealNumberRulesType implements TypeCode {

    //手动输取餐号
    INPUT_MEAL_NUMBER_MANUALLY(1),
    //下单顺取餐号
    ORDER(2),
    //非下单顺取餐号
    OUT_OF_ORDER(3),
    //在途单子取餐号
    ON_WAY(4);

    private int type;
    @Override
    public int getType() {
        return type;
    }

    SerialNumberMealNumberRulesType(int type) {
        this.type = type;
    }

    public static SerialNumberMealNumberRulesType getType(int type) {
        switch (type){
            case 1:
                return SerialNumberMealNumberRulesType.INPUT_MEAL_NUMBER_MANUALLY;
            case 2:
                return SerialNumberMealNumberRulesType.ORDER;
            case 3:
                return SerialNumberMealNumberRulesType.OUT_OF_ORDER;
            case 4:
                return SerialNumberMealNumberRulesType.ON_WAY;
            // Any unknown code, such as 0 or 9, falls back to ON_WAY, the same constant as code 4.
            default:
                return SerialNumberMealNumberRulesType.ON_WAY;
        }
    }

    /**
     * True only for INPUT_MEAL_NUMBER_MANUALLY; every other rule returns false.
     */
    public boolean isChecked() {
        return this == SerialNumberMealNumberRulesType.INPUT_MEAL_NUMBER_MANUALLY;
    }
}
