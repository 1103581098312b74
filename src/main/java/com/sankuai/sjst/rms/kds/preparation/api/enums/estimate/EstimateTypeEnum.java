/*
 * Tells intelligent estimates from manual ones by integer code, and resolves a code back to its
 * constant.
 */
package com.sankuai.sjst.rms.kds.preparation.api.enums.estimate;

public enum EstimateTypeEnum {

    /**
     * 预估类型
     */
    INTELLIGENT(1, "智能预估"),
    MANUAL(2, "手动预估"),
    ;


    private final Integer code;

    private final String desc;

    EstimateTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return this.code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Works as a linear scan over values(). getByCode(2) returns MANUAL, while null or an unlisted
     * code like 3 returns null rather than throwing.
     */
    public static EstimateTypeEnum getByCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (EstimateTypeEnum estimateTypeEnum : EstimateTypeEnum.values()) {
            if (estimateTypeEnum.getCode().equals(code)) {
                return estimateTypeEnum;
            }
        }
        return null;
    }

}
