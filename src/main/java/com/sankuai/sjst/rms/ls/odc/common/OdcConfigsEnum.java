/*
 * Groups three config enums for pay mode, order acceptance and checkout. Each one pairs an integer
 * code with a description and offers a reverse lookup by code. Only the acceptance lookup falls
 * back to a default and logs through the outer class's logger, while the other two return null for
 * an unknown code.
 */
package com.sankuai.sjst.rms.ls.odc.common;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class OdcConfigsEnum {


    public enum PayModeEnum {
        PAY_FIRST(1, "先付"),
        PAY_LAST(2, "后付");

        /**
         * This is the fallback pay mode for callers; getByCode below does not use it and returns
         * null instead.
         */
        public static final PayModeEnum DEFAULT = PAY_FIRST;

        @Getter
        private Integer code;
        private String desc;

        PayModeEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public static PayModeEnum getByCode(Integer code) {
            for (PayModeEnum value : PayModeEnum.values()) {
                if (value.getCode().equals(code)) {
                    return value;
                }
            }
            return null;
        }
    }

    public enum AcceptOrderEnum {
        MANUAL(1, "手动接单"),
        AUTO(2, "自动接单");

        public static final AcceptOrderEnum DEFAULT = MANUAL;
        @Getter
        private Integer code;
        private String desc;

        AcceptOrderEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public static AcceptOrderEnum getByCode(Integer code) {
            for (AcceptOrderEnum value : AcceptOrderEnum.values()) {
                if (value.getCode().equals(code)) {
                    return value;
                }
            }
            // An unknown or null code logs an error and resolves to MANUAL, so code 3 gives
            // MANUAL.
            log.error("invalid code, return default, code:{}", code);
            return DEFAULT;
        }

        /**
         * Only Boolean.TRUE maps to AUTO's code 2; false and null both give MANUAL's code 1.
         */
        public static Integer getCode(Boolean isAutoTakeOrder) {
            if (Boolean.TRUE.equals(isAutoTakeOrder)) {
                return AUTO.getCode();
            }
            return MANUAL.getCode();
        }
    }

    public enum CheckoutEnum {
        CHECKOUT_BY_HAND(1, "手动结账"),
        AUTO_CHECKOUT(2, "自动结账");

        @Getter
        private Integer code;
        private String desc;

        CheckoutEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * Returns null when no constant's code equals the argument.
         */
        public static CheckoutEnum getByCode(Integer code) {
            for (CheckoutEnum value : CheckoutEnum.values()) {
                if (value.getCode().equals(code)) {
                    return value;
                }
            }
            return null;
        }
    }

}
