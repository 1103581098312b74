/*
 * Names the reference data an estimate is based on, with a single constant, and maps a stored
 * integer code back to its constant.
 */
package com.sankuai.sjst.rms.kds.preparation.api.enums.estimate;

public enum EstimateReferenceTypeEnum {

    /**
     * 对等日均值
     */
    PEER_DAILY_AVERAGE(1, "对等日均值"),
    ;

    private final Integer code;

    private final String desc;

    EstimateReferenceTypeEnum(Integer code, String desc) {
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
     * Scans values() and compares codes with equals. A null or unknown code such as 2 yields null,
     * while 1 yields PEER_DAILY_AVERAGE.
     */
    public static EstimateReferenceTypeEnum getByCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (EstimateReferenceTypeEnum referenceTypeEnum : EstimateReferenceTypeEnum.values()) {
            if (referenceTypeEnum.getCode().equals(code)) {
                return referenceTypeEnum;
            }
        }
        return null;
    }

}
