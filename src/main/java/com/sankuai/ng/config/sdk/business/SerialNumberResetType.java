/*
 * Lists the call-number reset rules with codes 1 to 3 and decodes a code back into a constant.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 叫号重置规则
 */
public enum SerialNumberResetType implements TypeCode {

    //0点重置
    ZERO_RESET(1),
    //条数重置（结业）
    SETTLEMENTS_RESET(2),
    //排班重置
    ROTA_RESET(3),
    ;

    private int type;
    @Override
    public int getType() {
        return type;
    }

    SerialNumberResetType(int type) {
        this.type = type;
    }

    public static SerialNumberResetType getType(int type) {
        switch (type){
            case 2:
                return SerialNumberResetType.SETTLEMENTS_RESET;
            case 3:
                return SerialNumberResetType.ROTA_RESET;
            // Code 1 and any unknown code, for example 0 or 7, both yield ZERO_RESET.
            default:
                return SerialNumberResetType.ZERO_RESET;
        }
    }
}
