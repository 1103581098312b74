/*
 * Three call-for-meal modes, each giving its integer code through toInt (KDS 2, POS 1, NONE 0).
 * parse maps a code back and returns NONE for 0 and for any unrecognised value, such as 5.
 */
package com.sankuai.ng.business.setting.common.interfaces.callformeal;

public enum CallForMealMode {
    KDS {
        @Override
        public int toInt() {
            return 2;
        }
    },
    POS {
        @Override
        public int toInt() {
            return 1;
        }
    },
    NONE {
        @Override
        public int toInt() {
            return 0;
        }
    };

    public static CallForMealMode parse(int mode) {
        if (mode == KDS.toInt()) {
            return KDS;
        }
        if (mode == POS.toInt()) {
            return POS;
        }
        return NONE;
    }

    public abstract int toInt();
}
