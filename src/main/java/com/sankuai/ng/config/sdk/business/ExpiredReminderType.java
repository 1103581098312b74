/*
 * Maps the system expiry reminder code (1–3) to constants.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 系统到期提醒方式
 */
public enum ExpiredReminderType implements TypeCode {
    NO_MESSAGE(1),
    RIGHT_TOP_MESSAGE(2),
    FORCE_MESSAGE(3),
    ;

    private int type;

    ExpiredReminderType(int type) {
        this.type = type;
    }

    /**
     * The switch has no default; unlisted codes such as 0 or 4 drop out of it and get
     * RIGHT_TOP_MESSAGE.
     */
    public static ExpiredReminderType getType(int type) {
        switch (type) {
            case 1:
                return NO_MESSAGE;
            case 2:
                return RIGHT_TOP_MESSAGE;
            case 3:
                return FORCE_MESSAGE;
        }
        return RIGHT_TOP_MESSAGE;
    }

    @Override
    public int getType() {
        return type;
    }


}
