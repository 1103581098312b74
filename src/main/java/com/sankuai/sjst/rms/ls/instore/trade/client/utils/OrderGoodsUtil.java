/*
 * Decides whether two order items count as similar by comparing their own fields and then their
 * sub-goods. isSimilar checks nulls, identity and item-level flags (channel, confirm-before-make,
 * combo and root flags), then picks a branch by item kind and hands off to checkCombo. checkCombo
 * compares SKU, price, channel, remarks and mandatory settings, then walks both sub-goods lists
 * index by index through isSimilarMember, checkAttrs and checkSide. Sub-goods are matched by
 * position, so the same items in a different order count as different.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.utils;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.rmstrade.center.common.enums.ItemTypeEnum;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.OrderGoods;

import java.util.Objects;

public class OrderGoodsUtil {
    /**
     * Two nulls are similar and one null is not. A combo main item also needs equal quantity
     * (checkCombo with true). An inner feeding item always returns false. Every other item goes
     * through checkCombo without the quantity check.
     */
    public static boolean isSimilar(OrderGoods g1, OrderGoods g2) {
        if (Objects.isNull(g1) && Objects.isNull(g2)) {
            return true;
        }
        if (Objects.isNull(g1) || Objects.isNull(g2)) {
            return false;
        }
        if (g1 == g2) {
            return true;
        }
        if (!Objects.equals(g1.getAtomicChannel(), g2.getAtomicChannel())) {
            return false;
        }
        if (!Objects.equals(g1.getConfirmBeforeMake(), g2.getConfirmBeforeMake())) {
            return false;
        }
        if (g1.isCombo() != g2.isCombo()) {
            return false;
        }
        if (g1.isRootGoods() != g2.isRootGoods()) {
            return false;
        }
        if (g1.isComboMain()) {
            return checkCombo(g1, g2, true);
        }
        if (g1.isInnerDish()) {
            if (g1.getType() == ItemTypeEnum.FEEDING) {
                if (g1.getSubGoods() != null && g2.getSubGoods() != null) {
                    checkSide(g1, g2);
                }
                return false;
            }
            return checkCombo(g1, g2, false);
        }

        return checkCombo(g1, g2, false);
    }

    /**
     * 比较sku、价格、备注及子菜
     *
     * @param isSimilar   为true时还比较数量
     * @return boolean:相似返回true
     */
    private static boolean checkCombo(OrderGoods g1, OrderGoods g2, boolean isSimilar) {
        // The remaining checks run only after SKU and price match, so cheap scalar mismatches exit
        // first.
        if (g1.getSkuId() != g2.getSkuId() || g1.getPrice() != g2.getPrice()) {
            return false;
        }

        if (!StringUtils.contentEquals((CharSequence) g1.getAtomicChannel(), (CharSequence) g2.getAtomicChannel())) {
            return false;
        }
        if (!StringUtils.contentEquals((CharSequence) g1.getRemarks().toString(), (CharSequence) g2.getRemarks().toString())) {
            return false;
        }
        if (g1.isMandatory() != g2.isMandatory()) {
            return false;
        }
        if (!Objects.equals(g1.getMandatoryGroupId(), g2.getMandatoryGroupId())) {
            return false;
        }

        // The order of these three checks matters: null vs empty counts as similar (e.g. null and
        // [] gives true), but null vs a non-empty list gives false.
        if (g1.getSubGoods() == null && g2.getSubGoods() == null) {
            return true;
        }
        if (CollectionUtils.isEmpty(g1.getSubGoods()) && CollectionUtils.isEmpty(g2.getSubGoods())) {
            return true;
        }
        if (g1.getSubGoods() == null || g2.getSubGoods() == null) {
            return false;
        }
        if (g1.getSubGoods().size() != g2.getSubGoods().size()) {
            return false;
        }

        // Sub-goods are paired by index, so lists with the same items in a different order give
        // false.
        for (int i = 0, len = g1.getSubGoods().size(); i < len; i++) {
            OrderGoods x = g1.getSubGoods().get(i);
            OrderGoods y = g2.getSubGoods().get(i);
            // A slot where both entries are null is skipped; exactly one null makes the items
            // different.
            if (x != null || y != null) {
                if (x == null || y == null || !isSimilarMember(x, y)) {
                    return false;
                }
                if (!checkAttrs(g1, g2)) {
                    return false;
                }
                // checkSide returns true when the feedings differ, so true here means not similar.
                if (x.getType() == ItemTypeEnum.FEEDING && checkSide(g1, g2)) {
                    return false;
                }
                if (!isSimilar) {
                    continue;
                }
                // Parent quantities are compared only inside the loop, so a combo main with no
                // sub-goods returns true at the checks above without any quantity check.
                if (g1.getQuantity() != g2.getQuantity()) {
                    return false;
                }
            }
        }
        return true;
    }

    enum SimilarClassEnum {

        AttSimilar(1, "规格"),
        AttValueSimilar(2, "规格数据"),

        ComboSimilar(3, "套餐"),
        ComboSkuSimilar(4, "套餐子菜"),
        ComboSkuWithOutCountSimilar(5, "套餐的子菜是否相似，忽略数量"),
        GoodsSkuSimilar(6, "GoodsSku"),
        SideGoodsSimilar(7, "加料"),
        ;
        int code;
        String desc;

        SimilarClassEnum(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * @return boolean:true->存在不同的加料;false则相同
     */
    private static boolean checkSide(OrderGoods g1, OrderGoods g2) {
        // Walks g1's sub-goods by index and reads g2's entry at the same index, returning true at
        // the first difference.
        for (int i = 0, len = g1.getSubGoods().size(); i < len; i++) {
            OrderGoods x = g1.getSubGoods().get(i);
            OrderGoods y = g2.getSubGoods().get(i);
            if (x != null || y != null) {
                if (x == null || y == null) {
                    return true;
                }
                // 加料
                if (!x.getType().equals(ItemTypeEnum.FEEDING) || !y.getType().equals(ItemTypeEnum.FEEDING)) {
                    return true;
                }
                // Compares feeding amount per unit of the parent, with the divisor at least 1.
                // Example: parent quantity 2 with feeding 4 gives 2.0, and parent quantity 1 with
                // feeding 2 also gives 2.0, so they match.
                if (x.getQuantity() / Math.max(g1.getQuantity(), 1.0)
                        != y.getQuantity() / Math.max(g2.getQuantity(), 1.0)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean checkAttrs(OrderGoods o1, OrderGoods o2) {
        // Objects.equals treats two null attrs as equal and otherwise relies on the attrs type's
        // equals.
        return Objects.equals(o1.getAttrs(), o2.getAttrs());
    }

    /**
     * Field-by-field check of one pair of sub-goods, used by checkCombo for each position.
     */
    private static boolean isSimilarMember(OrderGoods pg, OrderGoods sg) {
        if (pg.getSkuId() != sg.getSkuId()) {
            return false;
        }
        if (pg.isTemp() != sg.isTemp()) {
            return false;
        }
        if (pg.getPrice() != sg.getPrice()) {
            return false;
        }
        if (pg.isPack() != sg.isPack()) {
            return false;
        }
        if (pg.isServing() != sg.isServing()) {
            return false;
        }
        // 是否必做
        if (pg.isMandatory() != sg.isMandatory()) {
            return false;
        }
        // 必做分组id
        if (pg.getMandatoryGroupId() != sg.getMandatoryGroupId()) {
            return false;
        }
        // 包含备注
        if (!Objects.equals(pg.getRemarks().toString(), sg.getRemarks().toString())) {
            return false;
        }
        return true;
    }

}
