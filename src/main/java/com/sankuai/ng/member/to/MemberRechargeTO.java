package com.sankuai.ng.member.to;

/**
 * 会员储值: the member card to recharge, with its balances, points and coupons as shown before the
 * recharge. Amounts in cents.
 */
public class MemberRechargeTO {
    /**
     * 等级id
     */
    private long gradeId;

    /**
     * 会员id
     */
    private long memberId;

    /**
     * 卡id
     */
    private long cardId;

    /**
     * 卡类型id
     */
    private long cardTypeId;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 卡种类
     */
    private int kindCode;

    /**
     * 会员名
     */
    private String name;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 余额
     */
    private long cardAsset;

    /**
     * 本金余额
     */
    private long cardMainBalanceAsset;

    /**
     * 赠送余额
     */
    private long cardGiftBalanceAsset;

    /**
     * 积分
     */
    private long cardPoint;

    /**
     * 券数量
     */
    private long couponCount;

    /**
     * 押金
     */
    private long deposit;

    /**
     * 卡状态
     */
    private int state;

    private MemberRechargeTO(Builder builder) {
        this.gradeId = builder.gradeId;
        this.memberId = builder.memberId;
        this.cardId = builder.cardId;
        this.cardTypeId = builder.cardTypeId;
        this.cardNo = builder.cardNo;
        this.kindCode = builder.kindCode;
        this.name = builder.name;
        this.mobile = builder.mobile;
        this.cardAsset = builder.cardAsset;
        this.cardMainBalanceAsset = builder.cardMainBalanceAsset;
        this.cardGiftBalanceAsset = builder.cardGiftBalanceAsset;
        this.cardPoint = builder.cardPoint;
        this.couponCount = builder.couponCount;
        this.deposit = builder.deposit;
        this.state = builder.state;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public long getGradeId() {
        return gradeId;
    }

    public long getMemberId() {
        return memberId;
    }

    public long getCardId() {
        return cardId;
    }

    public long getCardTypeId() {
        return cardTypeId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getKindCode() {
        return kindCode;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public long getCardAsset() {
        return cardAsset;
    }

    public long getCardMainBalanceAsset() {
        return cardMainBalanceAsset;
    }

    public long getCardGiftBalanceAsset() {
        return cardGiftBalanceAsset;
    }

    public long getCardPoint() {
        return cardPoint;
    }

    public long getCouponCount() {
        return couponCount;
    }

    public long getDeposit() {
        return deposit;
    }

    public int getState() {
        return state;
    }

    public static final class Builder {
        private long gradeId;
        private long memberId;
        private long cardId;
        private long cardTypeId;
        private String cardNo;
        private int kindCode;
        private String name;
        private String mobile;
        private long cardAsset;
        private long cardMainBalanceAsset;
        private long cardGiftBalanceAsset;
        private long cardPoint;
        private long couponCount;
        private long deposit;
        private int state;

        private Builder() {
        }

        public Builder gradeId(long gradeId) {
            this.gradeId = gradeId;
            return this;
        }

        public Builder memberId(long memberId) {
            this.memberId = memberId;
            return this;
        }

        public Builder cardId(long cardId) {
            this.cardId = cardId;
            return this;
        }

        public Builder cardTypeId(long cardTypeId) {
            this.cardTypeId = cardTypeId;
            return this;
        }

        public Builder cardNo(String cardNo) {
            this.cardNo = cardNo;
            return this;
        }

        public Builder kindCode(int kindCode) {
            this.kindCode = kindCode;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder cardAsset(long cardAsset) {
            this.cardAsset = cardAsset;
            return this;
        }

        public Builder cardMainBalanceAsset(long cardMainBalanceAsset) {
            this.cardMainBalanceAsset = cardMainBalanceAsset;
            return this;
        }

        public Builder cardGiftBalanceAsset(long cardGiftBalanceAsset) {
            this.cardGiftBalanceAsset = cardGiftBalanceAsset;
            return this;
        }

        public Builder cardPoint(long cardPoint) {
            this.cardPoint = cardPoint;
            return this;
        }

        public Builder couponCount(long couponCount) {
            this.couponCount = couponCount;
            return this;
        }

        public Builder deposit(long deposit) {
            this.deposit = deposit;
            return this;
        }

        public Builder state(int state) {
            this.state = state;
            return this;
        }

        public MemberRechargeTO build() {
            return new MemberRechargeTO(this);
        }
    }
}
