/*
 * Catalogues payment types, each holding an integer code, a Chinese description and a flag for
 * online payment, plus store-cashier naming defaults, first-level code strings and a list of
 * refundable codes. Static helpers classify a raw code by testing it against fixed groups of
 * constants, while getTypeEnum, isOnline and listOnlineTypeId scan values() in declaration order,
 * which is not sorted by code. Helpers taking int need a non-null value from callers holding an
 * Integer, and helpers taking Integer return false on null. The refundable list holds the bare
 * code 4, which matches no constant here.
 */
package com.sankuai.saaspay.paycenter.client.enums;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PayTypeEnum {

    /**
     * Declaration order drives every values() scan below, so a new constant may go anywhere. Its
     * code must not repeat an existing one, or getTypeEnum returns whichever comes first.
     */
    ALL(-1, "全部", false),
    CASHIER(1, "现金", false),
    DEBIT_CARD(2, "银行卡支付", false),
    MTDP_GROUP(3, "美团/大众点评团购", true),
    MT_MAIDAN(5, "美团/大众点评买单", true),
    NM_GROUP(6, "糯米团购券", false),
    WEIXIN(7,"扫码支付（扫码-微信）",true),
    ALIPAY(8,"扫码支付（扫码-支付宝）",true),
    MT_WAIMAI(9, "美团外卖", false),
    ELEME_WAIMAI(10, "饿了么外卖", false),
    BD_WAIMAI(11, "百度外卖", false),
    CLUB_CARD(12, "会员卡", false),
    ONE_CARD(13, "一卡通", false),
    FREE(14, "免单", false),
    MT_GROUP_CHARGE(15, "美团团购记账", false),
    DP_GROUP_CHARGE(16, "大众点评记账", false),
    MT_MAIDAN_CHARGE(17, "优惠买单记账", false),
    WEIXIN_CHARGE(18, "微信个人收款码", false),
    ALIPAY_CHARGE(19, "支付宝个人收款码", false),
    CRM_STORE_PAY(20,"会员储值",true),
    DEBTOR_PAY(21, "挂账", true),
    BANK_CARD_SWIPE(22,"银行卡刷卡",true),
    APPLE_PAY(23, "Apple PAY", true),
    WEIXIN_SELF(24,"二维码收款-微信",true),
    ALIPAY_SELF(25,"二维码收款-支付宝",true),
    TABLE_CARD(26,"台卡支付",true),
    FRONT_DESK_CODE(28, "前台码", false),
    DY_WAIMAI(30, "抖音外卖", false),
    DEPOSIT_PAY(31, "订金消费", false),
    SCAN_UNION_PAY_QR_DEBIT_CARD(32, "银联二维码（储蓄卡）", true),
    /**
     * ICBC_PRE_PAY and ICBC_PAY share one description, so only the code, 43 versus 35, tells them
     * apart.
     */
    ICBC_PRE_PAY(43,"工行支付",true),
    ICBC_PAY(35, "工行支付", true),
    ICBC_PAY_WINXIN(37, "工行支付-微信", true),
    ICBC_PAY_ALIPAY(38,"工行支付-支付宝",true),

    SCAN_UNION_PAY_QR_CREDIT_CARD(33, "银联二维码（信用卡）", true),
    DIGITAL_RMB(34, "数字人民币）", true),

    GIFT_CARD_PAY(36, "礼品卡-卡余额消费", true),
    SPDB_WEIXIN(39,"浦发银行-微信",true),
    SPDB_ALIPAY(40,"浦发银行-支付宝",true),
    SPDB_PRE_PAY(44,"浦发支付", true),
    SPDB_QUIC_PASS(42, "浦发银行闪付", true),

    CBC_WEIXIN(47,"建设银行-微信",true),
    CBC_ALIPAY(48,"建设银行-支付宝",true),
    CBC_QUIC_PASS(49, "建设银行-银联云闪付", true),
    CBC_LONG_PAY(50,"建设银行-龙支付",true),
    CRM_POINT_PAY(41,"积分抵现",true),

    DOUYIN_WEIXIN(61,"抖音支付-微信",true),
    DOUYIN_ALIPAY(62,"抖音支付-支付宝",true),
    DOUYIN_DOUYIN(63,"抖音支付-抖音",true),

    INTELLECT_POS(80,"智能POS支付",true),
    WX_INTELLECT_POS(81,"智能pos-微信",true),
    ALIPAY_INTELLECT_POS(82,"智能pos-支付宝",true),


    DEPOSIT_CARD_INTELLECT_POS(83, "银行卡刷卡（储蓄卡）", true),
    CREDIT_CARD_INTELLECT_POS(84, "银行卡刷卡（信用卡）", true),
    DEPOSIT_CARD_UNIONPAY_QRCODE_INTELLECT_POS(85, "银联二维码（储蓄卡）", true),
    CREDIT_CARD_UNIONPAY_QRCODE_INTELLECT_POS(86, "银联二维码（信用卡）", true),
    OTHER_CARD_INTELLECT_POS(87, "银行卡刷卡（其他）", true),

    SMART_POS_RECEIPT(88, "智能POS输入金额收款", false),

    MT_APP_WEIXIN(91,"美团/大众点评支付-微信",true),
    MT_APP_ALIPAY(92,"美团/大众点评支付-支付宝",true),
    MT_APP_PAY(93,"美团/大众点评支付-美团",true),
    MT_APP_APPLE(94,"美团/大众点评支付-Apple pay",true),

    OTHER(99, "其它", false),

    CASHIER_HK(102, "港元", false),
    CASHIER_MACAO(103, "澳门元", false),
    CASHIER_AMERICAN(104, "美元", false),
    CASHIER_YEN(105, "日元", false),
    CASHIER_EURO(106, "欧元", false),
    CASHIER_CAD(107, "加元", false),
    CASHIER_SWISS(108, "瑞士法郎", false),
    CASHIER_NZD(109, "纽西兰元", false),
    CASHIER_AUSTRALIAN(110, "澳元", false),
    CASHIER_POUND(111, "英镑", false),

    KOUBEI_COUPON(45,"高德/口碑团购",true),
    DOUYIN_COUPON(46,"抖音团购",true),
    KUAISHOU_COUPON(59,"快手团购",true),
    ZHIFUBAO_COUPON(69,"支付宝团购",true),

    // 第三方CRM
    THIRD_CRM_STORE_PAY(135,"第三方会员-卡余额消费",true),
    THIRD_CRM_POINT_PAY(136,"第三方会员-积分抵现",true),

    // 抖音行业
    DOUYIN_TRADE_SYSTEM(95,"抖音行业交易系统",true),

    //小红书团购
    XIAOHONGSHU_COUPON(67,"小红书团购",true),
    THIRD_GIFTCARD(137, "三方会员礼品卡",true),

    THIRD_GIFTCARD_QIMAI(150, "三方礼品卡企迈", true),
    THIRD_GIFTCARD_KUMO(151, "三方礼品卡kumo", true),

    // 自营CRM
    CRM_SELF_COUPON(170,"自营优惠券",true),

    // 第三方CRM
    THIRD_CRM_COUPON(1101,"三方会员优惠券",true),


    //自营CRM部分
    CRM_COUPON(1201, "会员优惠券", true),

    ;
    /**
     * 抵用券默认名称
     */
    public static String VOUCHER_DEFAULT_NAME = "抵用券";
    /**
     * 门店收银的抵用券第一层级的code
     */
    public static String VOURCHER_FIRST_CODE = "09";


    /**
     * 门店收银的其他(自定义记账)第一层级的code
     */
    public static String OTHER_FIRST_CODE = "07";

    /**
     * 门店收银的现金第一层级的code
     */
    public static String CASHIER_FIRST_CODE = "01";

    /**
     * 门店收银的优惠抵现第一层级的code
     */
    public static String DISCOUNT_PAY_FIRST_LEVEL_CODE = "26";

    /**
     * 门店收银的现金的老code
     */
    public static String CASHIER_OLD_CODE = "0101";

    /**
     * 其他(自定义记账)默认名称
     */
    public static String OTHER_DEFAULT_NAME = "自定义记账-";

    /**
     * 储值赠送名称
     */
    public static String CRM_GIFT_MONEY = "赠送余额消费";

    /**
     * 储值名称
     */
    public static String CRM_STORE_MONEY = "储值余额消费";

    /**
     *支持退款的支付方式
     */
    public static List<Integer> CAN_REFUND_PAY_TYPES = Lists.newArrayList(
            DEBIT_CARD.getCode(), // 2
            MTDP_GROUP.getCode(), // 3
            4,
            MT_MAIDAN.getCode(), // 5
            WEIXIN.getCode(), // 7
            ALIPAY.getCode(), // 8
            WEIXIN_SELF.getCode(), // 24
            ALIPAY_SELF.getCode());

    /**
     * True only for codes 3, 15, 16 and 6. Because the parameter is an int, an Integer argument of
     * null throws on unboxing before this runs.
     */
    public static boolean isGroupPayType(int payType) {
        return (MTDP_GROUP.getCode() == payType || MT_GROUP_CHARGE.getCode() == payType
                || DP_GROUP_CHARGE.getCode() == payType || NM_GROUP.getCode() == payType);
    }

    /**
     * Builds a fifteen-code list on each call and tests membership, so 37 returns true. The
     * pre-pay codes 43 and 44 return false here, although isICBCPayType and isSPDBPayType accept
     * them.
     */
    public static boolean isQrCodePayType(Integer payType) {
        // Null short-circuits to false; otherwise contains compares the boxed payType by equals,
        // so value, not identity, decides.
        if (payType == null) {
            return false;
        }
        return Arrays.asList(
                PayTypeEnum.WEIXIN.getCode(),
                PayTypeEnum.ALIPAY.getCode(),
                PayTypeEnum.ICBC_PAY.getCode(),
                PayTypeEnum.ICBC_PAY_WINXIN.getCode(),
                PayTypeEnum.ICBC_PAY_ALIPAY.getCode(),
                PayTypeEnum.MT_APP_WEIXIN.getCode(),
                PayTypeEnum.MT_APP_ALIPAY.getCode(),
                PayTypeEnum.MT_APP_PAY.getCode(),
                PayTypeEnum.MT_APP_APPLE.getCode(),
                PayTypeEnum.SPDB_WEIXIN.getCode(),
                PayTypeEnum.SPDB_ALIPAY.getCode(),
                PayTypeEnum.SPDB_QUIC_PASS.getCode(),DOUYIN_WEIXIN.getCode(),DOUYIN_ALIPAY.getCode(),DOUYIN_DOUYIN.getCode()
        ).contains(payType);
    }

    /**
     * Accepts 43, 35, 37 and 38, including the pre-pay code 43 that isQrCodePayType leaves out.
     */
    public static boolean isICBCPayType(Integer payType) {
        if (payType == null) {
            return false;
        }
        return Arrays.asList(
                PayTypeEnum.ICBC_PRE_PAY.getCode(),
                PayTypeEnum.ICBC_PAY.getCode(),
                PayTypeEnum.ICBC_PAY_WINXIN.getCode(),
                PayTypeEnum.ICBC_PAY_ALIPAY.getCode()
        ).contains(payType);
    }

    /**
     * Accepts 44, 39, 40 and 42, of which 39, 40 and 42 also count as QR-code types.
     */
    public static boolean isSPDBPayType(Integer payType) {
        if (payType == null) {
            return false;
        }
        return Arrays.asList(
                PayTypeEnum.SPDB_PRE_PAY.getCode(),
                PayTypeEnum.SPDB_WEIXIN.getCode(),
                PayTypeEnum.SPDB_ALIPAY.getCode(),
                PayTypeEnum.SPDB_QUIC_PASS.getCode()
        ).contains(payType);
    }

    /**
     * Accepts 61, 62 and 63, all three of which isQrCodePayType also accepts.
     */
    public static boolean isDouYinPayType(Integer payType) {
        if (payType == null) {
            return false;
        }
        return Arrays.asList(
                PayTypeEnum.DOUYIN_WEIXIN.getCode(),
                PayTypeEnum.DOUYIN_ALIPAY.getCode(),
                PayTypeEnum.DOUYIN_DOUYIN.getCode()
        ).contains(payType);
    }

    /**
     * The narrowest QR check: only 7 and 8 pass, so the self QR codes 24 and 25 return false.
     */
    public static boolean isNormalQrCodePayType(Integer payType) {
        if (payType == null) {
            return false;
        }
        return Arrays.asList(
                PayTypeEnum.WEIXIN.getCode(),
                PayTypeEnum.ALIPAY.getCode()
        ).contains(payType);
    }

    /**
     * True only for codes 5 and 17; like the other int helpers, it needs a non-null value.
     */
    public static boolean isPigeonPayType(int payType) {
        return (MT_MAIDAN.getCode() == payType || MT_MAIDAN_CHARGE.getCode() == payType);
    }

    /**
     * Does a linear scan and returns the constant with a matching code, or null for codes with no
     * constant, such as 4 or 27, so callers must check the result before dereferencing it. The
     * code -1 maps to ALL.
     */
    public static PayTypeEnum getTypeEnum(int code) {
        for (PayTypeEnum pte : PayTypeEnum.values()) {
            if (code == pte.getCode()) {
                return pte;
            }
        }
        return null;
    }

    /**
     * 按支付方式code判断是否属于在线支付类型，未知code返回false
     */
    public static boolean isOnline(int code) {
        // Delegates to the matched constant's flag, so the known codes -1 (ALL) and 1 (CASHIER)
        // give false while 21 gives true.
        for (PayTypeEnum pte : PayTypeEnum.values()) {
            if (code == pte.getCode()) {
                return pte.isOnline();
            }
        }
        return false;
    }

    /**
     * Returns a new mutable list on each call, filled in declaration order, so it begins 3, 5, 7,
     * 8 rather than following ascending code order.
     */
    public static List<Integer> listOnlineTypeId() {
        List<Integer> list = new ArrayList<>();
        for (PayTypeEnum pte : PayTypeEnum.values()) {
            if (pte.isOnline())
                list.add(pte.getCode());
        }
        return list;
    }

    /**
     * Every lookup and classifier compares against this field. setCode changes it on the single
     * shared constant, which affects all users in the JVM.
     */
    private int code;
    private String description;
    /**
     * Read by isOnline and listOnlineTypeId; unlike code and description, it has no setter.
     */
    private boolean online;

    private PayTypeEnum(int code, String description, boolean online) {
        this.code = code;
        this.description = description;
        this.online = online;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * True only for 135 and 136; the third-party coupon code 1101 and the gift card code 137
     * return false.
     */
    public static boolean isThirdVipPay(int payType){
        return (PayTypeEnum.THIRD_CRM_STORE_PAY.getCode() == payType || PayTypeEnum.THIRD_CRM_POINT_PAY.getCode() == payType);
    }

    /**
     * True only for 3, 46, 59 and 45, so other coupon codes such as 67 and 69 return false.
     */
    public static boolean isCouponPay(int payType) {
        return (PayTypeEnum.MTDP_GROUP.getCode() == payType
                || PayTypeEnum.DOUYIN_COUPON.getCode() == payType
                || PayTypeEnum.KUAISHOU_COUPON.getCode() == payType
                || PayTypeEnum.KOUBEI_COUPON.getCode() == payType);
    }
}
