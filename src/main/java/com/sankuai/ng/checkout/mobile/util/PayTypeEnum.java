/*
 * Lists the payment methods the checkout knows. Each constant holds a numeric type id, a pay name,
 * a drawable icon, a display name and a charge name. findById maps a stored id back to a constant
 * and falls back to OTHER. Ids are unique but not in declaration order, so code should go through
 * findById rather than ordinal or values() position. The fields have public setters, so changing
 * one alters that constant for every user in the process.
 */
package com.sankuai.ng.checkout.mobile.util;

import android.support.annotation.DrawableRes;

import com.sankuai.ng.checkout.mobile.R;

/**
 * Desc: 支付类型
 */
public enum PayTypeEnum {

    /**
     * 扫码支付
     */
    SCAN(0, "扫码支付", R.drawable.nw_checkout_scan_pay, "扫码支付", "扫码支付"),

    /**
     * 现金支付
     */
    CASHIER(1, "现金支付", R.drawable.nw_checkout_cachier, "现金", "现金找零"),

    /**
     * 美团/大众点评团购
     */
    MT_GROUP(3, "美团/大众点评团购", R.drawable.nw_icon_pay_meituan, "美团/大众点评验券", "美团/大众点评团购"),

    /**
     * 美团/大众点评买单
     */
    MT_MAIDAN(5, "美团/大众点评买单", R.drawable.nw_icon_pay_youhuimaidan, "美团/大众点评买单", "美团/大众点评买单"),

    /**
     * 微信扫码
     */
    WEIXIN(7, "微信扫码", R.drawable.nw_icon_pay_wechat, "扫码-微信", "微信扫码"),

    /**
     * 支付宝扫码
     */
    ALIPAY(8, "支付宝扫码", R.drawable.nw_icon_pay_zhifubao, "扫码-支付宝", "支付宝扫码"),

    /**
     * 微信记账
     */
    WEIXIN_CHARGE(18, "微信记账", R.drawable.nw_icon_pay_wechat, "微信个人收款码", "微信-记账"),

    /**
     * 支付宝记账
     */
    ALIPAY_CHARGE(19, "支付宝记账", R.drawable.nw_icon_pay_zhifubao, "支付宝个人收款码", "支付宝-记账"),

    /**
     * 会员储值支付
     */
    CRM_STORE_PAY(20, "会员储值", R.drawable.nw_member_vip, "会员储值", "会员储值"),

    /**
     * 挂账支付
     */
    DEBTOR_PAY(21, "挂账", R.drawable.nw_icon_pay_debtor, "挂账", "挂账"),

    /**
     * 微信二维码商家二维码收款
     */
    WEIXIN_SELF(24, "微信二维码收款", R.drawable.nw_icon_pay_wechat, "二维码收款-微信", "二维码收款"),

    /**
     * 支付宝二维码商家二维码收款
     */
    ALIPAY_SELF(25, "支付宝二维码收款", R.drawable.nw_icon_pay_zhifubao, "二维码收款-支付宝", "二维码收款"),

    /**
     * Shares its display and charge names with WEIXIN_SELF (24); only the id and pay name tell the
     * two apart.
     */
    WEIXIN_SELF_NEW(29, "二维码收款（微信）", R.drawable.nw_icon_pay_wechat, "二维码收款-微信", "二维码收款"),

    /**
     * Declared after 29 although its id is 28. Lookup compares ids, so this order affects only
     * values() iteration.
     */
    FRONT_DESK_CODE(28, "前台码", R.drawable.nw_icon_pay_more, "前台码", "前台码"),

    ALIPAY_SELF_NEW(30, "二维码收款（支付宝）", R.drawable.nw_icon_pay_zhifubao, "二维码收款-支付宝", "二维码收款"),

    /**
     * The debit and credit variants differ only by id and names; both reuse the scan-pay icon.
     */
    BANK_UNION_QRCODE_DEBIT(32, "银联二维码（储蓄卡）", R.drawable.nw_checkout_scan_pay, "银联二维码（储蓄卡）", "银联二维码（储蓄卡）"),

    BANK_UNION_QRCODE_CREDIT(33, "银联二维码（信用卡）", R.drawable.nw_checkout_scan_pay, "银联二维码（信用卡）", "银联二维码（信用卡）"),

    E_CNY(34, "数字人民币", R.drawable.nw_icon_pay_e_cny, "数字人民币", "数字人民币"),

    /**
     * 工行支付
     */
    THIRD_PAY_ICBC_PAY(43, "工行支付", R.drawable.nw_checkout_scan_pay, "工行支付", "工行支付"),

    /**
     * ICBC扫码
     */
    THIRD_PAY_ICBC(35, "工行支付", R.drawable.nw_checkout_scan_pay, "工行支付", "工行支付"),
    /**
     * 工行微信支付
     */
    THIRD_PAY_ICBC_WECHAT(37, "工行支付微信", R.drawable.nw_checkout_scan_pay, "工行支付微信", "工行支付微信"),

    /**
     * 工行支付宝支付
     */
    THIRD_PAY_ICBC_ALI(38, "工行支付支付宝", R.drawable.nw_checkout_scan_pay, "工行支付支付宝", "工行支付支付宝"),

    /**
     * 浦发支付
     */
    THIRD_PAY_SPDB_PAY(44, "浦发支付", R.drawable.nw_checkout_scan_pay, "浦发支付", "浦发支付"),

    /**
     * 浦发支付银联支付
     */
    THIRD_PAY_SPDB_UNION(39, "浦发支付银联云闪付", R.drawable.nw_checkout_scan_pay, "浦发支付银联云闪付", "浦发支付银联云闪付"),

    /**
     * 浦发支付微信
     */
    THIRD_PAY_SPDB_WECHAT(40, "浦发支付微信", R.drawable.nw_checkout_scan_pay, "浦发支付微信", "浦发支付微信"),

    /**
     * 浦发支付支付宝
     */
    THIRD_PAY_SPDB_ALI(42, "浦发支付支付宝", R.drawable.nw_checkout_scan_pay, "浦发支付支付宝", "浦发支付支付宝"),

    /**
     * 会员积分支付
     */
    CRM_POINT_PAY(41, "会员积分", R.drawable.nw_member_vip, "会员卡", "积分抵现"),

    /**
     * 其它
     */
    OTHER(99, "其它", R.drawable.nw_icon_pay_more, "其它", "其他找零"),
    /**
     * 银行卡/Apple Pay
     */
    BANK_APPLE(80, "银行卡/Apple Pay", R.drawable.nw_checkout_bank_pay, "智能POS支付", "智能POS支付"),

    /**
     * 智能pos微信支付
     */
    SMART_POS_WEIXIN(81, "智能POS支付-微信", R.drawable.nw_icon_pay_wechat, "智能POS支付-微信", "智能POS支付"),

    /**
     * 智能pos支付宝支付
     */
    SMART_POS_ALIPAY(82, "智能POS支付-支付宝", R.drawable.nw_icon_pay_zhifubao, "智能POS支付-支付宝", "智能POS支付"),

    /**
     * 智能pos银行卡刷卡（储蓄卡）
     */
    UNION_PAY_CARD_DEBIT_CARD(83, "智能POS支付-银行卡刷卡（储蓄卡）", R.drawable.nw_checkout_bank_pay, "智能POS支付-银行卡刷卡（储蓄卡）", "智能POS支付"),

    /**
     * 智能pos银行卡刷卡（信用卡）
     */
    UNION_PAY_CARD_CREDIT_CARD(84, "智能POS支付-银行卡刷卡（信用卡）", R.drawable.nw_checkout_bank_pay, "智能POS支付-银行卡刷卡（信用卡）", "智能POS支付"),

    /**
     * 智能pos银联二维码（储蓄卡）
     */
    UNION_PAY_QR_DEBIT_CARD(85, "智能POS支付-银联二维码（储蓄卡）", R.drawable.nw_checkout_bank_pay, "智能POS支付-银联二维码（储蓄卡）", "智能POS支付"),

    /**
     * 智能pos银联二维码（信用卡）
     */
    UNION_PAY_QR_CREDIT_CARD(86, "智能POS支付-银联二维码（信用卡）", R.drawable.nw_checkout_bank_pay, "智能POS支付-银联二维码（信用卡）", "智能POS支付"),

    /**
     * 智能pos银行卡刷卡（其他）
     */
    UNION_PAY_CARD_OTHER(87, "智能POS支付-银行卡刷卡（其他）", R.drawable.nw_checkout_bank_pay, "智能POS支付-银行卡刷卡（其他）", "智能POS支付"),

    /**
     * 智能pos标记
     */
    SMART_POS_MARK(88, "智能POS输入金额收款", R.drawable.nw_icon_pay_more, "智能POS输入金额收款", "智能POS输入金额收款"),


    /**
     * 美团/大众点评支付-微信
     */
    MT_WEI_XIN(91, "美团/大众点评支付-微信", R.drawable.nw_icon_pay_wechat, "美团/大众点评支付-微信", "美团/大众点评支付-微信"),

    /**
     * 美团/大众点评支付-美团支付
     */
    MT_PAY(93, "美团/大众点评支付-美团支付", R.drawable.nw_icon_pay_meituan, "美团/大众点评支付-美团支付", "美团/大众点评支付-美团支付"),

    /**
     * Last constant in declaration order, though its id 45 falls among the bank entries.
     */
    KOUBEI(45, "高德/口碑团购", R.drawable.ck_koubei_icon, "高德/口碑团购", "高德/口碑团购");


    /**
     * 支付类型ID
     */
    private int typeId;
    /**
     * 支付方式名称
     */
    private String payName;
    /**
     * 图标
     */
    private @DrawableRes int icon;
    /**
     * 显示名称
     */
    private String showName;
    /**
     * The label used for change or charge display; it can group variants, e.g. ids 80 to 87 all
     * give 智能POS支付.
     */
    private String chargeName;

    /**
     * Arguments are stored in order: id, pay name, icon, display name, charge name. Swapping the
     * two trailing strings in a constant gives no compile error.
     */
    PayTypeEnum(int typeId, String payName, int icon, String showName, String chargeName) {
        this.typeId = typeId;
        this.payName = payName;
        this.icon = icon;
        this.showName = showName;
        this.chargeName = chargeName;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Changes the id on the shared constant, so findById then matches the new value and no longer
     * matches the old one.
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * The value should be a drawable resource id, as the annotated field expects; this setter does
     * not enforce it.
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

    /**
     * Does a linear scan over values(), which copies the constant array on each call, and returns
     * the first constant whose current typeId equals id.
     */
    public static PayTypeEnum findById(int id) {
        for (PayTypeEnum pte : PayTypeEnum.values()) {
            if (pte.typeId == id) {
                // 找到
                return pte;
            }
        }
        // Any unknown id, e.g. 2, gives OTHER (99), so a caller cannot tell an unknown id from a
        // real 99.
        return OTHER;
    }
}
