package com.sankuai.ng.member.to;

/**
 * 人证核身校验参数: the member and card to check, and at which node of the flow the check runs.
 * A third-party member is given by mobile and thirdMemberId, with card and member ids 0.
 */
public class IdentityCheckParam {
    /**
     * 校验环节
     */
    public enum CheckNode {
        /**
         * 结账支付前
         */
        BEFORE_CHECKOUT
    }

    /**
     * 校验环节
     */
    private CheckNode checkNode;

    /**
     * 卡id
     */
    private long cardId;

    /**
     * 会员id
     */
    private long memberId;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 卡是否有密码
     */
    private boolean hasPassword;

    /**
     * 卡种类
     */
    private int kindCode;

    /**
     * 是否扫码点餐登录的会员
     */
    private boolean loginFromScanOrder;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 会员类型
     */
    private int memberType;

    /**
     * 第三方会员id
     */
    private String thirdMemberId;

    private IdentityCheckParam(Builder builder) {
        this.checkNode = builder.checkNode;
        this.cardId = builder.cardId;
        this.memberId = builder.memberId;
        this.cardNo = builder.cardNo;
        this.hasPassword = builder.hasPassword;
        this.kindCode = builder.kindCode;
        this.loginFromScanOrder = builder.loginFromScanOrder;
        this.mobile = builder.mobile;
        this.memberType = builder.memberType;
        this.thirdMemberId = builder.thirdMemberId;
    }

    public CheckNode getCheckNode() {
        return checkNode;
    }

    public long getCardId() {
        return cardId;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public int getKindCode() {
        return kindCode;
    }

    public boolean isLoginFromScanOrder() {
        return loginFromScanOrder;
    }

    public String getMobile() {
        return mobile;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getThirdMemberId() {
        return thirdMemberId;
    }

    public static final class Builder {
        private CheckNode checkNode;
        private long cardId;
        private long memberId;
        private String cardNo;
        private boolean hasPassword;
        private int kindCode;
        private boolean loginFromScanOrder;
        private String mobile;
        private int memberType;
        private String thirdMemberId;

        public Builder() {
        }

        public Builder checkNode(CheckNode checkNode) {
            this.checkNode = checkNode;
            return this;
        }

        public Builder cardId(long cardId) {
            this.cardId = cardId;
            return this;
        }

        public Builder memberId(long memberId) {
            this.memberId = memberId;
            return this;
        }

        public Builder cardNo(String cardNo) {
            this.cardNo = cardNo;
            return this;
        }

        public Builder hasPassword(boolean hasPassword) {
            this.hasPassword = hasPassword;
            return this;
        }

        public Builder kindCode(int kindCode) {
            this.kindCode = kindCode;
            return this;
        }

        public Builder loginFromScanOrder(boolean loginFromScanOrder) {
            this.loginFromScanOrder = loginFromScanOrder;
            return this;
        }

        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder memberType(int memberType) {
            this.memberType = memberType;
            return this;
        }

        public Builder thirdMemberId(String thirdMemberId) {
            this.thirdMemberId = thirdMemberId;
            return this;
        }

        public IdentityCheckParam build() {
            return new IdentityCheckParam(this);
        }
    }
}
