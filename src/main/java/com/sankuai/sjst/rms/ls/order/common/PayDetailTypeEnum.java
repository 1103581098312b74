/*
 * Classifies voucher payment detail types by code, each with a label and a rank. The boolean
 * helpers test fixed groups of codes: cash, dish and card vouchers, the subsets that leave out the
 * offline codes 3 and 4, and per-platform groups. isGroupCoupon answers from a static set that
 * holds every code except 3 and 4. Lookups by code or by label scan values() and return null when
 * nothing matches.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.google.common.collect.Sets;

import java.util.Set;

public enum PayDetailTypeEnum {

    COUPON_CASH(1, "团购代金券", 510),
    COUPON_DISH(2, "团购菜品券", 20),
    OFFLINE_VOUCHER_CASH(3, "抵用代金券", 500),
    OFFLINE_VOUCHER_DISH(4, "抵用菜品券", 10),
    KOUBEI_CASH(5, "口碑代金券", 520),
    KOUBEI_DISH(6, "口碑菜品券", 30),
    KOUBEI_CARD(7, "口碑次卡", 40),
    DOUYIN_CASH(8, "抖音代金券", 530),
    DOUYIN_DISH(9, "抖音菜品券", 50),
    KUAISHOU_CASH(10, "快手代金券", 540),
    KUAISHOU_DISH(11, "快手菜品券", 70),
    DOUYIN_CARD(12, "抖音次卡", 60),
    ALIPAY_CASH(13, "支付宝代金券", 550),
    ALIPAY_DISH(14, "支付宝菜品券", 80),
    ;

    /**
     * Holds twelve codes: 1, 2 and 5 to 14. It is initialized after the constants, so their
     * getType() values are already set.
     */
    private static final Set<Integer> GROUP_COUPON_CODES = Sets.newHashSet(
            COUPON_CASH.getType()
            , COUPON_DISH.getType()
            , KOUBEI_CASH.getType()
            , KOUBEI_DISH.getType()
            , KOUBEI_CARD.getType()
            , DOUYIN_CASH.getType()
            , DOUYIN_DISH.getType()
            , KUAISHOU_CASH.getType()
            , KUAISHOU_DISH.getType()
            , DOUYIN_CARD.getType()
            , ALIPAY_DISH.getType()
            , ALIPAY_CASH.getType()
    );
    private Integer type;

    private String name;

    /**
     * Every dish and card entry has a rank below 100 and every cash entry has 500 or more, so
     * sorting by rank puts dish and card vouchers before cash ones.
     */
    private Integer rank;

    PayDetailTypeEnum(Integer type, String name, Integer rank) {
        this.type = type;
        this.name = name;
        this.rank = rank;
    }

    public static String getName(Integer type) {
        for (PayDetailTypeEnum payDetailTypeEnum : PayDetailTypeEnum.values()) {
            if (payDetailTypeEnum.getType().equals(type)) {
                return payDetailTypeEnum.name;
            }
        }
        return null;
    }

    public static Integer getType(String name) {
        for (PayDetailTypeEnum payDetailTypeEnum : PayDetailTypeEnum.values()) {
            if (payDetailTypeEnum.getName().equals(name)) {
                return payDetailTypeEnum.type;
            }
        }
        return null;
    }

    public static PayDetailTypeEnum getByType(Integer type) {
        for (PayDetailTypeEnum payDetailTypeEnum : PayDetailTypeEnum.values()) {
            if (payDetailTypeEnum.getType().equals(type)) {
                return payDetailTypeEnum;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }
    
    public Integer getRank() {
        return rank;
    }

    /**
     * Matches 1, 3, 5, 8, 10 and 13; the int argument is boxed, so Integer.equals compares values.
     */
    public static Boolean isCashVoucher(int code){
        return COUPON_CASH.getType().equals(code)
                || OFFLINE_VOUCHER_CASH.getType().equals(code)
                || KOUBEI_CASH.getType().equals(code)
                || DOUYIN_CASH.getType().equals(code)
                || KUAISHOU_CASH.getType().equals(code)
                || ALIPAY_CASH.getType().equals(code);
    }

    /**
     * Same as isCashVoucher without the offline code 3, so it matches 1, 5, 8, 10 and 13.
     */
    public static Boolean isCouponCash(int code){
        return COUPON_CASH.getType().equals(code)
                || KOUBEI_CASH.getType().equals(code)
                || DOUYIN_CASH.getType().equals(code)
                || KUAISHOU_CASH.getType().equals(code)
                || ALIPAY_CASH.getType().equals(code);
    }

    /**
     * Matches 2, 4, 6, 9, 11 and 14.
     */
    public static Boolean isDishVoucher(int code){
        return COUPON_DISH.getType().equals(code)
                || OFFLINE_VOUCHER_DISH.getType().equals(code)
                || KOUBEI_DISH.getType().equals(code)
                || DOUYIN_DISH.getType().equals(code)
                || KUAISHOU_DISH.getType().equals(code)
                || ALIPAY_DISH.getType().equals(code);
    }

    /**
     * Same as isDishVoucher without the offline code 4.
     */
    public static Boolean isCouponDish(int code){
        return COUPON_DISH.getType().equals(code)
                || KOUBEI_DISH.getType().equals(code)
                || DOUYIN_DISH.getType().equals(code)
                || KUAISHOU_DISH.getType().equals(code)
                || ALIPAY_DISH.getType().equals(code);
    }

    /**
     * Matches only 7 and 12.
     */
    public static  Boolean isCardVoucher(int code) {
        return KOUBEI_CARD.getType().equals(code) || DOUYIN_CARD.getType().equals(code);
    }

    /**
     * Covers the dish and card codes together: 2, 4, 6, 7, 9, 11, 12 and 14.
     */
    public static boolean isKindOfDishVoucher(int code) {
        return isDishVoucher(code) || isCardVoucher(code);
    }

    /**
     * The cash, dish and card groups together cover all fourteen declared codes, so this is true
     * exactly for codes 1 to 14.
     */
    public static Boolean isPayVoucher(int code) {
        return isCashVoucher(code) || isDishVoucher(code) || isCardVoucher(code);
    }

    /**
     * Codes 3 and 4, the two codes left out of GROUP_COUPON_CODES.
     */
    public static Boolean isOfflineVoucher(int code) {
        return OFFLINE_VOUCHER_CASH.getType().equals(code) || OFFLINE_VOUCHER_DISH.getType().equals(code);
    }

    /**
     * Codes 1 and 2 only.
     */
    public static Boolean isCouponVoucher(int code) {
        return COUPON_CASH.getType().equals(code) || COUPON_DISH.getType().equals(code);
    }

    /**
     * 判断是否口碑单
     *
     * @param code
     * @return
     */
    public static Boolean isKoubeiVoucher(int code) {
        // Codes 5, 6 and 7.
        return KOUBEI_CASH.getType().equals(code) || KOUBEI_DISH.getType().equals(code) || KOUBEI_CARD.getType().equals(code);
    }

    /**
     * 判断是抖音的支付神券
     * @param code
     * @return
     */
    public static Boolean isDouYinVouCher(int code){
        // Codes 8, 9 and 12; this adds the card code to the two codes that isDouYinDishAndCash
        // checks.
        return DOUYIN_DISH.getType().equals(code)
                || DOUYIN_CASH.getType().equals(code)
                || DOUYIN_CARD.getType().equals(code);
    }
    /**
     * 判断是抖音的代金券或者菜品券
     * @param code
     * @return
     */
    public static Boolean isDouYinDishAndCash(int code){
        // Codes 8 and 9, leaving out the card code 12.
        return DOUYIN_DISH.getType().equals(code)
                || DOUYIN_CASH.getType().equals(code);
    }

    /**
     * 判断是快手的代金券或者菜品券
     * @param code
     * @return
     */
    public static Boolean isKuaiShouVoucher(int code){
        // Codes 10 and 11.
        return KUAISHOU_DISH.getType().equals(code)
                || KUAISHOU_CASH.getType().equals(code);
    }

    /**
     * 判断是支付宝的代金券或者菜品券
     * @param code
     * @return
     */
    public static Boolean isALiVoucher(int code){
        // Codes 13 and 14.
        return  ALIPAY_CASH.getType().equals(code)
                || ALIPAY_DISH.getType().equals(code);
    }
    
    /**
     * The int is boxed to Integer for the set lookup. For example, isGroupCoupon(3) is false while
     * isCashVoucher(3) is true.
     */
    public static boolean isGroupCoupon(int code) {
        return GROUP_COUPON_CODES.contains(code);
    }
}
