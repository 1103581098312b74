/*
 * Defines a fixed catalog of payment methods, each carrying a numeric id, a display name, an
 * enable state, an online flag, a sort rank, a quick-pay flag, a custom flag and an explanation
 * shown to merchants. The static helpers scan values() linearly, match by id (or by exact name),
 * and return either the whole constant or one field converted to its int code through
 * PayTypeStatus, PayTypeOnlineStatus, PayTypeQuickPay and PayTypeCustom. When no id matches, each
 * helper falls back to a fixed answer (null, false or a default code), and those default codes
 * coincide with codes that real entries also carry. Each lookup is independent; no state is shared
 * between calls.
 */
package com.sankuai.sjst.erp.config.common.enums.payConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付方式枚举类
 *
 */
@Deprecated
public enum PayType {
                     /**
                      * 支付方式
                      */
                     CASH(1, "现金支付", PayTypeStatus.ENABLE, PayTypeOnlineStatus.OFFLINE, 1,
                             PayTypeQuickPay.NO, PayTypeCustom.NO, "顾客使用现金买单结算时使用"),
                     /**
                      * BANK_CARD is one of three entries with quick pay YES, alongside WX_OFFLINE
                      * and ALIPAY_OFFLINE; with CASH it is one of three ENABLE entries, the third
                      * being VIP_STORED_VALUE_CARD.
                      */
                     BANK_CARD(2, "银行卡记账", PayTypeStatus.ENABLE, PayTypeOnlineStatus.OFFLINE, 2,
                             PayTypeQuickPay.YES, PayTypeCustom.NO, "顾客使用银行卡刷卡结算时使用（收银机仅记录结算金额）"),
                     /**
                      * The coupon-verification entries are online with quick pay NONSUPPORT, so
                      * getPayTypeQuickPay reports 3 for them rather than the default 2.
                      */
                     MT_COUPON(3, "美团团购验券", PayTypeStatus.DISABLE, PayTypeOnlineStatus.ONLINE, 9,
                             PayTypeQuickPay.NONSUPPORT, PayTypeCustom.NO, "商家使用收银机进行美团团购券验券时使用"),
                     DP_COUPON(4, "大众点评验券", PayTypeStatus.DISABLE, PayTypeOnlineStatus.ONLINE, 10,
                             PayTypeQuickPay.NONSUPPORT, PayTypeCustom.NO, "商家使用收银机进行大众点评团购券验券时使用"),
                     MT_MAITON(5, "优惠买单验券", PayTypeStatus.DISABLE, PayTypeOnlineStatus.ONLINE, 11,
                             PayTypeQuickPay.NONSUPPORT, PayTypeCustom.NO, "商家使用收银机进行优惠买单验券时使用"),
                     NUOMI_COUPON(6, "糯米团购券", PayTypeStatus.DISABLE, PayTypeOnlineStatus.OFFLINE,
                             15, PayTypeQuickPay.NONSUPPORT, PayTypeCustom.NO,
                             "顾客使用糯米团购券结算（收银机仅记录结算金额）"),
                     WX(7, "微信扫码枪", PayTypeStatus.DISABLE, PayTypeOnlineStatus.ONLINE, 4,
                             PayTypeQuickPay.NO, PayTypeCustom.NO, "商家使用扫码枪扫描微信付款一维码时使用"),
                     ALIPAY(8, "支付宝扫码枪", PayTypeStatus.DISABLE, PayTypeOnlineStatus.ONLINE, 5,
                             PayTypeQuickPay.NO, PayTypeCustom.NO, "商家使用扫码枪扫描支付宝付款一维码时使用"),
                     MT_WM(9, "美团外卖", PayTypeStatus.DISABLE, PayTypeOnlineStatus.OFFLINE, 16,
                             PayTypeQuickPay.NO, PayTypeCustom.NO,
                             "顾客在美团外卖上下单，如需将订单录入收银机时使用（收银机仅记录结算金额）"),
                     ELE_WM(10, "饿了么外卖", PayTypeStatus.DISABLE, PayTypeOnlineStatus.OFFLINE, 17,
                             PayTypeQuickPay.NO, PayTypeCustom.NO,
                             "顾客在饿了么上下单，如需将订单录入收银机时使用（收银机仅记录结算金额）"),
                     BD_WM(11, "百度外卖", PayTypeStatus.DISABLE, PayTypeOnlineStatus.OFFLINE, 18,
                             PayTypeQuickPay.NO, PayTypeCustom.NO,
                             "顾客在百度外卖上下单，如需将订单录入收银机时使用（收银机仅记录结算金额）\n"),
                     VIP_CARD(12, "会员卡记账", PayTypeStatus.DISABLE, PayTypeOnlineStatus.OFFLINE, 25,
                             PayTypeQuickPay.NO, PayTypeCustom.NO,
                             "顾客使用非系统发放的会员卡进行买单结算时使用（收银机仅记录结算金额）"),
                     ONE_CARD_PASS(13, "一卡通", PayTypeStatus.DISABLE, PayTypeOnlineStatus.OFFLINE, 19,
                             PayTypeQuickPay.NO, PayTypeCustom.NO, "顾客使用一卡通买单结算（收银机仅记录结算金额）"),
                     /**
                      * FREE is one of two OBSOLETE entries, with TABLE_CARD_OBSOLETE, and has an
                      * empty explanation.
                      */
                     FREE(14, "免单", PayTypeStatus.OBSOLETE, PayTypeOnlineStatus.OFFLINE, 27,
                             PayTypeQuickPay.NO, PayTypeCustom.NO, ""),
                     /**
                      * OTHER uses id 99 but is declared before ids 15 to 28, so every scan meets
                      * it in declaration position, not id order; ids 29 to 98 match nothing.
                      */
                     OTHER(99, "其他", PayTypeStatus.DISABLE, PayTypeOnlineStatus.OFFLINE, 26,
                             PayTypeQuickPay.NO, PayTypeCustom.NO, "顾客使用其他方式买单结算时使用"),
                     MT_COUPON_OFFLINE(15, "美团团购记账", PayTypeStatus.DISABLE,
                             PayTypeOnlineStatus.OFFLINE, 12, PayTypeQuickPay.NO, PayTypeCustom.NO,
                             "顾客在美团上进行团购买单（收银机仅记录结算金额）"),
                     DP_COUPON_OFFLINE(16, "大众点评记账", PayTypeStatus.DISABLE,
                             PayTypeOnlineStatus.OFFLINE, 13, PayTypeQuickPay.NO, PayTypeCustom.NO,
                             "顾客在大众点评上进行团购买单（收银机仅记录结算金额）"),
                     MT_MAITON_OFFLINE(17, "优惠买单记账", PayTypeStatus.DISABLE,
                             PayTypeOnlineStatus.OFFLINE, 14, PayTypeQuickPay.NO, PayTypeCustom.NO,
                             "顾客使用其他方式进行优惠买单（收银机仅记录结算金额）"),
                     /**
                      * The record-only counterparts of WX (7) and ALIPAY (8) are offline with
                      * quick pay YES, while the scanner entries are online with quick pay NO.
                      */
                     WX_OFFLINE(18, "微信记账", PayTypeStatus.DISABLE, PayTypeOnlineStatus.OFFLINE,
                             7, PayTypeQuickPay.YES, PayTypeCustom.NO, "顾客使用微信向商家转账结算（收银机仅记录结算金额）"),
                     ALIPAY_OFFLINE(19, "支付宝记账", PayTypeStatus.DISABLE,
                             PayTypeOnlineStatus.OFFLINE, 8, PayTypeQuickPay.YES, PayTypeCustom.NO,
                             "顾客使用支付宝向商家转账结算（收银机仅记录结算金额）"),
                     /**
                      * Ids 1 to 28 plus 99 and ranks 1 to 29 each occur once, but they order
                      * entries differently, e.g. this entry has id 20 and rank 3.
                      */
                     VIP_STORED_VALUE_CARD(20, "会员储值卡", PayTypeStatus.ENABLE,
                             PayTypeOnlineStatus.ONLINE, 3, PayTypeQuickPay.NONSUPPORT,
                             PayTypeCustom.NO,
                             "顾客使用本收银机发放的会员储值卡买单结算时使用，会扣减卡内金额"),
                     DEBT(21, "挂账", PayTypeStatus.DISABLE, PayTypeOnlineStatus.OFFLINE, 20,
                         PayTypeQuickPay.NONSUPPORT, PayTypeCustom.NO,
                         "首先需到挂帐管理中添加挂帐主体（公司/个人），"
                             + "如顾客无需及时结账可将订单挂账到公司或个人上，按周期进行还款"),
                     BANK_CARD_SWIPE(22, "银行卡刷卡", PayTypeStatus.DISABLE,
                             PayTypeOnlineStatus.ONLINE, 23, PayTypeQuickPay.NONSUPPORT,
                             PayTypeCustom.NO, "仅支持在美团金融pos里使用服务员APP进行的银行卡刷卡付款"),
                     APPLE_PAY(23, "Apple pay", PayTypeStatus.DISABLE, PayTypeOnlineStatus.ONLINE, 24,
                             PayTypeQuickPay.NONSUPPORT, PayTypeCustom.NO,
                             "仅支持在美团金融pos里使用服务员APP进行的Apple pay付款"),
                     WX_SELF_SCAN(24, "顾客微信自助扫码", PayTypeStatus.DISABLE,
                             PayTypeOnlineStatus.ONLINE, 21, PayTypeQuickPay.NONSUPPORT,
                             PayTypeCustom.NO, "顾客使用微信扫码点餐后付款或直接扫描二维码结账会记录为该方式"),
                     ALIPAY_SELF_SCAN(25, "顾客支付宝自助扫码", PayTypeStatus.DISABLE,
                             PayTypeOnlineStatus.ONLINE, 22, PayTypeQuickPay.NONSUPPORT,
                             PayTypeCustom.NO, "顾客使用支付宝扫码点餐后付款或直接扫描二维码结账会记录为该方式"),
                     TABLE_CARD(26, "台卡支付", PayTypeStatus.DISABLE, PayTypeOnlineStatus.ONLINE, 6,
                             PayTypeQuickPay.NO, PayTypeCustom.NO,
                             "顾客使用支付宝或微信扫描台卡二维码支付时使用，"
                                     + "首次使用前请在收款账户处进行绑定台卡收款二维码操作或下载台卡收款二维码后使用"),
                     /**
                      * This entry and TABLE_CARD_MT share one explanation text, so explanations do
                      * not identify an entry; ids and names are distinct across all 29 constants.
                      */
                     TABLE_CARD_OBSOLETE(27, "台卡支付-POS使用", PayTypeStatus.OBSOLETE,
                             PayTypeOnlineStatus.OFFLINE, 28, PayTypeQuickPay.NO, PayTypeCustom.NO,
                             "该支付id已被POS使用"),
                     TABLE_CARD_MT(28, "台卡支付-美团", PayTypeStatus.DISABLE,
                             PayTypeOnlineStatus.OFFLINE, 29, PayTypeQuickPay.NO, PayTypeCustom.NO,
                             "该支付id已被POS使用"),
                     ;

    /**
     * 主键id
     */
    private int payTypeId;

    /**
     * 支付方式
     */
    private String payTypeName;

    /**
     * 状态
     */
    private PayTypeStatus status;

    /**
     * 支付方式是否支持在线支付
     */
    private PayTypeOnlineStatus online;

    /**
     * 排序
     */
    private int rank;

    /**
     * 是否可快速付款
     */
    private PayTypeQuickPay quickPay;

    /**
     * 是否支持自定义支付方式
     */
    private PayTypeCustom custom;

    /**
     * 解释说明
     */
    private String explanation;

    public int getPayTypeId() {
        return this.payTypeId;
    }

    public String getPayTypeName() {
        return this.payTypeName;
    }

    public PayTypeStatus getStatus() {
        return this.status;
    }

    public PayTypeOnlineStatus getOnline() {
        return this.online;
    }

    public int getRank() {
        return this.rank;
    }

    public PayTypeQuickPay getQuickPay() {
        return this.quickPay;
    }

    /**
     * Every constant is built with PayTypeCustom.NO, so this returns NO for each of them.
     */
    public PayTypeCustom getCustom() {
        return this.custom;
    }

    public String getExplanation() {
        return this.explanation;
    }

    /**
     * 私有化构造器
     * @param payTypeId 主键id
     * @param payTypeName 支付方式名称
     * @param status 状态
     * @param online 是否支持在线支付
     * @param rank 排序
     * @param quickPay 是否可快速付款
     * @param custom 是否支持自定义支付方式
     * @param explanation 解释说明
     */
    private PayType(int payTypeId, String payTypeName, PayTypeStatus status,
            PayTypeOnlineStatus online, int rank, PayTypeQuickPay quickPay, PayTypeCustom custom,
            String explanation) {
        this.payTypeId = payTypeId;
        this.payTypeName = payTypeName;
        this.status = status;
        this.online = online;
        this.rank = rank;
        this.quickPay = quickPay;
        this.custom = custom;
        this.explanation = explanation;
    }

    /**
     * 根据支付id获取支付名称
     * @param payTypeId 支付id
     * @return 支付名称
     */
    @Deprecated
    public static String getPayTypeName(Integer payTypeId) {
        // Linear scan over all constants; equals autoboxes the int id for comparison, and a null
        // argument throws NullPointerException before any match.
        for (final PayType payType : PayType.values()) {
            if (payTypeId.equals(payType.getPayTypeId())) {
                return payType.getPayTypeName();
            }
        }
        // An unmatched id, e.g. 0 or 100, yields null, so callers must null-check the name.
        return null;
    }

    /**
     * 根据支付id获取支付状态
     * @param payTypeId 支付id
     * @return 支付枚举状态
     */
    @Deprecated
    public static Integer getPayTypeStatus(Integer payTypeId) {
        for (final PayType payType : PayType.values()) {
            if (payTypeId.equals(payType.getPayTypeId())) {
                // Returns the int code, not the enum, e.g. id 20 gives ENABLE and so 1, id 7 gives
                // DISABLE and so 2.
                return payType.getStatus().getStatus();
            }
        }
        // An unmatched id is reported as OBSOLETE (3), the same code FREE (14) and
        // TABLE_CARD_OBSOLETE (27) produce, so the result cannot distinguish an unknown id from an
        // obsolete one.
        return PayTypeStatus.OBSOLETE.getStatus();
    }

    /**
     * 根据支付id获取支付线上状态
     * @param payTypeId 支付id
     * @return 支付枚举线上状态
     */
    @Deprecated
    public static Integer getPayTypeOnlineStatus(Integer payTypeId) {
        for (final PayType payType : PayType.values()) {
            if (payTypeId.equals(payType.getPayTypeId())) {
                return payType.getOnline().getStatus();
            }
        }
        // Unknown ids fall back to OFFLINE (2), e.g. 100 gives 2 just as CASH (1) does.
        return PayTypeOnlineStatus.OFFLINE.getStatus();
    }

    /**
     * 根据支付id获取支付是否可快速付款
     * @param payTypeId 支付id
     * @return 支付枚举可快速付款
     */
    @Deprecated
    public static Integer getPayTypeQuickPay(Integer payTypeId) {
        for (final PayType payType : PayType.values()) {
            if (payTypeId.equals(payType.getPayTypeId())) {
                return payType.getQuickPay().getQuickPay();
            }
        }
        // The fallback NO (2) is also the value of most real entries; 3 only comes from entries
        // declared NONSUPPORT.
        return PayTypeQuickPay.NO.getQuickPay();
    }

    /**
     * 根据支付id获取支付是否支持自定义
     * @param payTypeId 支付id
     * @return 支付枚举支持自定义
     */
    @Deprecated
    public static Integer getPayTypeCustom(Integer payTypeId) {
        for (final PayType payType : PayType.values()) {
            if (payTypeId.equals(payType.getPayTypeId())) {
                return payType.getCustom().getCustom();
            }
        }
        // Because all constants use NO, any non-null id, known or not, yields 2.
        return PayTypeCustom.NO.getCustom();
    }

    /**
     * 支付id是否为枚举值
     * @param payTypeId 支付id
     * @return 是否
     */
    public static boolean isPayTypeExists(final Integer payTypeId) {
        // Unlike the lookups above, a null id is answered false instead of throwing; Boolean.FALSE
        // is unboxed to the primitive result.
        if (payTypeId == null) {
            return Boolean.FALSE;
        }
        for (final PayType payType : PayType.values()) {
            if (payTypeId.equals(payType.getPayTypeId())) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * 支付方式是否为线上支付
     * @param payTypeId 支付id
     * @return 是否
     */
    public static boolean isPaytypeOnline(final Integer payTypeId) {
        // No null guard here, so a null id throws NullPointerException on the first equals call.
        for (final PayType payType : PayType.values()) {
            if (payTypeId.equals(payType.getPayTypeId())) {
                // Compares the matched entry's int code with ONLINE's, e.g. 26 (TABLE_CARD) gives
                // true while 28 (TABLE_CARD_MT) gives false even though both are table-card
                // methods.
                return payType.getOnline().getStatus() == PayTypeOnlineStatus.ONLINE.getStatus()
                        ? true
                        : false;
            }
        }
        // An unknown id gives false, the same answer as an offline entry.
        return Boolean.FALSE;
    }

    /**
     * 获取支付方式id名映射
     */
    public static Map<Integer, String> getPayTypeIdName() {
        // A new HashMap is built on each call, so changing it does not affect later calls; ids are
        // unique, so no put overwrites another and all 29 entries remain, iterated in hash order
        // rather than declaration or rank order.
        Map<Integer, String> payTypeIdNameMap = new HashMap<>();
        for (final PayType payType : PayType.values()) {
            payTypeIdNameMap.put(payType.getPayTypeId(), payType.getPayTypeName());
        }
        return payTypeIdNameMap;
    }

    /**
     * 根据id获取支付方式枚举
     */
    public static PayType getPayType(Integer payTypeId) {
        // Same id rules as getPayTypeName: a null id throws, and an unmatched id returns null.
        for (final PayType payType : PayType.values()) {
            if (payTypeId.equals(payType.getPayTypeId())) {
                return payType;
            }
        }
        return null;
    }

    /**
     * 根据支付名称获取枚举
     * @param payTypeName  支付方式名称
     * @return 枚举
     */
    public static PayType getPayTypeByName(String payTypeName) {
        // A null name returns null without scanning.
        if (payTypeName == null) {
            return null;
        }
        for (final PayType payType : PayType.values()) {
            // Matching is exact and case-sensitive on the stored display name, e.g. "Apple pay"
            // finds APPLE_PAY but "Apple Pay" finds nothing.
            if (payType.getPayTypeName().equals(payTypeName)) {
                return payType;
            }
        }
        return null;
    }
}
