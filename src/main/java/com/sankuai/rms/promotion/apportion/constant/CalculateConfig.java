/*
 * Decides whether an apportion item must be split further, based on its count, its grade (first or
 * second apportion) and the types of the item and its parent. Two fixed type sets drive the
 * checks. One holds the combo head types that split at first level. The other holds the packing
 * box, attribute and feeding types, which split only when their parent is a combo head or a combo
 * sub dish. isNeedSplitItem checks the count first, then the grade, and for first-level items
 * falls back to isNeedSplitSubItem.
 */
package com.sankuai.rms.promotion.apportion.constant;

import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionGradeTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

/**
 * 账单分摊计算的一些配置
 */
public class CalculateConfig {

    /**
     * Single shared instance; both type sets are filled when it is built, as the class loads.
     */
    public static CalculateConfig INSTANCE = new CalculateConfig();

    /**
     * 一级分摊 需要分摊子项的主项
     */
    private final Set<ApportionItemTypeEnum> mainItemNeedSplitTypeSetForFirstLevel = new HashSet<ApportionItemTypeEnum>() {
        {
            add(ApportionItemTypeEnum.FIX_COMBO);
            add(ApportionItemTypeEnum.OPTIONAL_COMBO);
            add(ApportionItemTypeEnum.BANQUET_COMBO);
        }
    };

    /**
     * 二级分摊 单独分摊的子项
     */
    private final Set<ApportionItemTypeEnum> subItemNeedSplitTypeSetForSecondLevel = new HashSet<ApportionItemTypeEnum>() {
        {
            add(ApportionItemTypeEnum.PACKING_BOX);
            add(ApportionItemTypeEnum.ATTR);
            add(ApportionItemTypeEnum.FEEDING);
        }
    };

    /**
     * Returns the live HashSet itself, so anything a caller adds changes the checks for every user
     * of INSTANCE.
     */
    public Set<ApportionItemTypeEnum> getMainItemNeedSplitTypeSetForFirstLevel() {
        return mainItemNeedSplitTypeSetForFirstLevel;
    }

    public Set<ApportionItemTypeEnum> getSubItemNeedSplitTypeSetForSecondLevel() {
        return subItemNeedSplitTypeSetForSecondLevel;
    }

    /**
     * 是否是要拆开的主项
     *
     * @param apportionItem 分摊项
     * @return boolean
     */
    public boolean isNeedSplitItem(ApportionItem apportionItem) {
        // A null count skips this guard and goes on to the grade checks. A count of exactly 1, or
        // less, always returns false, while 2 goes on.
        if (apportionItem.getItemCount() != null && apportionItem.getItemCount().compareTo(BigDecimal.ONE) <= 0) {
            //菜品份数小于等于1时不需要拆开
            return false;
        }
        // Any second-level item with more than one portion splits, whatever its type.
        if (apportionItem.getGradeType() == ApportionGradeTypeEnum.SECOND_APPORTION) {
            return true;
        } else if (apportionItem.getGradeType() == ApportionGradeTypeEnum.FIRST_APPORTION) {
            if (getMainItemNeedSplitTypeSetForFirstLevel().contains(apportionItem.getItemType())) {
                return true;
            }
            // A first-level item that is not a combo head splits only as a sub item under a combo.
            return isNeedSplitSubItem(apportionItem);
        }
        // Any other grade, null included, never splits.
        return false;
    }

    /**
     * 是否是要拆开的子项
     *
     * @param apportionItem 分摊项
     * @return boolean
     */
    public boolean isNeedSplitSubItem(ApportionItem apportionItem) {
        // Count and grade are not looked at here. For example FEEDING under FIX_COMBO gives true,
        // and FEEDING under NORMAL_GOODS gives false.
        return getSubItemNeedSplitTypeSetForSecondLevel().contains(apportionItem.getItemType()) &&
                (getMainItemNeedSplitTypeSetForFirstLevel().contains(apportionItem.getParentItemType())
                        || apportionItem.getParentItemType() == ApportionItemTypeEnum.COMBO_SUB_DISH);
    }
}
