/*
 * Holds a member's profile and builds it through a nested fluent Builder. Callers start with
 * newMemberInfo(), chain setters and call build(), which passes the builder to the constructor to
 * copy its values. Sex and calendar type are byte codes whose values are defined as constants on
 * this class.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

public class MemberInfo {
    /**
     * Sex codes stored in sex; an unset sex stays 0, which matches neither constant.
     */
    public static final byte SEX_FEMALE = 1;
    public static final byte SEX_MALE = 2;
    public static final byte CALENDAR_TYPE_LUNAR = 1;
    public static final byte CALENDAR_TYPE_GREGORIAN = 2;

    public long id;
    public String name;
    public String mobile;
    /**
     * Neither status nor age has a Builder setter or is set by the constructor, so both stay 0
     * unless assigned directly.
     */
    public byte status;
    public byte age;
    public String remark;
    public String identity;
    public byte sex;
    public long birthday;
    /**
     * 日历类型，see{@link MemberInfo#CALENDAR_TYPE_GREGORIAN}、{@link MemberInfo#CALENDAR_TYPE_LUNAR}
     */
    public byte lunar;

    /**
     * Copies eight builder fields; for example newMemberInfo().id(5).name("A").build() yields id
     * 5, name "A", a null mobile and sex 0.
     */
    public MemberInfo(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.mobile = builder.mobile;
        this.sex = builder.sex;
        this.birthday = builder.birthday;
        this.lunar = builder.lunar;
        this.identity = builder.identity;
        this.remark = builder.remark;
    }

    public static Builder newMemberInfo() {
        return new MemberInfo.Builder();
    }

    /**
     * Each setter stores its value and returns the same builder so calls can chain, and any field
     * left unset keeps its default of 0 or null.
     */
    public static final class Builder {
        private long id;
        private String name;
        private String mobile;
        private byte sex;
        private long birthday;
        private byte lunar;
        private String identity;
        private String remark;

        public Builder() {
        }

        /**
         * Can be called more than once; each call makes a new MemberInfo from the builder's
         * current values.
         */
        public MemberInfo build() {
            return new MemberInfo(this);
        }

        public Builder id(long id) {
            this.id = id;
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

        public Builder sex(byte sex) {
            this.sex = sex;
            return this;
        }

        public Builder birthday(long birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder lunar(byte lunar) {
            this.lunar = lunar;
            return this;
        }

        public Builder identity(String identity) {
            this.identity = identity;
            return this;
        }

        public Builder remark(String remark) {
            this.remark = remark;
            return this;
        }
    }
}
