/*
 * Describes one payment method's configuration as a data object: codes and names, status,
 * capability flags, currency details, and links to voucher, icon, channel and detail objects.
 * Instances come from the nested PayConfigBuilder. The builder fills a private working PayConfig
 * one field at a time and then returns a copy made by the copy constructor. Fields are
 * package-private, so code in the same package can set them directly, while code elsewhere reads
 * them through the getters. Nested objects are shared by reference between the builder, each built
 * copy and any caller of a getter.
 */
package com.sankuai.ng.config.sdk.pay;

import com.sankuai.ng.config.annotation.ConvertField;
import com.sankuai.ng.config.sdk.business.PaymentIcon;

/**
 * Declared final, so the class cannot be subclassed; the copy constructor and the builder cover
 * exactly the fields declared here.
 */
public final class PayConfig {
    /**
     * Boxed Integer, so it stays null when never set, unlike the primitive fields, which default
     * to 0 or false. getNo can therefore return null, and unboxing that result without a check
     * throws NullPointerException.
     */
    Integer no;

    /**
     * Marked deprecated, but withName still writes it, the copy constructor still copies it and
     * getName still returns it.
     */
    @Deprecated
    String name;
    
    /**
     * The level code and name strings are stored exactly as given; nothing here checks that they
     * are non-null or that a code matches its name.
     */
    String firstLevelCode;

    String firstLevelName;

    String secondLevelCode;

    String secondLevelName;

    String type;

    /**
     * Null until set. When an int status has to become an enum, PayConfigStatusEnum.getType maps 1
     * to ENABLE and every other value, such as 0 or 3, to DISABLE.
     */
    PayConfigStatusEnum status;

    /**
     * The annotation names a key and gives 1 as its intTrue value. The field itself defaults to
     * false, as do the other annotated booleans, except posDisplay, which starts true.
     */
    @ConvertField(value = "canInvoice", intTrue = 1)
    boolean canInvoice;

    /**
     * 是否计入实收
     */
    @ConvertField(value = "canRealReceive", intTrue = 1)
    boolean canRealReceive;

    @ConvertField(value = "canRepayment", intTrue = 1)
    boolean canRepayment;

    @ConvertField(value = "canDeposit", intTrue = 1)
    boolean canDeposit;

    @ConvertField(value = "canRisePoints", intTrue = 1)
    boolean canRisePoints;

    @ConvertField(value = "custom", intTrue = 1)
    boolean custom;

    @ConvertField(value = "canGivenBalanceRealReceive", intTrue = 1)
    boolean canGivenBalanceRealReceive;

    @ConvertField(value = "canPointsDeductionRealReceive", intTrue = 1)
    boolean canPointsDeductionRealReceive;

    @ConvertField(value = "couponRealReceiveType", intTrue = 1)
    boolean couponRealReceiveType;

    @ConvertField(value = "dcHelperDisplay", intTrue = 1)
    boolean dcHelperDisplay;

    /**
     * Null until set; PaymentCodeType.getType turns an unknown int code, such as 8, into NONE
     * rather than null.
     */
    PaymentCodeType typeCode;

    /**
     * POS端是否显示
     */
    @ConvertField(value = "posDisplay", intTrue = 1)
    boolean posDisplay = true;

    /**
     * 是否删除
     */
    @ConvertField(value = "deleted", intTrue = 1)
    boolean deleted = false;

    /**
     * 支付形式，见 PaymentFormType
     */
    PaymentFormType paymentForm;

    GoodsCoupon goodsCoupon;

    @ConvertField(value = "canReceiveDeposit", intTrue = 1)
    boolean canReceiveDeposit;

    /**
     * 货币单位
     */
    String monetaryUnit;

    /**
     * 货币编码
     */
    String monetaryCode;

    /**
     * 货币符号
     */
    String monetarySymbol;

    /**
     * 汇率
     */
    long exchangeRate;

    @ConvertField(value = "canBuyGiftCard", intTrue = 1)
    boolean canBuyGiftCard;

    /**
     * The annotation key voucherTO differs from the field name, and systemAttr, paymentIcon and
     * ownPaymentAttr follow the same TO-suffix pattern. The Voucher instance is shared by
     * reference with every PayConfig copied from this one.
     */
    @ConvertField("voucherTO")
    Voucher voucher;

    /**
     * 是否支持记录会员权益
     */
    @ConvertField(value = "dcHelperMemberRights", intTrue = 1)
    boolean dcHelperMemberRights;

    //支付方式是否支持线上、线下
    private PayModeEnum onlinePay;

    @ConvertField("systemAttrTO")
    PayChannelConfig systemAttr;

    @ConvertField("paymentIconTO")
    PaymentIcon paymentIcon;

    @ConvertField("ownPaymentAttrTO")
    PayConfigDetail ownPaymentAttr;

    /**
     * 系统支付方式是否支持手工录入功能
     */
    @ConvertField(value = "canManualRecord", intTrue = 1)
    boolean canManualRecord;

    /**
     * Kept as a raw int and annotated without intTrue, unlike the boolean flags, so getCanChange
     * returns whatever number was stored; dcHelperManualRecord below is handled the same way.
     */
    @ConvertField("canChange")
    int canChange;

    @ConvertField("dcHelperManualRecord")
    int dcHelperManualRecord;

    /**
     * The only public field: code in any package can read or overwrite it directly, even after
     * build, without going through the builder.
     */
    public int voucherCategoryId;

    /**
     * Leaves posDisplay true and deleted false from their initializers. Every other boolean is
     * false, every other number is 0 and every reference is null. PayConfigBuilder starts from
     * this state.
     */
    public PayConfig() {
    }

    /**
     * Copies every field one by one, so any new field must also be added here, or it is reset to
     * its default in every built config. Primitives and enum constants are copied by value;
     * objects such as voucher, goodsCoupon and paymentIcon are shared by reference. Passing null
     * throws NullPointerException at the first read.
     */
    public PayConfig(PayConfig o) {
        this.no = o.no;
        this.name = o.name;
        this.firstLevelCode = o.firstLevelCode;
        this.firstLevelName = o.firstLevelName;
        this.secondLevelCode = o.secondLevelCode;
        this.secondLevelName = o.secondLevelName;
        this.type = o.type;
        this.status = o.status;
        this.canInvoice = o.canInvoice;
        this.canRealReceive = o.canRealReceive;
        this.canRepayment = o.canRepayment;
        this.canDeposit = o.canDeposit;
        this.canRisePoints = o.canRisePoints;
        this.custom = o.custom;
        this.canGivenBalanceRealReceive = o.canGivenBalanceRealReceive;
        this.canPointsDeductionRealReceive = o.canPointsDeductionRealReceive;
        this.couponRealReceiveType = o.couponRealReceiveType;
        this.dcHelperDisplay = o.dcHelperDisplay;
        this.typeCode = o.typeCode;
        this.posDisplay = o.posDisplay;
        this.deleted = o.deleted;
        this.paymentForm = o.paymentForm;
        this.goodsCoupon = o.goodsCoupon;
        this.canReceiveDeposit = o.canReceiveDeposit;
        this.monetaryUnit = o.monetaryUnit;
        this.monetaryCode = o.monetaryCode;
        this.monetarySymbol = o.monetarySymbol;
        this.exchangeRate = o.exchangeRate;
        this.canBuyGiftCard = o.canBuyGiftCard;
        this.voucher = o.voucher;
        this.dcHelperMemberRights = o.dcHelperMemberRights;
        // onlinePay is private and has no annotation, yet it is copied like the rest, because a
        // constructor may read private fields of another instance of its own class.
        this.onlinePay = o.onlinePay;
        this.systemAttr = o.systemAttr;
        this.paymentIcon = o.paymentIcon;
        this.ownPaymentAttr = o.ownPaymentAttr;
        this.canManualRecord = o.canManualRecord;
        this.canChange = o.canChange;
        this.dcHelperManualRecord = o.dcHelperManualRecord;
        this.voucherCategoryId = o.voucherCategoryId;
    }

    /**
     * Getters return stored values directly. For object fields, the caller gets the same instance
     * this config holds, so if that object is mutable, changes made through it also show in every
     * config sharing it.
     */
    public Integer getNo() {
        return no;
    }

    public String getName() {
        return name;
    }

    public String getFirstLevelCode() {
        return firstLevelCode;
    }

    public String getFirstLevelName() {
        return firstLevelName;
    }

    public String getSecondLevelCode() {
        return secondLevelCode;
    }

    public String getSecondLevelName() {
        return secondLevelName;
    }

    public String getType() {
        return type;
    }

    public PayConfigStatusEnum getStatus() {
        return status;
    }

    public boolean getCanInvoice() {
        return canInvoice;
    }

    public boolean getCanRealReceive() {
        return canRealReceive;
    }

    public boolean getCanRepayment() {
        return canRepayment;
    }

    public boolean getCanDeposit() {
        return canDeposit;
    }

    public boolean getCanRisePoints() {
        return canRisePoints;
    }

    public boolean getCustom() {
        return custom;
    }

    public boolean getCanGivenBalanceRealReceive() {
        return canGivenBalanceRealReceive;
    }

    public boolean getCanPointsDeductionRealReceive() {
        return canPointsDeductionRealReceive;
    }

    public boolean getCouponRealReceiveType() {
        return couponRealReceiveType;
    }

    public boolean getDcHelperDisplay() {
        return dcHelperDisplay;
    }

    public PaymentCodeType getTypeCode() {
        return typeCode;
    }

    public boolean getPosDisplay() {
        return posDisplay;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public PaymentFormType getPaymentForm() {
        return paymentForm;
    }

    public GoodsCoupon getGoodsCoupon() {
        return goodsCoupon;
    }

    public boolean getCanReceiveDeposit() {
        return canReceiveDeposit;
    }

    public String getMonetaryUnit() {
        return monetaryUnit;
    }

    public String getMonetaryCode() {
        return monetaryCode;
    }

    public String getMonetarySymbol() {
        return monetarySymbol;
    }

    public long getExchangeRate() {
        return exchangeRate;
    }

    public boolean getCanBuyGiftCard() {
        return canBuyGiftCard;
    }

    public Voucher getVoucher() {
        return voucher;
    }

    public boolean getDcHelperMemberRights() {
        return dcHelperMemberRights;
    }

    public PayModeEnum getOnlinePay() {
        return onlinePay;
    }

    public PayChannelConfig getSystemAttr() {
        return systemAttr;
    }

    public PaymentIcon getPaymentIcon() {
        return paymentIcon;
    }

    public PayConfigDetail getOwnPaymentAttr() {
        return ownPaymentAttr;
    }

    /**
     * Uses the is prefix, while the other boolean getters here use get.
     */
    public boolean isCanManualRecord() {
        return canManualRecord;
    }

    public int getCanChange() {
        return canChange;
    }

    public int getDcHelperManualRecord() {
        return dcHelperManualRecord;
    }

    public int getVoucherCategoryId() {
        return voucherCategoryId;
    }

    /**
     * Static nested builder that collects values into one working PayConfig. Each build() returns
     * a fresh copy, so one builder can produce several configs. After a build, further with calls
     * change only the working config and later builds, not configs already returned.
     */
    public static class PayConfigBuilder {

        /**
         * Never handed out; its contents leave the builder only through the copy made in build().
         */
        private PayConfig config;

        /**
         * Starts from the no-arg constructor's defaults, so an unset posDisplay comes out true and
         * an unset deleted comes out false.
         */
        public PayConfigBuilder() {
            config = new PayConfig();
        }

        /**
         * Each with method writes one field and returns this for chaining. For example, new
         * PayConfigBuilder().withNo(3).withStatus(PayConfigStatusEnum.ENABLE).build() gives no 3,
         * status ENABLE and defaults everywhere else. Calling a setter twice keeps the last value.
         */
        public PayConfigBuilder withNo(Integer no) {
            this.config.no = no;
            return this;
        }

        public PayConfigBuilder withName(String name) {
            this.config.name = name;
            return this;
        }

        public PayConfigBuilder withFirstLevelCode(String firstLevelCode) {
            this.config.firstLevelCode = firstLevelCode;
            return this;
        }

        public PayConfigBuilder withFirstLevelName(String firstLevelName) {
            this.config.firstLevelName = firstLevelName;
            return this;
        }

        public PayConfigBuilder withSecondLevelCode(String secondLevelCode) {
            this.config.secondLevelCode = secondLevelCode;
            return this;
        }

        public PayConfigBuilder withSecondLevelName(String secondLevelName) {
            this.config.secondLevelName = secondLevelName;
            return this;
        }

        public PayConfigBuilder withType(String type) {
            this.config.type = type;
            return this;
        }

        public PayConfigBuilder withStatus(PayConfigStatusEnum status) {
            this.config.status = status;
            return this;
        }

        public PayConfigBuilder withCanInvoice(boolean canInvoice) {
            this.config.canInvoice = canInvoice;
            return this;
        }

        public PayConfigBuilder withCanRealReceive(boolean canRealReceive) {
            this.config.canRealReceive = canRealReceive;
            return this;
        }

        public PayConfigBuilder withCanRepayment(boolean canRepayment) {
            this.config.canRepayment = canRepayment;
            return this;
        }

        public PayConfigBuilder withCanDeposit(boolean canDeposit) {
            this.config.canDeposit = canDeposit;
            return this;
        }

        public PayConfigBuilder withCanRisePoints(boolean canRisePoints) {
            this.config.canRisePoints = canRisePoints;
            return this;
        }

        public PayConfigBuilder withCustom(boolean custom) {
            this.config.custom = custom;
            return this;
        }

        public PayConfigBuilder withCanGivenBalanceRealReceive(boolean canGivenBalanceRealReceive) {
            this.config.canGivenBalanceRealReceive = canGivenBalanceRealReceive;
            return this;
        }

        public PayConfigBuilder withCanPointsDeductionRealReceive(boolean canPointsDeductionRealReceive) {
            this.config.canPointsDeductionRealReceive = canPointsDeductionRealReceive;
            return this;
        }

        public PayConfigBuilder withCouponRealReceiveType(boolean couponRealReceiveType) {
            this.config.couponRealReceiveType = couponRealReceiveType;
            return this;
        }

        public PayConfigBuilder withDcHelperDisplay(boolean dcHelperDisplay) {
            this.config.dcHelperDisplay = dcHelperDisplay;
            return this;
        }

        public PayConfigBuilder withTypeCode(PaymentCodeType typeCode) {
            this.config.typeCode = typeCode;
            return this;
        }

        public PayConfigBuilder withPosDisplay(boolean posDisplay) {
            this.config.posDisplay = posDisplay;
            return this;
        }

        public PayConfigBuilder withDeleted(boolean deleted) {
            this.config.deleted = deleted;
            return this;
        }

        public PayConfigBuilder withPaymentForm(PaymentFormType paymentForm) {
            this.config.paymentForm = paymentForm;
            return this;
        }

        public PayConfigBuilder withGoodsCoupon(GoodsCoupon goodsCoupon) {
            this.config.goodsCoupon = goodsCoupon;
            return this;
        }

        public PayConfigBuilder withCanReceiveDeposit(boolean canReceiveDeposit) {
            this.config.canReceiveDeposit = canReceiveDeposit;
            return this;
        }

        public PayConfigBuilder withMonetaryUnit(String monetaryUnit) {
            this.config.monetaryUnit = monetaryUnit;
            return this;
        }

        public PayConfigBuilder withMonetaryCode(String monetaryCode) {
            this.config.monetaryCode = monetaryCode;
            return this;
        }

        public PayConfigBuilder withMonetarySymbol(String monetarySymbol) {
            this.config.monetarySymbol = monetarySymbol;
            return this;
        }

        public PayConfigBuilder withExchangeRate(long exchangeRate) {
            this.config.exchangeRate = exchangeRate;
            return this;
        }

        public PayConfigBuilder withCanBuyGiftCard(boolean canBuyGiftCard) {
            this.config.canBuyGiftCard = canBuyGiftCard;
            return this;
        }

        public PayConfigBuilder withVoucher(Voucher voucher) {
            this.config.voucher = voucher;
            return this;
        }

        public PayConfigBuilder withDcHelperMemberRights(boolean dcHelperMemberRights) {
            this.config.dcHelperMemberRights = dcHelperMemberRights;
            return this;
        }

        /**
         * Writes the private onlinePay field directly, which Java allows because this builder is
         * nested inside PayConfig.
         */
        public PayConfigBuilder withOnlinePay(PayModeEnum onlinePay) {
            this.config.onlinePay = onlinePay;
            return this;
        }

        public PayConfigBuilder withSystemAttr(PayChannelConfig systemAttr) {
            this.config.systemAttr = systemAttr;
            return this;
        }

        public PayConfigBuilder withPaymentIcon(PaymentIcon paymentIcon) {
            this.config.paymentIcon = paymentIcon;
            return this;
        }

        public PayConfigBuilder withOwnPaymentAttr(PayConfigDetail ownPaymentAttr) {
            this.config.ownPaymentAttr = ownPaymentAttr;
            return this;
        }

        public PayConfigBuilder withCanManualRecord(boolean canManualRecord) {
            this.config.canManualRecord = canManualRecord;
            return this;
        }

        public PayConfigBuilder withCanChange(int canChange) {
            this.config.canChange = canChange;
            return this;
        }

        public PayConfigBuilder withDcHelperManualRecord(int dcHelperManualRecord) {
            this.config.dcHelperManualRecord = dcHelperManualRecord;
            return this;
        }

        public PayConfigBuilder withVoucherCategoryId(int voucherCategoryId) {
            this.config.voucherCategoryId = voucherCategoryId;
            return this;
        }

        /**
         * Copies the working config, so the returned object keeps its field values even if this
         * builder is used again afterwards.
         */
        public PayConfig build() {
            return new PayConfig(this.config);
        }


    }


}
