package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 会员其他信息：地址、入会时间。admissionTime 为毫秒，0 表示未知。
 */
@Keep
public class MemberOtherInfoDTO implements Serializable {
    private String address;
    private long admissionTime;

    public String getAddress() {
        return address;
    }

    public long getAdmissionTime() {
        return admissionTime;
    }
}
