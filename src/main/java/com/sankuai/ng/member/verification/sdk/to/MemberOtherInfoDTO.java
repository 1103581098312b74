package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 会员其他信息
 */
@Keep
public class MemberOtherInfoDTO implements Serializable {

    /**
     * 入会时间 (ms); 0 or less when unknown.
     */
    private long admissionTime;

    private String address;

    public long getAdmissionTime() {
        return admissionTime;
    }

    public void setAdmissionTime(long admissionTime) {
        this.admissionTime = admissionTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
