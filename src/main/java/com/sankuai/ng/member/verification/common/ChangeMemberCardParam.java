/*
 * Carries the order, member id, third-party member id and mobile number that
 * showChangeMemberCardDialog receives. Instances come only from newBuilder(), because the
 * constructor is private. Lombok's @Data still adds setters, equals, hashCode and toString.
 */
package com.sankuai.ng.member.verification.common;

import android.support.annotation.NonNull;

import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 转卡对话框参数
 */
@Data
public class ChangeMemberCardParam implements Serializable {
    public Order order;
    public long memberId;
    private String thirdMemberId;
    public String mobile;

    /**
     * Copies every builder field as it is, with no validation, so an unset memberId arrives as 0
     * and an unset order or string arrives as null.
     */
    private ChangeMemberCardParam(@NonNull ChangeMemberCardParamBuilder builder) {
        this.order = builder.order;
        this.memberId = builder.memberId;
        this.mobile = builder.mobile;
        this.thirdMemberId = builder.thirdMemberId;
    }

    @NonNull
    public static ChangeMemberCardParamBuilder newBuilder() {
        return new ChangeMemberCardParamBuilder();
    }

    /**
     * Each with-method returns the same builder, so calls chain, and a later call to the same
     * method overwrites the earlier value.
     */
    public static final class ChangeMemberCardParamBuilder {
        private Order order;
        private long memberId;
        private String mobile;
        private String thirdMemberId;

        private ChangeMemberCardParamBuilder() {
        }

        @NonNull
        public ChangeMemberCardParamBuilder withOrder(Order order) {
            this.order = order;
            return this;
        }

        @NonNull
        public ChangeMemberCardParamBuilder withMemberId(long memberId) {
            this.memberId = memberId;
            return this;
        }

        @NonNull
        public ChangeMemberCardParamBuilder withMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public ChangeMemberCardParamBuilder withThirdMemberId(String thirdMemberId) {
            this.thirdMemberId = thirdMemberId;
            return this;
        }

        @NonNull
        public ChangeMemberCardParam build() {
            return new ChangeMemberCardParam(this);
        }
    }
}
