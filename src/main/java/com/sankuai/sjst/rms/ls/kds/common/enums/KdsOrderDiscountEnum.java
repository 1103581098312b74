/*
 * Recognises gift dishes from a (mode, type) pair. isGift resolves the pair through
 * getByTypeAndMode and checks whether the result is in a set that holds all three constants. A
 * pair with no matching constant resolves to null, and the set check then gives false.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import com.google.common.collect.Sets;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Getter
/**
 * kds赠菜状态
 *
 */
public enum KdsOrderDiscountEnum {
    /**
     * 人工赠送
     */
    MANUAL_GIFT(1, 1),
    /**
     * 超赠等价赠送
     */
    OVER_GIFT(2, 114),
    /**
     * 买赠赠送
     */
    BUY_GIFT(2, 202);
    private Integer mode;
    private Integer type;

    /**
     * 是否为赠菜类型
     *
     * @param mode
     * @param type
     * @return
     */
    public static boolean isGift(Integer mode, Integer type) {
        // Example: isGift(2, 114) finds OVER_GIFT and gives true. isGift(1, 114) finds nothing,
        // and contains(null) on the HashSet gives false.
        return giftEnum.contains(getByTypeAndMode(mode, type));
    }

    /**
     * 根据类型和状态返回 菜品赠送状态
     *
     * @param mode
     * @param type
     * @return
     */
    public static KdsOrderDiscountEnum getByTypeAndMode(Integer mode, Integer type) {
        for (KdsOrderDiscountEnum discount : KdsOrderDiscountEnum.values()) {
            // Compares with equals on the constant's own values, so a null mode or type never
            // matches. Both values must match: (2, 1) fails even though 2 and 1 each occur in some
            // constant.
            if (discount.getType().equals(type) && discount.getMode().equals(mode)) {
                return discount;
            }
        }
        // Reached for any pair outside (1,1), (2,114) and (2,202).
        return null;
    }

    /**
     * Holds every constant, so isGift is true exactly when getByTypeAndMode finds a match.
     */
    private static final Set<KdsOrderDiscountEnum> giftEnum = Sets.newHashSet(MANUAL_GIFT, OVER_GIFT, BUY_GIFT);
}
