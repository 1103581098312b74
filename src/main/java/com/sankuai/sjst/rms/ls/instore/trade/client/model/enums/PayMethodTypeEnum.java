/*
 * Maps the integer pay-type codes used by in-store trade to a display description and an online
 * flag. It also groups codes into families (coupon, group, QR code, per bank, third-party member)
 * through static membership checks. Lookups by code scan values() in declaration order, which is
 * not code order. They return null or false for codes that have no constant. Static String
 * constants and a refundable-code list sit beside the constants.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 门店交易：支付方式id枚举
 */
public enum PayMethodTypeEnum {

    /**
     * 全部
     */
    ALL(-1, "全部", Boolean.FALSE),

    /**
     * 现金
     */
    CASHIER(1, "现金",  Boolean.FALSE),

    /**
     * 银行卡支付
     */
    DEBIT_CARD(2, "银行卡支付",  Boolean.FALSE),
    /**
     * Code 3 is the only group-buy code counted alike by getCouponPayTypes, isCouponPay,
     * isGroupPayType and CAN_REFUND_PAY_TYPES.
     */
    MTDP_GROUP(3, "美团/大众点评团购",  Boolean.TRUE),
    /**
     * Code 5 together with MT_MAIDAN_CHARGE (17) forms the whole set that isPigeonPayType accepts,
     * and it is also in CAN_REFUND_PAY_TYPES.
     */
    MT_MAIDAN(5, "美团/大众点评买单",  Boolean.TRUE),
    /**
     * 糯米团购券
     */
    NM_GROUP(6, "糯米团购券", Boolean.FALSE),
    /**
     * 微信支付
     */
    WEIXIN(7, "扫码支付（扫码-微信）", Boolean.TRUE),

    /**
     * 支付宝支付
     */
    ALIPAY(8, "扫码支付（扫码-支付宝）",  Boolean.TRUE),
    /**
     * Marked offline, so listOnlineTypeId leaves code 9 out and isOnline(9) is false, as for the
     * other delivery-platform constants here.
     */
    MT_WAIMAI(9, "美团外卖", Boolean.FALSE),
    /**
     * 饿了么外卖
     */
    ELEME_WAIMAI(10, "饿了么外卖", Boolean.FALSE),
    /**
     * 百度外卖
     */
    BD_WAIMAI(11, "百度外卖", Boolean.FALSE),
    /**
     * 会员卡
     */
    CLUB_CARD(12, "会员卡", Boolean.FALSE),
    /**
     * 一卡通
     */
    ONE_CARD(13, "一卡通", Boolean.FALSE),
    /**
     * 免单
     */
    FREE(14, "免单", Boolean.FALSE),
    /**
     * Codes 15 and 16 are offline, yet isGroupPayType still treats them as group payments, so
     * group checks and the online flag are independent.
     */
    MT_GROUP_CHARGE(15, "美团团购记账", Boolean.FALSE),
    /**
     * Not counted by isCouponPay or getCouponPayTypes, which take only code 3 from this family.
     */
    DP_GROUP_CHARGE(16, "大众点评记账", Boolean.FALSE),
    /**
     * 优惠买单
     */
    MT_MAIDAN_CHARGE(17, "优惠买单记账", Boolean.FALSE),
    /**
     * 微信个人收款
     */
    WEIXIN_CHARGE(18, "微信个人收款码", Boolean.FALSE),
    /**
     * 支付宝个人收款
     */
    ALIPAY_CHARGE(19, "支付宝个人收款码", Boolean.FALSE),
    /**
     * 会员储值
     */
    CRM_STORE_PAY(20, "会员储值", Boolean.TRUE),
    /**
     * 挂账
     */
    DEBTOR_PAY(21, "挂账", Boolean.TRUE),
    /**
     * 银行卡刷卡
     */
    BANK_CARD_SWIPE(22, "银行卡刷卡", Boolean.TRUE),
    /**
     * Apple PAY
     */
    APPLE_PAY(23, "Apple PAY", Boolean.TRUE),
    /**
     * 二维码钱包支付，微信
     */
    WEIXIN_SELF(24, "二维码收款-微信", Boolean.TRUE),
    /**
     * 二维码钱包支付，支付宝
     */
    ALIPAY_SELF(25, "二维码收款-支付宝", Boolean.TRUE),
    /**
     * 台卡支付
     */
    TABLE_CARD(26, "台卡支付", Boolean.TRUE),
    /**
     * 前台码
     */
    FRONT_DESK_CODE(28, "前台码", Boolean.FALSE),
    /**
     * 抖音外卖
     */
    DY_WAIMAI(30, "抖音外卖", Boolean.FALSE),
    /**
     * 定金消费
     */
    DEPOSIT_PAY(31, "订金消费", Boolean.FALSE),
    /**
     * 扫码支付(扫银联储蓄卡)
     */
    SCAN_UNION_PAY_QR_DEBIT_CARD(32,"银联二维码（储蓄卡）",Boolean.TRUE),

    /**
     * 工行预支付
     */
    ICBC_PRE_PAY(43, "工行支付", Boolean.TRUE),

    /**
     * 工行工银e支付
     */
    ICBC_PAY(35, "工行支付", Boolean.TRUE),

    /**
     * 工行支付-微信
     */
    ICBC_PAY_WINXIN(37, "工行支付-微信", Boolean.TRUE),
    /**
     * 工行支付-支付宝
     */
    ICBC_PAY_ALIPAY(38, "工行支付-支付宝", Boolean.TRUE),

    /**
     * 扫码支付(扫银联信用卡)
     */
    SCAN_UNION_PAY_QR_CREDIT_CARD(33,"银联二维码（信用卡）",Boolean.TRUE),

    /**
     * 扫码支付(数字人民币)
     */
    DIGITAL_RMB(34,"数字人民币）",Boolean.TRUE),

    /**
     * 礼品卡-卡余额消费
     */
    GIFT_CARD_PAY(36, "礼品卡-卡余额消费", Boolean.TRUE),

    /**
     * 浦发银行-微信
     */
    SPDB_WEIXIN(39, "浦发银行-微信", Boolean.TRUE),
    /**
     * 浦发银行-支付宝
     */
    SPDB_ALIPAY(40, "浦发银行-支付宝", Boolean.TRUE),

    /**
     * 浦发POS支付
     */
    SPDB_PRE_PAY(44, "浦发支付", Boolean.TRUE),
    /**
     * 浦发银行-闪付
     */
    SPDB_QUIC_PASS(42, "浦发银行闪付", Boolean.TRUE),

    /**
     * 建设银行微信聚合支付
     */
    CBC_WEIXIN(47, "建设银行-微信", Boolean.TRUE),
    /**
     * 建设银行支付宝聚合支付
     */
    CBC_ALIPAY(48, "建设银行-支付宝", Boolean.TRUE),
    /**
     * 建设银行银联云闪付
     */
    CBC_QUIC_PASS(49, "建设银行-银联云闪付", Boolean.TRUE),
    /**
     * 建设银行龙支付
     */
    CBC_LONG_PAY(50, "建设银行-龙支付", Boolean.TRUE),

    /**
     * 积分抵现
     */
    CRM_POINT_PAY(41, "积分抵现", Boolean.TRUE),

    /**
     * 抖音微信
     */
    DOUYIN_WEIXIN(61, "抖音支付-微信", Boolean.TRUE),
    /**
     * 抖音支付宝
     */
    DOUYIN_ALIPAY(62, "抖音支付-支付宝", Boolean.TRUE),
    /**
     * 抖音支付-抖音
     */
    DOUYIN_DOUYIN(63, "抖音支付-抖音", Boolean.TRUE),

    /**
     * 国际支付-微信
     */
    INTERNATIONALITY_WEIXIN(70, "国际支付-微信", Boolean.TRUE),
    /**
     * 国际支付-支付宝
     */
    INTERNATIONALITY_ALIPAY(71, "国际支付-支付宝", Boolean.TRUE),
    /**
     * 国际支付-银联云闪付
     */
    QUIC_PASS(73, "国际支付-银联云闪付", Boolean.TRUE),
    /**
     * 八达通
     */
    BADATONG(74, "八达通", Boolean.TRUE),

    /**
     * 智能pos支付
     */
    INTELLECT_POS(80, "智能POS支付", Boolean.TRUE),
    /**
     * 智能pos微信扫码支付
     */

    WX_INTELLECT_POS(81, "智能pos-微信", Boolean.TRUE),
    /**
     * 智能pos支付宝扫码支付
     */

    ALIPAY_INTELLECT_POS(82, "智能pos-支付宝", Boolean.TRUE),
    /**
     * 智能pos银行卡支付（储蓄卡）
     */

    DEPOSIT_CARD_INTELLECT_POS(83, "银行卡刷卡（储蓄卡）", Boolean.TRUE),

    /**
     * 智能pos银行卡支付（信用卡）
     */
    CREDIT_CARD_INTELLECT_POS(84, "银行卡刷卡（信用卡）", Boolean.TRUE),

    /**
     * 智能pos银联二维码支付（储蓄卡）
     */
    DEPOSIT_CARD_UNIONPAY_QRCODE_INTELLECT_POS(85, "银联二维码（储蓄卡）", Boolean.TRUE),

    /**
     * 智能pos银联二维码支付（信用卡）
     */
    CREDIT_CARD_UNIONPAY_QRCODE_INTELLECT_POS(86, "银联二维码（信用卡）", Boolean.TRUE),

    /**
     * 智能pos银行卡支付（其他）
     */
    OTHER_CARD_INTELLECT_POS(87, "银行卡刷卡（其他）", Boolean.TRUE),


    /**
     * 智能POS本地收款
     */
    SMART_POS_RECEIPT(88, "智能POS输入金额收款", Boolean.FALSE),

    /**
     * 门店扫码支付-微信
     */
    MT_APP_WEIXIN(91, "美团/大众点评支付-微信", Boolean.TRUE),
    /**
     * 门店扫码支付-支付宝
     */
    MT_APP_ALIPAY(92, "美团/大众点评支付-支付宝", Boolean.TRUE),
    /**
     * Counted by isQrCodePayType together with the other MT_APP codes 91, 92 and 94.
     */
    MT_APP_PAY(93, "美团/大众点评支付-美团", Boolean.TRUE),
    /**
     * 门店扫码支付-Apple pay
     */
    MT_APP_APPLE(94, "美团/大众点评支付-Apple pay", Boolean.TRUE),
    /**
     * 其它
     */
    OTHER(99, "其它", Boolean.FALSE),

    /**
     * 收银，港元
     */
    CASHIER_HK(102, "港元", Boolean.FALSE),

    /**
     * 收银，澳门元
     */
    CASHIER_MACAO(103, "澳门元", Boolean.FALSE),

    /**
     * 收银，美元
     */
    CASHIER_AMERICAN(104, "美元", Boolean.FALSE),

    /**
     * 收银，日元
     */
    CASHIER_YEN(105, "日元", Boolean.FALSE),

    /**
     * 收银，欧元
     */
    CASHIER_EURO(106, "欧元", Boolean.FALSE),

    /**
     * 收银，加元
     */
    CASHIER_CAD(107, "加元", Boolean.FALSE),

    /**
     * 收银，瑞士法郎
     */
    CASHIER_SWISS(108, "瑞士法郎", Boolean.FALSE),

    /**
     * 收银，纽西兰元
     */
    CASHIER_NZD(109, "纽西兰元", Boolean.FALSE),

    /**
     * 收银，澳元
     */
    CASHIER_AUSTRALIAN(110, "澳元", Boolean.FALSE),

    /**
     * 收银，英镑
     */
    CASHIER_POUND(111, "英镑", Boolean.FALSE),

    /**
     * 第三方支付-高德支付/口碑支付
     */
    KOUBEI_COUPON(45, "高德/口碑团购", Boolean.TRUE),

    /**
     * 第三方支付-抖音团购
     */
    DOUYIN_COUPON(46, "抖音团购", Boolean.TRUE),

    /**
     * 第三方支付- 快手团购
     */
    KUAISHOU_COUPON(59, "快手团购", Boolean.TRUE),


    /**
     * 第三方会员-卡余额消费
     */
    THIRD_CRM_STORE_PAY(135, "第三方会员-卡余额消费", Boolean.TRUE),

    /**
     * 第三方会员-积分抵现
     */
    THIRD_CRM_POINT_PAY(136, "第三方会员-积分抵现", Boolean.TRUE),

    /**
     * 三方礼品卡kumo
     */
    THIRD_GIFT_CARD_KUMO(151, "三方礼品卡-KUMO", Boolean.TRUE),

    /**
     * 抖音行业交易系统
     */
    DOUYIN_TRADE_SYSTEM(95, "抖音行业交易系统", Boolean.TRUE),

    /**
     * 第三方支付-小红书团购
     */
    XIAOHONGSHU_COUPON(67, "小红书团购", Boolean.TRUE),

    /**
     * Shares its description with XIAOHONGSHU_COUPON (67); only the code tells the two apart.
     */
    REAL_XIAOHONGSHU_COUPON(68, "小红书团购", Boolean.TRUE),

    /**
     * 第三方支付-支付宝团购
     */
    ZHIFUBAO_COUPON(69, "支付宝团购", Boolean.TRUE),

    /**
     * Codes are not declared in ascending order (this 75 follows 69 and 151), so output that
     * depends on order, such as listOnlineTypeId, follows declaration order.
     */
    KEETA_WAIMAI(75, "KeeTa外卖", Boolean.FALSE);

    /**
     * Pay-type id that every lookup matches on; as declared, no two constants share a code, so
     * getTypeEnum finds at most one match.
     */
    private int code;
    /**
     * Display text, not unique (ICBC_PRE_PAY and ICBC_PAY both read 工行支付), so it cannot serve as a
     * reverse lookup key.
     */
    private String description;
    /**
     * Set only in the constructor and read by isOnline(int) and listOnlineTypeId; there is no
     * setter for it.
     */
    private boolean online;

    PayMethodTypeEnum(int code, String description, boolean online) {
        this.code = code;
        this.description = description;
        this.online = online;
    }

    /**
     * Guava builds a new list on each call, so callers may modify it; it holds codes 3, 46, 59 and
     * 45 in that order, while isCouponPay also accepts ZHIFUBAO_COUPON (69).
     */
    public static List<Integer> getCouponPayTypes() {
        return Lists.newArrayList(
            MTDP_GROUP.getCode(),
            DOUYIN_COUPON.getCode(),
            KUAISHOU_COUPON.getCode(),
            KOUBEI_COUPON.getCode());
    }

    /**
     * True only for codes 3, 15, 16 and 6; for example, 46 (DOUYIN_COUPON) is a coupon pay but not
     * a group pay here.
     */
    public static boolean isGroupPayType(int payType) {
        return MTDP_GROUP.getCode() == payType
            || MT_GROUP_CHARGE.getCode() == payType
            || DP_GROUP_CHARGE.getCode() == payType
            || NM_GROUP.getCode() == payType;
    }

    /**
     * Null yields false before the list is built; matching uses Integer equality over 15 codes
     * that include the ICBC_PAY family but not ICBC_PRE_PAY (43), WEIXIN_SELF, ALIPAY_SELF or
     * SPDB_PRE_PAY.
     */
    public static boolean isQrCodePayType(Integer payType) {
        if (payType == null) {
            return false;
        }
        return Arrays.asList(WEIXIN.getCode(), ALIPAY.getCode(),
                ICBC_PAY.getCode(), ICBC_PAY_WINXIN.getCode(), ICBC_PAY_ALIPAY.getCode(),
                MT_APP_WEIXIN.getCode(), MT_APP_ALIPAY.getCode(), MT_APP_PAY.getCode(), MT_APP_APPLE.getCode(),
                SPDB_WEIXIN.getCode(), SPDB_ALIPAY.getCode(), SPDB_QUIC_PASS.getCode(),
                DOUYIN_WEIXIN.getCode(), DOUYIN_ALIPAY.getCode(), DOUYIN_DOUYIN.getCode())
                .contains(payType);
    }

    /**
     * 是不是工行支付方式
     */
    public static boolean isICBCPayType(Integer payType) {
        if (payType == null) {
            return false;
        }
        // Accepts 43, 35, 37 and 38, so it is wider than the ICBC part of isQrCodePayType, which
        // lacks 43.
        return Arrays.asList(ICBC_PRE_PAY.getCode(), ICBC_PAY.getCode(), ICBC_PAY_WINXIN.getCode(), ICBC_PAY_ALIPAY.getCode()).contains(payType);
    }

    /**
     * 是不是浦发支付类型
     */
    public static boolean isSPDBPayType(Integer payType) {
        if (payType == null) {
            return false;
        }
        // Accepts 44, 39, 40 and 42; of these only 44 falls outside isQrCodePayType.
        return Arrays.asList(SPDB_PRE_PAY.getCode(), SPDB_WEIXIN.getCode(), SPDB_ALIPAY.getCode(), SPDB_QUIC_PASS.getCode()).contains(payType);
    }


    /**
     * 是不是抖音支付方式
     */
    public static boolean isDouYinPayType(Integer payType) {
        if (payType == null) {
            return false;
        }
        // The same three codes, 61 to 63, that isQrCodePayType includes.
        return Arrays.asList(DOUYIN_WEIXIN.getCode(), DOUYIN_ALIPAY.getCode(),DOUYIN_DOUYIN.getCode()).contains(payType);
    }

    /**
     * 是扫码的普通支付方式(微信支付宝，除了聚合支付)
     */
    public static boolean isNormalQrCodePayType(Integer payType) {
        if (payType == null) {
            return false;
        }
        // Only codes 7 and 8 match; bank or platform variants of WeChat or Alipay, such as 37 or
        // 91, return false.
        return Arrays.asList(WEIXIN.getCode(), ALIPAY.getCode()).contains(payType);
    }

    /**
     * True for codes 5 and 17 only; the parameter is a primitive int, so a caller passing a null
     * Integer fails at unboxing, unlike the null-checking Integer variants.
     */
    public static boolean isPigeonPayType(int payType) {
        return MT_MAIDAN.getCode() == payType
            || MT_MAIDAN_CHARGE.getCode() == payType;
    }

    /**
     * Linear scan of values(), which copies the constant array on each call; an unknown code such
     * as 4 returns null, while -1 maps to ALL.
     */
    public static PayMethodTypeEnum getTypeEnum(int code) {
        for (PayMethodTypeEnum pmte : PayMethodTypeEnum.values()) {
            if (code == pmte.getCode()) {
                return pmte;
            }
        }
        return null;
    }

    /**
     * Same scan as getTypeEnum; an unknown code returns the unboxed FALSE, so callers cannot tell
     * it from an offline code such as 1.
     */
    public static boolean isOnline(int code) {
        for (PayMethodTypeEnum pmte : PayMethodTypeEnum.values()) {
            if (code == pmte.getCode()) {
                return pmte.isOnline();
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Collects online codes into a fresh list in declaration order; it begins 3, 5, 7, 8, 20 and
     * places 43 before 35.
     */
    public static List<Integer> listOnlineTypeId() {
        List<Integer> list = new ArrayList<>();
        for (PayMethodTypeEnum pmte : PayMethodTypeEnum.values()) {
            if (pmte.isOnline()) {
                list.add(pmte.getCode());
            }
        }
        return list;
    }

    public int getCode() {
        return code;
    }

    /**
     * Changes the shared constant for the whole JVM; getTypeEnum and the membership checks read
     * getCode live, but CAN_REFUND_PAY_TYPES keeps the codes captured at class initialization.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Likewise changes the description for every user of the constant.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * These default names and two-digit first-level codes are public statics that none of this
     * enum's methods read.
     */
    public static String VOUCHER_DEFAULT_NAME = "抵用券";
    public static String VOURCHER_FIRST_CODE = "09";
    public static String OTHER_FIRST_CODE = "07";
    public static String CASHIER_FIRST_CODE = "01";
    public static String DISCOUNT_PAY_FIRST_LEVEL_CODE = "26";//支付一级编码
    //现金旧的编码
    public static String CASHIER_OLD_CODE = "0101";

    //其他的默认名称
    public static String OTHER_DEFAULT_NAME = "自定义记账-";
    //赠送余额
    public static String CRM_GIFT_MONEY = "赠送余额消费";
    //储值余额
    public static String CRM_STORE_MONEY = "储值余额消费";

    /**
     * Filled once at class initialization from the codes current then: 2, 3, the literal 4 (which
     * no constant here declares), 5, 7, 8, 24 and 25.
     */
    public static List<Integer> CAN_REFUND_PAY_TYPES = Lists.newArrayList(PayMethodTypeEnum.DEBIT_CARD.getCode(),
        PayMethodTypeEnum.MTDP_GROUP.getCode(),
        4,
        PayMethodTypeEnum.MT_MAIDAN.getCode(),
        PayMethodTypeEnum.WEIXIN.getCode(),
        PayMethodTypeEnum.ALIPAY.getCode(),
        PayMethodTypeEnum.WEIXIN_SELF.getCode(),
        PayMethodTypeEnum.ALIPAY_SELF.getCode());

    /**
     * True only for 135 and 136; THIRD_GIFT_CARD_KUMO (151) is not counted.
     */
    public static boolean isThirdVipPay(int payType) {
        return THIRD_CRM_STORE_PAY.getCode() == payType
            || THIRD_CRM_POINT_PAY.getCode() == payType;
    }

    /**
     * The four codes of getCouponPayTypes plus 69; the two XIAOHONGSHU codes 67 and 68 are not
     * included.
     */
    public static boolean isCouponPay(int payType) {
        return MTDP_GROUP.getCode() == payType
            || DOUYIN_COUPON.getCode() == payType
            || KUAISHOU_COUPON.getCode() == payType
            || KOUBEI_COUPON.getCode() == payType
            || ZHIFUBAO_COUPON.getCode() == payType;
    }

}
