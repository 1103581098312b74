package com.sankuai.sjst.rms.promotioncenter.calculator.enums;

import com.google.common.collect.Maps;
import lombok.Getter;
import lombok.Setter;

import java.util.Map;

/**
 * 优惠方式的类型（优惠是减价优惠 还是 赠送菜品优惠）
 *
 */
@Getter
@Setter
public enum PreferentialTypeEnum {

    /**
     * 赠送
     */
    GIFT(12, "\u8d60\u9001"),
    /**
     * 直接兑换
     */
    EXCHANGE(13, "\u76f4\u63a5\u5151\u6362"),

    /**
     * 固定金额
     */
    SPECIFIED(21, "\u56fa\u5b9a\u91d1\u989d"),
    /**
     * 第N份固定金额
     */
    NTH_SPECIFIED(22, "\u7b2cN\u4efd\u56fa\u5b9a\u91d1\u989d"),
    /**
     * 打包一口价
     */
    PACKAGE_SPECIFIED(23, "\u6253\u5305\u4e00\u53e3\u4ef7"),

    /**
     * 折扣
     */
    DISCOUNT(31, "\u6298\u6263"),
    /**
     * 第N份折扣
     */
    NTH_DISCOUNT(32, "\u7b2cN\u4efd\u6298\u6263"),
    /**
     * 打包折扣
     */
    PACKAGE_DISCOUNT(33, "\u6253\u5305\u6298\u6263"),
    /**
     * 减
     */
    REDUCE(41, "\u51cf"),
    /**
     * 第N份减
     */
    NTH_REDUCE(42, "\u7b2cN\u4efd\u51cf"),
    /**
     * 打包减免
     */
    PACKAGE_REDUCE(43, "\u6253\u5305\u51cf\u514d");

    /**
     * From 21 up, the tens digit picks the family (2 fixed amount, 3 discount, 4 reduce) and the
     * units digit the form (1 plain, 2 Nth item, 3 package); for example 32 is NTH_DISCOUNT.
     */
    private static Map<Integer, PreferentialTypeEnum> CODE_MAP = Maps.newHashMap();

    static {
        PreferentialTypeEnum[] ptes = values();
        for (PreferentialTypeEnum pte : ptes) {
            CODE_MAP.put(pte.getCode(), pte);
        }
    }

    private int code;

    private String desc;

    PreferentialTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static final PreferentialTypeEnum codeOf(Integer code){
        // Null returns null, and so does a code such as 11 that no constant carries.
        if(code == null){
            return null;
        }
        return CODE_MAP.get(code);
    }

    /**
     * 判定当前优惠类型是否为 第N份优惠
     */
    public static boolean isNthPreferential(final PreferentialTypeEnum pte){
        if(pte == null){
            return false;
        }
        // Lists constants by name rather than deriving from code digits, so a new Nth type must be
        // added here as well.
        return NTH_DISCOUNT == pte || NTH_SPECIFIED == pte || NTH_REDUCE == pte;
    }

    /**
     * 判定当前优惠类型是否为 打包一口价/打包减/打包折
     */
    public static boolean isPackagePreferential(final PreferentialTypeEnum pte){

        if(pte == null){
            return false;
        }
        return PACKAGE_DISCOUNT == pte || PACKAGE_REDUCE == pte || PACKAGE_SPECIFIED == pte;
    }

    /**
     * 判定当前优惠类型是否为 固定金额优惠
     */
    public static boolean isAmountPreferential(final PreferentialTypeEnum pte){

        if(pte == null){
            return false;
        }
        // Covers both the reduce and the fixed-amount families; GIFT and EXCHANGE match none of
        // these predicates.
        return REDUCE == pte || PACKAGE_REDUCE == pte || NTH_REDUCE == pte ||
                SPECIFIED == pte || PACKAGE_SPECIFIED == pte || NTH_SPECIFIED == pte;
    }

    /**
     * 判定当前优惠类型是否为 折扣类优惠
     */
    public static boolean isDiscountPreferential(final PreferentialTypeEnum pte){

        if(pte == null){
            return false;
        }
        return DISCOUNT == pte || NTH_DISCOUNT == pte || PACKAGE_DISCOUNT == pte;
    }
}
