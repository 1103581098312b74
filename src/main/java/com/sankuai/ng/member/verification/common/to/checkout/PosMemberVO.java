package com.sankuai.ng.member.verification.common.to.checkout;

/**
 * 会员信息 as order taking and checkout use it: a member of this shop (memberSourceType 0) or of
 * a third-party member system (1), with its card, grade, balances and points. Built with
 * {@link #newBuilder()}; fields left unset keep 0, false or null.
 */
public class PosMemberVO {
    /**
     * 0 本店会员, 1 第三方会员
     */
    private int memberSourceType;

    /**
     * 第三方会员id
     */
    private String thirdMemberId;

    /**
     * 第三方卡id
     */
    private String thirdCardId;

    /**
     * 会员类型
     */
    private int memberType;

    /**
     * 会员id
     */
    private long posMemberId;

    /**
     * 卡id
     */
    private long posCardId;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 展示名, 为空时为“会员”
     */
    private String name;

    /**
     * 卡上的会员名
     */
    private String originName;

    /**
     * 等级id
     */
    private long gradeId;

    /**
     * 等级名
     */
    private String gradeName;

    /**
     * 卡种类
     */
    private int kindCode;

    /**
     * 卡状态
     */
    private int state;

    /**
     * 卡类型id
     */
    private long cardTypeId;

    /**
     * 卡类型名
     */
    private String cardTypeName;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 券数量
     */
    private int coupons;

    /**
     * 积分
     */
    private long pointsNum;

    /**
     * 积分文案(支持小数时)
     */
    private String pointsNumTxt;

    /**
     * 积分是否支持小数
     */
    private boolean supportDecimal;

    /**
     * 余额
     */
    private long balance;

    /**
     * 本金余额
     */
    private long mainBalance;

    /**
     * 赠送余额
     */
    private long giftBalance;

    /**
     * 可用余额
     */
    private long availableBalance;

    /**
     * 本店可用余额
     */
    private long availableShopBalance;

    /**
     * 本店可用本金
     */
    private long availableShopMainBalance;

    /**
     * 本店可用赠送金
     */
    private long availableShopGiftBalance;

    /**
     * 门店组规则开关
     */
    private boolean poiGroupSwitchOn;

    /**
     * 门店组规则id
     */
    private long ruleId;

    /**
     * 是否有密码
     */
    private boolean hasPassword;

    /**
     * 性别
     */
    private int sex;

    /**
     * 储值
     */
    private long deposit;

    /**
     * 查询会员信息是否异常
     */
    private boolean getMemberInfoException;

    /**
     * 下单默认提示
     */
    private String shoppingCartDefaultMsg;

    /**
     * 结账默认提示
     */
    private String checkoutDefaultMsg;

    /**
     * 会员画像、卡、规则; 第三方会员可为null
     */
    private IntelligentMemberTo intelligentMemberTo;

    /**
     * 第三方卡密码校验状态
     */
    private int pwdVerificationStatus;

    /**
     * 是否权益卡
     */
    private boolean benefitCard;

    private PosMemberVO(Builder builder) {
        this.memberSourceType = builder.memberSourceType;
        this.thirdMemberId = builder.thirdMemberId;
        this.thirdCardId = builder.thirdCardId;
        this.memberType = builder.memberType;
        this.posMemberId = builder.posMemberId;
        this.posCardId = builder.posCardId;
        this.cardNo = builder.cardNo;
        this.name = builder.name;
        this.originName = builder.originName;
        this.gradeId = builder.gradeId;
        this.gradeName = builder.gradeName;
        this.kindCode = builder.kindCode;
        this.state = builder.state;
        this.cardTypeId = builder.cardTypeId;
        this.cardTypeName = builder.cardTypeName;
        this.mobile = builder.mobile;
        this.coupons = builder.coupons;
        this.pointsNum = builder.pointsNum;
        this.pointsNumTxt = builder.pointsNumTxt;
        this.supportDecimal = builder.supportDecimal;
        this.balance = builder.balance;
        this.mainBalance = builder.mainBalance;
        this.giftBalance = builder.giftBalance;
        this.availableBalance = builder.availableBalance;
        this.availableShopBalance = builder.availableShopBalance;
        this.availableShopMainBalance = builder.availableShopMainBalance;
        this.availableShopGiftBalance = builder.availableShopGiftBalance;
        this.poiGroupSwitchOn = builder.poiGroupSwitchOn;
        this.ruleId = builder.ruleId;
        this.hasPassword = builder.hasPassword;
        this.sex = builder.sex;
        this.deposit = builder.deposit;
        this.getMemberInfoException = builder.getMemberInfoException;
        this.shoppingCartDefaultMsg = builder.shoppingCartDefaultMsg;
        this.checkoutDefaultMsg = builder.checkoutDefaultMsg;
        this.intelligentMemberTo = builder.intelligentMemberTo;
        this.pwdVerificationStatus = builder.pwdVerificationStatus;
        this.benefitCard = builder.benefitCard;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getMemberSourceType() {
        return memberSourceType;
    }

    public String getThirdMemberId() {
        return thirdMemberId;
    }

    public String getThirdCardId() {
        return thirdCardId;
    }

    public int getMemberType() {
        return memberType;
    }

    public long getPosMemberId() {
        return posMemberId;
    }

    public long getPosCardId() {
        return posCardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getName() {
        return name;
    }

    public String getOriginName() {
        return originName;
    }

    public long getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public int getKindCode() {
        return kindCode;
    }

    public int getState() {
        return state;
    }

    public long getCardTypeId() {
        return cardTypeId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public String getMobile() {
        return mobile;
    }

    public int getCoupons() {
        return coupons;
    }

    public long getPointsNum() {
        return pointsNum;
    }

    public String getPointsNumTxt() {
        return pointsNumTxt;
    }

    public boolean isSupportDecimal() {
        return supportDecimal;
    }

    public long getBalance() {
        return balance;
    }

    public long getMainBalance() {
        return mainBalance;
    }

    public long getGiftBalance() {
        return giftBalance;
    }

    public long getAvailableBalance() {
        return availableBalance;
    }

    public long getAvailableShopBalance() {
        return availableShopBalance;
    }

    public long getAvailableShopMainBalance() {
        return availableShopMainBalance;
    }

    public long getAvailableShopGiftBalance() {
        return availableShopGiftBalance;
    }

    public boolean isPoiGroupSwitchOn() {
        return poiGroupSwitchOn;
    }

    public long getRuleId() {
        return ruleId;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public int getSex() {
        return sex;
    }

    public long getDeposit() {
        return deposit;
    }

    public boolean isGetMemberInfoException() {
        return getMemberInfoException;
    }

    public String getShoppingCartDefaultMsg() {
        return shoppingCartDefaultMsg;
    }

    public String getCheckoutDefaultMsg() {
        return checkoutDefaultMsg;
    }

    public IntelligentMemberTo getIntelligentMemberTo() {
        return intelligentMemberTo;
    }

    public int getPwdVerificationStatus() {
        return pwdVerificationStatus;
    }

    public boolean isBenefitCard() {
        return benefitCard;
    }

    public static final class Builder {
        private int memberSourceType;
        private String thirdMemberId;
        private String thirdCardId;
        private int memberType;
        private long posMemberId;
        private long posCardId;
        private String cardNo;
        private String name;
        private String originName;
        private long gradeId;
        private String gradeName;
        private int kindCode;
        private int state;
        private long cardTypeId;
        private String cardTypeName;
        private String mobile;
        private int coupons;
        private long pointsNum;
        private String pointsNumTxt;
        private boolean supportDecimal;
        private long balance;
        private long mainBalance;
        private long giftBalance;
        private long availableBalance;
        private long availableShopBalance;
        private long availableShopMainBalance;
        private long availableShopGiftBalance;
        private boolean poiGroupSwitchOn;
        private long ruleId;
        private boolean hasPassword;
        private int sex;
        private long deposit;
        private boolean getMemberInfoException;
        private String shoppingCartDefaultMsg;
        private String checkoutDefaultMsg;
        private IntelligentMemberTo intelligentMemberTo;
        private int pwdVerificationStatus;
        private boolean benefitCard;

        private Builder() {
        }

        public Builder memberSourceType(int memberSourceType) {
            this.memberSourceType = memberSourceType;
            return this;
        }

        public Builder thirdMemberId(String thirdMemberId) {
            this.thirdMemberId = thirdMemberId;
            return this;
        }

        public Builder thirdCardId(String thirdCardId) {
            this.thirdCardId = thirdCardId;
            return this;
        }

        public Builder memberType(int memberType) {
            this.memberType = memberType;
            return this;
        }

        public Builder posMemberId(long posMemberId) {
            this.posMemberId = posMemberId;
            return this;
        }

        public Builder posCardId(long posCardId) {
            this.posCardId = posCardId;
            return this;
        }

        public Builder cardNo(String cardNo) {
            this.cardNo = cardNo;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder originName(String originName) {
            this.originName = originName;
            return this;
        }

        public Builder gradeId(long gradeId) {
            this.gradeId = gradeId;
            return this;
        }

        public Builder gradeName(String gradeName) {
            this.gradeName = gradeName;
            return this;
        }

        public Builder kindCode(int kindCode) {
            this.kindCode = kindCode;
            return this;
        }

        public Builder state(int state) {
            this.state = state;
            return this;
        }

        public Builder cardTypeId(long cardTypeId) {
            this.cardTypeId = cardTypeId;
            return this;
        }

        public Builder cardTypeName(String cardTypeName) {
            this.cardTypeName = cardTypeName;
            return this;
        }

        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder coupons(int coupons) {
            this.coupons = coupons;
            return this;
        }

        public Builder pointsNum(long pointsNum) {
            this.pointsNum = pointsNum;
            return this;
        }

        public Builder pointsNumTxt(String pointsNumTxt) {
            this.pointsNumTxt = pointsNumTxt;
            return this;
        }

        public Builder supportDecimal(boolean supportDecimal) {
            this.supportDecimal = supportDecimal;
            return this;
        }

        public Builder balance(long balance) {
            this.balance = balance;
            return this;
        }

        public Builder mainBalance(long mainBalance) {
            this.mainBalance = mainBalance;
            return this;
        }

        public Builder giftBalance(long giftBalance) {
            this.giftBalance = giftBalance;
            return this;
        }

        public Builder availableBalance(long availableBalance) {
            this.availableBalance = availableBalance;
            return this;
        }

        public Builder availableShopBalance(long availableShopBalance) {
            this.availableShopBalance = availableShopBalance;
            return this;
        }

        public Builder availableShopMainBalance(long availableShopMainBalance) {
            this.availableShopMainBalance = availableShopMainBalance;
            return this;
        }

        public Builder availableShopGiftBalance(long availableShopGiftBalance) {
            this.availableShopGiftBalance = availableShopGiftBalance;
            return this;
        }

        public Builder isPoiGroupSwitchOn(boolean poiGroupSwitchOn) {
            this.poiGroupSwitchOn = poiGroupSwitchOn;
            return this;
        }

        public Builder ruleId(long ruleId) {
            this.ruleId = ruleId;
            return this;
        }

        public Builder hasPassword(boolean hasPassword) {
            this.hasPassword = hasPassword;
            return this;
        }

        public Builder sex(int sex) {
            this.sex = sex;
            return this;
        }

        public Builder deposit(long deposit) {
            this.deposit = deposit;
            return this;
        }

        public Builder getMemberInfoException(boolean getMemberInfoException) {
            this.getMemberInfoException = getMemberInfoException;
            return this;
        }

        public Builder shoppingCartDefaultMsg(String shoppingCartDefaultMsg) {
            this.shoppingCartDefaultMsg = shoppingCartDefaultMsg;
            return this;
        }

        public Builder checkoutDefaultMsg(String checkoutDefaultMsg) {
            this.checkoutDefaultMsg = checkoutDefaultMsg;
            return this;
        }

        public Builder intelligentMemberTo(IntelligentMemberTo intelligentMemberTo) {
            this.intelligentMemberTo = intelligentMemberTo;
            return this;
        }

        public Builder pwdVerificationStatus(int pwdVerificationStatus) {
            this.pwdVerificationStatus = pwdVerificationStatus;
            return this;
        }

        public Builder isBenefitCard(boolean benefitCard) {
            this.benefitCard = benefitCard;
            return this;
        }

        public PosMemberVO build() {
            return new PosMemberVO(this);
        }
    }
}
