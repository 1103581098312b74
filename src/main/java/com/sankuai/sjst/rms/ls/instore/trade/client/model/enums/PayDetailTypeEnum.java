/*
 * Maps each voucher-type payment detail to an integer code, a display name and a rank, and answers
 * lookup and category questions about those codes. The static lookups scan values() in order and
 * return null when nothing matches. The is* predicates compare a code against fixed groups of
 * constants: cash (1, 3, 5, 8, 10, 13), dish (2, 4, 6, 9, 11, 14) and card (7, 12). Those three
 * groups cover all fourteen codes, so isPayVoucher is true for every defined type.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

import com.google.common.collect.Sets;

import java.util.Set;

/**
 * 支付明细的类型
 *
 */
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
    ALIPAY_DISH(14, "支付宝菜品券", 80)
    ;
    private Integer type;
    private String name;
    /**
     * Dish and card types have ranks 10 to 80 and cash types 500 to 550, so sorting by ascending
     * rank lists every dish or card voucher before any cash voucher.
     */
    private Integer rank;//排序字段

    PayDetailTypeEnum(Integer type, String name, Integer rank) {
        this.type = type;
        this.name = name;
        this.rank = rank;
    }

    /**
     * A null or unknown code returns null, because Integer.equals never matches null.
     */
    public static String getName(Integer type) {
        for (PayDetailTypeEnum pdte : values()) {
            if (pdte.getType().equals(type)) {
                return pdte.name;
            }
        }
        return null;
    }

    /**
     * Matches names exactly with String.equals, so a null or differently written name yields null.
     */
    public static Integer getType(String name) {
        for (PayDetailTypeEnum pdte : values()) {
            if (pdte.getName().equals(name)) {
                return pdte.type;
            }
        }
        return null;
    }

    /**
     * Same scan as getName(Integer) but returns the constant itself; for example, getByType(12) is
     * DOUYIN_CARD and getByType(0) is null.
     */
    public static PayDetailTypeEnum getByType(Integer type) {
        for (PayDetailTypeEnum pdte : values()) {
            if (pdte.getType().equals(type)) {
                return pdte;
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
     * The int argument is boxed before Integer.equals, so each check compares by value.
     */
    public static Boolean isCashVoucher(int type) {
        return COUPON_CASH.getType().equals(type) || OFFLINE_VOUCHER_CASH.getType().equals(type) || KOUBEI_CASH
                .getType().equals(type) || DOUYIN_CASH.getType().equals(type) || KUAISHOU_CASH.getType().equals(type) ||
                ALIPAY_CASH.getType().equals(type);
    }

    /**
     * Same as isCashVoucher without OFFLINE_VOUCHER_CASH, so code 3 is a cash voucher but not a
     * coupon cash.
     */
    public static Boolean isCouponCash(int type) {
        return COUPON_CASH.getType().equals(type) || KOUBEI_CASH.getType().equals(type)
                || DOUYIN_CASH.getType().equals(type) || KUAISHOU_CASH.getType().equals(type) ||
                ALIPAY_CASH.getType().equals(type);
    }

    public static Boolean isDishVoucher(int type) {
        return COUPON_DISH.getType().equals(type) || OFFLINE_VOUCHER_DISH.getType().equals(type)
                || KOUBEI_DISH.getType().equals(type)
                || DOUYIN_DISH.getType().equals(type) || KUAISHOU_DISH.getType().equals(type) || ALIPAY_DISH.getType
                ().equals(type);
    }

    /**
     * Mirrors isCouponCash for dish codes, so OFFLINE_VOUCHER_DISH (4) is excluded.
     */
    public static Boolean isCouponDish(int type) {
        return COUPON_DISH.getType().equals(type) || KOUBEI_DISH.getType().equals(type)
                || DOUYIN_DISH.getType().equals(type) || KUAISHOU_DISH.getType().equals(type) || ALIPAY_DISH.getType
                ().equals(type);
    }

    public static Boolean isCardVoucher(int type) {
        return KOUBEI_CARD.getType().equals(type) || DOUYIN_CARD.getType().equals(type);
    }

    /**
     * Returns a primitive boolean, unlike most sibling predicates, and counts card codes 7 and 12
     * as dish-like.
     */
    public static boolean isKindOfDishVoucher(int type) {
        return isDishVoucher(type) || isCardVoucher(type);
    }

    public static Boolean isPayVoucher(int type) {
        return isCashVoucher(type) || isDishVoucher(type) || isCardVoucher(type);
    }

    public static Boolean isOfflineVoucher(int type) {
        return OFFLINE_VOUCHER_CASH.getType().equals(type) || OFFLINE_VOUCHER_DISH.getType().equals(type);
    }

    public static Boolean isCouponVoucher(int type) {
        return COUPON_CASH.getType().equals(type) || COUPON_DISH.getType().equals(type);
    }

    /**
     * The Koubei and Douyin checks include their card types, while the Kuaishou and Alipay checks
     * below have no card type to include.
     */
    public static Boolean isKoubeiVoucher(int type) {
        return KOUBEI_CASH.getType().equals(type) || KOUBEI_DISH.getType().equals(type) || KOUBEI_CARD.getType()
                .equals(type);
    }


    public static Boolean isDouYinVouCher(int type) {
        return DOUYIN_DISH.getType().equals(type) || DOUYIN_CASH.getType().equals(type) || DOUYIN_CARD.getType()
                .equals(type);
    }

    /**
     * Douyin check without DOUYIN_CARD, so code 12 is false here but true for isDouYinVouCher.
     */
    public static Boolean isDouYinDishAndCash(int type) {
        return DOUYIN_DISH.getType().equals(type) || DOUYIN_CASH.getType().equals(type);
    }

    public static Boolean isKuaiShouVoucher(int type) {
        return KUAISHOU_DISH.getType().equals(type) || KUAISHOU_CASH.getType().equals(type);
    }

    public static Boolean isALiVoucher(int type) {
        return ALIPAY_CASH.getType().equals(type) || ALIPAY_DISH.getType().equals(type);
    }


    /**
     * 是团购券，抖音券
     */
    private static final Set<Integer> GROUP_COUPON_CODES = Sets.newHashSet(
            COUPON_CASH.getType(),
            COUPON_DISH.getType(),
            KOUBEI_CASH.getType(),
            KOUBEI_DISH.getType(),
            KOUBEI_CARD.getType(),
            DOUYIN_CASH.getType(),
            DOUYIN_DISH.getType(),
            KUAISHOU_CASH.getType(),
            KUAISHOU_DISH.getType(),
            DOUYIN_CARD.getType(),
             ALIPAY_DISH.getType(),
            ALIPAY_CASH.getType()
    );

    /**
     * GROUP_COUPON_CODES holds every code except the two offline vouchers, 3 and 4. It can call
     * getType() because enum constants are initialised before the static fields that follow them.
     * A null type returns false before the set is consulted.
     */
    public static boolean isGroupCoupon(Integer type) {
        if (type == null) {
            return false;
        }
        return GROUP_COUPON_CODES.contains(type);
    }

}
