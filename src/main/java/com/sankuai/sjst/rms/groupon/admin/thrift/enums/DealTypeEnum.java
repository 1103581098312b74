/*
 * Enumerates deal types by integer codes 0 to 4, and findByCode resolves a nullable Integer to its
 * constant.
 */
package com.sankuai.sjst.rms.groupon.admin.thrift.enums;

import java.util.Objects;

import lombok.Getter;

public enum DealTypeEnum {
    /**
     * 未设置
     */
    UNKNOWN(0, "未设置"),
    /**
     * 代金券
     */
    VOUCHER(1, "代金券"),
    /**
     * 套餐券
     */
    PACKAGE(2, "套餐券"),
    /**
     * 次卡
     */
    TIME_CARDS(3, "次卡"),
    /**
     * 配送商品
     */
    DISTRIBUTION_GOODS(4, "配送商品");

    @Getter
    private int code;
    private String desc;

    DealTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static DealTypeEnum findByCode(Integer code) {
        if (Objects.isNull(code)) {
            return null;
        }
        // Scans values() in order, unboxing the Integer for an int comparison. For example, 2
        // yields PACKAGE, while null or an unlisted code such as 7 yields null.
        for (DealTypeEnum dealTypeEnum : values()) {
            if (dealTypeEnum.getCode() == code) {
                return dealTypeEnum;
            }
        }
        return null;
    }
}
