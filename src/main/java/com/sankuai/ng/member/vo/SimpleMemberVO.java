package com.sankuai.ng.member.vo;

/**
 * 会员的简要信息: member, card, card kind and member type, as member binding and selection pass it.
 */
public class SimpleMemberVO {
    /**
     * 会员id
     */
    private long memberId;

    /**
     * 卡id
     */
    private long cardId;

    /**
     * 卡种类
     */
    private int kindCode;

    /**
     * 会员类型
     */
    private byte memberType;

    private SimpleMemberVO(Builder builder) {
        this.memberId = builder.memberId;
        this.cardId = builder.cardId;
        this.kindCode = builder.kindCode;
        this.memberType = builder.memberType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public long getMemberId() {
        return memberId;
    }

    public long getCardId() {
        return cardId;
    }

    public int getKindCode() {
        return kindCode;
    }

    public byte getMemberType() {
        return memberType;
    }

    public static final class Builder {
        private long memberId;
        private long cardId;
        private int kindCode;
        private byte memberType;

        private Builder() {
        }

        public Builder memberId(long memberId) {
            this.memberId = memberId;
            return this;
        }

        public Builder cardId(long cardId) {
            this.cardId = cardId;
            return this;
        }

        public Builder kindCode(int kindCode) {
            this.kindCode = kindCode;
            return this;
        }

        public Builder memberType(byte memberType) {
            this.memberType = memberType;
            return this;
        }

        public SimpleMemberVO build() {
            return new SimpleMemberVO(this);
        }
    }
}
