/*
 * Catalogs the payment methods an order can be settled with. Each constant pairs a numeric code
 * with display text and an online flag, and the enum adds string constants and static helpers that
 * classify a raw code. Callers hold integer codes, so every helper compares against getCode() of
 * the constants rather than the constants themselves. getTypeEnum, isOnline and listOnlineTypeId
 * scan values() in declaration order. Each category check (group, coupon, QR code, ICBC, SPDB,
 * DOUYIN, third-party member) tests membership in its own hand-written set of constants, so a new
 * constant joins none of them until it is added there.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Codes do not follow declaration order (ICBC_PRE_PAY 43 sits before ICBC_PAY 35), so lookups must
 * go by code and never by ordinal().
 */
public enum PayMethodTypeEnum {

    /**
     * 全部
     */
    ALL(-1, "全部", false),
    /**
     * 现金
     */
    CASHIER(1, "现金", false),
    /**
     * 银行卡支付
     */
    DEBIT_CARD(2, "银行卡支付", false),
    /**
     * 美团/大众点评团购
     */
    MTDP_GROUP(3, "美团/大众点评团购", true),
    /**
     * 美团/大众点评买单
     */
    MT_MAIDAN(5, "美团/大众点评买单", true),
    /**
     * 糯米团购券
     */
    NM_GROUP(6, "糯米团购券", false),
    /**
     * 扫码支付（扫码-微信）
     */
    WEIXIN(7, "扫码支付（扫码-微信）", true),
    /**
     * 扫码支付（扫码-支付宝）
     */
    ALIPAY(8, "扫码支付（扫码-支付宝）", true),
    /**
     * 美团外卖
     */
    MT_WAIMAI(9, "美团外卖", false),
    /**
     * 饿了么外卖
     */
    ELEME_WAIMAI(10, "饿了么外卖", false),
    /**
     * 百度外卖
     */
    BD_WAIMAI(11, "百度外卖", false),
    /**
     * 会员卡
     */
    CLUB_CARD(12, "会员卡", false),
    /**
     * 一卡通
     */
    ONE_CARD(13, "一卡通", false),
    /**
     * 免单
     */
    FREE(14, "免单", false),
    /**
     * 美团团购记账
     */
    MT_GROUP_CHARGE(15, "美团团购记账", false),
    /**
     * 大众点评记账
     */
    DP_GROUP_CHARGE(16, "大众点评记账", false),
    /**
     * 优惠买单记账
     */
    MT_MAIDAN_CHARGE(17, "优惠买单记账", false),
    /**
     * 微信个人收款码
     */
    WEIXIN_CHARGE(18, "微信个人收款码", false),
    /**
     * 支付宝个人收款码
     */
    ALIPAY_CHARGE(19, "支付宝个人收款码", false),

    /**
     * 会员储值支付
     */
    CRM_STORE_PAY(20, "会员储值", true),
    /**
     * 挂账
     */
    DEBTOR_PAY(21, "挂账", true),
    /**
     * 银行卡刷卡
     */
    BANK_CARD_SWIPE(22, "银行卡刷卡", true),
    /**
     * apple pay
     */
    APPLE_PAY(23, "Apple PAY", true),
    /**
     * 微信二维码收款
     */
    WEIXIN_SELF(24, "二维码收款-微信", true),
    /**
     * 支付宝二维码收款
     */
    ALIPAY_SELF(25, "二维码收款-支付宝", true),
    /**
     * 台卡支付
     */
    TABLE_CARD(26, "台卡支付", true),
    /**
     * From here codes skip values (27 and 29 are unassigned). A new constant needs a code not
     * already in use, because getTypeEnum returns only the first match.
     */
    FRONT_DESK_CODE(28, "前台码", false),
    DY_WAIMAI(30, "抖音外卖", false),
    DEPOSIT_PAY(31, "订金消费", false),
    SCAN_UNION_PAY_QR_DEBIT_CARD(32, "银联二维码（储蓄卡）", true),
    //工行支付
    ICBC_PRE_PAY(43, "工行支付", true),

    /**
     * This constant and the two after it are counted by both isICBCPayType and isQrCodePayType.
     * ICBC_PRE_PAY above is counted only by isICBCPayType.
     */
    ICBC_PAY(35, "工行支付", true),
    ICBC_PAY_WINXIN(37, "工行支付-微信", true),
    ICBC_PAY_ALIPAY(38, "工行支付-支付宝", true),
    SCAN_UNION_PAY_QR_CREDIT_CARD(33, "银联二维码（信用卡）", true),
    DIGITAL_RMB(34, "数字人民币）", true),
    GIFT_CARD_PAY(36, "礼品卡-卡余额消费", true),
    //浦发支付
    SPDB_WEIXIN(39, "浦发银行-微信", true),
    SPDB_ALIPAY(40, "浦发银行-支付宝", true),
    /**
     * Counted by isSPDBPayType but not by isQrCodePayType. The other three SPDB constants are
     * counted by both.
     */
    SPDB_PRE_PAY(44, "浦发支付", true),
    SPDB_QUIC_PASS(42, "浦发银行闪付", true),
    /**
     * 建设银行
     */
    CBC_WEIXIN(47, "建设银行-微信", true),
    CBC_ALIPAY(48, "建设银行-支付宝", true),
    CBC_QUIC_PASS(49, "建设银行-银联云闪付", true),
    CBC_LONG_PAY(50, "建设银行-龙支付", true),
    /**
     * 积分抵现
     */
    CRM_POINT_PAY(41, "积分抵现", true),
    /**
     *抖音支付
     */
    DOUYIN_WEIXIN(61, "抖音支付-微信", true),
    /**
     * Codes 61 to 63 are accepted by both isDouYinPayType and isQrCodePayType.
     */
    DOUYIN_ALIPAY(62, "抖音支付-支付宝", true),
    DOUYIN_DOUYIN(63, "抖音支付-抖音", true),

    INTERNATIONALITY_WEIXIN(70, "国际支付-微信", true),
    INTERNATIONALITY_ALIPAY(71, "国际支付-支付宝", true),
    QUIC_PASS(73, "国际支付-银联云闪付", true),
    BADATONG(74, "八達通", true),

    VISA(751, "VISA", true),
    MASTER(76, "MASTER", true),
    JCB(77, "JCB", true),
    AMEX(78, "AMEX", true),
    UNIONPAY(79, "UNIONPAY", true),

    /**
     * 智能POS支付
     */
    INTELLECT_POS(80, "智能POS支付", true),

    /**
     * 智能pos微信支付
     */
    WX_INTELLECT_POS(81, "智能pos-微信", true),

    /**
     * 智能pos支付宝支付
     */
    ALIPAY_INTELLECT_POS(82, "智能pos-支付宝", true),

    /**
     * 智能pos-银行卡（储蓄卡）支付
     */
    DEPOSIT_CARD_INTELLECT_POS(83, "银行卡刷卡（储蓄卡）", true),

    /**
     * 智能pos-银行卡（信用卡）支付
     */
    CREDIT_CARD_INTELLECT_POS(84, "银行卡刷卡（信用卡）", true),

    /**
     * 智能pos-银联二维码(储蓄卡)支付
     */
    DEPOSIT_CARD_UNIONPAY_QRCODE_INTELLECT_POS(85, "银联二维码（储蓄卡）", true),

    /**
     * 智能pos-银联二维码(信用卡)支付
     */
    CREDIT_CARD_UNIONPAY_QRCODE_INTELLECT_POS(86, "银联二维码（信用卡）", true),

    /**
     * 智能pos-银行卡(其他)支付
     */
    OTHER_CARD_INTELLECT_POS(87, "银行卡刷卡（其他）", true),

    /**
     * 智能pos-输入金额收款
     */
    SMART_POS_RECEIPT(88, "智能POS输入金额收款", false),
    /**
     * 美团/大众点评app支付-微信
     */
    MT_APP_WEIXIN(91, "美团/大众点评支付-微信", true),
    /**
     * 美团/大众点评app支付-支付宝
     */
    MT_APP_ALIPAY(92, "美团/大众点评支付-支付宝", true),
    /**
     * 美团/大众点评app支付-美团
     */
    MT_APP_PAY(93, "美团/大众点评支付-美团", true),

    /**
     * 美团/大众点评app支付-apple pay
     */
    MT_APP_APPLE(94, "美团/大众点评支付-Apple pay", true),
    /**
     * 其它收款方式
     */
    OTHER(99, "其它", false),

    /**
     * 港元支付方式
     */
    CASHIER_HK(102, "港元", false),
    /**
     * 澳门元
     */
    CASHIER_MACAO(103, "澳门元", false),

    /**
     * 美元
     */
    CASHIER_AMERICAN(104, "美元", false),
    /**
     * 日元
     */
    CASHIER_YEN(105, "日元", false),

    /**
     * 欧元
     */
    CASHIER_EURO(106, "欧元", false),

    /**
     * 加元
     */
    CASHIER_CAD(107, "加元", false),

    /**
     * 瑞士法郎
     */
    CASHIER_SWISS(108, "瑞士法郎", false),

    /**
     * 纽西兰元
     */
    CASHIER_NZD(109, "纽西兰元", false),

    /**
     * 澳元
     */
    CASHIER_AUSTRALIAN(110, "澳元", false),

    /**
     * 英镑
     */
    CASHIER_POUND(111, "英镑", false),
    /**
     * 高德/口碑团购
     */
    KOUBEI_COUPON(45, "高德/口碑团购", true),
    /**
     * 抖音团购
     */
    DOUYIN_COUPON(46, "抖音团购", true),
    /**
     * 快手团购
     */
    KUAISHOU_COUPON(59, "快手团购", true),

    /**
     * 第三方会员-卡余额消费
     */
    THIRD_CRM_STORE_PAY(135, "第三方会员-卡余额消费", true),

    /**
     * 第三方会员-积分抵现
     */
    THIRD_CRM_POINT_PAY(136, "第三方会员-积分抵现", true),

    /**
     * KUMO第三方礼品卡支付
     */
    THIRD_GIFT_CARD_KUMO(151, "三方礼品卡-KUMO", true),

    /**
     * 抖音行业交易系统
     */
    DOUYIN_TRADE_SYSTEM(95, "抖音行业交易系统", true),

    /**
     * 小红书团购
     */
    XIAOHONGSHU_COUPON(67, "小红书团购", true),
    /**
     * Has the same description as XIAOHONGSHU_COUPON, so the text alone cannot tell 67 from 68.
     * Neither code appears in the coupon helpers.
     */
    REAL_XIAOHONGSHU_COUPON(68, "小红书团购", true),

    //支付宝团购
    ZHIFUBAO_COUPON(69, "支付宝团购", true),

    /**
     * KeeTa外卖
     */
    KEETA_WAIMAI(75, "KeeTa外卖", false);

    /**
     * Read by every static helper. setCode can change it, and each enum constant is a single
     * shared instance, so a change is seen by every lookup in the JVM.
     */
    private int code;

    /**
     * Display text, also mutable through setDescription with the same JVM-wide effect.
     */
    private String description;

    /**
     * Fixed at construction, since it has no setter. isOnline(int) and listOnlineTypeId read it.
     */
    private boolean online;


    PayMethodTypeEnum(int code, String description, boolean online) {
        this.code = code;
        this.description = description;
        this.online = online;
    }


    public int getCode() {
        return code;
    }

    /**
     * CAN_REFUND_PAY_TYPES copied the codes at class initialization, so it keeps the old value
     * after this call. getTypeEnum and the other helpers read the live value.
     */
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

    public static String VOUCHER_DEFAULT_NAME = "抵用券";

    /**
     * The prefixes are kept as strings so leading zeros such as in "09" survive. CASHIER_OLD_CODE
     * is four characters that begin with CASHIER_FIRST_CODE.
     */
    public static String VOURCHER_FIRST_CODE = "09";

    public static String OTHER_FIRST_CODE = "07";

    public static String CASHIER_FIRST_CODE = "01";

    public static String DISCOUNT_PAY_FIRST_LEVEL_CODE = "26";

    public static String CASHIER_OLD_CODE = "0101";

    public static String OTHER_DEFAULT_NAME = "自定义记账-";

    public static String CRM_GIFT_MONEY = "赠送余额消费";
    public static String CRM_STORE_MONEY = "储值余额消费";

    /**
     * Enum statics always initialize after the constants, so the getCode() calls here see fully
     * built constants. The list also holds the literal 4, which no constant here carries, so
     * getTypeEnum(4) returns null. Membership is tested with Integer values.
     */
    public static List<Integer> CAN_REFUND_PAY_TYPES = Lists.newArrayList(
            PayMethodTypeEnum.DEBIT_CARD.getCode(),
            PayMethodTypeEnum.MTDP_GROUP.getCode(),
            4,
            PayMethodTypeEnum.MT_MAIDAN.getCode(),
            PayMethodTypeEnum.WEIXIN.getCode(),
            PayMethodTypeEnum.ALIPAY.getCode(),
            PayMethodTypeEnum.WEIXIN_SELF.getCode(),
            PayMethodTypeEnum.ALIPAY_SELF.getCode()
    );

    /**
     * Returns a new mutable list on each call holding 3, 46, 59 and 45. Unlike isCouponPay, it
     * leaves out ZHIFUBAO_COUPON (69).
     */
    public static List<Integer> getCouponPayTypes() {
        return Lists.newArrayList(MTDP_GROUP.getCode(),
                DOUYIN_COUPON.getCode(), KUAISHOU_COUPON.getCode(), KOUBEI_COUPON.getCode());
    }


    /**
     * Takes a primitive int, so passing a null Integer throws on unboxing. It shares only
     * MTDP_GROUP (3) with isCouponPay.
     */
    public static boolean isGroupPayType(int type) {
        return MTDP_GROUP.getCode() == type || MT_GROUP_CHARGE.getCode() == type
                || DP_GROUP_CHARGE.getCode() == type || NM_GROUP.getCode() == type;
    }

    /**
     * Null returns false before the list is built, and the list is rebuilt on every call. contains
     * compares with equals, so 37 (ICBC_PAY_WINXIN) gives true while WEIXIN_SELF (24) and
     * ICBC_PRE_PAY (43) give false.
     */
    public static boolean isQrCodePayType(Integer payType) {
        if (payType == null) {
            return false;
        }
        // 工行支付按二维码支付处理
        return Arrays.asList(WEIXIN.getCode(), ALIPAY.getCode(), ICBC_PAY.getCode(),
                ICBC_PAY_WINXIN.getCode(), ICBC_PAY_ALIPAY.getCode(), MT_APP_WEIXIN.getCode(),
                MT_APP_ALIPAY.getCode(), MT_APP_PAY.getCode(), MT_APP_APPLE.getCode(),
                SPDB_WEIXIN.getCode(),SPDB_ALIPAY.getCode(), SPDB_QUIC_PASS.getCode(),
                DOUYIN_WEIXIN.getCode(), DOUYIN_ALIPAY.getCode(), DOUYIN_DOUYIN.getCode()).contains(payType);
    }

    /**
     * Includes ICBC_PRE_PAY, so 43 is true here but false in isQrCodePayType.
     */
    public static boolean isICBCPayType(Integer payType) {
        if (payType == null) {
            return false;
        }
        return Arrays.asList(ICBC_PRE_PAY.getCode(), ICBC_PAY.getCode(),
                ICBC_PAY_WINXIN.getCode(), ICBC_PAY_ALIPAY.getCode()).contains(payType);
    }

    /**
     * Includes SPDB_PRE_PAY, so 44 is true here but false in isQrCodePayType.
     */
    public static boolean isSPDBPayType(Integer payType) {
        if (payType == null) {
            return false;
        }
        return Arrays.asList(SPDB_PRE_PAY.getCode(), SPDB_WEIXIN.getCode(),
                SPDB_ALIPAY.getCode(), SPDB_QUIC_PASS.getCode()).contains(payType);
    }

    public static boolean isDouYinPayType(Integer payType){
        if (payType == null) {
            return false;
        }
        return Arrays.asList(DOUYIN_WEIXIN.getCode(), DOUYIN_ALIPAY.getCode(), DOUYIN_DOUYIN.getCode()).contains(payType);
    }

    /**
     * Only 7 and 8 pass. ICBC, SPDB, DOUYIN and MT_APP QR variants return false here, although
     * isQrCodePayType accepts them.
     */
    public static boolean isNormalQrCodePayType(Integer payType) {
        if (payType == null) {
            return false;
        }
        return Arrays.asList(WEIXIN.getCode(), ALIPAY.getCode()).contains(payType);
    }

    /**
     * Matches 5 and 17. A null Integer argument throws on unboxing.
     */
    public static boolean isPigeonPayType(int type) {
        return MT_MAIDAN.getCode() == type || MT_MAIDAN_CHARGE.getCode() == type;
    }

    /**
     * Scans values() and returns the first constant whose current code equals type. For codes with
     * no constant, such as 4, 27 or 0, it returns null, so callers must check the result before
     * dereferencing it.
     */
    public static PayMethodTypeEnum getTypeEnum(int type) {
        for (PayMethodTypeEnum payMethodType : PayMethodTypeEnum.values()) {
            if (type == payMethodType.getCode()) {
                return payMethodType;
            }
        }
        return null;
    }

    /**
     * Uses the same scan as getTypeEnum but returns the flag. An unknown code gives false, which
     * looks the same as an offline method such as CASHIER (1) or ALL (-1).
     */
    public static boolean isOnline(int type) {
        for (PayMethodTypeEnum payMethodType : PayMethodTypeEnum.values()) {
            if (type == payMethodType.getCode()) {
                return payMethodType.isOnline();
            }
        }
        return false;
    }

    /**
     * Builds a fresh list on each call in declaration order, so the codes are not sorted (43 comes
     * before 35).
     */
    public static List<Integer> listOnlineTypeId() {
        List<Integer> list = new ArrayList<>();
        for (PayMethodTypeEnum payMethodType : PayMethodTypeEnum.values()) {
            if (payMethodType.isOnline()) {
                list.add(payMethodType.getCode());
            }
        }
        return list;
    }

    /**
     * Matches 135 and 136.
     */
    public static boolean isThirdVipPay(int type) {
        return PayMethodTypeEnum.THIRD_CRM_STORE_PAY.getCode() == type || PayMethodTypeEnum.THIRD_CRM_POINT_PAY.getCode() == type;
    }
    /**
     * Accepts 3, 46, 59, 45 and 69. getCouponPayTypes lacks 69, so the two helpers disagree on
     * that code.
     */
    public static boolean isCouponPay(int type) {
        return MTDP_GROUP.getCode() == type || DOUYIN_COUPON.getCode() == type ||
                KUAISHOU_COUPON.getCode() == type || KOUBEI_COUPON.getCode() == type ||
                ZHIFUBAO_COUPON.getCode() == type;
    }

}
