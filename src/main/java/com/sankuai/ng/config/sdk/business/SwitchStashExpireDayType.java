/*
 * Lists expiry choices for the stashed service fee switch, where codes 1 to 7 match the day count
 * in each name and 0 is NOT_SEND.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 开关服务费暂存到期
 */
public enum SwitchStashExpireDayType implements TypeCode {
    NOT_SEND(0),
    EXPIRE_ONE_DAY(1),
    EXPIRE_TWO_DAY(2),
    EXPIRE_THREE_DAY(3),
    EXPIRE_FOUR_DAY(4),
    EXPIRE_FIVE_DAY(5),
    EXPIRE_SIX_DAY(6),
    EXPIRE_SEVEN_DAY(7);


    private int type;

    SwitchStashExpireDayType(int type){
        this.type = type;
    }

    public static SwitchStashExpireDayType getType(int type){
        // Checks the codes in order, and each match returns at once.
        if(type == 1){
            return EXPIRE_ONE_DAY;
        }else if(type == 2){
            return EXPIRE_TWO_DAY;
        }else if(type == 3){
            return EXPIRE_THREE_DAY;
        }else if(type == 4){
            return EXPIRE_FOUR_DAY;
        }else if(type == 5){
            return EXPIRE_FIVE_DAY;
        }else if(type == 6){
            return EXPIRE_SIX_DAY;
        }else if(type == 7){
            return EXPIRE_SEVEN_DAY;
        }else{
            // Anything outside 1 to 7, such as 8 or -1, falls back to NOT_SEND, the same constant
            // as code 0.
            return NOT_SEND;
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
