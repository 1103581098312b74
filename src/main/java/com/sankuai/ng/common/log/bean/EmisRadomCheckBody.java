/*
 * Mutable two-field holder pairing a merchant number with a random number. It can be filled
 * through the two-argument constructor or through the no-argument constructor plus setters.
 */
package com.sankuai.ng.common.log.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class EmisRadomCheckBody {

    /**
     * 商户号
     */
    private String merchantNo;

    /**
     * 随机数
     */
    private String randomNum;

    public EmisRadomCheckBody() {
    }

    /**
     * Stores both values exactly as given, with no validation, so null is accepted.
     */
    public EmisRadomCheckBody(String merchantNo, String randomNum) {
        this.merchantNo = merchantNo;
        this.randomNum = randomNum;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getRandomNum() {
        return randomNum;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }
}
