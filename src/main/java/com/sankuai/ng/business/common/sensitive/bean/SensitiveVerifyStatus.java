/*
 * Maps the numeric audit codes 1, 2 and 3 to named states, each with a Chinese description.
 */
package com.sankuai.ng.business.common.sensitive.bean;

/**
 * 审核状态
 */
public enum SensitiveVerifyStatus {
    WAITING_VERIFY(1, "待审核"),
    VERIFY_SUCCESS(2, "审核通过"),
    VERIFY_FAILED(3, "审核不过");

    int verifyCode;
    String des;

    SensitiveVerifyStatus(int verifyCode, String des) {
        this.verifyCode = verifyCode;
        this.des = des;
    }

    public int getVerifyCode() {
        return verifyCode;
    }

    public String getDes() {
        return des;
    }

    /**
     * Scans values() in order and returns the first match, so 2 gives VERIFY_SUCCESS while 0 or 4
     * gives null; as an instance method it is called on an existing constant.
     */
    SensitiveVerifyStatus statusForCode(int verifyCode){
        for(SensitiveVerifyStatus status: SensitiveVerifyStatus.values()){
            if(status.verifyCode == verifyCode){
                return status;
            }
        }
        return null;
    }
}
