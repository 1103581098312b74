/*
 * Holds one member card's data as a plain value object: card and card-type ids, card number,
 * stored cash kept as a string, name, level, phone, flags and a price. It can be filled in two
 * ways: the eight-argument constructor sets the card and identity fields, while the no-argument
 * constructor leaves everything at default for the setters to fill. No method checks, converts or
 * derives any value. Two boolean getters read the same password flag.
 */
package com.sankuai.ng.tablemodel.bean;

public class VipTO
{
    private long vipCardId;
    private long vipCardTypeId;
    /**
     * 卡号
     */
    private String number;

    /**
     * 现金储值
     */
    private String money;
    /**
     * 会员姓名
     */
    private String vipName;

    /**
     * 会员卡级别
     */
    private String level;

    /**
     * 手机号
     */
    private String phoneNumber;
    /**
     * 第三方会员卡code
     */
    private int kindCode;

    private int memberType;

    /**
     * 是否有消费密码
     */
    private boolean hasPassword;
    /**
     * 会员id
     */
    private long memberId;

    /**
     * 售卖价格
     */
    private int vipPrice;

    /**
     * 权益卡可用标示
     */
    private boolean hasAvailableBenefitCard;

    /**
     * Kept apart from phoneNumber. Only getMobile and setMobile read or write it, and toString
     * leaves it out.
     */
    private String mobile;

    /**
     * Every field starts at its Java default (0, false or null) until a setter runs.
     */
    public VipTO(){

    }
    /**
     * kindCode, memberType, hasPassword, memberId, hasAvailableBenefitCard and mobile are not set
     * here and stay at their defaults. vipPrice arrives as a byte and widens to int, so a price
     * passed through this constructor lies between -128 and 127.
     */
    public VipTO(long vipCardId, long vipCardTypeId, String number, String money, String vipName, String level, String phoneNumber, byte vipPrice) {
        this.vipCardId = vipCardId;
        this.vipCardTypeId = vipCardTypeId;
        this.number = number;
        this.money = money;
        this.vipName = vipName;
        this.level = level;
        this.phoneNumber = phoneNumber;
        this.vipPrice = vipPrice;
    }

    public long getVipCardId() {
        return vipCardId;
    }

    public long getVipCardTypeId() {
        return vipCardTypeId;
    }

    public void setVipCardTypeId(long vipCardTypeId) {
        this.vipCardTypeId = vipCardTypeId;
    }

    public String getNumber() {
        return number;
    }

    public String getMoney() {
        return money;
    }

    public String getVipName() {
        return vipName;
    }

    public String getLevel() {
        return level;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setVipCardId(long vipCardId) {
        this.vipCardId = vipCardId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns the same field as isHasPassword, so the two getters always agree.
     */
    public boolean hasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public int getKindCode() {
        return kindCode;
    }

    public void setKindCode(int kindCode) {
        this.kindCode = kindCode;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getVipPrice() {
        return vipPrice;
    }

    /**
     * This setter takes a full int, so it can store prices beyond the byte range that the
     * constructor accepts.
     */
    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public boolean isHasAvailableBenefitCard() {
        return hasAvailableBenefitCard;
    }

    public void setHasAvailableBenefitCard(boolean hasAvailableBenefitCard) {
        this.hasAvailableBenefitCard = hasAvailableBenefitCard;
    }

    @Override
    public String toString() {
        // Builds one semicolon-separated line such as
        // VipTO[vipCardId:5;cardTypeId:2;number:null;...;]. The vipCardTypeId value appears under
        // the shorter label cardTypeId, and card and phone numbers are printed as stored.
        return "VipTO[" +
                "vipCardId:" + vipCardId +
                ";cardTypeId:" + vipCardTypeId +
                ";number:" + number +
                ";money:" + money +
                ";vipName:" + vipName +
                ";level:" + level +
                ";phoneNumber:" + phoneNumber +
                ";kindCode:" + kindCode +
                ";memberType:" + memberType+
                ";hasPassword:" + hasPassword +
                ";memberId:" + memberId +
                ";vipPrice:" + vipPrice +
                ";hasAvailableBenefitCard:" + hasAvailableBenefitCard +
                ";]";
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
