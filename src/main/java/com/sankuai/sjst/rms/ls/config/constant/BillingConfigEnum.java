/*
 * Maps billing and settlement items to payment-access numbers: type, model, payment method,
 * transaction item code and settlement component item, plus a display text. These are the same
 * five numeric fields that PaymentConfigDTO holds as nullable Integers. Constants are built
 * through four constructors that fill different subsets of fields, and any field a constructor
 * skips keeps the int default 0. Getters only read the values, and a static range check classifies
 * payment-method numbers.
 */
package com.sankuai.sjst.rms.ls.config.constant;

@SuppressWarnings("all")
public enum BillingConfigEnum {

    /**
     * 免找
     */
    KEEP_CHANGE(2, 0, 2016000,"免找"),
    /**
     * 手动抹零
     */
    MANUAL_WIPE(2, 0, 2015001,"手动抹零"),
    /**
     * 自动抹零
     */
    AUTO_WIPE(2, 0, 2015000,"系统抹零"),
    /**
     * 会员储值余额
     */
    MEMBER_STORED_BALANCE(1, 0, 20,1003000,"会员储值余额"),
    /**
     * 会员赠送余额
     */
    MEMBER_GIVED_BALANCE(1, 0, 20,1003001,"会员赠送余额"),
    /**
     * 礼品卡
     */
    MEMBER_GIFT_CARD_SALE(1, 0, 36,1003007,"礼品卡-主账户"),
    MEMBER_GIFT_CARD_REFUND(1, 0, 36,1003008,"礼品卡-赠送账户"),
    /**
     * 第三方会员卡
     */
    THIRD_MINIAPP_MEMBER_DEPOSIT(1, 0, 135,1020010,"第三方会员卡-储值余额"),
    THIRD_MINIAPP_MEMBER_GIVEN(1, 0, 135,1020011,"第三方会员卡-赠送余额"),
    /**
     * 第三方礼品卡
     */
    THIRD_MINIAPP_GRIF_CARD_SALE(1, 0, 137,1020020,"第三方礼品卡-主账户"),
    THIRD_MINIAPP_GRIF_CARD_REFUND(1, 0, 137,1020021,"第三方礼品卡-赠送帐户"),
    /**
     * 代金券
     */
    VOUCHER_CASH(2018000, "代金券"),
    /**
     * 菜品券
     */
    VOUCHER_DISH(2019000, "菜品券"),
    /**
     * 团购新规则
     */
    TUANGOU_NEW(1, 0, 3,1006001,"团购新规则"),

    KB_TUAN(1012000,"口碑团购"),
    DY_TUAN(1012001,"抖音团购"),
    KS_TUAN(1012002,"快手团购"),
    XHS_TUAN(1012003,"小红书团购"),
    ZFB_TUAN(1012004,"支付宝团购"),

    /**
     * 优惠买单记账
     */
    DISCOUNT_CHARGE(1000001, "优惠买单记账"),
    /**
     * 优惠券
     */
    MEMBER_COUPON(1003100, "优惠券"),
    /**
     * 第三方礼品卡
     */
    THIRD_GRIF_CARD_SALE(1, 0, -1,1020022,"第三方礼品卡-主账户"),
    THIRD_GRIF_CARD_GIVEN(1, 0, -1,1020023,"第三方礼品卡-赠送帐户"),
    /**
     * 美团外卖
     */
    MT_WM(3, 0, 1,3007000,SettlementsModeItemEnum.REAL_INCOME_EXPECTE.getCode(), "美团外卖(结算金额)"),

    /**
     * 饿了么外卖，使用预计结算金额
     */
    ELE_WM(4, 0, 2, 3008000,SettlementsModeItemEnum.REAL_INCOME_EXPECTE.getCode(),"饿了么外卖(结算金额)");


    /**
     * 支付类型
     */
    private int type;

    /**
     * 支付模式
     */
    private int model;

    /**
     * 支付方式
     */
    private int paymentType;

    /**
     * 交易项code
     */
    private int settlementModeCode;

    /**
     * 结算构成项，取值见 SettlementsModeItemEnum
     */
    private int componentItem;

    /**
     * 支付方式描述
     */
    private String msg;


    /**
     * Takes three numbers and a text, and the third number goes into paymentType while
     * settlementModeCode and componentItem stay 0. KEEP_CHANGE, MANUAL_WIPE and AUTO_WIPE resolve
     * here, so for KEEP_CHANGE getPaymentType() returns 2016000 and getSettlementModeCode()
     * returns 0.
     */
    BillingConfigEnum(int type, int model, int paymentType, String msg) {
        this.type = type;
        this.model = model;
        this.paymentType = paymentType;
        this.msg = msg;
    }

    /**
     * Used by the member, gift-card, group-buy and third-party card constants; componentItem stays
     * 0, the code of SettlementsModeItemEnum.NO_ITEM.
     */
    BillingConfigEnum(int type, int model, int paymentType, int settlementModeCode, String msg) {
        this.type = type;
        this.model = model;
        this.paymentType = paymentType;
        this.settlementModeCode = settlementModeCode;
        this.msg = msg;
    }

    /**
     * Code-only constants such as VOUCHER_CASH or DY_TUAN get type, model, paymentType and
     * componentItem all 0.
     */
    BillingConfigEnum(int settlementModeCode, String msg) {
        this.settlementModeCode = settlementModeCode;
        this.msg = msg;
    }

    /**
     * Only MT_WM and ELE_WM use this form, passing SettlementsModeItemEnum.REAL_INCOME_EXPECTE's
     * code, so their componentItem is 1.
     */
    BillingConfigEnum(int type, int model, int paymentType, int settlementModeCode, int componentItem,
                      String msg) {
        this.type = type;
        this.model = model;
        this.paymentType = paymentType;
        this.settlementModeCode = settlementModeCode;
        this.componentItem = componentItem;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public int getModel() {
        return model;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getMsg() {
        return msg;
    }

    public int getSettlementModeCode() {
        return settlementModeCode;
    }

    public int getComponentItem() {
        return componentItem;
    }


    /**
     * 是否为第三方礼品卡
     * @param paymentType 支付方式
     * @return 是-true 否-false
     */
    public static boolean isThirdGiftCard(int paymentType) {
        // Inclusive range, so 150 and 169 return true. The 137 of the THIRD_MINIAPP_GRIF_CARD
        // constants and the -1 of the THIRD_GRIF_CARD constants return false, so no paymentType
        // declared here passes.
        return paymentType >= 150 && paymentType <= 169;
    }
}
